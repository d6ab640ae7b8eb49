/*
 * Concrete binding for the fare change view layout. The public constructor collects twelve slots:
 * the root at 0 and eleven mapped views at 1 to 11. The private constructor reorders them to match
 * the superclass's alphabetical parameter list. After clearing the root tag and registering itself
 * on the root, it requests a first rebind, but executeBindings only clears mDirtyFlags, so no view
 * changes. setVariable keeps nothing, and onFieldChange matches the zero observable fields given
 * to the superclass.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiFareChangeViewBindingImpl extends TaxiFareChangeViewBinding  {

    /**
     * Slot numbers come from this map, not from constructor order: for example change_fare_desc is
     * slot 4, and bindings[4] becomes the first view argument, changeFareDesc.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_fare_rl, 1);
        sViewsWithIds.put(R.id.fare_change_rl, 2);
        sViewsWithIds.put(R.id.change_fare_title, 3);
        sViewsWithIds.put(R.id.change_fare_desc, 4);
        sViewsWithIds.put(R.id.change_fare_info_icon, 5);
        sViewsWithIds.put(R.id.changed_fare_txt, 6);
        sViewsWithIds.put(R.id.changed_fare_amount_txt, 7);
        sViewsWithIds.put(R.id.fare_changing_rl, 8);
        sViewsWithIds.put(R.id.change_fare_minus_icon, 9);
        sViewsWithIds.put(R.id.fare_slider, 10);
        sViewsWithIds.put(R.id.change_fare_plus_icon, 11);
    }
    public long mDirtyFlags = -1L;

    public TaxiFareChangeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private TaxiFareChangeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.slider.Slider) bindings[10]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline, so mDirtyFlags stays nonzero
        // until that pass runs.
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
        // Every id is reported as handled and the value is discarded, since this layout binding
        // holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
