/*
 * Completes the abstract binding for change_mobile_layout by finding its views and tracking a
 * single dirty flag. The flag is raised on construction and cleared by executeBindings. The static
 * viewIdIndexMap gives each view id a slot in the array that mapBindings returns, and the private
 * constructor casts those slots into the parent's fields. No variables or observable fields take
 * part, so a rebind only clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ChangeMobileLayoutBindingImpl extends ChangeMobileLayoutBinding {

    /**
     * Slot 0 is kept for the root view. For example, R.id.ccp maps to slot 2, which the private
     * constructor casts to CountryCodePicker and passes as the parent's third view.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.dwoaTitle, 1);
        viewIdIndexMap.put(R.id.ccp, 2);
        viewIdIndexMap.put(R.id.new_mobile_number_edit_text, 3);
        viewIdIndexMap.put(R.id.button, 4);
        viewIdIndexMap.put(R.id.cancel_no_button, 5);
    }

    public long mDirtyFlags = -1;

    public ChangeMobileLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length of 6 covers the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }

    private ChangeMobileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (com.hbb20.CountryCodePicker) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Raises the dirty flag so that the first rebind request runs executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
