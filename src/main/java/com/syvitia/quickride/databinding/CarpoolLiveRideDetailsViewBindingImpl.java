/*
 * Concrete binding for carpool_live_ride_details_view. sViewsWithIds gives each listed view a slot
 * in a 46-entry array, and mapBindings fills that array from the inflated tree. The private
 * constructor then hands the slots to the parent constructor in field order. The two variables are
 * only stored, no local fields are observed, and executeBindings only clears mDirtyFlags, so a
 * rebind changes no view. mDirtyFlags is read and written under synchronized(this) in each method.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
public class CarpoolLiveRideDetailsViewBindingImpl extends CarpoolLiveRideDetailsViewBinding {

    /**
     * Maps a view id to its slot in the bindings array; the static block fills it, so it is never
     * null here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not listed because the root takes it; listed slots run from 1 to 45 without
        // gaps.
        sViewsWithIds.put(R.id.ride_view_pickup_passenger_view, 1);
        sViewsWithIds.put(R.id.tv_next_pickup_text, 2);
        sViewsWithIds.put(R.id.next_pickup_lottie_view_loading_animation, 3);
        sViewsWithIds.put(R.id.tv_next_pickup_distance, 4);
        sViewsWithIds.put(R.id.next_pickup_notes, 5);
        sViewsWithIds.put(R.id.pickup_passenger_view, 6);
        sViewsWithIds.put(R.id.nextPickupPickupImage, 7);
        sViewsWithIds.put(R.id.ll_chat_or_call_view, 8);
        sViewsWithIds.put(R.id.nextPickupChatOrCallImage, 9);
        sViewsWithIds.put(R.id.tv_next_pickup_more, 10);
        sViewsWithIds.put(R.id.nextPickupMoreImage, 11);
        sViewsWithIds.put(R.id.view_line_above_joined_mem, 12);
        sViewsWithIds.put(R.id.rid_view_invites_view, 13);
        sViewsWithIds.put(R.id.ride_match_title, 14);
        sViewsWithIds.put(R.id.noSharedOptionsTextView, 15);
        sViewsWithIds.put(R.id.scrollRiderInvite, 16);
        sViewsWithIds.put(R.id.recycler_ride_rider_participants, 17);
        sViewsWithIds.put(R.id.recycler_ride_invitation, 18);
        sViewsWithIds.put(R.id.carpool_taxi_invite_recyclerView, 19);
        sViewsWithIds.put(R.id.ride_vew_separator_view, 20);
        sViewsWithIds.put(R.id.ride_view_find_rider_passenger_before_join, 21);
        sViewsWithIds.put(R.id.ride_freezed_txt, 22);
        sViewsWithIds.put(R.id.imgAddPassengers, 23);
        sViewsWithIds.put(R.id.user_count_loader, 24);
        sViewsWithIds.put(R.id.matchingPassengersCountTextView, 25);
        sViewsWithIds.put(R.id.add_passengers_bottom_text, 26);
        sViewsWithIds.put(R.id.ride_view_rider_details_to_passenger_view, 27);
        sViewsWithIds.put(R.id.iv_rider_image, 28);
        sViewsWithIds.put(R.id.rider_details, 29);
        // For example, R.id.tv_rider_name maps to slot 30, and the private constructor casts
        // bindings[30] to AppCompatTextView for tvRiderName.
        sViewsWithIds.put(R.id.tv_rider_name, 30);
        sViewsWithIds.put(R.id.tv_rider_rider_vehicle_details, 31);
        sViewsWithIds.put(R.id.tv_rider_ride_status, 32);
        sViewsWithIds.put(R.id.switch_otp_rl, 33);
        sViewsWithIds.put(R.id.switch_ride_rl, 34);
        sViewsWithIds.put(R.id.switch_txt, 35);
        sViewsWithIds.put(R.id.pickup_otp_textview, 36);
        sViewsWithIds.put(R.id.ride_notes_rl, 37);
        sViewsWithIds.put(R.id.quote_start, 38);
        sViewsWithIds.put(R.id.rider_notes_txt, 39);
        sViewsWithIds.put(R.id.view_line_above_joined_member, 40);
        sViewsWithIds.put(R.id.ride_view_joined_member_or_pickup_passenger_view, 41);
        sViewsWithIds.put(R.id.tvJoinedMember, 42);
        sViewsWithIds.put(R.id.recyclerView_joined_member, 43);
        sViewsWithIds.put(R.id.recyclerView_joined_member_invite, 44);
        // The highest slot, 45, is why mapBindings is asked for 46 entries; a new view with an id
        // needs a new slot and a larger count.
        sViewsWithIds.put(R.id.sent_invite_ll, 45);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public CarpoolLiveRideDetailsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 46-entry array indexed by
        // sViewsWithIds and the root tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    private CarpoolLiveRideDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[40]
            );
        // Clears the tag the root carried from the layout, after mapBindings has used it to place
        // the root in slot 0.
        this.rideViewRiderDetailsOrInvitesView.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock; the base class decides when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due; once executeBindings clears the flags,
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 selects the fragment and 12 the view model; the cast throws
        // ClassCastException for an object of another type.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.rideview.RideViewParentFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel) variable);
        }
        else {
            // An unknown id returns false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable RideViewParentFragment Fragment) {
        // Only stores the reference for getFragment; no dirty bit is set.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(@Nullable CarpoolLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observables, no field change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
