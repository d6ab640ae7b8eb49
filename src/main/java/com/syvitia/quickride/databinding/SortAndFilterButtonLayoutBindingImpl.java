/*
 * Concrete binding for sort_and_filter_button_layout, which has no variables or expressions, so
 * its rebind cycle only sets and clears a dirty flag. The public constructor maps the view tree
 * into an array once. The private constructor then hands the array slots to the parent's fields,
 * tags the root and schedules the first rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class SortAndFilterButtonLayoutBindingImpl extends SortAndFilterButtonLayoutBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.filter_and_sort_floating_layout, 1);
        sparseIntArray.put(R.id.sort_floating_layout, 2);
        sparseIntArray.put(R.id.sort_text_view, 3);
        sparseIntArray.put(R.id.filter_button_view, 4);
        sparseIntArray.put(R.id.multi_invite_layout, 5);
        sparseIntArray.put(R.id.multi_invite_button, 6);
    }

    public SortAndFilterButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size of 7 covers the root plus the six ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private SortAndFilterButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to fit the parent's parameter order. For example, slot 4
        // (filter_button_view) becomes filterButtonView, the second view argument.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[4], (Button) bindings[6], (RelativeLayout) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Once the root's layout tag is cleared, this stores the binding on the root view so it
        // can be found from that view later.
        setRootTag(view);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings only clears the flag. The lock is
        // the same one invalidateAll takes when it writes mDirtyFlags.
        synchronized (this) {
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set, without storing anything.
        return true;
    }
}
