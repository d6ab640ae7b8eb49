/*
 * Fills the abstract block_etiquette_list_adapter binding. The constructor maps the inflated tree
 * into two slots with ViewDataBinding.mapBindings: slot 0 is the root and slot 1 is the view with
 * id block_reason. These become rlBlockReason and blockReason. With no variables or observed
 * fields, each rebind only resets mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class BlockEtiquetteListAdapterBindingImpl extends BlockEtiquetteListAdapterBinding
{

    /**
     * Assigns array slots by view id for mapBindings. Slot 0 is the root, so block_reason takes 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.block_reason, 1);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public BlockEtiquetteListAdapterBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // The 2 is the array length: the root plus the one mapped id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private BlockEtiquetteListAdapterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects)
    {
        super(bindingComponent, view, 0
                , (AppCompatRadioButton) objects[1]
                , (RelativeLayout) objects[0]
        );
        // Removes the root's layout tag. setRootTag then registers this binding on the root before
        // invalidateAll requests the first pass.
        this.rlBlockReason.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // No expressions to evaluate, so a pass only clears the dirty state.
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
            // Marks the binding dirty under lock, then requestRebind schedules executeBindings to
            // clear it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Answers true for any id and keeps nothing.
        return true;
    }

}
