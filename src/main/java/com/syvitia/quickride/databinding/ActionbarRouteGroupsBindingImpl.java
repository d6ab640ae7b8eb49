/*
 * Concrete binding for the route groups action bar. mapBindings fills a three-slot array from the
 * root, with slot 0 the RelativeLayout root. The private constructor hands slots 1 and 2 to the
 * parent, then calls invalidateAll so a first executeBindings is requested. No view values are set
 * there; it only resets mDirtyFlags to zero.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;

public class ActionbarRouteGroupsBindingImpl extends ActionbarRouteGroupsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indices into the array mapBindings returns. Two ids use 1 and 2, and
        // the root takes 0, hence the size 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.routeGroupsBackPress, 1);
        sViewsWithIds.put(R.id.searchgroupTextView, 2);
    }

    public ActionbarRouteGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActionbarRouteGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must follow setRootTag so the root already carries this binding when the rebind is
        // requested.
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
     * Starts all ones, then invalidateAll in the constructor sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
