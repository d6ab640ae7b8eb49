/*
 * Concrete binding for the activity_viewredemption layout: mapBindings fills a ten-slot array
 * using sViewsWithIds, and the private constructor casts the slots into the parent's fields. A
 * single dirty flag records whether the scheduled binding pass has run. There are no variables or
 * observed fields, so executeBindings only clears that flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ActivityViewredemptionBindingImpl extends ActivityViewredemptionBinding {

    /**
     * Ids map to slots 1 to 9, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.redemption_layout, 1);
        sViewsWithIds.put(R.id.wallet_image, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.redemption_status, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.processed_time, 6);
        sViewsWithIds.put(R.id.points_lyt, 7);
        sViewsWithIds.put(R.id.redms_value, 8);
        sViewsWithIds.put(R.id.points, 9);
    }

    public ActivityViewredemptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the root slot plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityViewredemptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from sViewsWithIds, not from position: date is the first argument but reads
        // bindings[3], because R.id.date maps to 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first pass.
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
        // Returns true for every id without storing anything, since the class has no variable
        // fields.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
