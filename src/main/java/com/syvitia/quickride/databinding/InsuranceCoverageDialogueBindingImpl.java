/*
 * Fills the fourteen fields of InsuranceCoverageDialogueBinding from the inflated
 * insurance_coverage_dialogue tree and tracks pending rebinds with one dirty value. mapBindings
 * returns fifteen slots: the ScrollView root at 0 and the ids of sViewsWithIds at 1 to 14. The
 * private constructor casts each slot into the superclass's parameter order, clears the root's
 * tag, stores this binding on the root and calls invalidateAll. executeBindings only resets the
 * dirty value, so no view content is set here.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public class InsuranceCoverageDialogueBindingImpl extends InsuranceCoverageDialogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The numbers follow this map, not field order. For example, icon is 1 and title is 2,
        // while the superclass takes expiryDate first, so the constructor passes bindings[11]
        // first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.view_separator, 3);
        sViewsWithIds.put(R.id.subject, 4);
        sViewsWithIds.put(R.id.subject1, 5);
        sViewsWithIds.put(R.id.policy_no_ll, 6);
        sViewsWithIds.put(R.id.policy_no, 7);
        sViewsWithIds.put(R.id.insurer_ll, 8);
        sViewsWithIds.put(R.id.insurer, 9);
        sViewsWithIds.put(R.id.expiry_date_ll, 10);
        sViewsWithIds.put(R.id.expiry_date, 11);
        sViewsWithIds.put(R.id.update_button, 12);
        sViewsWithIds.put(R.id.remind_me_later, 13);
        sViewsWithIds.put(R.id.remind_me_later_count, 14);
    }

    public InsuranceCoverageDialogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen ids above. An id mapped to a higher slot would not
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InsuranceCoverageDialogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[11]
            , (LinearLayout) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (TextInputEditText) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextInputEditText) bindings[7]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatButton) bindings[12]
            , (View) bindings[3]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the root then carries this binding.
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
            // Clears the dirty value without touching the views, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
