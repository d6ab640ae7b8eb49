/*
 * Concrete binding for the toast layout. mapBindings fills a two-element array, with the root
 * LinearLayout at index 0 and the view with id custom_toast_message at index 1, which the
 * constructor passes to the parent. With no variables or observed fields, the binding cycle just
 * sets dirtyFlags in invalidateAll and clears it in executeBindings.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class CustomToastBindingImpl extends CustomToastBinding  {

    /**
     * Slot 1 is the only view slot; with the root at slot 0, the array size is 2.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Initial -1 is overwritten with 1 by the constructor; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.custom_toast_message, 1);
    }

    public CustomToastBindingImpl(DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex
                ));
    }
    private CustomToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The cast above requires the layout root to be a LinearLayout. setRootTag stores this
        // binding on the root for later lookup.
        this.setRootTag(root);
        // Leaves the binding dirty so one rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flag.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There is no variable to hold, so every id gets true and the value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is clearing the flag, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
