/*
 * Wires two click listeners on the taxi pool tab: the extra-info image calls the fragment's
 * extraPickupFare, and the time-slot text calls the local view's selectPickTime. Setting the
 * fragment or the view stores it, sets its dirty bit (0x1 or 0x2) and requests a rebind.
 * executeBindings then copies and clears the flags under the lock. It updates only the listeners
 * whose own bit, or the full-rebind bit 0x8, is set. Each listener object is created once and
 * reused: setValue swaps its target and returns null for a null target, which leaves the view with
 * no listener.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;

public class TaxiPoolTabViewBindingImpl extends TaxiPoolTabViewBinding {

    /**
     * Slots 0–2 are absent from this table. They hold the root, the time-slot text and the
     * extra-info image, the views this class binds, and their tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taxi_pool_date_slot, 3);
        sViewsWithIds.put(R.id.taxi_pool_view_ll, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.fare_view, 7);
        sViewsWithIds.put(R.id.payable_fare, 8);
        sViewsWithIds.put(R.id.initial_fare, 9);
        sViewsWithIds.put(R.id.line_view, 10);
        sViewsWithIds.put(R.id.cabin_text, 11);
        sViewsWithIds.put(R.id.luggage_bag, 12);
        sViewsWithIds.put(R.id.taxi_pool_note, 13);
        sViewsWithIds.put(R.id.line_view1, 14);
        sViewsWithIds.put(R.id.exclusive_taxi_rl, 15);
        sViewsWithIds.put(R.id.exclusive_taxi_text, 16);
        sViewsWithIds.put(R.id.exclusiveTaxiSwitch, 17);
        sViewsWithIds.put(R.id.exclusive_fare_tv, 18);
    }
    // listeners
    public OnClickListenerImpl viewListener;
    /**
     * Created lazily on the first pass that has a fragment and kept for later passes; only its
     * target changes.
     */
    public OnClickListenerImpl1 fragmentListener;

    public TaxiPoolTabViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots, indices 0 to 18, which cover the three tagged views and the sixteen ids in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private TaxiPoolTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.extraInfo1.setTag(null);
        this.taxiPoolTimeSlot.setTag(null);
        this.taxiPoolView.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x8. It matches both masks in executeBindings, so the
        // first pass sets or clears both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 10 are the same ids that setFragment and setView pass to
        // notifyPropertyChanged. Any id other than 6, 10 or 14 stores nothing and returns false.
        if (6 == variableId) {
            setFragment((TaxiBookingFragment) variable);
        }
        else if (10 == variableId) {
            setView((TaxiBookingLocalView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((TaxiBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(TaxiBookingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps bits that are already pending: setting the fragment and then the view
            // before a pass gives 0x3, and that one pass updates both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setView(TaxiBookingLocalView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(TaxiBookingViewModel Viewmodel) {
        // Stores the reference only. No dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during the pass sets a
        // fresh bit for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaxiBookingFragment fragment = mFragment;
        TaxiBookingLocalView view = mView;
        android.view.View.OnClickListener fragmentExtraPickupFareAndroidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener viewSelectPickTimeAndroidViewViewOnClickListener1 = null;
        // 0x9 is the fragment bit 0x1 plus the full bit 0x8. After setFragment alone the flags are
        // 0x1: 0x1 & 0x9 = 0x1 runs this branch, while 0x1 & 0xa = 0 skips the time-slot branch.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null fragment leaves the local listener null, and the null is then set on the
            // view, which removes its click handler.
            if (fragment != null) {
                // read fragment::extraPickupFare
                android.view.View.OnClickListener fragmentExtraPickupFareAndroidViewViewOnClickListener = (((fragmentListener == null) ? (fragmentListener = new OnClickListenerImpl1()) : fragmentListener).setValue(fragment));
                fragmentExtraPickupFareAndroidViewViewOnClickListener1 = fragmentExtraPickupFareAndroidViewViewOnClickListener;
            }
        }
        // 0xa is the view bit 0x2 plus the full bit 0x8, so only setView or a full rebind reaches
        // this branch.
        if ((dirtyFlags & 0xaL) != 0) {

            if (view != null) {
                // read view::selectPickTime
                android.view.View.OnClickListener viewSelectPickTimeAndroidViewViewOnClickListener = (((viewListener == null) ? (viewListener = new OnClickListenerImpl()) : viewListener).setValue(view));
                viewSelectPickTimeAndroidViewViewOnClickListener1 = viewSelectPickTimeAndroidViewViewOnClickListener;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Applied even when null, so clearing the fragment also clears the click handling of
            // the extra-info image.
            this.extraInfo1.setOnClickListener(fragmentExtraPickupFareAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.taxiPoolTimeSlot.setOnClickListener(viewSelectPickTimeAndroidViewViewOnClickListener1);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public TaxiBookingLocalView value;
        /**
         * Returning null for a null target lets executeBindings pass the result straight to
         * setOnClickListener and detach the handler.
         */
        public OnClickListenerImpl setValue(TaxiBookingLocalView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so a later setValue on this shared instance also
            // redirects clicks on a view that was wired earlier.
            this.value.selectPickTime(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public TaxiBookingFragment value;
        public OnClickListenerImpl1 setValue(TaxiBookingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same reuse rule as the time-slot listener: the fragment in value at click time
            // receives the call.
            this.value.extraPickupFare(arg0);
        }
    }
    // dirty flag: 0x1 fragment, 0x2 view, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
