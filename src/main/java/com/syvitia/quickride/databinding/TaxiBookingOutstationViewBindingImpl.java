/*
 * Binds the outstation trip section of a taxi booking screen: it finds its views once at
 * construction, then wires click listeners from the fragment and the outstation view object
 * whenever those variables change. Setters record which variable changed in dirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the object lock and attaches
 * only the listeners whose inputs changed. Bit 0x1 stands for the fragment, 0x2 for the view
 * object and 0x8 for a full refresh, so masks 0x9 and 0xa pick the fragment-driven and view-driven
 * listeners. Listener objects are cached in fields and reused across passes.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;


import androidx.databinding.DataBindingComponent;
public class TaxiBookingOutstationViewBindingImpl extends TaxiBookingOutstationViewBinding {

    /**
     * Maps layout ids to slots in the bindings array; slots 6 to 17 are located through these ids,
     * leaving slots 0 to 5 for the views found another way.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.outstation_way_ll, 6);
        sViewsWithIds.put(R.id.iv_one_way, 7);
        sViewsWithIds.put(R.id.tv_one_way, 8);
        sViewsWithIds.put(R.id.view_line_one_way_bottom, 9);
        sViewsWithIds.put(R.id.iv_round_trip, 10);
        sViewsWithIds.put(R.id.tv_round_trip, 11);
        sViewsWithIds.put(R.id.view_line_round_trip_bottom, 12);
        sViewsWithIds.put(R.id.trip_time_ll, 13);
        sViewsWithIds.put(R.id.iv_time_one_way, 14);
        sViewsWithIds.put(R.id.tv_date_time_one_way, 15);
        sViewsWithIds.put(R.id.iv_time_round_trip, 16);
        sViewsWithIds.put(R.id.tv_date_time_round_trip, 17);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8, the
     * full-refresh bit, so the first pass binds every listener.
     */
    public long dirtyFlags = -1L;

    public TaxiBookingOutstationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree once into an 18-slot array; the size must be the highest slot
        // the constructor reads, 17, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private TaxiBookingOutstationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means this binding observes no fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[16]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (View) bindings[9]
            , (View) bindings[12]
        );
        this.extraInfo.setTag(null);
        this.outstationTimeView.setTag(null);
        this.rlDateOneWay.setTag(null);
        this.rlDateRoundTrip.setTag(null);
        this.rlOneWay.setTag(null);
        this.rlRoundTrip.setTag(null);
        // The root is tagged with this binding before invalidateAll, which must come last because
        // it schedules the first executeBindings and needs every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone already passes both masks in executeBindings, so any
        // earlier bits add nothing.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; there is no nested binding here to
            // consult.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids outside the three handled ones leave variableSet false, telling the caller this
            // layout has no such variable; a value of the wrong type for a known id fails at the
            // cast.
            if (4 == variableId) {
                setFragment((TaxiBookingFragment) variable);
        }
        else if (8 == variableId) {
                setView((TaxiBookingOutStationView) variable);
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
    public void setFragment(@Nullable TaxiBookingFragment Fragment) {
        // Stores first, then sets bit 0x1 under the lock, so the pass triggered by requestRebind
        // reads the new fragment; notifyPropertyChanged informs any registered callbacks.
        this.mFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable TaxiBookingOutStationView View) {
        // Same pattern with bit 0x2; a null view still marks the binding dirty, and the next pass
        // then clears the four view-driven listeners.
        this.mView = View;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable TaxiBookingViewModel Viewmodel) {
        // Only stores the reference: no bit is set, no rebind is requested, and executeBindings
        // reads nothing from the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so a setter that runs meanwhile either lands in this
        // snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the fields once so every listener in this pass targets the same objects.
        TaxiBookingFragment fragment = mFragment;
        TaxiBookingOutStationView view = mView;
        OnClickListenerImpl4 extraPickupFareClick = null;
        OnClickListenerImpl roundTripClick = null;
        OnClickListenerImpl1 returnDateClick = null;
        OnClickListenerImpl2 startDateClick = null;
        OnClickListenerImpl3 oneWayClick = null;
        // Example: after only setFragment, dirtyFlags is 0x1; 0x1 & 0x9 is nonzero while 0x1 & 0xa
        // is zero, so only extraInfo is rewired. A null fragment leaves the listener null.
        if ((dirtyFlags & 0x9L) != 0 && fragment != null) {
            extraPickupFareClick = (((pickupFareListener == null) ? (pickupFareListener = new OnClickListenerImpl4()) : pickupFareListener).setValue(fragment));
        }
        // Cached listeners are reused; setValue swaps the target and returns the same instance.
        if ((dirtyFlags & 0xaL) != 0 && view != null) {
            roundTripClick = (((roundTripListener == null) ? (roundTripListener = new OnClickListenerImpl()) : roundTripListener).setValue(view));
            returnDateClick = (((returnDateListener == null) ? (returnDateListener = new OnClickListenerImpl1()) : returnDateListener).setValue(view));
            startDateClick = (((startDateListener == null) ? (startDateListener = new OnClickListenerImpl2()) : startDateListener).setValue(view));
            oneWayClick = (((oneWayListener == null) ? (oneWayListener = new OnClickListenerImpl3()) : oneWayListener).setValue(view));
        }
        // Runs even when the fragment is null, so in that case extraInfo loses its listener
        // instead of keeping an old target.
        if ((dirtyFlags & 0x9L) != 0) {
            this.extraInfo.setOnClickListener(extraPickupFareClick);
        }
        // Same for the four trip controls: a null view clears all four listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rlDateOneWay.setOnClickListener(startDateClick);
            this.rlDateRoundTrip.setOnClickListener(returnDateClick);
            this.rlOneWay.setOnClickListener(oneWayClick);
            this.rlRoundTrip.setOnClickListener(roundTripClick);
        }
    }
    /**
     * Forwards clicks on the round trip control to the held view object; the other listener
     * classes differ only in the method they call and, for OnClickListenerImpl4, in targeting the
     * fragment.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public TaxiBookingOutStationView value;
        public OnClickListenerImpl setValue(TaxiBookingOutStationView value) {
            this.value = value;
            // Returning null for a null target lets callers pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.selectRoundTrip(arg0);
        }
    }

    /**
     * Created on the first pass with a non-null view and kept for later passes, with only its
     * target replaced.
     */
    public OnClickListenerImpl roundTripListener;
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public TaxiBookingOutStationView value;
        public OnClickListenerImpl1 setValue(TaxiBookingOutStationView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.selectReturnDate(arg0);
        }
    }

    public OnClickListenerImpl1 returnDateListener;
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public TaxiBookingOutStationView value;
        public OnClickListenerImpl2 setValue(TaxiBookingOutStationView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.selectStartDate(arg0);
        }
    }

    public OnClickListenerImpl2 startDateListener;
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        public TaxiBookingOutStationView value;
        public OnClickListenerImpl3 setValue(TaxiBookingOutStationView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.selectOneWay(arg0);
        }
    }

    public OnClickListenerImpl3 oneWayListener;
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        public TaxiBookingFragment value;
        public OnClickListenerImpl4 setValue(TaxiBookingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls the fragment rather than the outstation view, matching the fragment bit 0x1
            // that controls this listener.
            this.value.extraPickupFare(arg0);
        }
    }

    public OnClickListenerImpl4 pickupFareListener;
}
