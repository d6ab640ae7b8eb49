/*
 * Concrete binding for the waiting_timer layout. Its constructor walks the tree once to place the
 * root RelativeLayout and three id-bearing views into fixed slots, passes the children to the
 * superclass in field order, and registers itself on the root. With no variables or observed
 * fields, its rebind cycle only sets and clears a single dirty bit.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class WaitingTimerBindingImpl extends WaitingTimerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The timer text takes slot 1, the alert icon slot 2 and the charges text slot 3; slot 0
        // stays for the root.
        sViewsWithIds.put(R.id.timer_text_view, 1);
        sViewsWithIds.put(R.id.details_alert_icon, 2);
        sViewsWithIds.put(R.id.waiting_charges_applied, 3);
    }

    public WaitingTimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private WaitingTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the icon first, so the slots go in as 2, 1, 3; the local field
        // count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, then the binding is stored on the root so later
        // lookups from the view find it.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 1, so the first scheduled
        // rebind is still pending.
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
            // Returns true for every id without keeping the value, as the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a rebind just resets the flags; hasPendingBindings
            // then returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
