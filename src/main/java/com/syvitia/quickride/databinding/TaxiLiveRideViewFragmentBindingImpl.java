/*
 * Binds the live taxi ride screen layout to a fragment and a view model through Android data
 * binding. Construction maps 27 view slots from the root view, including eight included
 * sub-layouts that carry their own bindings, and then invalidates everything so that the first
 * pass runs in full. Setting the fragment or the view model ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes a snapshot of the flags, clears them, and touches only
 * the views whose bits are set: it wires click listeners that call back into the fragment and
 * passes the fragment and view model down to the content sub-binding. Invalidation, lifecycle
 * owner and pending checks are all forwarded to the child bindings, and each child is executed at
 * the end of every pass.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class TaxiLiveRideViewFragmentBindingImpl extends TaxiLiveRideViewFragmentBinding  {

    /**
     * Describes which slots hold included layouts. The view in slot 1 hosts the rental details
     * card and the enterprise approval layout at slots 14 and 15. Slot 2 hosts the action bar,
     * cancelled and fare-change layouts at 11–13. Slots 4, 9 and 10 each host one include, at 16,
     * 17 and 18. The capacity of 27 must equal the array size passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 19–26 for views located by id. Slots 0–10 are the views whose tags
     * the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1,
            new String[] {"taxi_live_ride_rental_details_card_view", "trip_approval_pending_enterprise"},
            new int[] {14, 15},
            new int[] {com.syvitia.quickride.R.layout.taxi_live_ride_rental_details_card_view,
                            com.syvitia.quickride.R.layout.trip_approval_pending_enterprise});
        sIncludes.setIncludes(2,
            new String[] {"action_bar_taxi_rideview", "taxi_cancelled_layout", "taxi_fare_change_dialog"},
            new int[] {11, 12, 13},
            new int[] {com.syvitia.quickride.R.layout.action_bar_taxi_rideview,
                            com.syvitia.quickride.R.layout.taxi_cancelled_layout,
                            com.syvitia.quickride.R.layout.taxi_fare_change_dialog});
        sIncludes.setIncludes(4,
            new String[] {"taxi_live_ride_eta_view"},
            new int[] {16},
            new int[] {com.syvitia.quickride.R.layout.taxi_live_ride_eta_view});
        sIncludes.setIncludes(9,
            new String[] {"taxi_live_ride_pay_view"},
            new int[] {17},
            new int[] {com.syvitia.quickride.R.layout.taxi_live_ride_pay_view});
        sIncludes.setIncludes(10,
            new String[] {"taxi_live_ride_content_view"},
            new int[] {18},
            new int[] {com.syvitia.quickride.R.layout.taxi_live_ride_content_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvitia.quickride.R.id.booked_for_someone_layout, 19);
        sViewsWithIds.put(com.syvitia.quickride.R.id.booking_for_user_name, 20);
        sViewsWithIds.put(com.syvitia.quickride.R.id.fl_map_view, 21);
        sViewsWithIds.put(com.syvitia.quickride.R.id.imgEmergencyIcon, 22);
        sViewsWithIds.put(com.syvitia.quickride.R.id.navigate_button_card_view, 23);
        sViewsWithIds.put(com.syvitia.quickride.R.id.current_location_button, 24);
        sViewsWithIds.put(com.syvitia.quickride.R.id.expand_contract_img, 25);
        sViewsWithIds.put(com.syvitia.quickride.R.id.refreshButton, 26);
    }
    // listeners
    public OnClickListenerImpl mFragmentEmergencyClickedAndroidViewViewOnClickListener;
    /**
     * Listener instances are created lazily in executeBindings and reused across passes, and each
     * one holds the current fragment. Updating that fragment redirects a listener that is already
     * attached without allocating a new one.
     */
    public OnClickListenerImpl1 mFragmentNavigateAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentRefreshTaxiViewAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mFragmentHandleBottomSheetVisibilityAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mFragmentRecenterMapViewAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root hierarchy once and fills a 27-slot array, placing views and
     * included bindings according to sIncludes and sViewsWithIds. The private constructor then
     * reads from that array.
     */
    public TaxiLiveRideViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private TaxiLiveRideViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, which are the eight included child
        // bindings handled by onFieldChange cases 0–7. The argument order must match the
        // superclass constructor's parameter order, and each index refers to a slot filled by
        // mapBindings.
        super(bindingComponent, root, 8
            , (com.syvitia.quickride.databinding.ActionBarTaxiRideviewBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.syvitia.quickride.databinding.TaxiCancelledLayoutBinding) bindings[12]
            , (com.syvitia.quickride.databinding.TaxiFareChangeDialogBinding) bindings[13]
            , (com.syvitia.quickride.databinding.TaxiLiveRidePayViewBinding) bindings[17]
            , (com.syvitia.quickride.databinding.TaxiLiveRideContentViewBinding) bindings[18]
            , (com.syvitia.quickride.databinding.TaxiLiveRideEtaViewBinding) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.syvitia.quickride.databinding.TaxiLiveRideRentalDetailsCardViewBinding) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.syvitia.quickride.databinding.TripApprovalPendingEnterpriseBinding) bindings[15]
            );
        // Registers each included binding as a child of this one.
        setContainedBinding(this.actionBar);
        // Clearing these tags removes the markers mapBindings used to locate the views, which are
        // the eleven tagged views in slots 0–10.
        this.cardViewCurrentPathRideview.setTag(null);
        this.cardViewEmergency.setTag(null);
        this.cardViewExpandCollapse.setTag(null);
        this.liveRideScrollView.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        this.navigateButton.setTag(null);
        this.refreshButtonCardView.setTag(null);
        this.rlRefreshMapLayout.setTag(null);
        setContainedBinding(this.taxiCancelledLyt);
        setContainedBinding(this.taxiFareChangeLyt);
        setContainedBinding(this.taxiLiveRideBottomPayView);
        setContainedBinding(this.taxiLiveRideContentView);
        setContainedBinding(this.taxiLiveRideEtaView);
        this.taxiLiveRidePayViewCard.setTag(null);
        setContainedBinding(this.taxiLiveRideRentalDetailsCardView);
        this.topActionBar.setTag(null);
        setContainedBinding(this.tripApprovalPendingLyt);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance instead of creating another.
        setRootTag(root);
        // Without this call the first pass would see no dirty bits, and no listener or variable
        // would be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        actionBar.invalidateAll();
        taxiCancelledLyt.invalidateAll();
        taxiFareChangeLyt.invalidateAll();
        taxiLiveRideRentalDetailsCardView.invalidateAll();
        tripApprovalPendingLyt.invalidateAll();
        taxiLiveRideEtaView.invalidateAll();
        taxiLiveRideBottomPayView.invalidateAll();
        taxiLiveRideContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (taxiCancelledLyt.hasPendingBindings()) {
            return true;
        }
        if (taxiFareChangeLyt.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveRideRentalDetailsCardView.hasPendingBindings()) {
            return true;
        }
        if (tripApprovalPendingLyt.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveRideEtaView.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveRideBottomPayView.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveRideContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        taxiCancelledLyt.setLifecycleOwner(lifecycleOwner);
        taxiFareChangeLyt.setLifecycleOwner(lifecycleOwner);
        taxiLiveRideRentalDetailsCardView.setLifecycleOwner(lifecycleOwner);
        tripApprovalPendingLyt.setLifecycleOwner(lifecycleOwner);
        taxiLiveRideEtaView.setLifecycleOwner(lifecycleOwner);
        taxiLiveRideBottomPayView.setLifecycleOwner(lifecycleOwner);
        taxiLiveRideContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.syvitia.quickride.databinding.ActionBarTaxiRideviewBinding changedBinding = (com.syvitia.quickride.databinding.ActionBarTaxiRideviewBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                com.syvitia.quickride.databinding.TaxiCancelledLayoutBinding changedBinding = (com.syvitia.quickride.databinding.TaxiCancelledLayoutBinding) object;
                return onChangeTaxiCancelledLyt(fieldId);
            }
            case 2 : {
                com.syvitia.quickride.databinding.TaxiLiveRideEtaViewBinding changedBinding = (com.syvitia.quickride.databinding.TaxiLiveRideEtaViewBinding) object;
                return onChangeTaxiLiveRideEtaView(fieldId);
            }
            case 3 : {
                com.syvitia.quickride.databinding.TripApprovalPendingEnterpriseBinding changedBinding = (com.syvitia.quickride.databinding.TripApprovalPendingEnterpriseBinding) object;
                return onChangeTripApprovalPendingLyt(fieldId);
            }
            case 4 : {
                com.syvitia.quickride.databinding.TaxiLiveRideContentViewBinding changedBinding = (com.syvitia.quickride.databinding.TaxiLiveRideContentViewBinding) object;
                return onChangeTaxiLiveRideContentView(fieldId);
            }
            case 5 : {
                com.syvitia.quickride.databinding.TaxiFareChangeDialogBinding changedBinding = (com.syvitia.quickride.databinding.TaxiFareChangeDialogBinding) object;
                return onChangeTaxiFareChangeLyt(fieldId);
            }
            case 6 : {
                com.syvitia.quickride.databinding.TaxiLiveRideRentalDetailsCardViewBinding changedBinding = (com.syvitia.quickride.databinding.TaxiLiveRideRentalDetailsCardViewBinding) object;
                return onChangeTaxiLiveRideRentalDetailsCardView(fieldId);
            }
            case 7 : {
                com.syvitia.quickride.databinding.TaxiLiveRidePayViewBinding changedBinding = (com.syvitia.quickride.databinding.TaxiLiveRidePayViewBinding) object;
                return onChangeTaxiLiveRidePayView(fieldId);
            }
        }
        return false;
    }
    /**
     * Each of these helpers sets its own child's bit, taken from the flag mapping, only when
     * fieldId is 0.
     */
    public final boolean onChangeTaxiCancelledLyt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiFareChangeLyt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiLiveRideRentalDetailsCardView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTripApprovalPendingLyt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiLiveRideEtaView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiLiveRidePayView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiLiveRideContentView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaxiLiveRideFragment fragment = mFragment;
        com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel viewmodel = mViewmodel;
        OnClickListenerImpl androidViewViewOnClickListenerEmergencyClicked = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerNavigate = null;
        OnClickListenerImpl2 androidViewViewOnClickListenerRefreshTaxiView = null;
        OnClickListenerImpl3 androidViewViewOnClickListenerHandleBottomSheetVisibility = null;
        OnClickListenerImpl4 androidViewViewOnClickListenerRecenterMapView = null;

        // 0x500 is the fragment bit 0x100 combined with the full-invalidate bit 0x400. Example:
        // after only setFragment, the flags are 0x100. 0x100 & 0x500 is non-zero, so the listeners
        // are rebuilt. 0x100 & 0x600 is 0, so the view model is not pushed. 0x100 & 0x400 is 0, so
        // the pay card is left alone.
        if ((dirtyFlags & 0x500L) != 0) {



                // With a null fragment all five locals stay null, so the next block detaches every
                // click listener. Each listener is created once, rebound through setValue, and
                // returns itself.
                if (fragment != null) {
                    // read fragment::emergencyClicked
                    androidViewViewOnClickListenerEmergencyClicked = (((mFragmentEmergencyClickedAndroidViewViewOnClickListener == null) ? (mFragmentEmergencyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentEmergencyClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::navigate
                    androidViewViewOnClickListenerNavigate = (((mFragmentNavigateAndroidViewViewOnClickListener == null) ? (mFragmentNavigateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentNavigateAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::refreshTaxiView
                    androidViewViewOnClickListenerRefreshTaxiView = (((mFragmentRefreshTaxiViewAndroidViewViewOnClickListener == null) ? (mFragmentRefreshTaxiViewAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentRefreshTaxiViewAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::handleBottomSheetVisibility
                    androidViewViewOnClickListenerHandleBottomSheetVisibility = (((mFragmentHandleBottomSheetVisibilityAndroidViewViewOnClickListener == null) ? (mFragmentHandleBottomSheetVisibilityAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentHandleBottomSheetVisibilityAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::recenterMapView
                    androidViewViewOnClickListenerRecenterMapView = (((mFragmentRecenterMapViewAndroidViewViewOnClickListener == null) ? (mFragmentRecenterMapViewAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentRecenterMapViewAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Uses the same mask as the listener computation, so the listeners are applied exactly
        // when they were recomputed. The fragment is also handed to the content child, whose own
        // setter marks it dirty.
        if ((dirtyFlags & 0x500L) != 0) {

            this.cardViewCurrentPathRideview.setOnClickListener(androidViewViewOnClickListenerRecenterMapView);
            this.cardViewEmergency.setOnClickListener(androidViewViewOnClickListenerEmergencyClicked);
            this.cardViewExpandCollapse.setOnClickListener(androidViewViewOnClickListenerHandleBottomSheetVisibility);
            this.navigateButton.setOnClickListener(androidViewViewOnClickListenerNavigate);
            this.refreshButtonCardView.setOnClickListener(androidViewViewOnClickListenerRefreshTaxiView);
            this.taxiLiveRideContentView.setFragment(fragment);
        }
        // 0x600 is the view model bit 0x200 combined with 0x400, so the view model reaches the
        // content child after setViewmodel or after a full invalidation.
        if ((dirtyFlags & 0x600L) != 0) {

            this.taxiLiveRideContentView.setViewmodel(viewmodel);
        }
        // Runs only after a full invalidation, and leaves the pay card with no click listener.
        if ((dirtyFlags & 0x400L) != 0) {

            this.taxiLiveRidePayViewCard.setOnClickListener(null);
        }
        // The children run after the parent so they see the fragment and view model just pushed
        // into the content view. executeBindingsOn runs each child's pending work within this
        // pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(taxiCancelledLyt);
        executeBindingsOn(taxiFareChangeLyt);
        executeBindingsOn(taxiLiveRideRentalDetailsCardView);
        executeBindingsOn(tripApprovalPendingLyt);
        executeBindingsOn(taxiLiveRideEtaView);
        executeBindingsOn(taxiLiveRideBottomPayView);
        executeBindingsOn(taxiLiveRideContentView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null fragment, which is how executeBindings ends up with no
         * listener. onClick forwards the clicked view to emergencyClicked on the stored fragment.
         */
        public TaxiLiveRideFragment value;
        public OnClickListenerImpl setValue(TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.emergencyClicked(arg0); 
        }
    }
    /**
     * Same pattern as the first listener, forwarding clicks to navigate.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public TaxiLiveRideFragment value;
        public OnClickListenerImpl1 setValue(TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigate(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to refreshTaxiView.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public TaxiLiveRideFragment value;
        public OnClickListenerImpl2 setValue(TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.refreshTaxiView(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to handleBottomSheetVisibility.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public TaxiLiveRideFragment value;
        public OnClickListenerImpl3 setValue(TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleBottomSheetVisibility(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to recenterMapView.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public TaxiLiveRideFragment value;
        public OnClickListenerImpl4 setValue(TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.recenterMapView(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): taxiCancelledLyt
        flag 2 (0x4L): taxiLiveRideEtaView
        flag 3 (0x8L): tripApprovalPendingLyt
        flag 4 (0x10L): taxiLiveRideContentView
        flag 5 (0x20L): taxiFareChangeLyt
        flag 6 (0x40L): taxiLiveRideRentalDetailsCardView
        flag 7 (0x80L): taxiLiveRidePayView
        flag 8 (0x100L): fragment
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): null
    flag mapping end*/
}
