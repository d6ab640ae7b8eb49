/*
 * Creates the bottom-sheet dialogue binding from a view tree: mapBindings fills a nine-slot array
 * by view id, the private constructor casts each slot to its field type for the parent
 * constructor, and the root slot is only cleared of its tag, not kept in a field. No variables or
 * observed fields exist, so executeBindings just resets mDirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads under the instance lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class VehicleInusuranceDetailsBottomSheetDialogueBindingImpl extends VehicleInusuranceDetailsBottomSheetDialogueBinding {

    /**
     * For example cancle_image gets slot 1, and the constructor passes objects[1] as the third
     * view argument, cancleImage.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cancle_image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.tv_vehicle_number, 4);
        sViewsWithIds.put(R.id.tv_expiry_date, 5);
        sViewsWithIds.put(R.id.tv_previous_insurer, 6);
        sViewsWithIds.put(R.id.buy_insurance, 7);
        sViewsWithIds.put(R.id.cancel, 8);
    }


    public VehicleInusuranceDetailsBottomSheetDialogueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is one more than the top slot, 8, leaving slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VehicleInusuranceDetailsBottomSheetDialogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (Button) objects[7],
                (AppCompatTextView) objects[8],
                (AppCompatImageView) objects[1],
                (TextView) objects[3],
                (TextView) objects[2],
                (TextView) objects[5],
                (TextView) objects[6],
                (TextView) objects[4]);
        ((LinearLayout) objects[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and keeps nothing, as the class has no field to hold a variable.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
