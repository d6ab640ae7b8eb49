/*
 * Concrete binding for the route selection action bar. It finds the back button, title and more
 * button in one mapBindings pass over the root, passes them to the parent, tags the root, and
 * raises bit 0 of mDirtyFlags. executeBindings sets no view values and only clears the flags, so
 * hasPendingBindings is false after the first pass.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;

public class ActionbarRouteSelectionBindingImpl extends ActionbarRouteSelectionBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title takes slot 2 and the more button slot 3, but the constructor receives the more
        // button before the title. A wrong slot would fail the cast at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_routeselection_back_button, 1);
        sViewsWithIds.put(R.id.actionbar_routeselection_title, 2);
        sViewsWithIds.put(R.id.actionbar_routeselection_more_Button, 3);
    }

    public ActionbarRouteSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, cast to RelativeLayout, and its tag is cleared before setRootTag puts
     * this binding on it.
     */
    private ActionbarRouteSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised with every bit set. invalidateAll lowers it to 0x1, and executeBindings clears
     * it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
