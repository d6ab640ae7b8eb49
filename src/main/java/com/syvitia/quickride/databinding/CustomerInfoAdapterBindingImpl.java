/*
 * Concrete binding for the customer info row. mapBindings fills a five-element array using the
 * static id table, with the root LinearLayout at index 0, and the private constructor passes slots
 * 1 to 4 to the parent in its alphabetical parameter order. With no variables or observed fields,
 * its state is only dirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class CustomerInfoAdapterBindingImpl extends CustomerInfoAdapterBinding  {

    /**
     * Four view slots plus the root slot give the array size 5 used in mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Nonzero marks a pending pass; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.info_layout, 1);
        viewIdToIndex.put(R.id.info_text, 2);
        viewIdToIndex.put(R.id.indicator, 3);
        viewIdToIndex.put(R.id.below_title, 4);
    }

    public CustomerInfoAdapterBindingImpl(DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex
                ));
    }
    private CustomerInfoAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is reversed for the first two arguments: bindings[4] (below_title) comes
        // first, then bindings[3] (indicator), then bindings[1] (info_layout) and bindings[2]
        // (info_text).
        super(bindingComponent, root, 0
, (View) bindings[4],(AppCompatImageView) bindings[3],(LinearLayout) bindings[1],(TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The cast above requires a LinearLayout root. setRootTag then stores this binding on the
        // root for later lookup.
        this.setRootTag(root);
        // Leaves the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it now, so the flag remains set until
        // then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted with true, but nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so the pass only clears the flag, and hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
