/*
 * Connects the views of one inflated layout to the fields of HighAlertRideAcceptationBinding and
 * tracks whether a rebind is still pending. A static table gives each view id a slot number. The
 * public constructor has mapBindings fill an array of views by those slots, and the private
 * constructor casts each entry and hands it to the parent. No variables or observed fields are
 * bound: setVariable stores nothing and onFieldChange ignores changes. The only binding state is
 * therefore mDirtyFlags, which invalidateAll sets, hasPendingBindings tests and executeBindings
 * clears, each under the instance lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class HighAlertRideAcceptationBindingImpl extends HighAlertRideAcceptationBinding  {

    /**
     * Gives each view id its slot in the bindings array. Slot 0 is kept for the root view, so the
     * ids take slots 1 to 58 with none repeated. Changing a slot here means changing the index
     * read for that view in the private constructor, or a view gets cast to the wrong type.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id rideDetailsLyt lands in bindings[1], which the private
        // constructor casts to RelativeLayout.
        sViewsWithIds.put(R.id.rideDetailsLyt, 1);
        sViewsWithIds.put(R.id.cancel_tip, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.rl_loading_map, 5);
        sViewsWithIds.put(R.id.mapView1, 6);
        sViewsWithIds.put(R.id.tv_loading_map, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.rl_second_layout, 9);
        sViewsWithIds.put(R.id.rl_user_image, 10);
        sViewsWithIds.put(R.id.userImageLayout, 11);
        sViewsWithIds.put(R.id.ic_user_image, 12);
        sViewsWithIds.put(R.id.fav_user_icon, 13);
        sViewsWithIds.put(R.id.rl_main, 14);
        sViewsWithIds.put(R.id.ll_username, 15);
        sViewsWithIds.put(R.id.user_name, 16);
        sViewsWithIds.put(R.id.verification_layout, 17);
        sViewsWithIds.put(R.id.iv_verification, 18);
        sViewsWithIds.put(R.id.organization_name, 19);
        sViewsWithIds.put(R.id.ratingLinearLayout, 20);
        sViewsWithIds.put(R.id.ratingTextView, 21);
        sViewsWithIds.put(R.id.noOfReviewsTv, 22);
        sViewsWithIds.put(R.id.newUserLinearLayout, 23);
        sViewsWithIds.put(R.id.pointsLayout2, 24);
        sViewsWithIds.put(R.id.matchingPerTextView, 25);
        sViewsWithIds.put(R.id.tv_routematch, 26);
        sViewsWithIds.put(R.id.remind_image, 27);
        sViewsWithIds.put(R.id.remind_button, 28);
        sViewsWithIds.put(R.id.rl_pickup_rideTaker, 29);
        sViewsWithIds.put(R.id.user_trip_time_layout, 30);
        sViewsWithIds.put(R.id.time, 31);
        sViewsWithIds.put(R.id.rl_ride_givers_layouts, 32);
        sViewsWithIds.put(R.id.iv_matched_user_detail_view_walkIcon, 33);
        sViewsWithIds.put(R.id.tv_matched_user_detail_view_pickup_distance, 34);
        sViewsWithIds.put(R.id.iv_matched_user_detail_view_walkpath_arrow1, 35);
        sViewsWithIds.put(R.id.iv_matched_user_detail_view_vehicle_icon, 36);
        sViewsWithIds.put(R.id.tv_total_distance, 37);
        sViewsWithIds.put(R.id.iv_matched_user_detail_view_walkpath_arrow2, 38);
        sViewsWithIds.put(R.id.iv_walkIcon2, 39);
        sViewsWithIds.put(R.id.tv_matched_user_detail_view_drop_distance, 40);
        sViewsWithIds.put(R.id.view, 41);
        sViewsWithIds.put(R.id.ll_joinbtn, 42);
        sViewsWithIds.put(R.id.points_layout, 43);
        sViewsWithIds.put(R.id.iv_dot, 44);
        sViewsWithIds.put(R.id.points, 45);
        sViewsWithIds.put(R.id.actual_fare, 46);
        sViewsWithIds.put(R.id.iv_user_pass_indicator, 47);
        sViewsWithIds.put(R.id.points_textview, 48);
        sViewsWithIds.put(R.id.matched_user_vehicle_model_icon, 49);
        sViewsWithIds.put(R.id.rl_route_match_percentage, 50);
        sViewsWithIds.put(R.id.tv_route_match_percentage, 51);
        sViewsWithIds.put(R.id.rl_main_car_points, 52);
        sViewsWithIds.put(R.id.seats_rv, 53);
        sViewsWithIds.put(R.id.chat_image_layout, 54);
        sViewsWithIds.put(R.id.iv_chat, 55);
        sViewsWithIds.put(R.id.view1, 56);
        sViewsWithIds.put(R.id.got_it, 57);
        sViewsWithIds.put(R.id.plan_change, 58);
    }

    /**
     * Builds the slot array before delegating: mapBindings walks the root and returns 59 entries.
     * That is one for the root in slot 0 plus the 58 ids above, so the count must be at least the
     * highest slot plus one.
     */
    public HighAlertRideAcceptationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its concrete widget type and passes them in the order of the parent
     * constructor's parameters. For example, actual_fare sits in slot 46, so bindings[46] goes
     * first as a TextView. A layout view of a different type fails here with a ClassCastException.
     * The 0 passed to super is the count of observed local fields, which fits onFieldChange never
     * reacting.
     */
    private HighAlertRideAcceptationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.Button) bindings[57]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syvitia.quickride.androidapp.util.RoundedLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[56]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root's own tag has just been cleared; setRootTag then records this binding on the
        // root view, so a later lookup from that view finds this object.
        setRootTag(root);
        // Field initializers run once super returns, so mDirtyFlags is all ones at this point.
        // This call lowers it to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks for a rebind. The flag is written under the lock shared
     * with hasPendingBindings and executeBindings, and requestRebind is called after the lock is
     * released. Only bit 0 is ever set here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed, and any nonzero flag counts. Both the starting value
     * of all ones and the 1 from invalidateAll return true, and only executeBindings brings the
     * result back to false.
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
     * Accepts every variable id without storing the value and always returns true, so no variable
     * changes what this binding shows.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false tells the base class that no rebind is needed; with zero local fields
     * registered there is nothing to watch.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies nothing to the views because no expressions are bound. It only zeroes the dirty flag
     * under the lock, which ends the pending state reported by hasPendingBindings.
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
