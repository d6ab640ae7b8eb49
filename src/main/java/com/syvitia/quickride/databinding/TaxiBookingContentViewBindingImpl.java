/*
 * Wires the taxi booking content layout to its host view object. Clicks on the pickup, drop, swap
 * and support-call views go to four reusable listener stubs, each of which forwards the click to a
 * TaxiBookingContentView method. Three included layouts (local, outstation and rental) are held as
 * nested bindings. Their invalidation, pending state, execution and lifecycle owner all follow
 * this binding's. mDirtyFlags holds the shared state: setView, child field changes and full
 * invalidation set bits, and executeBindings snapshots and clears the mask under the lock. It
 * re-attaches the listeners only when bit 0x10 or bit 0x40 is set, then always runs the three
 * child bindings. The fragment and view model are stored, but no binding here reads them.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingContentView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class TaxiBookingContentViewBindingImpl extends TaxiBookingContentViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The three included layouts sit inside the view at slot 1, and their bindings land in
        // slots 12, 13 and 14 in the order listed.
        sIncludes.setIncludes(1
            , new String[] {"taxi_booking_local_view", "taxi_booking_outstation_view", "taxi_booking_rental_view"}, new int[] {12, 13, 14}, new int[] {R.layout.taxi_booking_local_view, R.layout.taxi_booking_outstation_view,
                R.layout.taxi_booking_rental_view});
        // Slots 0 to 10 are absent from this table; those are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taxi_title, 11);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.second_level_rv, 16);
        sViewsWithIds.put(R.id.available_taxi_layout, 17);
        sViewsWithIds.put(R.id.available_taxi_rv, 18);
        sViewsWithIds.put(R.id.taxi_error_view, 19);
        sViewsWithIds.put(R.id.taxi_error_icon, 20);
        sViewsWithIds.put(R.id.error_message, 21);
        sViewsWithIds.put(R.id.error_message_sub, 22);
        sViewsWithIds.put(R.id.call_icon, 23);
        sViewsWithIds.put(R.id.support_call_no, 24);
    }
    /**
     * Each listener stub is created on first use and then kept, so later rebinds only swap the
     * view it forwards to.
     */
    public OnClickListenerImpl callSupportListener;
    public OnClickListenerImpl1 selectDropListener;
    public OnClickListenerImpl2 selectPickupListener;
    public OnClickListenerImpl3 swapLocationsListener;
    /**
     * The bits mean the following: 0x1, 0x2 and 0x4 mark changes in local fields 0, 1 and 2, 0x10
     * marks a new view, and 0x40 marks full invalidation. Starting with all bits set keeps the
     * binding pending until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TaxiBookingContentViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TaxiBookingContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the three cases in onFieldChange.
        // cvBase receives slot 0, the root view.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[18]
            , (AppCompatImageView) bindings[23]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (TaxiBookingOutstationViewBinding) bindings[13]
            , (TaxiBookingRentalViewBinding) bindings[14]
            , (CardView) bindings[15]
            , (RecyclerView) bindings[16]
            , (ShimmerFrameLayout) bindings[9]
            , (TaxiBookingLocalViewBinding) bindings[12]
            , (AppCompatTextView) bindings[24]
            , (RelativeLayout) bindings[10]
            , (AppCompatImageView) bindings[20]
            , (RelativeLayout) bindings[19]
            , (View) bindings[11]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[4]
            , (View) bindings[7]
            );
        // Clears the tag on each view taken from slots 0 to 10.
        this.cvBase.setTag(null);
        this.ivGreenCircle.setTag(null);
        this.ivRedCircle.setTag(null);
        this.ivSwap.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.outstationTimeView);
        setContainedBinding(this.rentalView);
        this.shimmerViewContainer.setTag(null);
        setContainedBinding(this.startTimeView);
        this.supportCallRl.setTag(null);
        this.tvFromLocation.setTag(null);
        this.tvToLocation.setTag(null);
        this.viewFrom.setTag(null);
        this.viewTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. 0x40 falls inside the 0x50 mask, so the
                // next executeBindings re-attaches every click listener.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated as well, because their bindings run from this binding's
        // executeBindings.
        startTimeView.invalidateAll();
        outstationTimeView.invalidateAll();
        rentalView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each child in turn, and the first
        // pending one returns true at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startTimeView.hasPendingBindings()) {
            return true;
        }
        if (outstationTimeView.hasPendingBindings()) {
            return true;
        }
        if (rentalView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4, 8 and 12 select fragment, view and viewmodel. Any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (4 == variableId) {
            setFragment((TaxiBookingFragment) variable);
        }
        else if (8 == variableId) {
            setView((TaxiBookingContentView) variable);
        }
        else if (12 == variableId) {
            setViewmodel((TaxiBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(TaxiBookingFragment Fragment) {
        // Stores the fragment without setting a dirty bit or requesting a rebind, since no binding
        // here reads it. setViewmodel behaves the same way.
        this.mFragment = Fragment;
    }
    @Override
    public void setView(TaxiBookingContentView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 is what makes executeBindings rebuild the listeners for the new view.
            mDirtyFlags |= 0x10L;
        }
        // Announces property 8, the same id that setVariable routes to setView.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(TaxiBookingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which tracked field fired, and only fieldId 0 counts as a change. Any
        // other combination returns false and leaves the flags alone.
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
                return onChangeRentalView(fieldId);
            case 2 :
                return onChangeStartTimeView(fieldId);
        }
        return false;
    }
    /**
     * Records a change from local field 1 as bit 0x2.
     */
    public final boolean onChangeRentalView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a change from local field 2 as bit 0x4.
     */
    public final boolean onChangeStartTimeView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setView during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mView is read once into a local, so all four listeners forward to the same instance even
        // if setView runs meanwhile.
        TaxiBookingContentView view = mView;
        OnClickListenerImpl callSupportListener = null;
        OnClickListenerImpl1 selectDropListener = null;
        OnClickListenerImpl2 selectPickupListener = null;
        OnClickListenerImpl3 swapLocationsListener = null;

        // 0x50 combines the view bit 0x10 with full invalidation 0x40. For example, a rental view
        // change alone sets 0x2, and since 0x2 & 0x50 is 0 the listeners are left as they are.
        if ((dirtyFlags & 0x50L) != 0) {



                // With a null view every listener stays null, and the next block removes the click
                // handlers.
                if (view != null) {
                    // read view::callSupportTeam
                    callSupportListener = ((this.callSupportListener == null) ? (this.callSupportListener = new OnClickListenerImpl()) : this.callSupportListener).setValue(view);
                    // read view::selectDropLocation
                    selectDropListener = ((this.selectDropListener == null) ? (this.selectDropListener = new OnClickListenerImpl1()) : this.selectDropListener).setValue(view);
                    // read view::selectPickupLocation
                    selectPickupListener = ((this.selectPickupListener == null) ? (this.selectPickupListener = new OnClickListenerImpl2()) : this.selectPickupListener).setValue(view);
                    // read view::swapLocations
                    swapLocationsListener = ((this.swapLocationsListener == null) ? (this.swapLocationsListener = new OnClickListenerImpl3()) : this.swapLocationsListener).setValue(view);
                }
        }
        // Each stub is shared: the pickup listener goes on the green circle, the from text and
        // viewFrom, and the drop listener goes on the red circle, the to text and viewTo.
        if ((dirtyFlags & 0x50L) != 0) {
            this.ivGreenCircle.setOnClickListener(selectPickupListener);

            this.ivRedCircle.setOnClickListener(selectDropListener);

            this.ivSwap.setOnClickListener(swapLocationsListener);

            this.supportCallRl.setOnClickListener(callSupportListener);

            this.tvFromLocation.setOnClickListener(selectPickupListener);
            this.tvToLocation.setOnClickListener(selectDropListener);
            this.viewFrom.setOnClickListener(selectPickupListener);
            this.viewTo.setOnClickListener(selectDropListener);
        }
        // The child bindings run on every pass, whatever bits were set, after this binding's own
        // updates.
        executeBindingsOn(startTimeView);
        executeBindingsOn(outstationTimeView);
        executeBindingsOn(rentalView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the view that clicks are forwarded to; each rebind replaces it.
         */
        public TaxiBookingContentView value;
        /**
         * Returns null for a null view, so the caller removes the click handler rather than
         * attaching a stub that would call through null.
         */
        public OnClickListenerImpl setValue(TaxiBookingContentView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.callSupportTeam(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public TaxiBookingContentView value;
        public OnClickListenerImpl1 setValue(TaxiBookingContentView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.selectDropLocation(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public TaxiBookingContentView value;
        public OnClickListenerImpl2 setValue(TaxiBookingContentView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.selectPickupLocation(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        public TaxiBookingContentView value;
        public OnClickListenerImpl3 setValue(TaxiBookingContentView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.swapLocations(arg0); 
        }
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down to each included binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.startTimeView.setLifecycleOwner(lifecycleOwner);
        this.outstationTimeView.setLifecycleOwner(lifecycleOwner);
        this.rentalView.setLifecycleOwner(lifecycleOwner);
    }
}
