/*
 * Binds the rental section: it finds its seven views at construction and, whenever the rental view
 * object changes, points one shared click listener at it for both start-time texts. setView
 * records bit 0x2 and requests a rebind, and invalidateAll sets 0x8. executeBindings takes and
 * clears the bits under the lock and rewires when either is present. The fragment and view model
 * are only stored and trigger no pass.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingRentalView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;


import androidx.databinding.DataBindingComponent;
public class TaxiBookingRentalViewBindingImpl extends TaxiBookingRentalViewBinding {

    /**
     * Slots 3 to 6 are located by these ids; slots 0 to 2 are the views whose tags the constructor
     * resets.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rental_fare_km_recycler, 3);
        sViewsWithIds.put(R.id.ic_start_time, 4);
        sViewsWithIds.put(R.id.ic_km_hr_info, 5);
        sViewsWithIds.put(R.id.package_info_txt, 6);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    public long dirtyFlags = -1L;

    public TaxiBookingRentalViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the highest index the constructor reads, 6, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TaxiBookingRentalViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        // Tags on slots 0 to 2 are reset; the root is then tagged, and the first pass is scheduled
        // last, once all fields exist.
        this.startTimeView.setTag(null);
        this.timeTv.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright, since it alone passes the 0xa mask in executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a pass is owed.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false so the caller knows this layout lacks the variable.
            if (4 == variableId) {
                setFragment((TaxiBookingFragment) variable);
        }
        else if (8 == variableId) {
                setView((TaxiBookingRentalView) variable);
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
        // Stored only: no bit, no rebind, and nothing here reads the fragment.
        this.mFragment = Fragment;
    }
    @Override
    public void setView(@Nullable TaxiBookingRentalView View) {
        // Stores first, then sets bit 0x2 under the lock, so the pass requested next reads the new
        // view; notifyPropertyChanged informs registered callbacks.
        this.mView = View;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable TaxiBookingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear together under the lock, so a bit set meanwhile is either handled
            // now or kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaxiBookingRentalView view = mView;
        OnClickListenerImpl pickTimeClick = null;
        // Example: after only setView, dirtyFlags is 0x2 and 0x2 & 0xa is 0x2, so the listener is
        // rebuilt; right after construction 0x8 & 0xa is 0x8, with the same result. A null view
        // leaves the listener null.
        if ((dirtyFlags & 0xaL) != 0 && view != null) {
            pickTimeClick = (((pickTimeListener == null) ? (pickTimeListener = new OnClickListenerImpl()) : pickTimeListener).setValue(view));
        }
        // Applied even with a null view, which removes the listeners from both texts.
        if ((dirtyFlags & 0xaL) != 0) {
            // Both texts get the same instance, so a click on either calls selectPickTime on the
            // same view object.
            this.timeTv.setOnClickListener(pickTimeClick);
            this.tvStartTime.setOnClickListener(pickTimeClick);
        }
    }
    /**
     * Forwards each click to selectPickTime on the held rental view, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public TaxiBookingRentalView value;
        public OnClickListenerImpl setValue(TaxiBookingRentalView value) {
            this.value = value;
            // Returns null for a null target so the result can clear a listener directly.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.selectPickTime(arg0);
        }
    }

    /**
     * Created on the first pass with a non-null view and reused afterwards, with only its target
     * replaced.
     */
    public OnClickListenerImpl pickTimeListener;
}
