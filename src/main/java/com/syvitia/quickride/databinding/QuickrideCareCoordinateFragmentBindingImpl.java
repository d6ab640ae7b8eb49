/*
 * Binds the coordinator layout and keeps the included care binding in step with it. The
 * constructor maps the inflated tree into two slots: slot 0 holds the root CoordinatorLayout and
 * slot 1 the included binding. It then registers that child as contained and invalidates
 * everything. mDirtyFlags is read and written under synchronized(this). invalidateAll and change
 * reports from the child set it, and executeBindings clears it before running the child's own
 * bindings. Pending state, the lifecycle owner and invalidation are each passed on to the child,
 * so callers can treat the pair as one binding.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;

public class QuickrideCareCoordinateFragmentBindingImpl extends QuickrideCareCoordinateFragmentBinding {

    /**
     * Declares that the view in slot 0 holds one include named quickride_care_fragment, whose
     * binding goes to slot 1 and is built from R.layout.quickride_care_fragment.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * invalidateAll writes 2, a change report from the child ORs in 1, and executeBindings resets
     * it to 0.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"quickride_care_fragment"}, new int[]{1}, new int[]{R.layout.quickride_care_fragment});
    }

    public QuickrideCareCoordinateFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count of 2 must cover slot 1 named in sIncludes, or the included binding would have
        // no place in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, null));
    }

    private QuickrideCareCoordinateFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 holds a binding object rather than a view, so it is cast to
        // QuickrideCareFragmentBinding; the 1 counts it as local field 0.
        super(bindingComponent, view, 1, (QuickrideCareFragmentBinding) bindings[1]);
        // All bits are set until invalidateAll below overwrites the value with 2.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Links the child to this binding so that the child's rebind requests go through this
        // parent.
        setContainedBinding(this.quickrideCareFragment);
        // Stores this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child runs, so a change the child reports while
            // executing sets a bit again and stays pending.
            this.mDirtyFlags = 0L;
        }
        // This binding sets nothing of its own; all the work is running the included layout's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(this.quickrideCareFragment);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // When its own flags are clear, pending work can only come from the included layout.
        return this.quickrideCareFragment.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a bit 1 from an earlier child report is replaced; the
            // child's invalidateAll below covers that layout instead.
            this.mDirtyFlags = 2L;
        }
        this.quickrideCareFragment.invalidateAll();
        // Schedules executeBindings to run later instead of running it on this thread now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the included binding, is observed; any other id returns false, which
        // means nothing was invalidated.
        return onChangeQuickrideCareFragment((QuickrideCareFragmentBinding) obj, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both layouts follow one lifecycle.
        this.quickrideCareFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // The layout declares no variables, so every id is accepted without storing anything.
        return true;
    }

    private boolean onChangeQuickrideCareFragment(QuickrideCareFragmentBinding quickrideCareFragmentBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 1; after invalidateAll has written 2, a report with id 0 makes the value
            // 3.
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
