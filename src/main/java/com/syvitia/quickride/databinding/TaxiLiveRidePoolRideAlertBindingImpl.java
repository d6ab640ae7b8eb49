/*
 * Concrete binding for taxi_live_ride_pool_ride_alert that finds four views once and binds no
 * data. The id table drives mapBindings, which fills an array whose slots the private constructor
 * forwards to the parent; the dirty-flag methods only mark and clear a pending pass since there
 * are no expressions.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TaxiLiveRidePoolRideAlertBindingImpl extends TaxiLiveRidePoolRideAlertBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // open_alter_alert_rl, alter_alert_icon, taxi_pool_alert_tv and alert_separator_view get
        // slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.open_alter_alert_rl, 1);
        sViewsWithIds.put(R.id.alter_alert_icon, 2);
        sViewsWithIds.put(R.id.taxi_pool_alert_tv, 3);
        sViewsWithIds.put(R.id.alert_separator_view, 4);
    }

    public TaxiLiveRidePoolRideAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TaxiLiveRidePoolRideAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes alertSeparatorView, 2 alterAlertIcon, 1 openAlterAlertRl and 3
        // taxiPoolAlertTv; the root in slot 0 must be a RelativeLayout for the cast to succeed
        // before setRootTag registers this binding on it.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with executeBindings, so the set and the clear never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero, including the all-ones initial value, means a pass is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the entire pass here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
