/*
 * Concrete binding for the status message entry dialog. It resolves the layout's eight id-tagged
 * views into an array and hands them to the base class. It then keeps a single dirty flag that
 * only records whether a rebind is pending. The layout binds no variables and observes no fields,
 * so executeBindings has nothing to write to the views and only clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class StatusMessageEntryDialogBindingImpl extends StatusMessageEntryDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 reserved for the root. For
     * example, R.id.title lands in bindings[1], which the constructor passes as the title
     * argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cancel_btn, 2);
        sViewsWithIds.put(R.id.statusMessage_alert_title, 3);
        sViewsWithIds.put(R.id.statusMessageEditText, 4);
        sViewsWithIds.put(R.id.view_below_input_status_msg, 5);
        sViewsWithIds.put(R.id.buttons_view, 6);
        sViewsWithIds.put(R.id.status_save_button, 7);
        sViewsWithIds.put(R.id.center_line, 8);
    }
    /**
     * Starts as -1, so every bit is set until invalidateAll in the constructor narrows it to 0x1.
     * Any nonzero value means bindings are pending.
     */
    public long dirtyFlags = -1L;

    public StatusMessageEntryDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 covers the root plus the eight mapped ids. The null argument means the
        // layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private StatusMessageEntryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding once its layout tag is cleared, so the root view can be
        // mapped back to this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Asks the framework to schedule a pass that calls executeBindings, which resets the flag
        // set above.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag under the lock, because this layout has no expressions to
     * evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
