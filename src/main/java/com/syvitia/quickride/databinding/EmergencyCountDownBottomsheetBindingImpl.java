/*
 * Binds an inflated emergency countdown tree by mapping the root and five child views into an
 * array for the parent constructor. It also stores a fragment passed through setVariable or
 * setFragment. A dirty flag tracks pending work: invalidateAll sets 0x2 and requests a rebind, and
 * executeBindings clears it without writing to any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;


import androidx.databinding.DataBindingComponent;
public class EmergencyCountDownBottomsheetBindingImpl extends EmergencyCountDownBottomsheetBinding  {

    /**
     * Child view id to bindings slot, with slot 0 for the root, so mapBindings needs 6 slots. For
     * example, R.id.timer_tv maps to 3, so bindings[3] becomes timerTv.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_msg, 1);
        sViewsWithIds.put(R.id.count_down, 2);
        sViewsWithIds.put(R.id.timer_tv, 3);
        sViewsWithIds.put(R.id.alert_confirmation_msg, 4);
        sViewsWithIds.put(R.id.cancle_emergency_alert_button, 5);
    }

    public EmergencyCountDownBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private EmergencyCountDownBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (Button) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root from bindings[0] had its tag cleared just above; setRootTag now stores this
        // binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is 0x2 rather than 0x1. hasPendingBindings only tests for a nonzero value,
                // so the choice of bit does not change what it reports.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled, and its value is cast to TaxiLiveRideFragment. A null is stored as
        // is, while an object of another type throws ClassCastException. Any other id returns
        // false and changes nothing.
        if (4 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting a dirty bit or requesting a rebind, so setting it
     * changes no view.
     */
    @Override
    public void setFragment(@Nullable TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads neither mFragment nor any view. It only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
