/*
 * Concrete binding for the verification_pending_view layout. Its constructor walks the tree once
 * to fill nine slots, with the root RelativeLayout at 0 and the eight id-bearing children at 1 to
 * 8. It passes those slots to the superclass in field order, not slot order, then registers itself
 * on the root. No variables or observed fields exist, so the rebind cycle only sets and clears one
 * dirty bit.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class VerificationPendingViewBindingImpl extends VerificationPendingViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the walk of the tree, not the field order; for example, back_layout
        // is slot 4 but comes first among the superclass arguments.
        sViewsWithIds.put(R.id.company_name_text, 1);
        sViewsWithIds.put(R.id.ver_process, 2);
        sViewsWithIds.put(R.id.new_company_text, 3);
        sViewsWithIds.put(R.id.back_layout, 4);
        sViewsWithIds.put(R.id.green_line1, 5);
        sViewsWithIds.put(R.id.ll_circle, 6);
        sViewsWithIds.put(R.id.verfied_icon, 7);
        sViewsWithIds.put(R.id.tv_no_colleagues, 8);
    }

    public VerificationPendingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 9 slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private VerificationPendingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes verficationStatusView; the other arguments pick slots 4, 1, 5,
        // 6, 3, 8, 2 and 7 to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // The root is reached through its field rather than slot 0, because both are the same
        // RelativeLayout; clearing its plain tag comes before setRootTag stores the binding on it.
        this.verficationStatusView.setTag(null);
        setRootTag(root);
        // Lowers mDirtyFlags from the initializer's all-ones value to 1, so a first rebind is
        // still pending after construction.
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
            // Any id is accepted and nothing is kept; the result is true whatever is passed.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written, so executing bindings only resets the flags and ends the pending
            // state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
