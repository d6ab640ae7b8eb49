/*
 * Completes the abstract binding for check_new_route_found_view by finding its two views through a
 * slot map and keeping one dirty flag. The constructor maps the view tree, hands the found views
 * to the parent, links this binding to the root and raises the flag. executeBindings only lowers
 * the flag again.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class CheckNewRouteFoundViewBindingImpl extends CheckNewRouteFoundViewBinding {

    /**
     * Slot 0 is the RelativeLayout root, slot 1 is the FrameLayout and slot 2 is the CardView.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.fl_map_view, 1);
        viewIdIndexMap.put(R.id.set_as_default, 2);
    }

    public long mDirtyFlags = -1;

    public CheckNewRouteFoundViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }

    private CheckNewRouteFoundViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's plain tag has just been cleared, and setRootTag then links this binding to
        // the root view.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
