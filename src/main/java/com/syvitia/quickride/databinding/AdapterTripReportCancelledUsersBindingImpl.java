/*
 * Concrete binding for the cancelled-user row, built from a five-slot view array with the
 * RelativeLayout root at index 0. The layout has no variables, so after construction only
 * mDirtyFlags changes: invalidateAll sets it to 0x1L and requests a rebind, and executeBindings
 * clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class AdapterTripReportCancelledUsersBindingImpl extends AdapterTripReportCancelledUsersBinding {

    /**
     * user_image at slot 1 becomes the userImage argument, and view_line at slot 4 becomes
     * viewLine.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_image, 1);
        sViewsWithIds.put(R.id.cancellation_info, 2);
        sViewsWithIds.put(R.id.tv_cancellation_fee_info, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }

    public long mDirtyFlags = -1L;

    public AdapterTripReportCancelledUsersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdapterTripReportCancelledUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views at slots 2 and 3 are passed first to match the superclass parameter
        // order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.view.View) bindings[4]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be reached from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value.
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
            // Clearing the flag is the whole rebind pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
