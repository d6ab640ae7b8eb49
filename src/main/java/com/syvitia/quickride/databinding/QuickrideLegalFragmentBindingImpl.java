/*
 * Builds the legal fragment binding from an inflated ScrollView tree. It maps the root into slot 0
 * and two id-tagged containers into slots 1 and 2, then passes those slots to the base class. With
 * no variables or observed fields, mDirtyFlags only moves between 1 after invalidateAll and 0
 * after executeBindings.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class QuickrideLegalFragmentBindingImpl extends QuickrideLegalFragmentBinding {

    /**
     * Slot 1 is privacy_policy_lyt and slot 2 is terms_layout; the constructor reads the same
     * indexes.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.privacy_policy_lyt, 1);
        sparseIntArray.put(R.id.terms_layout, 2);
    }

    public QuickrideLegalFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 is the root slot plus two id slots; it must grow with sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private QuickrideLegalFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Both slots are cast to LinearLayout, so the views with these ids must be LinearLayouts.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        // All bits are set until invalidateAll below writes 1.
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to apply, so executing only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 and then schedules a rebind that will reset it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No fields are observed, so no change report is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Accepts every id without storing anything, since the layout has no variables.
        return true;
    }
}
