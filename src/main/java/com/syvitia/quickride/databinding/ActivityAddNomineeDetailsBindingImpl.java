/*
 * Binds the nominee-details views to the fields of ActivityAddNomineeDetailsBinding with no
 * binding variables. A static id table maps the views to array slots 1 through 5, with slot 0
 * holding the root LinearLayout. The constructor casts each slot into the base parameter order.
 * One dirty-flag word, synchronized on the instance, marks whether a rebind is pending.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ActivityAddNomineeDetailsBindingImpl extends ActivityAddNomineeDetailsBinding  {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sNomineeViewIndexes;
    static {
        // The highest index is 5, so 6 slots are requested in the public constructor. A new view
        // needs a new index, a larger size and a cast in the super call.
        sNomineeViewIndexes = new android.util.SparseIntArray();
        sNomineeViewIndexes.put(R.id.nominee_name, 1);
        sNomineeViewIndexes.put(R.id.nominee_age, 2);
        sNomineeViewIndexes.put(R.id.nominee_number, 3);
        sNomineeViewIndexes.put(R.id.nominee_relationship, 4);
        sNomineeViewIndexes.put(R.id.add_nominee_button, 5);
    }
    /**
     * Starts at -1 so the binding reads as dirty until the constructor calls invalidateAll.
     */
    public long mNomineeDirtyFlags = -1L;

    public ActivityAddNomineeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sNomineeViewIndexes));
    }
    private ActivityAddNomineeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order. Name sits in slot 1 and age in slot 2, yet age is
        // passed first because the base constructor lists it first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Spinner) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets one bit and asks for a rebind, and any nonzero word counts as pending.
            mNomineeDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mNomineeDirtyFlags != 0) {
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
            // No view takes a bound value, so a pass only resets the word to zero.
            mNomineeDirtyFlags = 0;
        }
    }
}
