/*
 * Concrete binding for action_bar_route_group_search. The public constructor maps two ids to array
 * slots and collects the views, and the private constructor casts them into the parent's fields
 * before requesting a rebind. With no variables or observable fields, the lifecycle methods only
 * set, test and clear mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActionBarRouteGroupSearchBindingImpl extends ActionBarRouteGroupSearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The back-press layout takes slot 1 and the create-group text takes slot 2; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_search_actionbar_backPress, 1);
        sViewsWithIds.put(R.id.createGroupTextViewActionBar, 2);
    }

    public ActionBarRouteGroupSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root plus two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActionBarRouteGroupSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the TextView first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags was initialised to all ones before this call, so it ends at 1 with a rebind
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; true comes back for any id.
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
            // Only the flag needs resetting, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
