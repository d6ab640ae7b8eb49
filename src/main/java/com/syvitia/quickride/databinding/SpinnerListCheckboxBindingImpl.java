/*
 * Concrete binding for spinner_list_checkbox, which has no variables or expressions. The public
 * constructor gathers the root and two child views into an array. The private constructor passes
 * the children to the parent, clears the root tag, registers the binding on the root and schedules
 * the first rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class SpinnerListCheckboxBindingImpl extends SpinnerListCheckboxBinding {
    /**
     * Gives text slot 1 and checkbox slot 2, while slot 0 holds the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text, 1);
        sparseIntArray.put(R.id.checkbox, 2);
    }

    public SpinnerListCheckboxBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size of 3 is the root plus the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private SpinnerListCheckboxBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The checkbox in slot 2 comes first, matching the parent's parameter order, and the text
        // in slot 1 comes second.
        super(bindingComponent, view, 0, (CheckBox) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Runs after the root's layout tag has been cleared, and stores this binding on the root
        // view so it can be looked up from it.
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings resets it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is no expression to evaluate, so this only resets the flag under the lock shared
        // with invalidateAll.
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
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing it.
        return true;
    }
}
