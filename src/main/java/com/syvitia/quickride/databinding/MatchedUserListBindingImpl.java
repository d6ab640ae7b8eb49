/*
 * Concrete binding for matched_user_list that finds its views once and then tracks pending work in
 * a single dirty-flag word. The constructor maps the view tree into a two-slot array, passes the
 * list view to the superclass, tags the root and marks the binding dirty. executeBindings only
 * clears the flag, because this layout binds no variables and observes no fields.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public class MatchedUserListBindingImpl extends MatchedUserListBinding {

    /**
     * Maps the list's view id to slot 1 of the array that mapBindings fills; slot 0 holds the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_matched_user_list, 1);
    }

    public MatchedUserListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (Object[])ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private MatchedUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewsToBind) {
        super(bindingComponent, root, 0
            , (RecyclerView) viewsToBind[1]
            );
        ((LinearLayout) viewsToBind[0]).setTag(null);
        // Stores this binding on the root after the root's layout tag was cleared, so a later bind
        // on the same view can find it.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the superclass, so there is no observed field to
        // react to.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Written under the same lock that hasPendingBindings reads with, so other threads see
            // the whole 64-bit value.
            mDirtyFlags = 0;
        }
    }
}
