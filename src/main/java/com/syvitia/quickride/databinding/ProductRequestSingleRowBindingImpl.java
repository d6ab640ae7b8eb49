/*
 * Implements the product_request_single_row binding by collecting its identified views into an
 * array in one pass over the tree and passing them, cast to their types, to the parent
 * constructor. A static table gives each view id its slot, and the root card view takes slot 0. A
 * long of dirty flags, guarded by this object's lock, moves from 1 after invalidateAll back to 0
 * in executeBindings, and hasPendingBindings reports whether it is non-zero.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ProductRequestSingleRowBindingImpl extends ProductRequestSingleRowBinding {

    /**
     * Maps view ids to slots 1 through 17. For example, R.id.chat maps to 15, so bindings[15]
     * becomes the chat image view. Slot 0 is left out because it holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_main1, 1);
        sViewsWithIds.put(R.id.second_handed_scooty, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.ll_buy_sell, 5);
        sViewsWithIds.put(R.id.tv_rent, 6);
        sViewsWithIds.put(R.id.tv_sell, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.rl_main2, 9);
        sViewsWithIds.put(R.id.img_view, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.duration, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.chat, 15);
        sViewsWithIds.put(R.id.tv_comment_count, 16);
        sViewsWithIds.put(R.id.tv_offer_product, 17);
    }

    public ProductRequestSingleRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 gives slots 0 through 17, one more than the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ProductRequestSingleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root card view. Every other cast index must match the table above, or
        // a field gets the wrong view or fails to cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Clears the root's tag before setRootTag stores this binding on the same root view.
        cardView.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the dirty flags go from all ones to 1 and a rebind
        // is scheduled.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then asks for a rebind. The rebind itself happens later,
     * through executeBindings.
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
            // A value of zero means executeBindings has run since the last invalidateAll.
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
     * No observable fields are registered, so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to apply, so a rebind only resets the dirty flags.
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
