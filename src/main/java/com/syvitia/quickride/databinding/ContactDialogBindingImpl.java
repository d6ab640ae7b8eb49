/*
 * Creates the contact dialog binding. mapBindings walks the inflated tree and, through the static
 * id table, puts thirteen views into a 14-entry array whose slot 0 is the root LinearLayout. The
 * private constructor casts each slot and hands it to the parent in the parent's parameter order.
 * With no variables or observed fields, the class keeps only a dirty flag word that invalidateAll
 * sets and executeBindings clears.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ContactDialogBindingImpl extends ContactDialogBinding  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        // Slot numbers follow the ids' order here, not the field order. For example, contact_name
        // is slot 1, but contactName is the seventh constructor argument.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.contact_name, 1);
        viewIdToIndex.put(R.id.chatLayout, 2);
        viewIdToIndex.put(R.id.callLayout, 3);
        viewIdToIndex.put(R.id.callIconText, 4);
        viewIdToIndex.put(R.id.maskingmsg, 5);
        viewIdToIndex.put(R.id.anothernomsg, 6);
        viewIdToIndex.put(R.id.add_here_text_view, 7);
        viewIdToIndex.put(R.id.input_new_alternate_contact_edit_text, 8);
        viewIdToIndex.put(R.id.new_alternate_contact_edit_text, 9);
        viewIdToIndex.put(R.id.belowalternatenumview, 10);
        viewIdToIndex.put(R.id.done_button, 11);
        viewIdToIndex.put(R.id.messageLayout, 12);
        viewIdToIndex.put(R.id.sms_icon, 13);
    }
    public long mDirtyFlags = -1L;

    public ContactDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the 13 ids in the table plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
    }
    private ContactDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[7], the add_here_text_view slot, which matches
        // addHereTextView as the parent's first view parameter. The root must be a LinearLayout or
        // the cast below throws.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings reads the same flag under the same lock, so it returns true from here
        // until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
