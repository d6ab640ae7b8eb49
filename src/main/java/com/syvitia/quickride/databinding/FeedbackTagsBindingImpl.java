/*
 * Concrete binding for the feedback_tags layout. It finds the root LinearLayout and one TextView,
 * passes them to the parent, and then only tracks a pending-rebind bit, since the layout has no
 * variables or observed fields.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class FeedbackTagsBindingImpl extends FeedbackTagsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        
        sViewsWithIds = new SparseIntArray();
        // Only the TextView is found by id, in slot 1. Slot 0 is the root llTags layout, which
        // mapBindings finds by its tag.
        sViewsWithIds.put(R.id.tv_default_groupchat_text, 1);
    }

    public FeedbackTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 for the tagged root plus slot 1 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FeedbackTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; slot 0 becomes llTags and slot 1 becomes tvDefaultGroupchatText,
        // matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's lookup tag now that the views are mapped, then marks this binding on
        // the root and requests the first rebind.
        this.llTags.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, whatever id is given, and true is returned in every case.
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
