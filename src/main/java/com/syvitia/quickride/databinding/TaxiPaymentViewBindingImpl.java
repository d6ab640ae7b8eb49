/*
 * Implements the taxi_payment_view binding; it only maps the inflated hierarchy into 18 slots and
 * hands them to the typed fields. With no variables and no observed fields, its dirty-flag cycle
 * is minimal. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings just clears
 * the mask, so hasPendingBindings becomes false after the first pass.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiPaymentViewBindingImpl extends TaxiPaymentViewBinding  {

    /**
     * Maps view ids to slots 1 through 17; slot 0 is the root RelativeLayout, which is not in the
     * table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_wallet, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.account_name_ll, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.balance, 5);
        sViewsWithIds.put(R.id.arrow_right_green, 6);
        sViewsWithIds.put(R.id.devider, 7);
        sViewsWithIds.put(R.id.devider_center, 8);
        sViewsWithIds.put(R.id.business_rl, 9);
        sViewsWithIds.put(R.id.business_image_icon, 10);
        sViewsWithIds.put(R.id.business_text, 11);
        sViewsWithIds.put(R.id.devider1, 12);
        sViewsWithIds.put(R.id.apply_coupon_code, 13);
        sViewsWithIds.put(R.id.apply_coupon, 14);
        sViewsWithIds.put(R.id.coupon_applied, 15);
        sViewsWithIds.put(R.id.coupon_ack, 16);
        sViewsWithIds.put(R.id.cancel, 17);
    }

    public TaxiPaymentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the 17 ids above. Includes are null because this layout
        // embeds no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private TaxiPaymentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field example: bindings[3] is the LinearLayout passed as accountNameLl, and
        // bindings[1] is the RelativeLayout that becomes showWallet.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so a later bind on this view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; 0x1 is the only bit this class uses.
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
        // Always false: no field is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the mask under the lock is what ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
