/*
 * Concrete binding for the group chat layout. mapBindings fills a four-element array using the
 * static id table, with the root RelativeLayout at index 0, and the private constructor passes the
 * three found views to the parent. Because the binding has no variables or observed fields, its
 * only state is dirtyFlags: invalidateAll sets it and executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class CreateNewGroupChatLayoutBindingImpl extends CreateNewGroupChatLayoutBinding  {

    /**
     * Slots 1 to 3 match the indices read in the private constructor. Slot 0 belongs to the root,
     * hence the size 4 given to mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll; any nonzero value means a
     * pass is pending.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.rl_group, 1);
        viewIdToIndex.put(R.id.new_group_image, 2);
        viewIdToIndex.put(R.id.view, 3);
    }

    public CreateNewGroupChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex
                ));
    }
    private CreateNewGroupChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order. new_group_image is slot 2 but the first view
        // argument; rl_group is slot 1 and comes second.
        super(bindingComponent, root, 0
, (AppCompatImageView) bindings[2],(RelativeLayout) bindings[1],(View) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The cast above throws if the layout root is not a RelativeLayout. setRootTag then ties
        // this binding to the root view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Schedules executeBindings, which is the only place dirtyFlags returns to 0.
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
        // Nothing is stored for any id, and true is returned regardless.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is no expression to apply, so the pass only clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
