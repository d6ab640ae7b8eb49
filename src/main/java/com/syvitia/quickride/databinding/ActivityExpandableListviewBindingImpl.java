/*
 * Concrete binding for the expandable list layout: it finds the ExpandableListView by id, keeps
 * the view model given through setVariable or setViewModel, and tracks pending work in
 * mDirtyFlags. The layout has no binding expressions, so executeBindings only clears the flags.
 * Setting the view model leaves the flags and the rebind schedule untouched.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.help.viewModel.ExpandableCustomerInfoViewModel;

public class ActivityExpandableListviewBindingImpl extends ActivityExpandableListviewBinding  {

    /**
     * One id is mapped, to slot 1, with the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exp_support_items, 1);
    }
    /**
     * All bits set, so the binding stays pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityExpandableListviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout and the expandable list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityExpandableListviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExpandableListView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Asks for a first rebind before any view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set; hasPendingBindings only tests whether the value is nonzero.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; for any other id the result is false and nothing is
        // stored.
        if (12 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setViewModel((ExpandableCustomerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ExpandableCustomerInfoViewModel ViewModel) {

        // Only keeps the reference; no dirty bit and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass, since there is nothing to evaluate.
            mDirtyFlags = 0L;
        }
    }
}
