/*
 * Binds the wallet activation info layout, which has no variables or binding expressions.
 * mapBindings walks the inflated tree once, placing each of sixteen views with an id into the slot
 * given by sViewsWithIds. The constructor then passes those slots to the parent in its parameter
 * order and marks the binding dirty. executeBindings only clears that mark.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class QrWalletActivateInfoViewBindingImpl extends QrWalletActivateInfoViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 since mapBindings reserves slot 0 for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_img_rl, 1);
        sViewsWithIds.put(R.id.wallet_img, 2);
        sViewsWithIds.put(R.id.tv_title_rewards_points, 3);
        sViewsWithIds.put(R.id.activate_qr_txt, 4);
        sViewsWithIds.put(R.id.rl_tv, 5);
        sViewsWithIds.put(R.id.hassle_free_rl, 6);
        sViewsWithIds.put(R.id.ic_car, 7);
        sViewsWithIds.put(R.id.ride_payments_tv, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.refund_easy_rl, 10);
        sViewsWithIds.put(R.id.rupee, 11);
        sViewsWithIds.put(R.id.refund_easy_tv, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.earned_money_rl, 14);
        sViewsWithIds.put(R.id.ic_favorite, 15);
        sViewsWithIds.put(R.id.easy_simple_setup_tv, 16);
    }

    public QrWalletActivateInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 plus the highest id slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private QrWalletActivateInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // activate_qr_txt holds slot 4 and is the first view argument, while wallet_img_rl, slot
        // 1, is the last. view1 and view2 pass as plain View from slots 9 and 13.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root was cast to RelativeLayout and its plain tag cleared just before; setRootTag
        // attaches this binding to that root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, which hasPendingBindings reports as
                // pending until executeBindings runs.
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
            // This layout declares no variables, so the id and value are ignored and true is
            // returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no observed field triggers a rebind; the parent was given 0
        // observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written here; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
