/*
 * Concrete binding for the matched-user-details item. It walks the inflated view tree once,
 * collecting each view whose id appears in a static table into a slot array, then passes those
 * slots to the parent constructor as typed fields. It has no variables and no observed fields, so
 * its binding pass only clears the dirty flag. After construction the flag holds 0x1, so
 * hasPendingBindings reports true until executeBindings has run once.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class MatchedUserDetailsRecyclerviewItemBindingImpl extends MatchedUserDetailsRecyclerviewItemBinding {

    /**
     * Null because the layout pulls in no included layouts that would need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is kept for the root.
     * For example, R.id.seats_rv maps to 38, so bindings[38] is cast to RecyclerView and becomes
     * seatsRv.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_matched_user_detail_view_vp, 1);
        sViewsWithIds.put(R.id.iv_matched_user_detail_view_vp_userimage, 2);
        sViewsWithIds.put(R.id.tv_matched_user_detail_vp_last_response_time, 3);
        sViewsWithIds.put(R.id.tv_matched_user_detail_vp_ridestatus, 4);
        sViewsWithIds.put(R.id.iv_last_response_time, 5);
        sViewsWithIds.put(R.id.tv_matched_user_detail_view_username, 6);
        sViewsWithIds.put(R.id.verification_layout, 7);
        sViewsWithIds.put(R.id.verification_status_imageView, 8);
        sViewsWithIds.put(R.id.tv_matched_user_detail_vp_companyname, 9);
        sViewsWithIds.put(R.id.full_match_rl, 10);
        sViewsWithIds.put(R.id.matching_per_textView, 11);
        sViewsWithIds.put(R.id.ratingLinearLayout, 12);
        sViewsWithIds.put(R.id.ratingTextView, 13);
        sViewsWithIds.put(R.id.noOfReviewsTv, 14);
        sViewsWithIds.put(R.id.user_trip_time_layout, 15);
        sViewsWithIds.put(R.id.timeResults, 16);
        sViewsWithIds.put(R.id.timeAMorPM, 17);
        sViewsWithIds.put(R.id.tv_matched_user_detail_view_ratings_and_on_time_rl, 18);
        sViewsWithIds.put(R.id.iv_matched_user_detail_view_ontime_icon, 19);
        sViewsWithIds.put(R.id.tv_matched_user_detail_view_ontime_percent, 20);
        sViewsWithIds.put(R.id.tv_matched_user_detail_view_ontime_or_no_of_seats, 21);
        sViewsWithIds.put(R.id.points_layout, 22);
        sViewsWithIds.put(R.id.points_required, 23);
        sViewsWithIds.put(R.id.actual_fare, 24);
        sViewsWithIds.put(R.id.iv_user_pass_indicator, 25);
        sViewsWithIds.put(R.id.points_textview, 26);
        sViewsWithIds.put(R.id.points_layout_2, 27);
        sViewsWithIds.put(R.id.points_required2, 28);
        sViewsWithIds.put(R.id.rl_main_car_points, 29);
        sViewsWithIds.put(R.id.rl_points_layout, 30);
        sViewsWithIds.put(R.id.matched_user_vehicle_icon, 31);
        sViewsWithIds.put(R.id.tv_bike_pool, 32);
        sViewsWithIds.put(R.id.sl_car_seats, 33);
        sViewsWithIds.put(R.id.rl_car_available_seats, 34);
        sViewsWithIds.put(R.id.rideParticipantsLyt, 35);
        sViewsWithIds.put(R.id.rideParticipants, 36);
        sViewsWithIds.put(R.id.rideParticipantNoOfSeatsTextView, 37);
        sViewsWithIds.put(R.id.seats_rv, 38);
        sViewsWithIds.put(R.id.button_action_jion_reject, 39);
        sViewsWithIds.put(R.id.action_btn, 40);
        sViewsWithIds.put(R.id.b_matched_user_detail_vp_join, 41);
        sViewsWithIds.put(R.id.b_matched_user_detail_vp_reject, 42);
    }

    /**
     * 43 slots are needed: the root in slot 0 plus the 42 ids numbered 1 to 42 in the table.
     */
    public MatchedUserDetailsRecyclerviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent expects and passed in the parent's parameter order;
     * the 0 means no observable fields are tracked.
     */
    private MatchedUserDetailsRecyclerviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatButton) bindings[42]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view as a tag, which is how the data binding library
        // later finds the existing binding for that view.
        setRootTag(root);
        // The field initializer has already set every bit once super returns, and this call
        // narrows the flag to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all read or write the flag under
        // this lock, so a rebind request from one thread is not lost to a clear on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of running it now, so several invalidations before the
        // next pass collapse into one executeBindings call.
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending, whichever bit is set.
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
     * Holds no variables, so nothing is stored and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, since the local field count is 0, so no change can ever require a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the pass consists of resetting the flag to 0, after which
     * hasPendingBindings returns false.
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
