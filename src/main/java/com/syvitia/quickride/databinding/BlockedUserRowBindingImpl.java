/*
 * Fills the abstract blocked_user_row binding. ViewDataBinding.mapBindings walks the inflated tree
 * into five slots: slot 0 is the root LinearLayout, and slots 1 to 4 follow sViewsWithIds. The
 * constructor reorders those slots into the parent constructor's parameter order. The layout has
 * no variables or observed fields, so a rebind only resets mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlockedUserRowBindingImpl extends BlockedUserRowBinding
{

    /**
     * Slot numbers per view id. For example, fav_adapter_header takes slot 1 and
     * blockedUserOptions takes slot 4, while slot 0 stays for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fav_adapter_header, 1);
        sViewsWithIds.put(R.id.blockedUserImageView, 2);
        sViewsWithIds.put(R.id.blockedUserName, 3);
        sViewsWithIds.put(R.id.blockedUserOptions, 4);
    }

   /**
    * All bits set, so the binding reports pending work until executeBindings first runs.
    */
   public long mDirtyFlags = -1L;

    public BlockedUserRowBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // The 5 is the array length: the root plus the four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private BlockedUserRowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects)
    {
        // Slots are passed in parameter order, not slot order. Slot 2 becomes the image, 3 the
        // name, 4 the options, and slot 1 the last argument, favAdapterHeader. The root in slot 0
        // is not stored in any field; only its tag is cleared on the next line.
        super(bindingComponent, view, 0
                , (CircleImageView) objects[2]
                , (AppCompatTextView) objects[3]
                , (LinearLayout) objects[4]
                , (LinearLayout) objects[1]
        );
        ((LinearLayout) objects[0]).setTag(null);
        // Registers this binding on the root view; invalidateAll then queues the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // With no expressions to evaluate, a pass only marks the binding clean.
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
            // Sets a dirty bit under lock; the scheduled executeBindings resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for every variable id and keeps nothing.
        return true;
    }

}
