/*
 * Builds the line separator binding by finding its three id'd views under a RelativeLayout root in
 * one mapBindings pass and passing them to LineSeparatorViewWithTextBinding. It keeps only a dirty
 * flag. invalidateAll sets it and asks for a rebind, executeBindings clears it, and no view values
 * are ever set.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class LineSeparatorViewWithTextBindingImpl extends LineSeparatorViewWithTextBinding  {

    /**
     * view_line_with_or_txt gets slot 1, or_text 2 and view_line_without_or_txt 3. With the root
     * at 0, mapBindings needs 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line_with_or_txt, 1);
        sViewsWithIds.put(R.id.or_text, 2);
        sViewsWithIds.put(R.id.view_line_without_or_txt, 3);
    }

    public LineSeparatorViewWithTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LineSeparatorViewWithTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the base constructor's order, not slot order: or_text from
        // slot 2 comes first, then slot 1, then slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (View) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
