/*
 * Finds the six id'd views of the location saving alert dialog under a RelativeLayout root and
 * passes them to LocationSavingAlertDialogBinding. It then stores itself on the root and marks
 * itself dirty. executeBindings only clears that flag, since no variables or observed fields
 * exist.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class LocationSavingAlertDialogBindingImpl extends LocationSavingAlertDialogBinding  {

    /**
     * titleLayout and locationTypeImageView use camel case ids while the rest use underscores.
     * Each id maps to a slot from 1 to 6, so the array has 7 slots with the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.locationTypeImageView, 2);
        sViewsWithIds.put(R.id.location_saving_alert_title_tv, 3);
        sViewsWithIds.put(R.id.buttons_view, 4);
        sViewsWithIds.put(R.id.positive_button, 5);
        sViewsWithIds.put(R.id.negative_button, 6);
    }

    public LocationSavingAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LocationSavingAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to RelativeLayout below, while slots 1 and 4 are passed as LinearLayouts.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (LinearLayout) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
