/*
 * Fills the promo layout binding's fields from the inflated view tree. mapBindings places views
 * found by the seven ids below into an array, and the private constructor casts each slot to its
 * field's type. Nothing is bound to data, so the dirty flags only record whether a rebind is
 * pending, and executeBindings resets them without touching any view.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class AutoMatchPromoLayoutBindingImpl extends AutoMatchPromoLayoutBinding {

    // view ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, view_auto_match_promo_loader_cards maps to 7, so bindings[7] is cast to
        // ShimmerFrameLayout and passed as the last superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auto_match_image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.sub_text, 3);
        sViewsWithIds.put(R.id.tv_settings, 4);
        sViewsWithIds.put(R.id.toggle_switch_auto_match_ride, 5);
        sViewsWithIds.put(R.id.view_auto_match_promo_switch_layout, 6);
        sViewsWithIds.put(R.id.view_auto_match_promo_loader_cards, 7);
    }

    public AutoMatchPromoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the root at index 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AutoMatchPromoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The root RelativeLayout
        // in bindings[0] is passed as wholeLayout, sixth in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            );
        // Clears the root's tag through wholeLayout, which is the root view, before setRootTag
        // stores this binding on it.
        this.wholeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here. Any non-zero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings take,
            // so a reset made on another thread is seen whole.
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
        // The local field count is 0, so no observable field is watched and this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags only. The all-ones starting value of the field keeps a rebind
            // pending until the first call.
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
