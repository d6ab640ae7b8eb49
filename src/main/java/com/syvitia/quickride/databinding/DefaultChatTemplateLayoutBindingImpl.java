/*
 * Holds the single text view of a chat-template layout and tracks one dirty flag. No variables are
 * bound, so a rebind only clears that flag. The constructor maps the inflated tree into a two-slot
 * array and passes slot 1 to the parent. It then clears the tag on slot 0, tags the root and
 * schedules the first rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class DefaultChatTemplateLayoutBindingImpl extends DefaultChatTemplateLayoutBinding  {

    /**
     * Maps the text view's id to slot 1 of the array mapBindings fills; slot 0 holds the
     * LinearLayout whose tag the constructor clears.
     */
    public static final SparseIntArray chatTemplateViewIndexMap;
    static {
        chatTemplateViewIndexMap = new SparseIntArray();
        chatTemplateViewIndexMap.put(R.id.tv_default_groupchat_text, 1);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 1;
     * executeBindings resets it to 0, and any nonzero value makes hasPendingBindings return true.
     */
    public long chatTemplateDirtyFlags = -1;

    public DefaultChatTemplateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, chatTemplateViewIndexMap));
    }

    private DefaultChatTemplateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the views and root tag are in place, so the rebind it requests runs
        // against a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                chatTemplateDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (chatTemplateDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            chatTemplateDirtyFlags = 0;
        }
    }
}
