/*
 * Concrete binding for the transaction success screen that connects the fragment variable to the
 * button's click handler. setFragment stores the fragment, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later copies and clears the mask under the lock. When bit 0x1 or the
 * full-invalidation bit 0x4 is set, it installs a reused OnClickListenerImpl that forwards clicks
 * to the fragment's done method. The view model is only stored and drives no binding here.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionSuccessfulFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionSuccessfulViewModel;


import androidx.databinding.DataBindingComponent;
public class SubscriptionTransactionSuccessfulFragmentBindingImpl extends SubscriptionTransactionSuccessfulFragmentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to slots 2 through 5; slot 0 is the root and slot 1 the button, which
        // mapBindings finds by its binding tag, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscription_transaction_icon, 2);
        sViewsWithIds.put(R.id.subscription_package_rupees_text_view, 3);
        sViewsWithIds.put(R.id.subscription_package_details_text_view, 4);
        sViewsWithIds.put(R.id.subscription_expires_details, 5);
    }
    /**
     * Button at slot 1; its click listener is the only view property this binding sets.
     */
    public final AppCompatButton mboundView1;
    /**
     * Cached listener, created on first need and reused on later passes with only its target
     * fragment swapped.
     */
    public OnClickListenerImpl mFragmentDoneAndroidViewViewOnClickListener;

    public SubscriptionTransactionSuccessfulFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots in total: root, button and the four id-mapped views; no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SubscriptionTransactionSuccessfulFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit 0x4 is set, replacing pending bits;
                // executeBindings treats it like a fragment change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to setFragment and 12 to setViewmodel; any other id changes nothing
        // and returns false. A value of the wrong type throws ClassCastException in the cast.
        if (4 == variableId) {
            setFragment((SubscriptionSuccessfulFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((SubscriptionSuccessfulViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(SubscriptionSuccessfulFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed; notifyPropertyChanged(4) informs observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(SubscriptionSuccessfulViewModel Viewmodel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the screen
        // does not react to this call alone.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setter calls during the pass set bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionSuccessfulFragment fragment = mFragment;
        OnClickListenerImpl fragmentDoneListener = null;
        // 0x5 is fragment bit 0x1 plus full bit 0x4; for example, a mask of 0x1 or 0x4 passes,
        // while 0x2 or 0x0 skips the update.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null fragment the listener stays null, so the button's click listener is
            // removed below.
            if (fragment != null) {
                if (mFragmentDoneAndroidViewViewOnClickListener == null) {
                    mFragmentDoneAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached instance, now pointing at the current fragment.
                fragmentDoneListener = mFragmentDoneAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(fragmentDoneListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public SubscriptionSuccessfulFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the fragment's done method; in this binding setValue is
            // only called with a non-null fragment.
            this.value.done(arg0); 
        }
        public OnClickListenerImpl setValue(SubscriptionSuccessfulFragment value) {
            this.value = value;
            // Returning null for a null target lets callers install no listener at all rather than
            // one pointing nowhere.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
