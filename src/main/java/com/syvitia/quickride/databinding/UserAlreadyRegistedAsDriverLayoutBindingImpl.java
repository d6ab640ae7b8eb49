/*
 * Concrete binding for the user_already_registed_as_driver_layout layout. On construction it walks
 * the inflated tree once, takes the root LinearLayout and the description TextView by slot, and
 * then tracks a single dirty bit. The layout has no variables or observed fields, so a rebind only
 * clears that bit and never writes to a view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class UserAlreadyRegistedAsDriverLayoutBindingImpl extends UserAlreadyRegistedAsDriverLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the description view in slot 1 of the array mapBindings fills; slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.description, 1);
    }

    public UserAlreadyRegistedAsDriverLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 2 slots, root at 0 and description at 1, matching sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private UserAlreadyRegistedAsDriverLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, then this stores the binding on the root so it
        // can be looked up from the view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this leaves it at 1, so
        // the first scheduled rebind still counts as pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports true for any id and stores nothing, since this layout declares no variables.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view needs updating, so running bindings only resets the flags; afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
