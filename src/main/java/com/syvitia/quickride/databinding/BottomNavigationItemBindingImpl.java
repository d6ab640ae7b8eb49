/*
 * Fills the abstract bottom_navigation_item binding. ViewDataBinding.mapBindings gathers the
 * inflated tree into five slots: slot 0 is the root LinearLayout, and slots 1 to 4 follow
 * sViewsWithIds. The constructor then rearranges those slots into the parent's parameter order.
 * There are no variables or observed fields, so a rebind does nothing but reset mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class BottomNavigationItemBindingImpl extends BottomNavigationItemBinding
{

    /**
     * Slot per view id: icon_badge_rl 1, badge_icon 2, bottom_icon 3, title 4. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_badge_rl, 1);
        sViewsWithIds.put(R.id.badge_icon, 2);
        sViewsWithIds.put(R.id.bottom_icon, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    /**
     * Starts with all bits set, so the binding is reported dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public BottomNavigationItemBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Five slots: the root and four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private BottomNavigationItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects)
    {
        // Slots are reordered to match the parameters. Slot 2 becomes badgeIcon, 3 bottomIcon, 1
        // iconBadgeRl, the root in slot 0 mainBottom, and 4 title.
        super(bindingComponent, view, 0
                , (AppCompatImageView) objects[2]
                , (AppCompatImageView) objects[3]
                , (RelativeLayout) objects[1]
                , (LinearLayout) objects[0]
                , (AppCompatTextView) objects[4]
        );
        // Clears the root's layout tag, then setRootTag registers this binding on the root and
        // invalidateAll queues the first pass.
        this.mainBottom.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // With no expressions, running a pass just marks the binding clean.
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
            // Sets a dirty bit under lock; the pass that requestRebind schedules resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observed fields, so no change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Answers true for every variable id without storing it.
        return true;
    }

}
