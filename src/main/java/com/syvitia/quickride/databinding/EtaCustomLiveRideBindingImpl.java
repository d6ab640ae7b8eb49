/*
 * Completes the ETA binding. It resolves the root and eleven child views into a 12-slot array
 * once, passes them cast to the superclass, clears the root's tag and marks a rebind as pending.
 * The layout has no bound expressions, so executeBindings only clears the dirty flag that
 * hasPendingBindings reads.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class EtaCustomLiveRideBindingImpl extends EtaCustomLiveRideBinding  {

    /**
     * Maps each view id to a slot from 1 to 11, with slot 0 reserved for the root. For example,
     * R.id.eta_valid_time_tv maps to slot 11, which becomes etaValidTimeTv even though it comes
     * eighth in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_notch, 1);
        sViewsWithIds.put(R.id.eta_valid_view, 2);
        sViewsWithIds.put(R.id.eta_valid_time_textview, 3);
        sViewsWithIds.put(R.id.eta_valid_time_measure_textview, 4);
        sViewsWithIds.put(R.id.eta_expired_error_view, 5);
        sViewsWithIds.put(R.id.eta_expired_time_textview, 6);
        sViewsWithIds.put(R.id.eta_expired_distance_textview, 7);
        sViewsWithIds.put(R.id.eta_more_action, 8);
        sViewsWithIds.put(R.id.eta_crossed_error_view, 9);
        sViewsWithIds.put(R.id.walk_eta_view, 10);
        sViewsWithIds.put(R.id.eta_valid_time_tv, 11);
    }

    public EtaCustomLiveRideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private EtaCustomLiveRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass order, so slot 9 (etaCrossedErrorView) comes first and slot
        // 1 (leftNotch) comes next to last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after the root tag is set, so the pending rebind starts from a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit replaces the all-ones starting value and marks the whole layout
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for every id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock as invalidateAll is the only work to do, since
            // nothing else is bound.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
