/*
 * Concrete binding for the invite dialog. The static tables tell mapBindings where each view goes
 * in a 50-slot array: slot 0 is the root, slot 1 the rlInvitedialog container and slot 2 the
 * binding of the included payment-pending layout. The constructor passes the slots to the parent,
 * links the included binding to this one and marks everything dirty. onFieldChange maps local
 * field 0 to the included binding and sets flag 0x1 when it reports field id 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on the included binding as
 * well as on this binding's own state.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class DialogInviteBindingImpl extends DialogInviteBinding {

    /**
     * Sized at 50 to match the binding array length, and it holds an include entry for slot 1
     * only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        String[] includeLayouts = {"payment_pending_alert_to_rider"};
        // the included layout sits at binding index 2 inside the view at index 1
        sIncludes.setIncludes(1, includeLayouts, new int[] {2}, new int[] {R.layout.payment_pending_alert_to_rider});
        // Id slots start at 3 because slots 0 to 2 are already taken by the root, the container
        // and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_autoconfirm_layout, 3);
        sViewsWithIds.put(R.id.auto_confirm_title, 4);
        sViewsWithIds.put(R.id.invite_heading, 5);
        sViewsWithIds.put(R.id.cancel_dialog, 6);
        sViewsWithIds.put(R.id.view_after_call, 7);
        sViewsWithIds.put(R.id.userInfo, 8);
        sViewsWithIds.put(R.id.user_image, 9);
        sViewsWithIds.put(R.id.invitingUserImage, 10);
        sViewsWithIds.put(R.id.tv_no_of_ride_completed, 11);
        sViewsWithIds.put(R.id.on_time_tv, 12);
        sViewsWithIds.put(R.id.on_time, 13);
        sViewsWithIds.put(R.id.ride_started_text, 14);
        sViewsWithIds.put(R.id.userInfo_layout, 15);
        sViewsWithIds.put(R.id.user_nameTv, 16);
        sViewsWithIds.put(R.id.user_verification_layout, 17);
        sViewsWithIds.put(R.id.verified_image, 18);
        sViewsWithIds.put(R.id.companyName, 19);
        sViewsWithIds.put(R.id.qr_logo_imageView, 20);
        sViewsWithIds.put(R.id.fromLocation, 21);
        sViewsWithIds.put(R.id.toLocation, 22);
        sViewsWithIds.put(R.id.timeTextView, 23);
        sViewsWithIds.put(R.id.ratingsLayout, 24);
        sViewsWithIds.put(R.id.ride_note, 25);
        sViewsWithIds.put(R.id.matched_user_vehicle_title_layout, 26);
        sViewsWithIds.put(R.id.vehicleModelOfRider, 27);
        sViewsWithIds.put(R.id.ratingStar, 28);
        sViewsWithIds.put(R.id.ratingsTextView, 29);
        sViewsWithIds.put(R.id.tv_rating_value, 30);
        sViewsWithIds.put(R.id.matcheduer_vehicle_title, 31);
        sViewsWithIds.put(R.id.rideTime, 32);
        sViewsWithIds.put(R.id.matchPercentView, 33);
        sViewsWithIds.put(R.id.pickUpText, 34);
        sViewsWithIds.put(R.id.rideTime_layout, 35);
        sViewsWithIds.put(R.id.startTime, 36);
        sViewsWithIds.put(R.id.fare_text_layout, 37);
        sViewsWithIds.put(R.id.PointsForRide, 38);
        sViewsWithIds.put(R.id.actual_fare, 39);
        sViewsWithIds.put(R.id.fare_text, 40);
        sViewsWithIds.put(R.id.invite_actions, 41);
        sViewsWithIds.put(R.id.accept_action, 42);
        sViewsWithIds.put(R.id.reject_action_view_invite_action, 43);
        sViewsWithIds.put(R.id.call_button, 44);
        sViewsWithIds.put(R.id.rl_auto_confirm, 45);
        sViewsWithIds.put(R.id.ll_back, 46);
        sViewsWithIds.put(R.id.ll_autoconfirm_title, 47);
        sViewsWithIds.put(R.id.auto_confirm_dialog_title, 48);
        sViewsWithIds.put(R.id.info, 49);
    }

    /**
     * Builds 50 slots: three reserved ones plus 47 id entries numbered 3 to 49. Passing sIncludes
     * is what makes slot 2 hold a PaymentPendingAlertToRiderBinding instead of a plain view.
     */
    public DialogInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves field id 0, which onFieldChange matches in its case 0
     * branch. Slot 2 is cast to the included binding type, and every other slot is a widget cast
     * that must agree with the layout.
     */
    private DialogInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[38]
            , (android.widget.Button) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.syvitia.quickride.databinding.PaymentPendingAlertToRiderBinding) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.paymentPendingAlertToRider);
        // Clears the tag on the container as well, now that mapping is done. The root's tag was
        // cleared just above.
        this.rlInvitedialog.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x2 and also invalidates the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, and 0x1 is reserved for changes in the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated outside this lock, and only then does this binding
        // ask for its own rebind.
        paymentPendingAlertToRider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the included binding has work left, even if this
        // binding's own flags are clear.
        if (paymentPendingAlertToRider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner as this one.
        paymentPendingAlertToRider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and it is the included binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentPendingAlertToRider((com.syvitia.quickride.databinding.PaymentPendingAlertToRiderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentPendingAlertToRider(com.syvitia.quickride.databinding.PaymentPendingAlertToRiderBinding PaymentPendingAlertToRider, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the include flag instead of assigning it, so a 0x2 set by an earlier
                    // invalidateAll stays pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this binding's own flags are cleared,
        // because this layout binds nothing of its own.
        executeBindingsOn(paymentPendingAlertToRider);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentPendingAlertToRider
        flag 1 (0x2L): null
    flag mapping end*/
}
