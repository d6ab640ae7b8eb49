/*
 * Implements the local-trip-details binding: it locates the layout's views once, then wires click
 * listeners on the route, from-location and to-location views to methods of the bound fragment.
 * mDirtyFlags records what changed: setFragment ORs in 0x1 and invalidateAll sets 0x8.
 * executeBindings snapshots and clears the flags under the object's lock before acting. Of the
 * three variables, only the fragment drives any UI. Each listener is a reusable object cached in a
 * field and retargeted through setValue on each rebind, so after the first pass no new listener is
 * allocated.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiLocalTripDetailsViewBindingImpl extends TaxiLocalTripDetailsViewBinding  {

    /**
     * There are no included sub-layouts, so mapBindings resolves nothing through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed:
     * mapBindings locates those views another way, and the constructor clears their tags
     * afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_type_tittle, 4);
        sViewsWithIds.put(R.id.outstation_trip_type, 5);
        sViewsWithIds.put(R.id.iv_green_circle, 6);
        sViewsWithIds.put(R.id.from_location, 7);
        sViewsWithIds.put(R.id.edit_from_location_iv, 8);
        sViewsWithIds.put(R.id.all_locations_rv, 9);
        sViewsWithIds.put(R.id.iv_red_circle, 10);
        sViewsWithIds.put(R.id.to_location, 11);
        sViewsWithIds.put(R.id.to_location_edit_iv, 12);
        sViewsWithIds.put(R.id.edit_type_km_rl, 13);
        sViewsWithIds.put(R.id.edit_vehicle_type_tv, 14);
        sViewsWithIds.put(R.id.distance, 15);
        sViewsWithIds.put(R.id.trip_time_ll, 16);
        sViewsWithIds.put(R.id.rl_date_one_way, 17);
        sViewsWithIds.put(R.id.iv_time_one_way, 18);
        sViewsWithIds.put(R.id.tv_outstation_date_time_one_way, 19);
        sViewsWithIds.put(R.id.rl_date_round_trip, 20);
        sViewsWithIds.put(R.id.iv_time_round_trip, 21);
        sViewsWithIds.put(R.id.tv_outstation_to_date_time_round_trip, 22);
        sViewsWithIds.put(R.id.view, 23);
    }
    /**
     * Listener objects created lazily in executeBindings and kept for reuse. Each one forwards a
     * click to one fragment method.
     */
    @Nullable
    public OnClickListenerImpl mFragmentEditRouteOrChangeDestinationAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl1 mFragmentChangeFromLocationAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl2 mFragmentAddOrChangeDestinationAndroidViewViewOnClickListener;
    // bit 0x1: fragment changed, bit 0x8: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * The 24 is the size of the bindings array, one slot for each index 0 to 23 that sViewsWithIds
     * and the constructor casts use.
     */
    public TaxiLocalTripDetailsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing observable is watched. Each cast takes the view in one
     * slot; for example, slot 9 holds the RecyclerView and slot 0 holds the root LinearLayout.
     */
    private TaxiLocalTripDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            );
        // Clears the tags on the four views that mapping found without an id, now that the lookup
        // is done.
        this.editRouteTv.setTag(null);
        this.fromLocationRl.setTag(null);
        this.toLocationRl.setTag(null);
        this.tripAddressDetailLl.setTag(null);
        // Associates this binding with the root view, so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass installs listeners even before any
        // fragment is set. With a null fragment, the installed listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 alone already passes the 0x9 mask in
                // executeBindings, so any pending 0x1 is covered.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the field starts at -1, and stays true until
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 8 and 12 select fragment, view and viewmodel; setFragment passes the same 4 to
        // notifyPropertyChanged. An unknown id stores nothing and returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideLocalTripDetailsView) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment Fragment) {
        // Stores the fragment first, then ORs in bit 0x1 so the next executeBindings retargets the
        // three listeners at it.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under id 4, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideLocalTripDetailsView View) {
        // Storing is all this does, so the displayed views are not updated by this call.
        this.mView = View;
    }
    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel Viewmodel) {
        // Same as setView: the reference is stored and no bind pass is scheduled.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change to react to and this returns false
        // for every call.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock. A setter that runs during this pass then
        // sets fresh bits and triggers another pass, instead of its change being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment fragment = mFragment;
        OnClickListenerImpl fragmentEditRouteOrChangeDestinationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentChangeFromLocationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentAddOrChangeDestinationAndroidViewViewOnClickListener = null;

        // The 0x9 mask covers both fragment-changed (0x1) and full rebind (0x8). Example: the
        // first pass after construction has flags 0x8, and 0x8 & 0x9 = 0x8, so the listeners are
        // built.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null fragment, the three locals stay null, and the block below removes
                // the click listeners from the views.
                if (fragment != null) {
                    // read fragment::editRouteOrChangeDestination
                    fragmentEditRouteOrChangeDestinationAndroidViewViewOnClickListener = (((mFragmentEditRouteOrChangeDestinationAndroidViewViewOnClickListener == null) ? (mFragmentEditRouteOrChangeDestinationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentEditRouteOrChangeDestinationAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::changeFromLocation
                    fragmentChangeFromLocationAndroidViewViewOnClickListener = (((mFragmentChangeFromLocationAndroidViewViewOnClickListener == null) ? (mFragmentChangeFromLocationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentChangeFromLocationAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::addOrChangeDestination
                    fragmentAddOrChangeDestinationAndroidViewViewOnClickListener = (((mFragmentAddOrChangeDestinationAndroidViewViewOnClickListener == null) ? (mFragmentAddOrChangeDestinationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentAddOrChangeDestinationAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Uses the same mask as above, so listeners are installed exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.editRouteTv.setOnClickListener(fragmentEditRouteOrChangeDestinationAndroidViewViewOnClickListener);
            this.fromLocationRl.setOnClickListener(fragmentChangeFromLocationAndroidViewViewOnClickListener);
            this.toLocationRl.setOnClickListener(fragmentAddOrChangeDestinationAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target fragment for clicks. onClick dereferences it, and setValue only hands this object
         * out when the target is non-null.
         */
        public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener. Otherwise it
         * returns this same object, now pointed at the new fragment.
         */
        public OnClickListenerImpl setValue(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's editRouteOrChangeDestination.
            this.value.editRouteOrChangeDestination(arg0); 
        }
    }
    /**
     * Follows the same setValue pattern as OnClickListenerImpl but forwards to changeFromLocation;
     * it is installed on fromLocationRl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value;
        public OnClickListenerImpl1 setValue(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeFromLocation(arg0); 
        }
    }
    /**
     * Follows the same setValue pattern but forwards to addOrChangeDestination; it is installed on
     * toLocationRl.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value;
        public OnClickListenerImpl2 setValue(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addOrChangeDestination(arg0); 
        }
    }
}
