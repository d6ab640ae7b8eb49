/*
 * Concrete popup binding: it maps R.id.array_list to slot 1 of a two-slot array, with the root
 * RelativeLayout at slot 0, and hands slot 1 to the ListView field. invalidateAll sets the dirty
 * flag at the end of construction, hasPendingBindings reads it, and executeBindings clears it
 * without updating any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RideViewSelectedParticipantPopupBindingImpl extends RideViewSelectedParticipantPopupBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.array_list, 1);
    }

    public RideViewSelectedParticipantPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots hold the root plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RideViewSelectedParticipantPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ListView) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's tag is cleared on the line above, then this binding is recorded on the root
        // view.
        setRootTag(root);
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
        // Accepts any variable id and stores nothing.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
