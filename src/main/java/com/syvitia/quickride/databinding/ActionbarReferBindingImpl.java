/*
 * Concrete binding for actionbar_refer with no variables or observed fields. mapBindings fills a
 * six-slot array in which slot 0 is the root and slots 1 to 5 come from sViewsWithIds; the private
 * constructor casts them into the parent's fields. A single dirty bit is set by invalidateAll and
 * cleared by executeBindings, which binds nothing.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ActionbarReferBindingImpl extends ActionbarReferBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refer_actionbar_backPress, 1);
        sViewsWithIds.put(R.id.refer_actionbar_title, 2);
        sViewsWithIds.put(R.id.actionbar_select_all, 3);
        sViewsWithIds.put(R.id.select_all_text, 4);
        sViewsWithIds.put(R.id.refer_actionButton, 5);
    }

    public ActionbarReferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is one slot for the root plus the five id entries; null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActionbarReferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one pending pass, replacing the all-ones initial mask with 0x1.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; hasPendingBindings then returns false until
            // invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        consumed mDirtyFlags
    flag 0 (0x1L): null
    flag mapping end*/
}
