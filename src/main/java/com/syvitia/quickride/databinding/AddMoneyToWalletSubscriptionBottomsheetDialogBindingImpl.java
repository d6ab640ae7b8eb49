/*
 * Concrete binding for the add-money bottom sheet that only locates its thirteen views with ids.
 * With no variables and no observed data, a binding pass does nothing but clear the dirty bits.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class AddMoneyToWalletSubscriptionBottomsheetDialogBindingImpl extends AddMoneyToWalletSubscriptionBottomsheetDialogBinding {

    /**
     * Slots 1 to 13 of the bindings array; slot 0 is the root layout, whose tag the constructor
     * clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.purchase_image, 1);
        sViewsWithIds.put(R.id.current_balance_textview, 2);
        sViewsWithIds.put(R.id.current_balance_text, 3);
        sViewsWithIds.put(R.id.insufficient_funds_text, 4);
        sViewsWithIds.put(R.id.add_money_edit_rl, 5);
        sViewsWithIds.put(R.id.add_money_txt, 6);
        sViewsWithIds.put(R.id.amount_edit_et, 7);
        sViewsWithIds.put(R.id.cancel_amount, 8);
        sViewsWithIds.put(R.id.amount_500, 9);
        sViewsWithIds.put(R.id.amount_700, 10);
        sViewsWithIds.put(R.id.amount_1000, 11);
        sViewsWithIds.put(R.id.amount_1400, 12);
        sViewsWithIds.put(R.id.add_money_btn, 13);
    }

    public long mDirtyFlags = -1L;

    public AddMoneyToWalletSubscriptionBottomsheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private AddMoneyToWalletSubscriptionBottomsheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets the single bit 0x1, so hasPendingBindings reports true until the
        // first pass clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is set from data, so a pass consists only of clearing the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
