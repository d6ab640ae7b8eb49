/*
 * Concrete binding for actionbar_profile that takes its views by index from a flat array filled by
 * mapBindings, wires in the included user_profile_edit_save_layout binding, and tracks pending
 * work in the mDirtyFlags bit mask. Slot 0 is the root, slot 1 is the container of the include,
 * slot 2 is the included binding, and slots 3 to 5 are views found by id. invalidateAll, change
 * callbacks from the included binding and executeBindings all read or write the mask under the
 * instance lock. executeBindings clears the mask and then runs the included binding's pending
 * work.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;

public class ActionbarProfileBindingImpl extends ActionbarProfileBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the array length passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // view 1 holds the included user_profile_edit_save_layout as binding 2
        sIncludes.setIncludes(1,
            new String[] {"user_profile_edit_save_layout"},
            new int[] {2},
            new int[] {R.layout.user_profile_edit_save_layout});
        // Maps each view id to its array slot; for example profile_actionbar_title lands in
        // bindings[4], which the constructor casts to AppCompatTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_actionbar_backPress, 3);
        sViewsWithIds.put(R.id.profile_actionbar_title, 4);
        sViewsWithIds.put(R.id.removeVehicleDeleteIcon, 5);
    }

    public ActionbarProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionbarProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot for the included binding, handled in
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.syvitia.quickride.databinding.UserProfileEditSaveLayoutBinding) bindings[2]
            );
        // Tags are cleared on the root and on the include's container before setRootTag tags the
        // root for this binding.
        this.actionBarBgColor.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Registers the included binding with this one, which is why later calls in this class
        // forward to it.
        setContainedBinding(this.userProfileEditSaveLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2); bit 0 is raised only by
                // onChangeUserProfileEditSaveLayout. Either bit makes hasPendingBindings return
                // true until executeBindings clears the mask.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh covers both layouts.
        userProfileEditSaveLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this mask is zero, pending work in the included binding makes this binding
        // report pending work.
        if (userProfileEditSaveLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and every call returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same owner as this one.
        userProfileEditSaveLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only observed field; any other id falls through to false
                // and leaves the mask unchanged.
                return onChangeUserProfileEditSaveLayout((com.syvitia.quickride.databinding.UserProfileEditSaveLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfileEditSaveLayout(com.syvitia.quickride.databinding.UserProfileEditSaveLayoutBinding UserProfileEditSaveLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0 (0x1); any other field id is reported as unhandled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask before running the included binding means a change raised during
            // that run sets its bit again and is not wiped out afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(userProfileEditSaveLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        consumed mDirtyFlags
    flag 0 (0x1L): userProfileEditSaveLayout
    flag 1 (0x2L): null
    flag mapping end*/
}
