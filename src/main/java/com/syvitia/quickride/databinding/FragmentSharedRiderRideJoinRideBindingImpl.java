/*
 * Connects the views of the shared-ride join layout to typed fields and holds three variables,
 * fragment, view and viewmodel, that no expression reads. A static table gives each view id its
 * slot in a 40-entry array, and mapBindings fills that array from the inflated tree. The private
 * constructor casts every slot into the superclass constructor, registers itself on the root and
 * marks itself dirty. The setters only store references, and executeBindings only resets
 * mDirtyFlags under the lock, so a rebind changes nothing on screen while hasPendingBindings
 * follows the flag.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class FragmentSharedRiderRideJoinRideBindingImpl extends FragmentSharedRiderRideJoinRideBinding {

    /**
     * Maps a view id to its index in the bindings array. The 39 entries cover indexes 1 to 39 once
     * each, and index 0 gets no entry here; for example center_line goes to bindings[1], which the
     * constructor passes on cast to View.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.call_chat_rl, 36);
        sViewsWithIds.put(R.id.call_icon, 37);
        sViewsWithIds.put(R.id.center_line, 1);
        sViewsWithIds.put(R.id.chat_icon, 38);
        sViewsWithIds.put(R.id.confirm_join_ll, 21);
        sViewsWithIds.put(R.id.create_ride_offer_join_btn, 16);
        sViewsWithIds.put(R.id.feedback_layout, 13);
        sViewsWithIds.put(R.id.feedbacks, 14);
        sViewsWithIds.put(R.id.iv_arrow_right, 27);
        sViewsWithIds.put(R.id.iv_arrow_right2, 29);
        sViewsWithIds.put(R.id.iv_carIcon, 28);
        sViewsWithIds.put(R.id.iv_matched_user_detail_view_vp_userimage, 4);
        sViewsWithIds.put(R.id.iv_walkIcon, 25);
        sViewsWithIds.put(R.id.iv_walkIcon2, 30);
        sViewsWithIds.put(R.id.matched_user_vehicle_model_icon, 5);
        sViewsWithIds.put(R.id.matched_vehicle_icon, 33);
        sViewsWithIds.put(R.id.matching_user_seats_ll, 32);
        sViewsWithIds.put(R.id.no_of_seats_txt, 17);
        sViewsWithIds.put(R.id.offer_ride_seat_rl, 15);
        sViewsWithIds.put(R.id.pickup_rl, 22);
        sViewsWithIds.put(R.id.pickup_time_txt, 23);
        sViewsWithIds.put(R.id.ride_date_tv, 3);
        sViewsWithIds.put(R.id.ride_offer_join_btn, 39);
        sViewsWithIds.put(R.id.ride_points_txt, 35);
        sViewsWithIds.put(R.id.rl_matched_user_detail_view_vp, 2);
        sViewsWithIds.put(R.id.rl_ride_givers_layouts, 24);
        sViewsWithIds.put(R.id.route_match_txt, 8);
        sViewsWithIds.put(R.id.seats_ll, 18);
        sViewsWithIds.put(R.id.seats_rv, 34);
        sViewsWithIds.put(R.id.tv_drop_distance, 31);
        sViewsWithIds.put(R.id.tv_matched_user_detail_route_match, 7);
        sViewsWithIds.put(R.id.tv_matched_user_detail_view_username, 9);
        sViewsWithIds.put(R.id.tv_matched_user_detail_vp_companyname, 12);
        sViewsWithIds.put(R.id.tv_matched_user_detail_vp_ridestatus, 6);
        sViewsWithIds.put(R.id.tv_pickup_distance, 26);
        sViewsWithIds.put(R.id.vehicle_seats_img, 19);
        sViewsWithIds.put(R.id.vehicle_seats_rv, 20);
        sViewsWithIds.put(R.id.verification_layout, 10);
        sViewsWithIds.put(R.id.verification_status_imageView, 11);
    }

    public FragmentSharedRiderRideJoinRideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 40 is one past the highest index in the table, 39, so every index the private
        // constructor reads is in range; an index that mapBindings does not fill stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private FragmentSharedRiderRideJoinRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, and the casts follow the superclass
        // parameter order rather than index order; a view whose class does not match its cast
        // makes construction fail with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        this.coordinatorLayoutMain.setTag(null);
        // Records this binding on root so it can be looked up from that view later; invalidateAll
        // then sets the first pending flag and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the flags; the
        // single nonzero bit 0x8 replaces the all-ones start value, and either value makes
        // hasPendingBindings true.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Asks the library to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags decide the answer: true from construction or invalidateAll
        // until executeBindings resets them to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 4 to setFragment, 8 to setView, 12 to
     * setViewmodel. Any other id returns false, so the caller learns this layout lacks that
     * variable; a value of the wrong class for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment) variable);
        }
        else if (8 == variableId) {
            setView((com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailsView) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, setting no dirty bit and requesting no rebind; executeBindings
     * reads none of the three variables, so no view depends on them. setView and setViewmodel
     * behave the same way.
     */
    @Override
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setView(@Nullable com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailsView View) {
        this.mView = View;
    }
    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * With 0 observed local fields passed to the superclass there is no field to react to, so
     * every call reports that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound expressions; only the pending flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this reset hasPendingBindings returns false until invalidateAll sets a bit
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
