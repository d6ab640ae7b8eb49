/*
 * Concrete binding for the activation dialog. mapBindings walks the root into a four-slot array.
 * The private constructor passes slots 3, 1 and 2 to the parent as the button, code input and
 * resend link, then clears the LinearLayout root's tag and tags it with this binding.
 * invalidateAll raises bit 0 so executeBindings runs once; that method only resets the flags.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;

public class ActivateMobileNoDialogBindingImpl extends ActivateMobileNoDialogBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The code input is slot 1, the resend link slot 2 and the button slot 3, while the root
        // fills slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activation_code_editText, 1);
        sViewsWithIds.put(R.id.resendActivationCode_link_textView, 2);
        sViewsWithIds.put(R.id.activate_button, 3);
    }

    public ActivateMobileNoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivateMobileNoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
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
    /**
     * Starts with every bit set. The constructor's invalidateAll sets it to 0x1 until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
