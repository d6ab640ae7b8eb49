/*
 * Concrete binding for the time-slot layout. It maps the layout's views into a fifteen-slot array,
 * passes them to the superclass and keeps a bit mask of pending changes. Setting the fragment or
 * local view marks a bit and requests a rebind. executeBindings then takes and clears the mask
 * under the lock and wires the click listeners of the time-slot text and the extra-info icon
 * through small reusable listener objects. The view model is only stored, and no field is
 * observed, so onFieldChange always returns false.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;

public class TaxiPoolTimeSlotViewBindingImpl extends TaxiPoolTimeSlotViewBinding  {

    /**
     * Maps view resource ids to slots in the bindings array. Slots 0 to 2 are not listed here;
     * they are the root, the time-slot text and the extra-info icon, whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taxi_pool_date_slot, 3);
        sViewsWithIds.put(R.id.taxi_pool_view_ll, 4);
        sViewsWithIds.put(R.id.taxi_pool_fare, 5);
        sViewsWithIds.put(R.id.line_view, 6);
        sViewsWithIds.put(R.id.cabin_text, 7);
        sViewsWithIds.put(R.id.luggage_bag, 8);
        sViewsWithIds.put(R.id.taxi_pool_note, 9);
        sViewsWithIds.put(R.id.line_view1, 10);
        sViewsWithIds.put(R.id.exclusive_taxi_rl, 11);
        sViewsWithIds.put(R.id.exclusive_taxi_text, 12);
        sViewsWithIds.put(R.id.exclusiveTaxiSwitch, 13);
        sViewsWithIds.put(R.id.exclusive_fare_tv, 14);
    }
    // listeners
    public OnClickListenerImpl mViewOnClickSelectPickTimeAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mFragmentExtraPickupFareAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs. The
     * bits used are 0x1 for the fragment, 0x2 for the local view and 0x8 for a full refresh.
     */
    public long mDirtyFlags = -1L;

    public TaxiPoolTimeSlotViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, for indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private TaxiPoolTimeSlotViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange ignoring every change. Each slot
        // is cast in the superclass parameter order; for example, slot 1 becomes taxiPoolTimeSlot
        // and slot 0 becomes taxiPoolView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.extraInfo1.setTag(null);
        this.taxiPoolTimeSlot.setTag(null);
        this.taxiPoolView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass visits both listener branches even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, since 0x8 alone already selects
                // every branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 5, 9 and 13 route to the fragment, local view and view model setters. Any other id
     * returns false so the caller knows the variable was not taken, and an object of the wrong
     * type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment) variable);
        }
        else if (9 == variableId) {
            setView((com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView) variable);
        }
        else if (13 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 5 are notified before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setView(@Nullable com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel Viewmodel) {
        // This only stores the reference: it sets no dirty bit, sends no notification and requests
        // no rebind, and executeBindings never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass re-marks
        // its bit for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaxiBookingFragment fragment = mFragment;
        TaxiBookingLocalView view = mView;
        OnClickListenerImpl viewOnClickSelectPickTime = null;
        OnClickListenerImpl1 fragmentExtraPickupFare = null;

        // 0x9 tests the fragment bit or the full-refresh bit. For example, after setView alone the
        // mask is 0x2. 0x2 & 0x9 is 0, so the extra-info listener is left alone, while 0x2 & 0xa
        // is 2, so the time-slot listener is reset.
        if ((dirtyFlags & 0x9L) != 0 && fragment != null) {
            if (mFragmentExtraPickupFareAndroidViewViewOnClickListener == null) {
                mFragmentExtraPickupFareAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            fragmentExtraPickupFare = mFragmentExtraPickupFareAndroidViewViewOnClickListener.setValue(fragment);
        }
        if ((dirtyFlags & 0xaL) != 0 && view != null) {
            if (mViewOnClickSelectPickTimeAndroidViewViewOnClickListener == null) {
                mViewOnClickSelectPickTimeAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewOnClickSelectPickTime = mViewOnClickSelectPickTimeAndroidViewViewOnClickListener.setValue(view);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // If the fragment is null the local stays null, and this clears the icon's click
            // listener.
            this.extraInfo1.setOnClickListener(fragmentExtraPickupFare);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Likewise, a null local view clears the time-slot text's click listener.
            this.taxiPoolTimeSlot.setOnClickListener(viewOnClickSelectPickTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView value;
        /**
         * One listener instance is reused across passes. Returning null for a null value lets
         * executeBindings clear the view's listener instead of attaching one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls selectPickTime on the local view from the latest setValue, passing the clicked
            // view.
            this.value.selectPickTime(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment value;
        public OnClickListenerImpl1 setValue(com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls extraPickupFare on the fragment from the latest setValue, passing the clicked
            // view.
            this.value.extraPickupFare(arg0);
        }
    }
}
