/*
 * Concrete binding for the payment panel. It captures twenty-one views and sends taps on seven of
 * them to four methods of TaxiLiveRidePayView: addMoney, relink, payNow and showWallet. The
 * constructor passes nineteen views to the parent, keeps one LinearLayout here, clears the tags of
 * the tag-located views and marks everything dirty. setView sets bit 0x2 and asks for a rebind.
 * executeBindings takes and clears the bits under the lock and, when bit 0x2 or 0x8 is set,
 * attaches the cached listeners, or nulls if the view is null.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePayView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
@SuppressWarnings("unchecked")
public class TaxiLiveRidePayViewBindingImpl extends TaxiLiveRidePayViewBinding  {

    /**
     * Slots 8 to 20 are looked up by id. Slots 0 to 7 are not listed, and the constructor clears
     * all of their tags; they are the root plus the seven views that get click listeners.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paid_view, 8);
        sViewsWithIds.put(R.id.paid_amount, 9);
        sViewsWithIds.put(R.id.wallet_name, 10);
        sViewsWithIds.put(R.id.paid_button, 11);
        sViewsWithIds.put(R.id.payment_view, 12);
        sViewsWithIds.put(R.id.payable_amount, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.balance_view, 15);
        sViewsWithIds.put(R.id.balance, 16);
        sViewsWithIds.put(R.id.low_balance, 17);
        sViewsWithIds.put(R.id.payment_progress_view, 18);
        sViewsWithIds.put(R.id.processing_image, 19);
        sViewsWithIds.put(R.id.payment_addmoney_view, 20);
    }
    // views
    public final LinearLayout mboundView3;
    // cached click listeners
    public OnClickListenerImpl mViewAddMoneyAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use with a non-null view and reused afterwards.
     * setValue only changes its target.
     */
    public OnClickListenerImpl1 mViewRelinkAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mViewPayNowAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mViewShowWalletAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so a pass is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TaxiLiveRidePayViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 21 slots, indices 0 to 20, matching the highest id slot, 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private TaxiLiveRidePayViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are positional: addMoneyButton is slot 5, icon slot 2, walletIcon slot 1 and
        // walletName slot 10. They follow the parent's field order.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[9]
            , (CardView) bindings[11]
            , (RelativeLayout) bindings[8]
            , (CardView) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[19]
            , (Button) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[10]
            );
        // The root (slot 0) and the tag-located views in slots 1 to 7 have their tags reset to
        // null once they are captured.
        this.addMoneyButton.setTag(null);
        this.icon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.payNowButton.setTag(null);
        this.processing.setTag(null);
        this.relinkButton.setTag(null);
        this.walletIcon.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x8, a bit the 0xa mask in executeBindings accepts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4, 8 and 12 route to the fragment, view and viewmodel setters. Any other id returns
        // false.
        if (4 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((TaxiLiveRidePayView) variable);
        }
        else if (12 == variableId) {
            setViewmodel((TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(TaxiLiveRideFragment Fragment) {
        // Stores the reference only, with no dirty bit and no rebind.
        this.mFragment = Fragment;
    }
    @Override
    public void setView(TaxiLiveRidePayView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebuild the four listeners for the new view.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 8, the same id setVariable routes to this setter, to notify property callbacks.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(TaxiLiveRideViewModel Viewmodel) {
        // Stores the reference only, with no dirty bit and no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setView that arrives mid-pass sets
        // new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaxiLiveRidePayView view = mView;
        OnClickListenerImpl androidViewViewOnClickListener_addMoneyViewClickList = null;
        OnClickListenerImpl1 viewRelinkAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 androidViewViewOnClickListener_payNowViewClickList = null;
        OnClickListenerImpl3 androidViewViewOnClickListener_showWalletViewClickList = null;

        // For example, invalidateAll leaves 0x8, and 0x8 & 0xa = 0x8, so this block runs. A value
        // of 0x1 would give 0 and skip it.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null view all four locals stay null, and the listener calls below clear click
            // handling on the seven views.
            if (view != null) {
                if (mViewAddMoneyAndroidViewViewOnClickListener == null) { mViewAddMoneyAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
                androidViewViewOnClickListener_addMoneyViewClickList = mViewAddMoneyAndroidViewViewOnClickListener.setValue(view);
                if (mViewRelinkAndroidViewViewOnClickListener == null) { mViewRelinkAndroidViewViewOnClickListener = new OnClickListenerImpl1(); }
                viewRelinkAndroidViewViewOnClickListener = mViewRelinkAndroidViewViewOnClickListener.setValue(view);
                if (mViewPayNowAndroidViewViewOnClickListener == null) { mViewPayNowAndroidViewViewOnClickListener = new OnClickListenerImpl2(); }
                androidViewViewOnClickListener_payNowViewClickList = mViewPayNowAndroidViewViewOnClickListener.setValue(view);
                if (mViewShowWalletAndroidViewViewOnClickListener == null) { mViewShowWalletAndroidViewViewOnClickListener = new OnClickListenerImpl3(); }
                androidViewViewOnClickListener_showWalletViewClickList = mViewShowWalletAndroidViewViewOnClickListener.setValue(view);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.addMoneyButton.setOnClickListener(androidViewViewOnClickListener_addMoneyViewClickList);
            // Four views share the showWallet listener: icon, mboundView3, processing and
            // walletIcon. A tap on any of them calls the same method.
            this.icon.setOnClickListener(androidViewViewOnClickListener_showWalletViewClickList);
            this.mboundView3.setOnClickListener(androidViewViewOnClickListener_showWalletViewClickList);
            this.payNowButton.setOnClickListener(androidViewViewOnClickListener_payNowViewClickList);
            this.processing.setOnClickListener(androidViewViewOnClickListener_showWalletViewClickList);
            this.relinkButton.setOnClickListener(viewRelinkAndroidViewViewOnClickListener);
            this.walletIcon.setOnClickListener(androidViewViewOnClickListener_showWalletViewClickList);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public TaxiLiveRidePayView value;
        public OnClickListenerImpl setValue(TaxiLiveRidePayView value) {
            this.value = value;
            // A null target returns a null listener, so a listener is attached only while value is
            // set and onClick never sees null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the tapped view to addMoney. Only addMoneyButton uses this listener.
            this.value.addMoney(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public TaxiLiveRidePayView value;
        public OnClickListenerImpl1 setValue(TaxiLiveRidePayView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the tapped view to relink. Only relinkButton uses this listener.
            this.value.relink(view);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public TaxiLiveRidePayView value;
        public OnClickListenerImpl2 setValue(TaxiLiveRidePayView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the tapped view to payNow. Only payNowButton uses this listener.
            this.value.payNow(view);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        public TaxiLiveRidePayView value;
        public OnClickListenerImpl3 setValue(TaxiLiveRidePayView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes whichever of the four shared views was tapped to showWallet.
            this.value.showWallet(view);
        }
    }
}
