/*
 * Concrete binding for the matched taxi ride group detail screen: it fills the base class's view
 * fields from a 36-slot array and wires four click targets to methods on the bound fragment. The
 * targets are the accept, join and reject buttons plus the layout in slot 1. setFragment marks bit
 * 0x1 and invalidateAll sets 0x4; executeBindings clears the flags under lock and, when either bit
 * is set, rebuilds and attaches all four listeners together. Each listener is a small stub holding
 * the fragment, created on first use and reused, so binding a new fragment retargets the existing
 * stubs.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class MatchedTaxiRideGroupDetailViewBindingImpl extends MatchedTaxiRideGroupDetailViewBinding  {

    /**
     * Maps view ids to slots in the bindings array; slots 0 to 4 (the root, the layout in slot 1
     * and the three buttons) have no id entry and are located by tag, which is why the constructor
     * clears exactly those five tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_map_view, 5);
        sViewsWithIds.put(R.id.live_ride_scroll_view, 6);
        sViewsWithIds.put(R.id.taxipool_iv, 7);
        sViewsWithIds.put(R.id.door_to_door_tv, 8);
        sViewsWithIds.put(R.id.user_details_rl, 9);
        sViewsWithIds.put(R.id.matched_passenger_detail_rl, 10);
        sViewsWithIds.put(R.id.rl_user_image, 11);
        sViewsWithIds.put(R.id.userImageLayout, 12);
        sViewsWithIds.put(R.id.userImageResults, 13);
        sViewsWithIds.put(R.id.rl_main, 14);
        sViewsWithIds.put(R.id.ll_username, 15);
        sViewsWithIds.put(R.id.usernameResults, 16);
        sViewsWithIds.put(R.id.verification_layout, 17);
        sViewsWithIds.put(R.id.verification_status_imageView, 18);
        sViewsWithIds.put(R.id.companyNameTextView, 19);
        sViewsWithIds.put(R.id.ratingLinearLayout, 20);
        sViewsWithIds.put(R.id.ratingTextView, 21);
        sViewsWithIds.put(R.id.noOfReviewsTv, 22);
        sViewsWithIds.put(R.id.pointsTextView, 23);
        sViewsWithIds.put(R.id.user_trip_time_layout, 24);
        sViewsWithIds.put(R.id.pick_up_time_tv, 25);
        sViewsWithIds.put(R.id.chat_call_menu_rl, 26);
        sViewsWithIds.put(R.id.call_image_layout, 27);
        sViewsWithIds.put(R.id.iv_call_option, 28);
        sViewsWithIds.put(R.id.call_image, 29);
        sViewsWithIds.put(R.id.chat_image_layout, 30);
        sViewsWithIds.put(R.id.accept_reject_btn_ll, 31);
        sViewsWithIds.put(R.id.join_btn_ll, 32);
        sViewsWithIds.put(R.id.taxi_pool_co_riders_above_view, 33);
        sViewsWithIds.put(R.id.joined_members_tv, 34);
        sViewsWithIds.put(R.id.recyclerView_taxi_joined_member, 35);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    /**
     * The four stubs stay null until the first bind with a non-null fragment creates them; after
     * that the same instances are reused and only their target changes.
     */
    @Nullable
    public OnClickListenerImpl mRejectListener;
    @Nullable
    public OnClickListenerImpl1 mAcceptListener;
    @Nullable
    public OnClickListenerImpl2 mHowItWorksListener;
    @Nullable
    public OnClickListenerImpl3 mJoinListener;

    /**
     * Requests 36 slots, indices 0 through 35, matching the highest index,
     * recyclerView_taxi_joined_member at 35.
     */
    public MatchedTaxiRideGroupDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order; slot 1 is not part of that list and is
     * kept in mboundView1 instead, for the how-it-works listener.
     */
    private MatchedTaxiRideGroupDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            );
        this.btAccept.setTag(null);
        this.btJoin.setTag(null);
        this.btReject.setTag(null);
        this.coordinatorLay.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first bind attaches
        // listeners even if no fragment has been set, in which case all four are null.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, which can drop a pending fragment bit; that is harmless because
     * bit 0x4 alone triggers the same listener work in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 4 goes to setFragment and 12 to setViewmodel; any other id changes nothing and returns
     * false, and a value of the wrong type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies observers of property 4 and schedules a rebind that retargets the
     * four listeners at this fragment, or clears them when it is null.
     */
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
     * never reads the view model.
     */
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewModel Viewmodel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment
        com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null ? fragment::acceptButtonClicked : null
        android.view.View.OnClickListener fragmentAcceptButtonClickedAndroidViewViewOnClickListenerNull = null;
        // fragment != null ? fragment::joinButtonClicked : null
        android.view.View.OnClickListener fragmentJoinButtonClicked = null;
        // fragment != null ? fragment::rejectButtonClicked : null
        android.view.View.OnClickListener fragmentRejectButtonClickedAndroidViewViewOnClickListenerNull = null;
        // fragment != null ? fragment::howItWorksLayoutClicked : null
        android.view.View.OnClickListener fragmentHowItWorksLayoutClicked = null;

        // Mask 0x5 joins the fragment bit 0x1 and the invalidation bit 0x4; for example,
        // dirtyFlags 0x1 after setFragment gives 0x1 & 0x5 = 0x1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

            fragmentJavaLangObjectNull = (fragment) != (null);
            // With a null fragment the four locals stay null and the views lose their listeners;
            // the stubs themselves are not touched in that case.
            if (fragmentJavaLangObjectNull) {




                // Each stub is made on first use and reused afterwards; setValue returns the stub
                // itself here because the fragment is known to be non-null.
                fragmentAcceptButtonClickedAndroidViewViewOnClickListenerNull = ((mAcceptListener == null) ? (mAcceptListener = new OnClickListenerImpl1()) : mAcceptListener).setValue(fragment);
                fragmentJoinButtonClicked = ((mJoinListener == null) ? (mJoinListener = new OnClickListenerImpl3()) : mJoinListener).setValue(fragment);
                fragmentRejectButtonClickedAndroidViewViewOnClickListenerNull = ((mRejectListener == null) ? (mRejectListener = new OnClickListenerImpl()) : mRejectListener).setValue(fragment);
                fragmentHowItWorksLayoutClicked = ((mHowItWorksListener == null) ? (mHowItWorksListener = new OnClickListenerImpl2()) : mHowItWorksListener).setValue(fragment);
            }
        }

        // Same mask as above, so the listeners are attached exactly when they were recomputed, and
        // all four always change together.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btAccept.setOnClickListener(fragmentAcceptButtonClickedAndroidViewViewOnClickListenerNull);
            this.btJoin.setOnClickListener(fragmentJoinButtonClicked);
            this.btReject.setOnClickListener(fragmentRejectButtonClickedAndroidViewViewOnClickListenerNull);
            this.mboundView1.setOnClickListener(fragmentHowItWorksLayoutClicked);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target fragment; onClick calls it without a null check, which holds up because a view
         * only receives the stub when setValue returned it, that is, when the value was non-null.
         */
        public com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment value;
        public OnClickListenerImpl setValue(com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the view's listener with
            // the same expression it uses to set it.
            return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to rejectButtonClicked on the current target; this stub is
            // attached to btReject.
            this.value.rejectButtonClicked(arg0); 
        }
    }
    /**
     * Same stub shape, forwarding to acceptButtonClicked; attached to btAccept.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment value;
        public OnClickListenerImpl1 setValue(com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment value) {
            this.value = value;
            return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.acceptButtonClicked(arg0); 
        }
    }
    /**
     * Same stub shape, forwarding to howItWorksLayoutClicked; attached to the layout held in
     * mboundView1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment value;
        public OnClickListenerImpl2 setValue(com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment value) {
            this.value = value;
            return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.howItWorksLayoutClicked(arg0); 
        }
    }
    /**
     * Same stub shape, forwarding to joinButtonClicked; attached to btJoin.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment value;
        public OnClickListenerImpl3 setValue(com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment value) {
            this.value = value;
            return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.joinButtonClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
