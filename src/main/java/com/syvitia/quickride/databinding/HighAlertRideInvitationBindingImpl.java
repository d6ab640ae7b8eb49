/*
 * Fills the view fields of HighAlertRideInvitationBinding from one inflated layout and keeps track
 * of a pending rebind. The public constructor lets mapBindings collect the root and each id-tagged
 * view into a 35-entry array indexed by the table below. The private constructor casts each entry,
 * passes it up, tags the root and requests a first rebind. No variables or observed fields are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags under the instance lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class HighAlertRideInvitationBindingImpl extends HighAlertRideInvitationBinding  {

    /**
     * Slot numbers for the id-tagged views. Slot 0 is the root, so the ids fill slots 1 to 34 with
     * none repeated. Each number must match the index read for that view in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: accept maps to slot 33, and bindings[33] is cast to Button and passed as the
        // first view argument, which the parent stores in its accept field.
        sViewsWithIds.put(R.id.rideDetailsLyt, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel_tip, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.user_details, 5);
        sViewsWithIds.put(R.id.ic_user_image, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.iv_verification, 8);
        sViewsWithIds.put(R.id.organization_name, 9);
        sViewsWithIds.put(R.id.iv_chat, 10);
        sViewsWithIds.put(R.id.walk_path, 11);
        sViewsWithIds.put(R.id.iv_matched_user_detail_view_walkIcon, 12);
        sViewsWithIds.put(R.id.tv_matched_user_detail_view_pickup_distance, 13);
        sViewsWithIds.put(R.id.iv_matched_user_detail_view_walkpath_arrow1, 14);
        sViewsWithIds.put(R.id.iv_matched_user_detail_view_vehicle_icon, 15);
        sViewsWithIds.put(R.id.iv_matched_user_detail_view_walkpath_arrow2, 16);
        sViewsWithIds.put(R.id.iv_matched_user_detail_view_running_icon, 17);
        sViewsWithIds.put(R.id.tv_matched_user_detail_view_drop_distance, 18);
        sViewsWithIds.put(R.id.rounded_layout, 19);
        sViewsWithIds.put(R.id.mapView1, 20);
        sViewsWithIds.put(R.id.rl_loading_map, 21);
        sViewsWithIds.put(R.id.dit_route_cardView, 22);
        sViewsWithIds.put(R.id.iv_matched_user_detail_view_edit_route, 23);
        sViewsWithIds.put(R.id.route_details, 24);
        sViewsWithIds.put(R.id.time, 25);
        sViewsWithIds.put(R.id.route_match_percentage, 26);
        sViewsWithIds.put(R.id.route_match, 27);
        sViewsWithIds.put(R.id.route_text, 28);
        sViewsWithIds.put(R.id.full_match_rl, 29);
        sViewsWithIds.put(R.id.fare_amount_changes_rl, 30);
        sViewsWithIds.put(R.id.points, 31);
        sViewsWithIds.put(R.id.actual_fare, 32);
        sViewsWithIds.put(R.id.accept, 33);
        sViewsWithIds.put(R.id.decline, 34);
    }

    /**
     * The count 35 is the highest slot, 34, plus one for the root; it must not fall below that.
     */
    public HighAlertRideInvitationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    /**
     * Casts every slot to the type the parent declares and passes them in the parent's parameter
     * order. For example, bindings[1] becomes the twentieth view argument, rideDetailsLyt, as a
     * RelativeLayout. A layout view of another type fails with ClassCastException. The 0 is the
     * count of observed local fields.
     */
    private HighAlertRideInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.Button) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.syvitia.quickride.androidapp.util.RoundedLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Once the root's tag has been cleared, this stores the binding on the root view so it can
        // be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True for any nonzero flag, so it stays true from construction until executeBindings first
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id, keeps no value and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so a field change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no view updates to apply and only clears the flag, which ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
