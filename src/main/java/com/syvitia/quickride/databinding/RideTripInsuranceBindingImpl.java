/*
 * Concrete insurance binding that locates the layout's views, assigns them to the typed fields,
 * and keeps a dirty flag for scheduling rebinds. mapBindings fills a nine-slot array from
 * sViewsWithIds, with the root at slot 0, and the private constructor reads each slot into its
 * field. invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings clears it,
 * all under a lock on this object.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RideTripInsuranceBindingImpl extends RideTripInsuranceBinding  {

    /**
     * Ids map to slots 1 to 8; for example, R.id.add_nominee is slot 7, which the constructor
     * passes as addNominee.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.insurance_lyt, 2);
        sViewsWithIds.put(R.id.iv_insurance, 3);
        sViewsWithIds.put(R.id.ride_insurance_text, 4);
        sViewsWithIds.put(R.id.ride_insurance_desc, 5);
        sViewsWithIds.put(R.id.toggle_switch_insurance, 6);
        sViewsWithIds.put(R.id.add_nominee, 7);
        sViewsWithIds.put(R.id.policy_highlights, 8);
    }

    public RideTripInsuranceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RideTripInsuranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (android.view.View) bindings[1]
        );
        // The root view is rlTripInsurance, so its tag is cleared through that field before
        // setRootTag stores this binding on it.
        this.rlTripInsurance.setTag(null);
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
        // Reports every variable id as set but stores nothing, since this binding keeps no
        // variable state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so hasPendingBindings turns false; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
