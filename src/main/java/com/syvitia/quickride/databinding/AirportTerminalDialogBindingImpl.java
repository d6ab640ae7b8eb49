/*
 * Concrete binding for airport_terminal_dialog that only locates views and has no variables or
 * expressions. The constructor maps nine slots, hands slots 1 to 8 to the parent's fields and
 * marks the binding dirty. executeBindings then only clears that flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class AirportTerminalDialogBindingImpl extends AirportTerminalDialogBinding  {

    /**
     * Maps the layout id of each of the eight named views to its slot; slot 0 is left for the root
     * NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.terminal_rl, 1);
        sViewsWithIds.put(R.id.select_relevant_terminal, 2);
        sViewsWithIds.put(R.id.cancel_icon_image_view, 3);
        sViewsWithIds.put(R.id.separator_view, 4);
        sViewsWithIds.put(R.id.terminal1, 5);
        sViewsWithIds.put(R.id.separator_view2, 6);
        sViewsWithIds.put(R.id.terminal2, 7);
        sViewsWithIds.put(R.id.separator_view3, 8);
    }

    public AirportTerminalDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is one slot for the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AirportTerminalDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(AppCompatImageView)bindings[3]
            ,(AppCompatTextView)bindings[2]
            ,(View)bindings[4]
            ,(View)bindings[6]
            ,(View)bindings[8]
            ,(AppCompatTextView)bindings[5]
            ,(AppCompatTextView)bindings[7]
            ,(RelativeLayout)bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidate all binding fields
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because nothing else is tracked. hasPendingBindings stays
                // true until executeBindings clears it.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write into views, so clearing the dirty flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
