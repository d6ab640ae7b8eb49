/*
 * Concrete binding for taxi_location_selection_action_bar that locates five views once and
 * evaluates no data expressions. mapBindings fills a bindings array from the id table, the private
 * constructor forwards the slots to the parent in field order, and the dirty-flag methods only set
 * and clear a flag because nothing is bound.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TaxiLocationSelectionActionBarBindingImpl extends TaxiLocationSelectionActionBarBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // arrow_Left, back_iv, activityname, booking_for_someone_ll and booking_for_someone_tv
        // take slots 1 to 5; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_Left, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.activityname, 3);
        sViewsWithIds.put(R.id.booking_for_someone_ll, 4);
        sViewsWithIds.put(R.id.booking_for_someone_tv, 5);
    }

    public TaxiLocationSelectionActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TaxiLocationSelectionActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes activityname, 1 arrowLeft, 2 backIv, 4 bookingForSomeoneLl and 5
        // bookingForSomeoneTv; the root in slot 0 must be a RelativeLayout or the cast throws, and
        // setRootTag then registers this binding on it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the same lock as the clear in executeBindings so the two never
                // interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset, as there is nothing to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
