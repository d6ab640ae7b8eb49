/*
 * Concrete binding for dialog_multiple_accept. It finds the seven mapped views once and hands them
 * to the base class, then tracks only whether a binding pass is pending through mDirtyFlags, which
 * every override reads or writes under the instance lock.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class DialogMultipleAcceptBindingImpl extends DialogMultipleAcceptBinding  {

    /**
     * Slots 1 to 7 hold the mapped views and slot 0 is the root, which is why mapBindings below is
     * asked for 8 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_all_checkBox_layout, 1);
        sViewsWithIds.put(R.id.select_all_text, 2);
        sViewsWithIds.put(R.id.view_after_call, 3);
        sViewsWithIds.put(R.id.multi_invites_list, 4);
        sViewsWithIds.put(R.id.invite_actions, 5);
        sViewsWithIds.put(R.id.accept_invites_button, 6);
        sViewsWithIds.put(R.id.decline_invites_button, 7);
    }

    public DialogMultipleAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogMultipleAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: accept_invites_button maps to slot 6, and
        // bindings[6] is passed first because acceptInvitesButton is the base constructor's first
        // view parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after its layout tag was cleared, so
        // DataBindingUtil.getBinding(root) later returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set from its initializer; this lowers it to 1,
                // and requestRebind below schedules the pass outside the lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
