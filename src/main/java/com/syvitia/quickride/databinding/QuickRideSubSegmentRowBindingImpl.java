/*
 * Wires the quick_ride_sub_segment_row layout. Four view ids are mapped to slots 1 through 4, and
 * the root LinearLayout at slot 0 becomes segmentLyt. The constructor reorders these slots to
 * match the base class. No variables exist, so the dirty flag only marks the first rebind as
 * pending until executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;

public class QuickRideSubSegmentRowBindingImpl extends QuickRideSubSegmentRowBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 go to the image, the text, and the two bottom lines. Slot 0 is left for the
        // root, which needs no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.segment_tv, 2);
        sViewsWithIds.put(R.id.bottom_line, 3);
        sViewsWithIds.put(R.id.bottom_line_black, 4);
    }

    public QuickRideSubSegmentRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses 5 slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private QuickRideSubSegmentRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is bottomLine, bottomLineBlack, image, segmentLyt, segmentTv, so the
        // slots passed run 3, 4, 1, 0, 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // segmentLyt is the root view, so this clears the root's tag once mapping has finished.
        this.segmentLyt.setTag(null);


        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, after setRootTag has tied it to the root
        // view.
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
        // No variables are declared. Any id returns true, and nothing is stored.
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
            // Resets the pending bit. There are no expressions, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 in invalidateAll before the constructor returns, and guarded by the instance
     * lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
