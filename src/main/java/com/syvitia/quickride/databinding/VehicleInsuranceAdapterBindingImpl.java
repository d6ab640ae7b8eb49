/*
 * Builds the vehicle_insurance_adapter binding: mapBindings gathers the layout's views into a
 * five-slot array, and each slot is handed to the parent constructor cast to its field type. The
 * layout declares no variables or observed fields, so a binding pass only clears mDirtyFlags, the
 * one state that invalidateAll, hasPendingBindings and executeBindings share under the instance
 * lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class VehicleInsuranceAdapterBindingImpl extends VehicleInsuranceAdapterBinding {

    /**
     * Gives each view id its slot in the array from mapBindings; slot 0 has no entry here and
     * becomes insuranceLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.insurance_icon_cv, 1);
        sViewsWithIds.put(R.id.insurance_icon, 2);
        sViewsWithIds.put(R.id.pb_loading, 3);
        sViewsWithIds.put(R.id.offer_text, 4);
    }


    public VehicleInsuranceAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is static, so it runs inside this(...) before any field exists; 5 is the top
        // slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VehicleInsuranceAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) objects[2],
                (CardView) objects[1],
                (RelativeLayout) objects[0],
                (AppCompatTextView) objects[4],
                (ProgressBar) objects[3]);
        this.insuranceLayout.setTag(null);
        this.setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
