/*
 * Concrete binding for the referral card. It scans the view tree into a five-slot array and hands
 * the casts to the parent constructor. It then runs the ViewDataBinding dirty-flag cycle. No
 * variables are bound, so executeBindings only resets mDirtyFlags to zero.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TripReportReferralCardBindingImpl extends TripReportReferralCardBinding  {

    /**
     * Gives each card view its slot in the mapBindings array. Slot 0 stays with the root
     * RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.referral_animation, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.refer_text, 3);
        sViewsWithIds.put(R.id.arrow, 4);
    }

    public TripReportReferralCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the array size: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TripReportReferralCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in field order, not slot order. For example, slot 4 (arrow) comes first and
        // slot 1 (referral_animation) comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Must come after field initialization; it replaces the all-ones start value with one bit
        // and requests a rebind.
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
        // Any nonzero flag, including the one set by invalidateAll, means a rebind is still due.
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
        // Always false, so nothing here triggers a rebind; no local fields exist to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags to zero is all a rebind does here, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
