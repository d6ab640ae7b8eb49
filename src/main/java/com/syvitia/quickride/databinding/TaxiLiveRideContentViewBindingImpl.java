/*
 * Binds the live taxi ride content layout, which is a root LinearLayout holding seventeen included
 * sub-layouts and three id-tagged plain views, and pushes a TaxiLiveRideFragment and a
 * TaxiLiveRideViewModel down into the included bindings. Setting the fragment or the view model
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits, forwards whichever of the two changed to each child that accepts it, and then runs
 * every child's pending bindings. Change notices from the children arrive through onFieldChange
 * and set one low bit per child. invalidateAll runs at the end of construction and sets a bit that
 * both forwarding masks include, so the first pass hands the current fragment and view model to
 * the children.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideContentView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

/**
 * Every read and write of mDirtyFlags in these methods happens inside synchronized(this), so a
 * setter on one thread and executeBindings on another cannot lose each other's bits.
 */
public class TaxiLiveRideContentViewBindingImpl extends TaxiLiveRideContentViewBinding  {

    /**
     * Describes the included layouts that sit under binding slot 0; its size of 21 matches the
     * bindings array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are not includes to their slots in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count: index 0 is the root, indices 1, 2 and 20 are id-tagged
        // views, and indices 3 through 19 are the seventeen includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The three parallel arrays must stay in the same order, because the i-th layout name goes
        // to the i-th slot and is inflated from the i-th resource. For example,
        // taxi_live_ride_details_view lands in slot 3 and is cast to
        // TaxiLiveRideDetailsViewBinding. The leading 0 makes these includes children of the view
        // in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"taxi_live_ride_details_view", "outstation_taxi_booked_view", "before_alloaction_start_view", "preferred_driver_view", "taxi_live_ride_pool_taxi_view", "taxi_live_ride_driver_details_view", "taxi_live_ride_join_status_members_view", "taxi_local_trip_details_view", "booked_for_other_view", "taxi_live_ride_payment_view", "share_taxi_ride_url", "taxi_live_ride_additional_payments_view", "taxi_live_ride_info_view", "taxi_live_ride_etiquette_view", "taxi_live_ride_offers_view", "taxi_live_ride_help_view", "taxi_live_ride_bottom_actions_view"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
            new int[] {R.layout.taxi_live_ride_details_view, R.layout.outstation_taxi_booked_view, R.layout.before_alloaction_start_view, R.layout.preferred_driver_view, R.layout.taxi_live_ride_pool_taxi_view, R.layout.taxi_live_ride_driver_details_view, R.layout.taxi_live_ride_join_status_members_view, R.layout.taxi_local_trip_details_view, R.layout.booked_for_other_view, R.layout.taxi_live_ride_payment_view, R.layout.share_taxi_ride_url, R.layout.taxi_live_ride_additional_payments_view, R.layout.taxi_live_ride_info_view, R.layout.taxi_live_ride_etiquette_view, R.layout.taxi_live_ride_offers_view, R.layout.taxi_live_ride_help_view, R.layout.taxi_live_ride_bottom_actions_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2 and 20 hold plain Views, and the constructor casts them to android.view.View
        // rather than to a binding type.
        sViewsWithIds.put(R.id.taxi_live_ride_carpool_rider_view, 1);
        sViewsWithIds.put(R.id.invite_contact_view, 2);
        sViewsWithIds.put(R.id.center_line, 20);
    }
    // listeners
    public OnClickListenerImpl mFragmentBookedForOthersClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root once and returns a 21-element array built from the two
     * static tables above.
     */
    public TaxiLiveRideContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects, so a slot that does not
     * match the layout throws ClassCastException here.
     */
    private TaxiLiveRideContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observed local fields, one per included binding, matching the
        // localFieldId cases 0 through 16 in onFieldChange.
        super(bindingComponent, root, 17
            , (com.syvitia.quickride.databinding.BeforeAlloactionStartViewBinding) bindings[5]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[2]
            , (com.syvitia.quickride.databinding.OutstationTaxiBookedViewBinding) bindings[4]
            , (com.syvitia.quickride.databinding.PreferredDriverViewBinding) bindings[6]
            , (com.syvitia.quickride.databinding.BookedForOtherViewBinding) bindings[11]
            , (com.syvitia.quickride.databinding.TaxiLiveRideAdditionalPaymentsViewBinding) bindings[14]
            , (com.syvitia.quickride.databinding.TaxiLiveRideBottomActionsViewBinding) bindings[19]
            , (android.view.View) bindings[1]
            , (com.syvitia.quickride.databinding.TaxiLiveRideDetailsViewBinding) bindings[3]
            , (com.syvitia.quickride.databinding.TaxiLiveRideDriverDetailsViewBinding) bindings[8]
            , (com.syvitia.quickride.databinding.TaxiLiveRideEtiquetteViewBinding) bindings[16]
            , (com.syvitia.quickride.databinding.TaxiLiveRideHelpViewBinding) bindings[18]
            , (com.syvitia.quickride.databinding.TaxiLiveRideInfoViewBinding) bindings[15]
            , (com.syvitia.quickride.databinding.TaxiLiveRideJoinStatusMembersViewBinding) bindings[9]
            , (com.syvitia.quickride.databinding.TaxiLiveRideOffersViewBinding) bindings[17]
            , (com.syvitia.quickride.databinding.TaxiLiveRidePaymentViewBinding) bindings[12]
            , (LinearLayout) bindings[0]
            , (com.syvitia.quickride.databinding.ShareTaxiRideUrlBinding) bindings[13]
            , (com.syvitia.quickride.databinding.TaxiLocalTripDetailsViewBinding) bindings[10]
            , (com.syvitia.quickride.databinding.TaxiLiveRidePoolTaxiViewBinding) bindings[7]
            );
        // Registers each included binding as contained, so a rebind the child requests is
        // forwarded up to this binding instead of being scheduled on its own.
        setContainedBinding(this.beforeAlloactionView);
        setContainedBinding(this.outstationTaxiBookedView);
        setContainedBinding(this.preferredDriverView);
        setContainedBinding(this.taxiBookedForOtherView);
        setContainedBinding(this.taxiLiveRideAdditionalPaymentsView);
        setContainedBinding(this.taxiLiveRideBottomActionsView);
        setContainedBinding(this.taxiLiveRideDetailsView);
        setContainedBinding(this.taxiLiveRideDriverDetailsView);
        setContainedBinding(this.taxiLiveRideEtiquetteView);
        setContainedBinding(this.taxiLiveRideHelpView);
        setContainedBinding(this.taxiLiveRideInfoView);
        setContainedBinding(this.taxiLiveRideJoinStatusMembersView);
        setContainedBinding(this.taxiLiveRideOffersView);
        setContainedBinding(this.taxiLiveRidePaymentView);
        // This view is not an include, so its tag is cleared instead of being registered as
        // contained.
        this.taxiLiveRideScheduledBookingView.setTag(null);
        setContainedBinding(this.taxiLiveShareRideView);
        setContainedBinding(this.taxiLocalTripDetailsView);
        setContainedBinding(this.taxiPoolMyTaxiView);
        // Links the root view back to this binding so that later lookups on the same root find it.
        setRootTag(root);
        // Must come last, because it sets the initial dirty bit and schedules the first pass only
        // after every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not |=, so any pending child bits are dropped. Example:
                // 0x100000 & 0x120000 = 0x100000, which is non-zero, so the fragment block in
                // executeBindings runs even if setFragment was never called.
                mDirtyFlags = 0x100000L;
        }
        // The children are invalidated after the lock is released, so no child call runs while
        // this object's monitor is held.
        taxiLiveRideDetailsView.invalidateAll();
        outstationTaxiBookedView.invalidateAll();
        beforeAlloactionView.invalidateAll();
        preferredDriverView.invalidateAll();
        taxiPoolMyTaxiView.invalidateAll();
        taxiLiveRideDriverDetailsView.invalidateAll();
        taxiLiveRideJoinStatusMembersView.invalidateAll();
        taxiLocalTripDetailsView.invalidateAll();
        taxiBookedForOtherView.invalidateAll();
        taxiLiveRidePaymentView.invalidateAll();
        taxiLiveShareRideView.invalidateAll();
        taxiLiveRideAdditionalPaymentsView.invalidateAll();
        taxiLiveRideInfoView.invalidateAll();
        taxiLiveRideEtiquetteView.invalidateAll();
        taxiLiveRideOffersView.invalidateAll();
        taxiLiveRideHelpView.invalidateAll();
        taxiLiveRideBottomActionsView.invalidateAll();
        // One rebind of this binding also covers the children, since executeBindings runs each of
        // them through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are read under the lock; the child checks that follow
            // run without it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in a fixed order and the first one with pending work ends the
        // scan, so false comes back only when all seventeen are clean.
        if (taxiLiveRideDetailsView.hasPendingBindings()) {
            return true;
        }
        if (outstationTaxiBookedView.hasPendingBindings()) {
            return true;
        }
        if (beforeAlloactionView.hasPendingBindings()) {
            return true;
        }
        if (preferredDriverView.hasPendingBindings()) {
            return true;
        }
        if (taxiPoolMyTaxiView.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveRideDriverDetailsView.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveRideJoinStatusMembersView.hasPendingBindings()) {
            return true;
        }
        if (taxiLocalTripDetailsView.hasPendingBindings()) {
            return true;
        }
        if (taxiBookedForOtherView.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveRidePaymentView.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveShareRideView.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveRideAdditionalPaymentsView.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveRideInfoView.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveRideEtiquetteView.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveRideOffersView.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveRideHelpView.hasPendingBindings()) {
            return true;
        }
        if (taxiLiveRideBottomActionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 4, 8 and 12 go to the fragment, view and view model setters. The cast
        // throws ClassCastException for an object of another type, while null passes through. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((TaxiLiveRideContentView) variable);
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
    public void setFragment(@Nullable TaxiLiveRideFragment Fragment) {
        // Stores the reference first, then sets bit 17 (0x20000) under the lock, then notifies
        // observers of property 4 and asks for a rebind. executeBindings reads the stored
        // reference, not the argument.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable TaxiLiveRideViewModel Viewmodel) {
        // Follows the same sequence as setFragment, but with bit 19 (0x80000) and property 12.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable TaxiLiveRideContentView view) {
        // Only keeps the reference: it sets no dirty bit, sends no property change and requests no
        // rebind.
        this.mView = view;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to all seventeen included bindings, so each of them uses the owner
        // this binding was given.
        super.setLifecycleOwner(lifecycleOwner);
        taxiLiveRideDetailsView.setLifecycleOwner(lifecycleOwner);
        outstationTaxiBookedView.setLifecycleOwner(lifecycleOwner);
        beforeAlloactionView.setLifecycleOwner(lifecycleOwner);
        preferredDriverView.setLifecycleOwner(lifecycleOwner);
        taxiPoolMyTaxiView.setLifecycleOwner(lifecycleOwner);
        taxiLiveRideDriverDetailsView.setLifecycleOwner(lifecycleOwner);
        taxiLiveRideJoinStatusMembersView.setLifecycleOwner(lifecycleOwner);
        taxiLocalTripDetailsView.setLifecycleOwner(lifecycleOwner);
        taxiBookedForOtherView.setLifecycleOwner(lifecycleOwner);
        taxiLiveRidePaymentView.setLifecycleOwner(lifecycleOwner);
        taxiLiveShareRideView.setLifecycleOwner(lifecycleOwner);
        taxiLiveRideAdditionalPaymentsView.setLifecycleOwner(lifecycleOwner);
        taxiLiveRideInfoView.setLifecycleOwner(lifecycleOwner);
        taxiLiveRideEtiquetteView.setLifecycleOwner(lifecycleOwner);
        taxiLiveRideOffersView.setLifecycleOwner(lifecycleOwner);
        taxiLiveRideHelpView.setLifecycleOwner(lifecycleOwner);
        taxiLiveRideBottomActionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the included binding (0 to 16), and fieldId 0 is the only change
        // that counts. For example, localFieldId 5 goes to onChangeTaxiLiveRideDetailsView and ORs
        // in 0x20. Returning true tells the caller that a rebind is needed; an unknown
        // localFieldId or a nonzero fieldId returns false.
        switch (localFieldId) {
            case 0 :
                // taxiLiveRideAdditionalPaymentsView changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeTaxiLiveRideJoinStatusMembersView(fieldId);
            case 2 :
                return onChangeTaxiLiveShareRideView(fieldId);
            case 3 :
                return onChangePreferredDriverView(fieldId);
            case 4 :
                return onChangeTaxiLiveRideInfoView(fieldId);
            case 5 :
                return onChangeTaxiLiveRideDetailsView(fieldId);
            case 6 :
                return onChangeTaxiLiveRideOffersView(fieldId);
            case 7 :
                return onChangeTaxiLiveRideBottomActionsView(fieldId);
            case 8 :
                return onChangeOutstationTaxiBookedView(fieldId);
            case 9 :
                return onChangeTaxiLiveRideDriverDetailsView(fieldId);
            case 10 :
                return onChangeTaxiLiveRideHelpView(fieldId);
            case 11 :
                return onChangeTaxiBookedForOthersView(fieldId);
            case 12 :
                return onChangeTaxiLiveRidePoolTaxiView(fieldId);
            case 13 :
                return onChangeBeforeAlloactionView(fieldId);
            case 14 :
                return onChangeTaxiLocalTripDetailsView(fieldId);
            case 15 :
                return onChangeTaxiLiveRideEtiquetteView(fieldId);
            case 16 :
                return onChangeTaxiLiveRidePaymentView(fieldId);
        }
        return false;
    }
    /**
     * Every onChange helper below has this shape: fieldId 0 sets exactly one bit, from 0x2 up to
     * 0x10000, and any other fieldId leaves the flags alone and returns false.
     */
    public final boolean onChangeTaxiLiveRideJoinStatusMembersView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiLiveShareRideView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreferredDriverView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiLiveRideInfoView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20). Neither mask tested in executeBindings includes this bit or any other child
     * bit, so such a bit only makes hasPendingBindings report true until the next pass clears it.
     */
    public final boolean onChangeTaxiLiveRideDetailsView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiLiveRideOffersView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiLiveRideBottomActionsView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOutstationTaxiBookedView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiLiveRideDriverDetailsView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiLiveRideHelpView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) belongs to taxiBookedForOtherView, which is reached here through localFieldId
     * 11.
     */
    public final boolean onChangeTaxiBookedForOthersView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiLiveRidePoolTaxiView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBeforeAlloactionView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiLocalTripDetailsView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiLiveRideEtiquetteView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the highest child bit, 16 (0x10000); bits 17, 19 and 20 carry the fragment, the view
     * model and the invalidateAll marker.
     */
    public final boolean onChangeTaxiLiveRidePaymentView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside the lock. A setter that runs during this pass
        // therefore sets a fresh bit and gets a pass of its own instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment and view model are read once into locals, so every child in this pass
        // receives the same pair.
        com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment fragment = mFragment;
        // Stays null unless a non-null fragment is present, in which case the setOnClickListener
        // call below clears the click handler.
        android.view.View.OnClickListener fragmentBookedForOthersClickedAndroidViewViewOnClickListener = null;
        com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel viewmodel = mViewmodel;

        // 0x120000 is bit 17 (fragment set) plus bit 20 (invalidateAll). For example, after only
        // setViewmodel the flags are 0x80000, and 0x80000 & 0x120000 = 0, so the listener is not
        // touched.
        if ((dirtyFlags & 0x120000L) != 0) {
            if (fragment != null) {
                // read fragment::bookedForOthersClicked(android.view.View)
                if (mFragmentBookedForOthersClickedAndroidViewViewOnClickListener == null) {
                    mFragmentBookedForOthersClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentBookedForOthersClickedAndroidViewViewOnClickListener = mFragmentBookedForOthersClickedAndroidViewViewOnClickListener.setValue(fragment);
            }
        }

        // Uses the same mask as above. Sixteen included bindings get setFragment, while
        // taxiBookedForOtherView gets only the click listener on its root view.
        if ((dirtyFlags & 0x120000L) != 0) {
            this.beforeAlloactionView.setFragment(fragment);
            this.outstationTaxiBookedView.setFragment(fragment);
            this.preferredDriverView.setFragment(fragment);
            // When fragment is null the listener is null too, which removes any click handler left
            // over from an earlier pass.
            this.taxiBookedForOtherView.getRoot().setOnClickListener(fragmentBookedForOthersClickedAndroidViewViewOnClickListener);
            this.taxiLiveRideAdditionalPaymentsView.setFragment(fragment);
            this.taxiLiveRideBottomActionsView.setFragment(fragment);
            this.taxiLiveRideDetailsView.setFragment(fragment);
            this.taxiLiveRideDriverDetailsView.setFragment(fragment);
            this.taxiLiveRideEtiquetteView.setFragment(fragment);
            this.taxiLiveRideHelpView.setFragment(fragment);
            this.taxiLiveRideInfoView.setFragment(fragment);
            this.taxiLiveRideJoinStatusMembersView.setFragment(fragment);
            this.taxiLiveRideOffersView.setFragment(fragment);
            this.taxiLiveRidePaymentView.setFragment(fragment);
            this.taxiLiveShareRideView.setFragment(fragment);
            this.taxiLocalTripDetailsView.setFragment(fragment);
            this.taxiPoolMyTaxiView.setFragment(fragment);
        }
        // 0x180000 is bit 19 (view model set) plus bit 20. Fifteen children receive the view
        // model; taxiBookedForOtherView and taxiLiveShareRideView are not given it.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.beforeAlloactionView.setViewmodel(viewmodel);
            this.outstationTaxiBookedView.setViewmodel(viewmodel);
            this.preferredDriverView.setViewmodel(viewmodel);
            this.taxiLiveRideAdditionalPaymentsView.setViewmodel(viewmodel);
            this.taxiLiveRideBottomActionsView.setViewmodel(viewmodel);
            this.taxiLiveRideDetailsView.setViewmodel(viewmodel);
            this.taxiLiveRideDriverDetailsView.setViewmodel(viewmodel);
            this.taxiLiveRideEtiquetteView.setViewmodel(viewmodel);
            this.taxiLiveRideHelpView.setViewmodel(viewmodel);
            this.taxiLiveRideInfoView.setViewmodel(viewmodel);
            this.taxiLiveRideJoinStatusMembersView.setViewmodel(viewmodel);
            this.taxiLiveRideOffersView.setViewmodel(viewmodel);
            this.taxiLiveRidePaymentView.setViewmodel(viewmodel);
            this.taxiLocalTripDetailsView.setViewmodel(viewmodel);
            this.taxiPoolMyTaxiView.setViewmodel(viewmodel);
        }
        // Runs whatever the flags are, so each child flushes what it has pending, including values
        // just pushed into it, before this pass returns.
        executeBindingsOn(taxiLiveRideDetailsView);
        executeBindingsOn(outstationTaxiBookedView);
        executeBindingsOn(beforeAlloactionView);
        executeBindingsOn(preferredDriverView);
        executeBindingsOn(taxiPoolMyTaxiView);
        executeBindingsOn(taxiLiveRideDriverDetailsView);
        executeBindingsOn(taxiLiveRideJoinStatusMembersView);
        executeBindingsOn(taxiLocalTripDetailsView);
        executeBindingsOn(taxiBookedForOtherView);
        executeBindingsOn(taxiLiveRidePaymentView);
        executeBindingsOn(taxiLiveShareRideView);
        executeBindingsOn(taxiLiveRideAdditionalPaymentsView);
        executeBindingsOn(taxiLiveRideInfoView);
        executeBindingsOn(taxiLiveRideEtiquetteView);
        executeBindingsOn(taxiLiveRideOffersView);
        executeBindingsOn(taxiLiveRideHelpView);
        executeBindingsOn(taxiLiveRideBottomActionsView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that clicks are forwarded to; it is replaced on each pass where the
         * fragment mask matches.
         */
        public TaxiLiveRideFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener in that case
         * instead of this object.
         */
        public OnClickListenerImpl setValue(TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the fragment's bookedForOthersClicked.
            this.value.bookedForOthersClicked(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taxiLiveRideAdditionalPaymentsView
        flag 1 (0x2L): taxiLiveRideJoinStatusMembersView
        flag 2 (0x4L): taxiLiveShareRideView
        flag 3 (0x8L): preferredDriverView
        flag 4 (0x10L): taxiLiveRideInfoView
        flag 5 (0x20L): taxiLiveRideDetailsView
        flag 6 (0x40L): taxiLiveRideOffersView
        flag 7 (0x80L): taxiLiveRideBottomActionsView
        flag 8 (0x100L): outstationTaxiBookedView
        flag 9 (0x200L): taxiLiveRideDriverDetailsView
        flag 10 (0x400L): taxiLiveRideHelpView
        flag 11 (0x800L): taxiBookedForOtherView
        flag 12 (0x1000L): taxiPoolMyTaxiView
        flag 13 (0x2000L): beforeAlloactionView
        flag 14 (0x4000L): taxiLocalTripDetailsView
        flag 15 (0x8000L): taxiLiveRideEtiquetteView
        flag 16 (0x10000L): taxiLiveRidePaymentView
        flag 17 (0x20000L): fragment
        flag 19 (0x80000L): viewmodel
        flag 20 (0x100000L): null
    flag mapping end*/
}
