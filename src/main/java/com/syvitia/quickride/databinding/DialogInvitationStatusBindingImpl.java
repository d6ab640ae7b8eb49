/*
 * Binds the invitation status dialog layout. The static table gives each view id its slot in a
 * 53-entry array, and the constructor fills that array from the inflated view tree and hands each
 * slot, cast to its widget type, to the parent class. The layout holds no variables or
 * expressions, so the binding keeps only one dirty-flag word. invalidateAll sets that word and
 * asks for a rebind, hasPendingBindings reads it, and executeBindings clears it. Every read or
 * write of the flags in this class takes the lock on this object.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class DialogInvitationStatusBindingImpl extends DialogInvitationStatusBinding {

    /**
     * Maps each view id to its array slot for mapBindings. The slots run from 1 to 52 because slot
     * 0 is held for the root view, which has no entry here. A new view with an id needs its own
     * slot here, a matching count in the public constructor and its own argument in the super
     * call.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_invite_status_dialog, 1);
        sViewsWithIds.put(R.id.invitation_status_layout, 2);
        sViewsWithIds.put(R.id.invitation_status_image, 3);
        sViewsWithIds.put(R.id.invitation_status, 4);
        sViewsWithIds.put(R.id.invitation_status_hint, 5);
        sViewsWithIds.put(R.id.ll_autoconfirm_layout, 6);
        sViewsWithIds.put(R.id.auto_confirm_title, 7);
        sViewsWithIds.put(R.id.cancel_dialog, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.userInfo, 10);
        sViewsWithIds.put(R.id.user_image, 11);
        sViewsWithIds.put(R.id.invitedUserImage, 12);
        sViewsWithIds.put(R.id.tv_no_of_ride_completed, 13);
        sViewsWithIds.put(R.id.on_time_tv, 14);
        sViewsWithIds.put(R.id.on_time, 15);
        sViewsWithIds.put(R.id.ride_started_text, 16);
        sViewsWithIds.put(R.id.timeTextView, 17);
        sViewsWithIds.put(R.id.ll_user_details, 18);
        sViewsWithIds.put(R.id.invitedUserName, 19);
        sViewsWithIds.put(R.id.verified_image, 20);
        sViewsWithIds.put(R.id.companyName, 21);
        sViewsWithIds.put(R.id.qr_logo_imageView, 22);
        sViewsWithIds.put(R.id.fromLocation, 23);
        sViewsWithIds.put(R.id.toLocation, 24);
        sViewsWithIds.put(R.id.ratingsLayout, 25);
        sViewsWithIds.put(R.id.ride_note, 26);
        sViewsWithIds.put(R.id.view_last, 27);
        sViewsWithIds.put(R.id.matched_user_vehicle_title_layout, 28);
        sViewsWithIds.put(R.id.matcheduer_vehicle_title, 29);
        sViewsWithIds.put(R.id.vehicleModelOfRider, 30);
        sViewsWithIds.put(R.id.ratingStar, 31);
        sViewsWithIds.put(R.id.ratingsTextView, 32);
        sViewsWithIds.put(R.id.tv_rating_value, 33);
        sViewsWithIds.put(R.id.matchPercentView, 34);
        sViewsWithIds.put(R.id.rideTime_layout, 35);
        sViewsWithIds.put(R.id.startTime, 36);
        sViewsWithIds.put(R.id.rideTime, 37);
        sViewsWithIds.put(R.id.ridetimeMeradian, 38);
        sViewsWithIds.put(R.id.pickUpText, 39);
        sViewsWithIds.put(R.id.fare_text_layout, 40);
        sViewsWithIds.put(R.id.PointsForRide, 41);
        sViewsWithIds.put(R.id.actual_fare, 42);
        sViewsWithIds.put(R.id.fare_text, 43);
        sViewsWithIds.put(R.id.call_or_resend, 44);
        sViewsWithIds.put(R.id.sendInvite, 45);
        sViewsWithIds.put(R.id.cancel_action_view, 46);
        sViewsWithIds.put(R.id.call_button, 47);
        sViewsWithIds.put(R.id.rl_auto_confirm, 48);
        sViewsWithIds.put(R.id.ll_back, 49);
        sViewsWithIds.put(R.id.ll_autoconfirm_title, 50);
        sViewsWithIds.put(R.id.auto_confirm_dialog_title, 51);
        sViewsWithIds.put(R.id.info, 52);
    }

    /**
     * mapBindings walks root and returns a 53-slot array: one root slot plus 52 id slots. No
     * include table is passed because this layout has none. The count must stay above the highest
     * slot in sViewsWithIds.
     */
    public DialogInvitationStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing in this layout is observed. Each cast must
     * match the widget type the layout declares for that slot, or construction throws
     * ClassCastException. For example, slot 47 (call_button) is cast to Button and slot 8
     * (cancel_dialog) to AppCompatImageView.
     */
    private DialogInvitationStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[47]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[27]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from the same
        // view finds it.
        setRootTag(root);
        // By this point the field initializer has already set every flag bit. This call narrows
        // them to the single 0x1 flag and asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Leaves the scheduling of the next executeBindings to the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is declared for this layout, and neither the id nor the value is examined.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reports a change, which agrees with the zero local field count passed to the parent.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no bound expressions, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
