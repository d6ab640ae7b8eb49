/*
 * Fills the encash binding. The static table assigns 18 ids to slots 1 to 18, mapBindings walks
 * the inflated tree, rooted at a ScrollView, into a 19-slot array, and the private constructor
 * passes the cast slots to ActivityQrEncashBinding. A view model can arrive through setViewModel
 * or through setVariable with id 12; it is only stored, since executeBindings reads no expression
 * and just clears mDirtyFlags. invalidateAll sets bit 0x2 and requests a rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.encash.viewmodel.EnCashViewModel;

public class ActivityQrEncashBindingImpl extends ActivityQrEncashBinding  {

    /**
     * Slot 0 is the root, and the ids map to 1 through 18.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_linked_wallet_balance, 1);
        sViewsWithIds.put(R.id.iv_linked_wallet, 2);
        sViewsWithIds.put(R.id.tv_linked_points_title, 3);
        sViewsWithIds.put(R.id.iv_linked_wallet_menu, 4);
        sViewsWithIds.put(R.id.view_below_iv_linked_wallet_menu, 5);
        sViewsWithIds.put(R.id.tv_link_wallet_title, 6);
        sViewsWithIds.put(R.id.tv_link_wallet_sub_title, 7);
        sViewsWithIds.put(R.id.view_below_rv_linked_wallets, 8);
        sViewsWithIds.put(R.id.tv_title_purchase_points, 9);
        sViewsWithIds.put(R.id.et_redeem_points, 10);
        sViewsWithIds.put(R.id.view_below_et_redeem_points, 11);
        sViewsWithIds.put(R.id.tv_redeem_title, 12);
        sViewsWithIds.put(R.id.rl_payment_options, 13);
        sViewsWithIds.put(R.id.rv_redemption, 14);
        sViewsWithIds.put(R.id.encash_radio_group2, 15);
        sViewsWithIds.put(R.id.gift_radio_button, 16);
        sViewsWithIds.put(R.id.paypal_radio_button, 17);
        sViewsWithIds.put(R.id.b_encash, 18);
    }

    public ActivityQrEncashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus 18 ids; the highest index used below is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityQrEncashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[18], the b_encash Button, matching bEncash as the
        // parent's first view parameter; every other position pairs the same way.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Records this binding on the root after its tag is cleared above, so a later lookup on
        // the view finds it.
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class sets bit 0x2; hasPendingBindings only tests for non-zero, so any set
                // bit counts as pending.
                mDirtyFlags = 0x2L;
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
        // 12 is the variable id of viewModel
        if (12 == variableId) {
            // Null is accepted and clears the view model; an object of any other type throws
            // ClassCastException at this cast.
            setViewModel((EnCashViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnCashViewModel ViewModel) {
        // Only stores the value; no dirty bit is set and no rebind is requested, so the views are
        // not refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the stored view model is never read during a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
