/*
 * Fills the abstract blocked_usr_row binding. ViewDataBinding.mapBindings collects the inflated
 * tree into four slots: slot 0 is the root RelativeLayout, and slots 1 to 3 are the image, name
 * and options views. The constructor passes them up in parameter order. No variables or observed
 * fields exist, so each rebind only clears mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlockedUsrRowBindingImpl extends BlockedUsrRowBinding
{

    /**
     * Maps each view id to its array slot. Numbering starts at 1 because the root fills slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blockedUserImageView, 1);
        sViewsWithIds.put(R.id.blockedUserName, 2);
        sViewsWithIds.put(R.id.blockedUserOptions, 3);
    }

    /**
     * Every bit set, so hasPendingBindings reports true right after construction.
     */
    public long mDirtyFlags = -1L;

    public BlockedUsrRowBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private BlockedUsrRowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects)
    {
        // The root in slot 0 is passed last and becomes rlBaseBlocked; slots 1 to 3 are passed in
        // order before it.
        super(bindingComponent, view, 0
                , (CircleImageView) objects[1]
                , (AppCompatTextView) objects[2]
                , (AppCompatImageView) objects[3]
                , (RelativeLayout) objects[0]
        );
        // Clears the root's layout tag, registers this binding on the root, then queues the first
        // pass with invalidateAll.
        this.rlBaseBlocked.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // There are no expressions, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Dirty bit set under the shared lock; requestRebind then schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so a field change never forces a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Accepts any variable id and stores nothing.
        return true;
    }

}
