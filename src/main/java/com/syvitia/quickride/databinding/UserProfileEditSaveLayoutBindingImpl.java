/*
 * Concrete binding for user_profile_edit_save_layout. mapBindings fills a 3-slot array, the
 * private constructor casts slots 1 and 2 into the parent's fields, and mDirtyFlags records only
 * whether a rebind is pending. The root in slot 0 is a LinearLayout that is not exposed as a
 * field.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class UserProfileEditSaveLayoutBindingImpl extends UserProfileEditSaveLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0x1, set by invalidateAll, is used; zero means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        // The two ids map to slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_save_edit, 1);
        sViewsWithIds.put(R.id.user_profile_edit_save_text, 2);
    }

    public UserProfileEditSaveLayoutBindingImpl(DataBindingComponent component, @NonNull View view) {
        // 3 slots: the root plus the two views in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private UserProfileEditSaveLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there are no observed fields. profileSaveEdit is slot 1, a
        // LinearLayout distinct from the root in slot 0.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding once the layout tags are cleared.
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every notification is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Execution only clears the pending flag, as no view is bound to a value.
            mDirtyFlags = 0;
        }
    }

}
