/*
 * Finds the bottom sheet's ten listed views in one walk of the inflated tree, stores them by slot,
 * and passes them to the parent constructor in its order. The root in slot 0 must be a ScrollView,
 * because it is cast to one before its tag is cleared. Nothing is bound from variables, so
 * mDirtyFlags is the only state, written and read under this object's lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class DisplayCouponCodeBottomSheetDialogBindingImpl extends DisplayCouponCodeBottomSheetDialogBinding {

    /**
     * Maps each id to a slot from 1 to 10; for example, R.id.promoCodeError maps to 6, and
     * bindings[6] becomes promoCodeError.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_icon, 1);
        sViewsWithIds.put(R.id.offer_icon, 2);
        sViewsWithIds.put(R.id.coupons_for_you_text, 3);
        sViewsWithIds.put(R.id.input_promo_layout, 4);
        sViewsWithIds.put(R.id.input_coupon_code, 5);
        sViewsWithIds.put(R.id.promoCodeError, 6);
        sViewsWithIds.put(R.id.no_oupon_available_text, 7);
        sViewsWithIds.put(R.id.best_offer_for_you_text, 8);
        sViewsWithIds.put(R.id.coupon_code_rv, 9);
        sViewsWithIds.put(R.id.apply_button_card, 10);
    }

    public DisplayCouponCodeBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DisplayCouponCodeBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, so bindings[10] (applyButtonCard) comes first and
        // bindings[6] last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later bind on that root finds it.
        setRootTag(root);
        // Replaces the all-ones start value with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so only the flag write is synchronized.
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
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
