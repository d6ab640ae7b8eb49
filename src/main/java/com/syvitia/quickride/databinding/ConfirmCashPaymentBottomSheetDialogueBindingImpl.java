/*
 * Concrete binding for the cash payment sheet layout: six ids are mapped to array slots, and the
 * root, in slot 0, is passed on as rlSheet. The layout has no variables or expressions, so the
 * class only tracks a dirty flag, which executeBindings clears under the instance lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ConfirmCashPaymentBottomSheetDialogueBindingImpl extends ConfirmCashPaymentBottomSheetDialogueBinding  {

    /**
     * Slot 0 is kept for the root; for example R.id.confirm_button maps to slot 4, so bindings[4]
     * is cast to CardView and becomes confirmButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_dailogue, 1);
        sViewsWithIds.put(R.id.payment_later_title, 2);
        sViewsWithIds.put(R.id.payment_later_desc, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.confirm_btn_text, 5);
        sViewsWithIds.put(R.id.not_confirm_btn_text, 6);
    }

    public ConfirmCashPaymentBottomSheetDialogueBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ConfirmCashPaymentBottomSheetDialogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked; each cast must match
        // the view's real type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag the layout put on its root to mark it as a binding layout, before
        // setRootTag stores this binding on it.
        this.rlSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, value 1 is the only flag set; it is nonzero, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; there are no expressions, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
