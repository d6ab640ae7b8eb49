/*
 * Concrete binding for the route group creation action bar: it finds the layout's views once and
 * keeps only the dirty-flag bookkeeping ViewDataBinding expects. The public constructor has
 * mapBindings walk the root into a six-slot array. The private constructor casts each slot into
 * the parent's fields, tags the root and schedules a first rebind. executeBindings does no view
 * work and only clears the flags invalidateAll raised.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;

public class ActionbarRouteGroupCreationBindingImpl extends ActionbarRouteGroupCreationBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids take
     * 1 to 5 and the array size is 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_creation_actionbar_backPress, 1);
        sViewsWithIds.put(R.id.group_creation_actionbar_title, 2);
        sViewsWithIds.put(R.id.group_creation_join_grp_link, 3);
        sViewsWithIds.put(R.id.joinTextView, 4);
        sViewsWithIds.put(R.id.addGroupButton, 5);
    }

    public ActionbarRouteGroupCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Slot order is not constructor order: addGroupButton sits in slot 5 yet is the first view
     * argument.
     */
    private ActionbarRouteGroupCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses; any non-zero value marks a pending
                // rebind.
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
            // Clearing under the lock means a concurrent hasPendingBindings sees either the old or
            // the cleared value, never a partial write.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending. The constructor's invalidateAll
     * then lowers it to 0x1 until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
