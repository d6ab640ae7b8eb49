/*
 * Concrete binding for the coordinator screen: mapBindings builds the included favourite partners
 * binding and finds the button, and this binding then acts as parent of that child. It watches the
 * child as local field 0 and passes invalidation, pending checks, the lifecycle owner and
 * executeBindings down to it. A child change reported with field id 0 sets bit 0x1 in mDirtyFlags.
 * A full invalidation sets bit 0x2, so both kinds of pending work can be told apart.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityFavCoordinationLayoutBindingImpl extends ActivityFavCoordinationLayoutBinding  {

    /**
     * Describes the include: under slot 0 the activity_favourite_partners layout is built as a
     * binding and placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the length of the bindings array built below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"activity_favourite_partners"}, new int[] {1}, new int[] {R.layout.activity_favourite_partners});
        sViewsWithIds = new SparseIntArray();
        // The button takes slot 2, after the include in slot 1.
        sViewsWithIds.put(R.id.fab, 2);
    }
    /**
     * All bits set, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityFavCoordinationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, included binding, button. Passing sIncludes makes mapBindings build
        // the child binding instead of storing a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFavCoordinationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets aside one observable local field, the one the included binding occupies.
        super(bindingComponent, root, 1
            , (ActivityFavouritePartnersBinding) bindings[1]
            , (FloatingActionButton) bindings[2]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers the child as local field 0, which is the link that later routes its changes
        // into onFieldChange.
        setContainedBinding(this.activityFavouritePartners);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: once the child reports a change, bit 0x1 is OR-ed in and the flags read
                // 0x3 until the next pass.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh reaches the included views.
        activityFavouritePartners.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the child has work, even when this binding's
        // own flags are zero.
        if (activityFavouritePartners.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variables exist here; every id is reported as set and the value is ignored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child follows the same lifecycle as this binding.
        activityFavouritePartners.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding registered in the constructor; other ids fall
            // through to false.
            case 0 :
                return onChangeActivityFavouritePartners((ActivityFavouritePartnersBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change is handled: it sets bit 0x1 and returns true so a rebind is
     * scheduled. Any other field id returns false.
     */
    private boolean onChangeActivityFavouritePartners(ActivityFavouritePartnersBinding ActivityFavouritePartners, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags first, so a change the child reports during its own pass is
            // recorded as new work.
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(activityFavouritePartners);
    }
}
