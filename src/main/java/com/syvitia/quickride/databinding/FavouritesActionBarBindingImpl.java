/*
 * Concrete binding for favourites_action_bar that also owns the binding of an included
 * user_profile_edit_save_layout. The constructor maps the tree into four slots, registers the
 * included binding as a contained child and marks both dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to saveLocation, so the child stays in step
 * with this parent. The parent binds no data of its own; a change reported by the child sets bit
 * 0, which causes a rebind.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class FavouritesActionBarBindingImpl extends FavouritesActionBarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the binding array; the entry says the root at index 0 contains
        // user_profile_edit_save_layout, whose binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"user_profile_edit_save_layout"},
            new int[] {1},
            new int[] { com.syvitia.quickride.R.layout.user_profile_edit_save_layout});
        // arrow_Left and activityname take slots 2 and 3, after the include in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow_Left, 2);
        sViewsWithIds.put(R.id.activityname, 3);
    }

    public FavouritesActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavouritesActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves observed index 0 for the included binding; arguments follow the
        // parent's order, so bindings[3] is passed first as activityname.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.syvitia.quickride.databinding.UserProfileEditSaveLayoutBinding) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers saveLocation as a child, so its change notifications reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.saveLocation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the parent's own full-rebind flag, kept apart from bit 0, which
                // records changes in the child.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means a full rebind also refreshes the included layout.
        saveLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this parent has no dirty bits, so the result
        // covers both bindings.
        if (saveLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes under the same lifecycle owner as this parent.
        saveLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSaveLocation((com.syvitia.quickride.databinding.UserProfileEditSaveLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaveLocation(com.syvitia.quickride.databinding.UserProfileEditSaveLayoutBinding SaveLocation, int fieldId) {
        // fieldId 0 means the whole child changed; it sets bit 0 and returns true to request a
        // rebind, while any other property id is ignored and returns false.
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
        // Runs the child's pending bindings within this pass, after the parent's flags are
        // cleared.
        executeBindingsOn(saveLocation);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveLocation
        flag 1 (0x2L): null
    flag mapping end*/
}
