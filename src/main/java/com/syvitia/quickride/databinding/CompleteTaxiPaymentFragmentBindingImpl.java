/*
 * Connects the taxi payment completion screen's inflated view tree to a
 * CompleteTaxiPaymentFragment. The constructor fills a 60-slot binding array, hands the views to
 * the base class and schedules a first bind. setFragment, or setVariable with id 4, stores the
 * fragment, marks a dirty bit and requests a rebind. executeBindings later reads and clears the
 * dirty bits under the object's lock, and when either bit is set it wires five clickable views to
 * the fragment's showWallet, addMoney, relink and payNow methods through reusable listener
 * objects. The setters and the binding pass share only the mFragment reference and the mDirtyFlags
 * bits.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.CompleteTaxiPaymentFragment;


import androidx.databinding.DataBindingComponent;
/**
 * Two dirty bits drive rebinding: 0x1 means the fragment changed and 0x2 means everything was
 * invalidated, and the binding pass acts when either is set (mask 0x3).
 */
public class CompleteTaxiPaymentFragmentBindingImpl extends CompleteTaxiPaymentFragmentBinding  {

    /**
     * Maps layout view ids to their slot in the array built by mapBindings, for slots 6 to 59.
     * Slot 0 (the root) and slots 1 to 5 are not listed here, and they are the views whose tags
     * the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pending_screen_ll, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.fare, 8);
        sViewsWithIds.put(R.id.refresh_payment_icon, 9);
        sViewsWithIds.put(R.id.pay_cash_text, 10);
        sViewsWithIds.put(R.id.fare_breakup, 11);
        sViewsWithIds.put(R.id.fare_breakup_layout, 12);
        sViewsWithIds.put(R.id.rv_fare_break_up, 13);
        sViewsWithIds.put(R.id.cash_paid_lyt, 14);
        sViewsWithIds.put(R.id.paid_cash, 15);
        sViewsWithIds.put(R.id.payment_view, 16);
        sViewsWithIds.put(R.id.content_view, 17);
        sViewsWithIds.put(R.id.icon, 18);
        sViewsWithIds.put(R.id.name, 19);
        sViewsWithIds.put(R.id.balance_view, 20);
        sViewsWithIds.put(R.id.balance, 21);
        sViewsWithIds.put(R.id.low_balance, 22);
        sViewsWithIds.put(R.id.retry_icon, 23);
        sViewsWithIds.put(R.id.payment_progress_view, 24);
        sViewsWithIds.put(R.id.processing_image, 25);
        sViewsWithIds.put(R.id.payment_link_view, 26);
        sViewsWithIds.put(R.id.scan_to_pay, 27);
        sViewsWithIds.put(R.id.pay_cash, 28);
        sViewsWithIds.put(R.id.cash_initiate_ll, 29);
        sViewsWithIds.put(R.id.back_button, 30);
        sViewsWithIds.put(R.id.title_text, 31);
        sViewsWithIds.put(R.id.desc_rl1, 32);
        sViewsWithIds.put(R.id.desc_img1, 33);
        sViewsWithIds.put(R.id.desc1_title, 34);
        sViewsWithIds.put(R.id.desc_img2, 35);
        sViewsWithIds.put(R.id.desc2_title, 36);
        sViewsWithIds.put(R.id.desc_img3, 37);
        sViewsWithIds.put(R.id.desc3_title, 38);
        sViewsWithIds.put(R.id.title_text3, 39);
        sViewsWithIds.put(R.id.desc4_title, 40);
        sViewsWithIds.put(R.id.pay_online_btn, 41);
        sViewsWithIds.put(R.id.confirm_cash_btn, 42);
        sViewsWithIds.put(R.id.cash_initiated_view, 43);
        sViewsWithIds.put(R.id.back_button_initiated, 44);
        sViewsWithIds.put(R.id.timer_icon, 45);
        sViewsWithIds.put(R.id.waiting_text, 46);
        sViewsWithIds.put(R.id.waiting_desc, 47);
        sViewsWithIds.put(R.id.refresh_cash_payment_icon, 48);
        sViewsWithIds.put(R.id.cash_payment_deputed_rl, 49);
        sViewsWithIds.put(R.id.cash_disputed_image, 50);
        sViewsWithIds.put(R.id.cash_disputed_text, 51);
        sViewsWithIds.put(R.id.driver_has_denied_text, 52);
        sViewsWithIds.put(R.id.pay_online_button, 53);
        sViewsWithIds.put(R.id.cancel_button, 54);
        sViewsWithIds.put(R.id.help_support, 55);
        sViewsWithIds.put(R.id.view_line, 56);
        sViewsWithIds.put(R.id.need_help_txt, 57);
        sViewsWithIds.put(R.id.call_help_logo, 58);
        sViewsWithIds.put(R.id.customer_support_link, 59);
    }
    /**
     * One cached listener per fragment action. Each is created on the first binding pass that has
     * a non-null fragment and is then reused, with setValue repointing it at the current fragment.
     */
    public OnClickListenerImpl mShowWalletListener;
    public OnClickListenerImpl1 mAddMoneyListener;
    public OnClickListenerImpl2 mRelinkListener;
    public OnClickListenerImpl3 mPayNowListener;

