/*
 * Completes the favourite-location item binding. It finds the root and the name view in a 2-slot
 * array, passes them to the superclass, clears the root's tag and marks a rebind as pending. No
 * expressions are bound, so executeBindings only resets the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class FavLocationItemsBindingImpl extends FavLocationItemsBinding  {

    /**
     * Only the name view needs an id entry (slot 1), because the root always takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fav_location_name, 1);
    }

    public FavLocationItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and fav_location_name at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FavLocationItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag on the root, which is the same view that was just stored in the
        // LinearLayout field.
        this.LinearLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first pending rebind follows full construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit replaces the all-ones start value and keeps the binding pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means pending, from construction until executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole binding pass here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
