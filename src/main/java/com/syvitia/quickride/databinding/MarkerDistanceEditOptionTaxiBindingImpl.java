/*
 * Concrete binding for marker_distance_edit_option_taxi. The constructor maps seven id-tagged
 * views plus the RelativeLayout root into an array, fills the parent's fields and marks itself
 * dirty. No variables or observable fields exist, and executeBindings only clears mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class MarkerDistanceEditOptionTaxiBindingImpl extends MarkerDistanceEditOptionTaxiBinding {

    /**
     * Slots 1 to 7 are for the named views and slot 0 is the root, so mapBindings below asks for
     * 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_route, 1);
        sViewsWithIds.put(R.id.distance_duration, 2);
        sViewsWithIds.put(R.id.tv_marker_duration_text, 3);
        sViewsWithIds.put(R.id.tv_marker_distance_text, 4);
        sViewsWithIds.put(R.id.no_of_tolls_tv, 5);
        sViewsWithIds.put(R.id.edit_iv, 6);
        sViewsWithIds.put(R.id.arrow, 7);
    }
    public long mDirtyFlags = -1L;

    public MarkerDistanceEditOptionTaxiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MarkerDistanceEditOptionTaxiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's alphabetical field order, so slots are read out of order:
        // arrow from bindings[7], editRoute from bindings[1] and tvMarkerDurationText from
        // bindings[3].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared just before this, then setRootTag attaches this binding
        // to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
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
}
