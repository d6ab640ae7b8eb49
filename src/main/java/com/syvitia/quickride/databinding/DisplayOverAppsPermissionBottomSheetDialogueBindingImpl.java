/*
 * Builds the bottom sheet binding from an already inflated root. It first collects the root and
 * six child views into an array and passes each slot to the parent constructor. After that it
 * tracks only a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is set.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class DisplayOverAppsPermissionBottomSheetDialogueBindingImpl extends DisplayOverAppsPermissionBottomSheetDialogueBinding  {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * mapBindings is asked for 7 slots: one root plus six ids. For example, R.id.alert_msg_body
     * maps to 3, and bindings[3] becomes alertMsgBody.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.alert_title, 2);
        sViewsWithIds.put(R.id.alert_msg_body, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.declare_button, 5);
        sViewsWithIds.put(R.id.skip_button, 6);
    }

    public DisplayOverAppsPermissionBottomSheetDialogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DisplayOverAppsPermissionBottomSheetDialogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            );
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.rlSheet.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // that with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, returning true every time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binds no values and only clears the flag, so once the pending rebind has run,
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
