/*
 * Builds the binding for activity_new_matched_user_layout from three nested child bindings and
 * keeps them in step with this parent. Through includedLayouts, mapBindings places the bindings of
 * activity_list_for_matched_user and invite_sent_layout, both found under slot 0 (the
 * CoordinatorLayout root), in slots 2 and 3. The binding of sort_and_filter_button_layout, found
 * under slot 1 (a LinearLayout), goes to slot 4. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to all three children. mDirtyFlags uses bits
 * 1, 2 and 4 for local fields 0, 1 and 2, and bit 8 after invalidateAll.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;

public class ActivityNewMatchedUserLayoutBindingImpl extends ActivityNewMatchedUserLayoutBinding {
    /**
     * 5 is the number of slots in the bindings array; the setIncludes calls below say which slots
     * hold include bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = includedLayouts;
        // The first argument is the parent slot: slot 0 hosts two includes, and their bindings
        // land at indexes 2 and 3.
        layouts.setIncludes(0, new String[]{"activity_list_for_matched_user", "invite_sent_layout"}, new int[]{2, 3}, new int[]{R.layout.activity_list_for_matched_user, R.layout.invite_sent_layout});
        layouts.setIncludes(1, new String[]{"sort_and_filter_button_layout"}, new int[]{4}, new int[]{R.layout.sort_and_filter_button_layout});
    }

    public ActivityNewMatchedUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, because every slot is reached through the root, through slot 1 or
        // through an include entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, null));
    }

    private ActivityNewMatchedUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 hold binding objects, not views, because of the include entries, so they
        // are cast to binding types.
        super(bindingComponent, root, 3, (ActivityListForMatchedUserBinding) bindings[2], (InviteSentLayoutBinding) bindings[3], (SortAndFilterButtonLayoutBinding) bindings[4]);
        // Registers the child with this parent so that the child's rebinds run through this
        // binding rather than on their own.
        setContainedBinding(this.activityListForMatchedUser);
        setContainedBinding(this.inviteSentLayout);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        setContainedBinding(this.sortAndFilterButtonLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 1 and returns true; any other field id returns false, so no rebind
     * is scheduled.
     */
    public final boolean onChangeSortAndFilterButtonLayout(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as above, but it marks bit 2.
     */
    public final boolean onChangeInviteSentLayout(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No change handler sets 8, so after this call hasPendingBindings returns true until
            // executeBindings clears the flags.
            this.mDirtyFlags = 8;
        }
        // The children are invalidated too, so each one redraws in full on the next pass instead
        // of keeping stale flags.
        this.activityListForMatchedUser.invalidateAll();
        this.inviteSentLayout.invalidateAll();
        this.sortAndFilterButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock, but the children are asked afterwards, outside
            // it, so that no child is called while this object is locked.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reaches the return only when no earlier check returned; the last child alone then
        // decides the result.
        boolean result = false;
        if (this.activityListForMatchedUser.hasPendingBindings()) {
            return true;
        }
        if (this.inviteSentLayout.hasPendingBindings()) {
            return true;
        }
        if (this.sortAndFilterButtonLayout.hasPendingBindings()) {
            result = true;
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any LiveData inside an included layout stops and
        // starts with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.activityListForMatchedUser.setLifecycleOwner(lifecycleOwner);
        this.inviteSentLayout.setLifecycleOwner(lifecycleOwner);
        this.sortAndFilterButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is routed to the sort-and-filter handler and field 1 to the invite-sent handler.
        // Field 2 is handled inline, and any other id returns false.
        if (localFieldId == 0) {
            return onChangeSortAndFilterButtonLayout(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeInviteSentLayout(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change reported while they
            // execute sets a new bit and is not lost.
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn makes each child apply its pending bindings now, after this parent.
        ViewDataBinding.executeBindingsOn(this.activityListForMatchedUser);
        ViewDataBinding.executeBindingsOn(this.inviteSentLayout);
        ViewDataBinding.executeBindingsOn(this.sortAndFilterButtonLayout);
    }
}
