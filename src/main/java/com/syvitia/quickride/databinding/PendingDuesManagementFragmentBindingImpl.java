/*
 * Connects the fourteen identified views of a pending dues screen to the fields of its superclass,
 * and tracks whether a rebind is due. The static map gives each view resource id a slot number.
 * The public constructor has mapBindings walk the root view into a 15-slot array, and the private
 * constructor casts those slots into the superclass fields. The only rebind state is the single
 * long dirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance lock. No variables or observable fields are bound, so a rebind does
 * no view work.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public class PendingDuesManagementFragmentBindingImpl extends PendingDuesManagementFragmentBinding {

    /**
     * Slots 1 to 14 each name one view, and slot 0 is the root view, which is why the array size
     * passed below is 15.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding already counts as pending before invalidateAll
     * narrows the value to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.iv_cancel, 1);
        viewIdMap.put(R.id.amount, 2);
        viewIdMap.put(R.id.tv_outstanding_amount, 3);
        viewIdMap.put(R.id.payment_link_view, 4);
        viewIdMap.put(R.id.direct_payment, 5);
        viewIdMap.put(R.id.viewLine, 6);
        viewIdMap.put(R.id.rv_pending_payment, 7);
        viewIdMap.put(R.id.bottom_layout, 8);
        viewIdMap.put(R.id.pay_now_button, 9);
        viewIdMap.put(R.id.viewLine1, 10);
        viewIdMap.put(R.id.rl_need_help, 11);
        viewIdMap.put(R.id.need_help, 12);
        viewIdMap.put(R.id.help_text_body, 13);
        viewIdMap.put(R.id.arrow_image, 14);
    }

    public PendingDuesManagementFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private PendingDuesManagementFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass parameters, not in slot order: slot 2
        // (R.id.amount) is the first view argument and slot 14 (R.id.arrow_image) the second.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[14]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[12]
                , (Button) bindings[9]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[11]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[3]
                , (View) bindings[6]
                , (View) bindings[10]
                );
        ((RelativeLayout) bindings[0]).setTag(null);


        // Attaches this binding to the root view so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted even though nothing is stored, because this layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to the superclass, so no observable is watched and
        // no change needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        // Setting the flag to 0 makes hasPendingBindings return false until invalidateAll sets it
        // again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
