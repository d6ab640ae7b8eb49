/*
 * Implements the promo_code_alert binding by filling a nine-slot array from the view tree and
 * passing the typed views to the parent constructor. The root LinearLayout takes slot 0, and a
 * static id table places the other views. A dirty-flag long, read and written under this object's
 * lock, marks a pending rebind. Because the layout has no expressions, a rebind only clears that
 * flag.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class PromoCodeAlertBindingImpl extends PromoCodeAlertBinding {

    /**
     * Maps each view id to its slot. For example, R.id.input_promo maps to 5, and bindings[5]
     * becomes inputPromo. The indices must agree with the casts in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_ll, 1);
        sViewsWithIds.put(R.id.referral_code_alert_title, 2);
        sViewsWithIds.put(R.id.wrong_promo, 3);
        sViewsWithIds.put(R.id.input_promo_layout, 4);
        sViewsWithIds.put(R.id.input_promo, 5);
        sViewsWithIds.put(R.id.promoCodeError, 6);
        sViewsWithIds.put(R.id.buttons_view, 7);
        sViewsWithIds.put(R.id.apply_button, 8);
    }

    public PromoCodeAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover index 0 for the root plus indices 1 through 8 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PromoCodeAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mainLl takes slot 1, so it is a view inside the tree, separate from the root
        // LinearLayout in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this call lowers the flags from
        // all ones to 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then schedules executeBindings.
     */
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
            // Returns true from the point invalidateAll sets the flag until executeBindings clears
            // it.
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

    /**
     * No fields are observed, since the local field count is 0, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no bound values to apply, so it only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
