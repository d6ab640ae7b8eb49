/*
 * Concrete binding for the customer info layout: it finds the RecyclerView by id, keeps the view
 * model passed through setVariable or setViewModel, and tracks pending work in mDirtyFlags. The
 * layout has no binding expressions, so executeBindings only clears the flags. Storing a view
 * model does not by itself mark the binding dirty or request a rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.help.viewModel.CustomerInfoViewModel;

public class ActivityCustomerInfoBindingImpl extends ActivityCustomerInfoBinding  {

    /**
     * One id is mapped, to slot 1; slot 0 is the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.support_items, 1);
    }
    /**
     * All bits set, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityCustomerInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityCustomerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Requests the first rebind; the view model may still be null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set here; any nonzero value reads as pending in hasPendingBindings.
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
        // Variable id 12 is the only id accepted; any other id returns false so the caller knows
        // the value was not taken.
        if (12 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setViewModel((CustomerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CustomerInfoViewModel ViewModel) {

        // Only keeps the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pass; there are no expressions to evaluate.
            mDirtyFlags = 0L;
        }
    }
}
