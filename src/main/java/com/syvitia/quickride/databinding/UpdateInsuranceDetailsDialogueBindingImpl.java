/*
 * Concrete binding for the update-insurance dialog. viewIndexMap assigns slots 1 to 17 to the
 * named view ids, and mapBindings fills an eighteen-slot array from the inflated tree, with the
 * LinearLayout root at slot 0. The private constructor hands seventeen slots to the parent. With
 * no variables or observed fields, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear dirtyFlags under the object's lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public class UpdateInsuranceDetailsDialogueBindingImpl extends UpdateInsuranceDetailsDialogueBinding {

    /**
     * These slot numbers must match the casts in the private constructor. For example,
     * R.id.policy_no maps to slot 10, which is cast to TextInputEditText and passed as the eighth
     * parent argument, policyNo.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.title_view, 1);
        viewIndexMap.put(R.id.title_tv, 2);
        viewIndexMap.put(R.id.cancle, 3);
        viewIndexMap.put(R.id.view_separator, 4);
        viewIndexMap.put(R.id.vehicle_number_ll, 5);
        viewIndexMap.put(R.id.vehicle_number_tv, 6);
        viewIndexMap.put(R.id.tv_vehicle_number, 7);
        viewIndexMap.put(R.id.policy_no_tv, 8);
        viewIndexMap.put(R.id.policy_no_ll, 9);
        viewIndexMap.put(R.id.policy_no, 10);
        viewIndexMap.put(R.id.insurer_tv, 11);
        viewIndexMap.put(R.id.insurer_ll, 12);
        viewIndexMap.put(R.id.insurer, 13);
        viewIndexMap.put(R.id.expiry_date_tv, 14);
        viewIndexMap.put(R.id.expiry_date_ll, 15);
        viewIndexMap.put(R.id.expiry_date, 16);
        viewIndexMap.put(R.id.update, 17);
    }

    public UpdateInsuranceDetailsDialogueBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 18 is the seventeen mapped ids plus slot 0 for the root; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIndexMap));
    }
    private UpdateInsuranceDetailsDialogueBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (TextInputEditText) bindings[13]
            , (LinearLayout) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (TextInputEditText) bindings[10]
            , (LinearLayout) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatButton) bindings[17]
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The dirtyFlags initializer has already run at this point and set all bits. invalidateAll
        // narrows it to the single bit 0x1 and asks for a rebind, and the executeBindings pass
        // clears it to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is declared for this layout, so nothing is stored and any id gets the result
        // true.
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
