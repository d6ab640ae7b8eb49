/*
 * Fills the abstract block_etiquette_adapter binding. The constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a two-slot array: slot 0 is the root
 * RelativeLayout and slot 1 is the view with id block_reason. Those slots are passed up as the two
 * fields. The layout binds no variables and observes nothing, so a scheduled rebind only clears
 * mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class BlockEtiquetteAdapterBindingImpl extends BlockEtiquetteAdapterBinding
{

    /**
     * Tells mapBindings which array slot each id fills. Slot 0 belongs to the root, so the ids
     * start at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.block_reason, 1);
    }

    /**
     * -1 sets every bit, so the binding counts as dirty from the moment it is constructed.
     */
    public long mDirtyFlags = -1L;

    public BlockEtiquetteAdapterBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private BlockEtiquetteAdapterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects)
    {
        super(bindingComponent, view, 0
                , (AppCompatCheckBox) objects[1]
                , (RelativeLayout) objects[0]
        );
        // Clears the root's layout tag after mapping. setRootTag then ties this binding to the
        // root view, and invalidateAll queues the first pass.
        this.rlBlockReason.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // No expressions are evaluated here; running a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Sets one dirty bit under the same lock that hasPendingBindings reads. requestRebind
            // then schedules executeBindings, which resets the flags to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Reports every variable id as handled without storing anything.
        return true;
    }

}
