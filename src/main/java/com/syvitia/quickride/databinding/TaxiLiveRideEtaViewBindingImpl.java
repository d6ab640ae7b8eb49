/*
 * Implements the ETA view binding for a layout whose views are only looked up and never bound to
 * expressions. Six ids map to slots 1 to 6 around the root at slot 0, and no observable fields are
 * tracked. The setters just store their values, and executeBindings only clears the dirty flags,
 * so binding never touches the views. hasPendingBindings is true only from invalidateAll until the
 * next bind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideETAView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
public class TaxiLiveRideEtaViewBindingImpl extends TaxiLiveRideEtaViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 6 must stay below the array size of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eta_expired_error_view, 1);
        sViewsWithIds.put(R.id.eta_expired_time_textview, 2);
        sViewsWithIds.put(R.id.eta_expired_distance_textview, 3);
        sViewsWithIds.put(R.id.eta_more_action, 4);
        sViewsWithIds.put(R.id.eta_crossed_error_view, 5);
        sViewsWithIds.put(R.id.crossed, 6);
    }

    /**
     * After construction only invalidateAll writes a nonzero value here, and the setters never
     * mark it.
     */
    public long mDirtyFlags = -1L;

    public TaxiLiveRideEtaViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TaxiLiveRideEtaViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false. The
        // slots are cast in the parent's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2], (AppCompatImageView) bindings[4]);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setFragment((TaxiLiveRideFragment) variable);
        } else if (8 == variableId) {
            this.setView((TaxiLiveRideETAView) variable);
        } else if (12 == variableId) {
            this.setViewmodel((TaxiLiveRideViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(@Nullable TaxiLiveRideFragment Fragment) {
        // Stores the fragment without marking a dirty bit, notifying observers or requesting a
        // rebind.
        this.mFragment = Fragment;
    }

    @Override
    public void setView(@Nullable TaxiLiveRideETAView View) {
        this.mView = View;
    }

    @Override
    public void setViewmodel(@Nullable TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only clears the flags, which makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }
}
