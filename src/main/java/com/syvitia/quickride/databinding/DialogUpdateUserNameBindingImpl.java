/*
 * Collects the user name dialog's views into an array in one pass over the tree, then gives them
 * to the parent constructor. Slot 0 is the root, and it is passed as updateUerNameLl. The layout
 * has no variables, so the only state is mDirtyFlags, which is guarded by this object's lock and
 * cleared by executeBindings.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class DialogUpdateUserNameBindingImpl extends DialogUpdateUserNameBinding {

    /**
     * Maps view ids to slots 1 to 5, for example R.id.submit_name_button to 5, which becomes
     * submitNameButton; the root takes slot 0 without an entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enter_name_tv, 1);
        sViewsWithIds.put(R.id.ll_user_name, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_user_name_edit_text, 4);
        sViewsWithIds.put(R.id.submit_name_button, 5);
    }

    public DialogUpdateUserNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogUpdateUserNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so bindings[5] is third, in the Button
        // position, and bindings[0], the root, comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is reached through updateUerNameLl here because slot 0 was given to that field.
        this.updateUerNameLl.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 after the field started as all ones, and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request sits outside the synchronized block, so the lock is held only for the
        // flag write.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change notice is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, clearing the flag completes the pass and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
