/*
 * Concrete binding for before_alloaction_start_view whose work is mostly coordinating four
 * included layouts. The constructor maps 20 slots (root at 0, includes at 1 to 4, named views at 5
 * to 19), registers the includes as contained bindings and invalidates everything. Invalidation,
 * the pending check, the lifecycle owner and execution are each forwarded to the four includes.
 * Changes in the includes reach onFieldChange as local fields 0 to 3 and set flags 0x1 to 0x8. The
 * three variables are stored but update no view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.SearchingBestDriverView;
import com.syvitia.quickride.androidapp.util.RoundedLayout;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class BeforeAlloactionStartViewBindingImpl extends BeforeAlloactionStartViewBinding  {

    /**
     * Describes the includes placed inside slot 0, the root. Each layout name pairs with the slot
     * index and layout resource at the same array position.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count, matching the mapBindings call below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"taxi_fare_change_view", "taxi_live_ride_instant_booking_reschedule_view", "taxi_live_ride_instant_booking_high_fare_view", "taxi_live_ride_instant_booking_success"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.taxi_fare_change_view,
                R.layout.taxi_live_ride_instant_booking_reschedule_view,
                R.layout.taxi_live_ride_instant_booking_high_fare_view,
                R.layout.taxi_live_ride_instant_booking_success});
        // Slots 5 to 19 hold views found by id; slots 1 to 4 hold the includes and slot 0 holds
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_rl, 5);
        sViewsWithIds.put(R.id.iv_car, 6);
        sViewsWithIds.put(R.id.in_progress_tv, 7);
        sViewsWithIds.put(R.id.wait_tv, 8);
        sViewsWithIds.put(R.id.allocation_in_progress_animation, 9);
        sViewsWithIds.put(R.id.taxi_call_layout, 10);
        sViewsWithIds.put(R.id.iv_call_option, 11);
        sViewsWithIds.put(R.id.call_image, 12);
        sViewsWithIds.put(R.id.allocating_time_rl, 13);
        sViewsWithIds.put(R.id.circular_progress_rl, 14);
        sViewsWithIds.put(R.id.allocation_progress_animation, 15);
        sViewsWithIds.put(R.id.circular_progress_bar, 16);
        sViewsWithIds.put(R.id.actionView, 17);
        sViewsWithIds.put(R.id.cancel, 18);
        sViewsWithIds.put(R.id.view, 19);
    }

    public BeforeAlloactionStartViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private BeforeAlloactionStartViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the four included bindings, whose changes come back through
        // onFieldChange.
        super(bindingComponent, root, 4
            ,(RelativeLayout)bindings[17]
            ,(RelativeLayout)bindings[13]
            ,(LottieAnimationView)bindings[9]
            ,(LottieAnimationView)bindings[15]
            ,(LinearLayout)bindings[0]
            ,(AppCompatImageView)bindings[12]
            ,(AppCompatTextView)bindings[18]
            ,(ProgressBar)bindings[16]
            ,(RoundedLayout)bindings[14]
            ,(AppCompatTextView)bindings[7]
            ,(AppCompatImageView)bindings[11]
            ,(AppCompatImageView)bindings[6]
            ,(RelativeLayout)bindings[5]
            ,(TaxiLiveRideInstantBookingHighFareViewBinding) bindings[3]
            ,(TaxiLiveRideInstantBookingRescheduleViewBinding) bindings[2]
            ,(TaxiLiveRideInstantBookingSuccessBinding) bindings[4]
            ,(RelativeLayout)bindings[10]
            ,(TaxiFareChangeViewBinding) bindings[1]
            ,(View)bindings[19]
            ,(AppCompatTextView)bindings[8]
            );
        this.bookingProgressBottomSheet.setTag(null);
        // Marks each include as contained in this binding, so rebinds the include requests go
        // through this one.
        setContainedBinding(this.taxiBookingHighFareView);
        setContainedBinding(this.taxiBookingRescheduleView);
        setContainedBinding(this.taxiBookingSuccessView);
        setContainedBinding(this.taxiFareChangeLyt);
        setRootTag(root);
        // Invalidate all binding fields
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is this binding's invalidate-all bit. The includes are invalidated
                // separately just below.
                mDirtyFlags = 0x80L;
        }
        taxiFareChangeLyt.invalidateAll();
        taxiBookingRescheduleView.invalidateAll();
        taxiBookingHighFareView.invalidateAll();
        taxiBookingSuccessView.invalidateAll();
        // Requested after the includes are invalidated, so the rebind finds them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any include still has work. The includes are checked in the
        // order executeBindings runs them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taxiFareChangeLyt.hasPendingBindings()) {
            return true;
        }
        if (taxiBookingRescheduleView.hasPendingBindings()) {
            return true;
        }
        if (taxiBookingHighFareView.hasPendingBindings()) {
            return true;
        }
        if (taxiBookingSuccessView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable ids: 4 fragment, 8 view, 12 viewmodel
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((SearchingBestDriverView) variable);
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
    public void setFragment(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment Fragment) {
        // Only stores the fragment: no dirty bit, no notifyPropertyChanged and no rebind, so no
        // view changes. setView and setViewmodel behave the same way.
        this.mFragment = Fragment;
    }

    @Override
    public void setView(SearchingBestDriverView View) {
        this.mView = View;
    }

    @Override
    public void setViewmodel(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each include's local field to its dirty bit: 0 to 0x1 (success), 1 to 0x2 (high
        // fare), 2 to 0x4 (reschedule) and 3 to 0x8 (fare change). Only fieldId 0 counts; any
        // other fieldId returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onHighFareChanged(fieldId);
            case 2 :
                return onRescheduleChanged(fieldId);
            case 3 :
                return onFareChangeChanged(fieldId);
        }
        return false;
    }
    /**
     * Example: a change in the fare-change include arrives as localFieldId 3 with fieldId 0. It
     * sets bit 0x8 and returns true.
     */
    public final boolean onFareChangeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHighFareChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRescheduleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to each include, so they observe with the owner this
        // binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        taxiFareChangeLyt.setLifecycleOwner(lifecycleOwner);
        taxiBookingRescheduleView.setLifecycleOwner(lifecycleOwner);
        taxiBookingHighFareView.setLifecycleOwner(lifecycleOwner);
        taxiBookingSuccessView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag, including the include bits, without reading them. The rest of the
            // rebind only runs each include's pending bindings.
            mDirtyFlags = 0;
        }
        // Runs the includes in the same order that invalidateAll invalidates them.
        executeBindingsOn(taxiFareChangeLyt);
        executeBindingsOn(taxiBookingRescheduleView);
        executeBindingsOn(taxiBookingHighFareView);
        executeBindingsOn(taxiBookingSuccessView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taxiBookingSuccessView
        flag 1 (0x2L): taxiBookingHighFareView
        flag 2 (0x4L): taxiBookingRescheduleView
        flag 3 (0x8L): taxiFareChangeLyt
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
