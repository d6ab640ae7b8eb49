/*
 * Concrete binding for verify_personal_id_fragment that contains the actionbar_common layout as a
 * child binding. Static tables place the root in slot 0, the included layout in slot 1 and two
 * views in slots 2 and 3, and mapBindings fills a 4-entry array from them. The child is registered
 * as contained and watched as local field 0. Invalidation, the pending check, the lifecycle owner
 * and execution are each passed on to the child after this binding handles its own part.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;

import androidx.databinding.ViewDataBinding;
public class VerifyPersonalIdFragmentBindingImpl extends VerifyPersonalIdFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Bit 0x1 is set when the action bar reports a change and bit 0x2 by invalidateAll; the
     * starting -1 marks everything dirty.
     */
    public long mDirtyFlags = -1L;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The include inside root slot 0, named actionbar_common, lands in slot 1 and is inflated
        // from R.layout.actionbar_common; the 4 given to IncludedLayouts matches the array size
        // passed to mapBindings.
        includedLayouts.setIncludes(0, new String[] {"actionbar_common"}, new int[] {1}, new int[] {R.layout.actionbar_common});
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.view_below_actionbar, 2);
        viewIdIndexMap.put(R.id.personal_id_verification, 3);
    }

    public VerifyPersonalIdFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexMap));
    }

    private VerifyPersonalIdFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.syvitia.quickride.databinding.ActionbarCommonBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Links the child to this binding so that its rebinds are driven from here.
        setContainedBinding(this.actionBar);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, or a full invalidation would leave its own views stale.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner as this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.syvitia.quickride.databinding.ActionbarCommonBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 means any property of the included action bar changed
    private boolean onChangeActionBar(ActionbarCommonBinding actionBar, int fieldId) {
        // Example: fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; any other
        // fieldId leaves the flags unchanged and returns false.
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
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now, as part of this pass.
        executeBindingsOn(actionBar);
    }

}