    public CompleteTaxiPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 60 is the slot count, one more than the highest index used (59), and the null includes
        // argument means no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, null, sViewsWithIds));
    }
    private CompleteTaxiPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Each argument is
        // cast from its slot to the view type the base class expects, so a layout whose view types
        // don't match these casts fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[42]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatButton) bindings[53]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.view.View) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            );
        // The tags these views carried so mapBindings could find them are cleared once the views
        // are stored.
        this.addMoneyButton.setTag(null);
        this.changePaymentMethod.setTag(null);
        this.changePaymentMethod1.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.payNowButton.setTag(null);
        this.relink.setTag(null);
        // Links the root view back to this binding, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, replacing it with the
        // single invalidate bit 0x2 and scheduling the first pass. Even with no fragment set, that
        // pass runs and assigns null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 alone already satisfies the 0x3 check in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is owed; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and cast to the fragment type, so a value of another type
        // throws ClassCastException. Any other id returns false to tell the caller nothing was
        // set.
        if (4 == variableId) {
            setFragment((CompleteTaxiPaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(CompleteTaxiPaymentFragment Fragment) {
        // A null fragment is accepted, and the next pass then clears all five click listeners.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the listeners, notifyPropertyChanged
            // tells observers of this binding that variable 4 changed, and requestRebind schedules
            // that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter running during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one fragment even if setFragment runs meanwhile.
        CompleteTaxiPaymentFragment fragment = mFragment;
        // These stay null unless a non-null fragment is bound, and null then goes straight to
        // setOnClickListener.
        OnClickListenerImpl androidViewViewOnClickListenerBindingInternalCheckNullFragmentShowWalletViewBindingInternalLambda = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerBindingInternalCheckNullFragmentAddMoneyViewBindingInternalLambda = null;
        OnClickListenerImpl2 androidViewViewOnClickListenerBindingInternalCheckNullFragmentRelinkViewBindingInternalLambda = null;
        OnClickListenerImpl3 androidViewViewOnClickListenerBindingInternalCheckNullFragmentPayNowViewBindingInternalLambda = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, which is
        // non-zero, so the listeners are built. After setFragment alone the flags are 0x1, which
        // also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment this block is skipped, leaving every listener local null so
                // the views below lose their click handlers.
                if (fragment != null) {
                    // read fragment::showWallet
                    androidViewViewOnClickListenerBindingInternalCheckNullFragmentShowWalletViewBindingInternalLambda = (((mShowWalletListener == null) ? (mShowWalletListener = new OnClickListenerImpl()) : mShowWalletListener).setValue(fragment));
                    // read fragment::addMoney
                    androidViewViewOnClickListenerBindingInternalCheckNullFragmentAddMoneyViewBindingInternalLambda = (((mAddMoneyListener == null) ? (mAddMoneyListener = new OnClickListenerImpl1()) : mAddMoneyListener).setValue(fragment));
                    // read fragment::relink
                    androidViewViewOnClickListenerBindingInternalCheckNullFragmentRelinkViewBindingInternalLambda = (((mRelinkListener == null) ? (mRelinkListener = new OnClickListenerImpl2()) : mRelinkListener).setValue(fragment));
                    // read fragment::payNow
                    androidViewViewOnClickListenerBindingInternalCheckNullFragmentPayNowViewBindingInternalLambda = (((mPayNowListener == null) ? (mPayNowListener = new OnClickListenerImpl3()) : mPayNowListener).setValue(fragment));
                }
        }
        // Same mask as above, so the views are updated whether the listeners were built or left
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addMoneyButton.setOnClickListener(androidViewViewOnClickListenerBindingInternalCheckNullFragmentAddMoneyViewBindingInternalLambda);
            // Both payment-method views share the single showWallet listener instance.
            this.changePaymentMethod.setOnClickListener(androidViewViewOnClickListenerBindingInternalCheckNullFragmentShowWalletViewBindingInternalLambda);
            this.changePaymentMethod1.setOnClickListener(androidViewViewOnClickListenerBindingInternalCheckNullFragmentShowWalletViewBindingInternalLambda);
            this.payNowButton.setOnClickListener(androidViewViewOnClickListenerBindingInternalCheckNullFragmentPayNowViewBindingInternalLambda);
            this.relink.setOnClickListener(androidViewViewOnClickListenerBindingInternalCheckNullFragmentRelinkViewBindingInternalLambda);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives the click; each binding pass that has a non-null fragment
         * replaces it through setValue.
         */
        public CompleteTaxiPaymentFragment value;
        /**
         * Stores the fragment and returns this listener, or null when the fragment is null, so the
         * result can go directly to setOnClickListener to either attach or clear the handler.
         */
        public OnClickListenerImpl setValue(CompleteTaxiPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showWallet(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, dispatching to the fragment's addMoney; bound to
     * addMoneyButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public CompleteTaxiPaymentFragment value;
        public OnClickListenerImpl1 setValue(CompleteTaxiPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.addMoney(arg0); 
        }
    }
    /**
     * Same pattern, dispatching to relink; bound to the relink view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public CompleteTaxiPaymentFragment value;
        public OnClickListenerImpl2 setValue(CompleteTaxiPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.relink(arg0); 
        }
    }
    /**
     * Same pattern, dispatching to payNow; bound to payNowButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public CompleteTaxiPaymentFragment value;
        public OnClickListenerImpl3 setValue(CompleteTaxiPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.payNow(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
