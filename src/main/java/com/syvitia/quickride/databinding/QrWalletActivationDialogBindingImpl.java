/*
 * Supplies the concrete binding for the qr_wallet_activation_dialog layout by locating each view
 * once and handing the views to the parent constructor. The static table maps each view id to a
 * slot in the array that mapBindings fills, and the private constructor casts those slots to their
 * widget types. The layout binds no variables, so invalidating only marks the binding dirty and
 * executeBindings just clears that mark.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class QrWalletActivationDialogBindingImpl extends QrWalletActivationDialogBinding {

    /**
     * Keys are view ids and values are array slots. Ids fill slots 2 to 13; slots 0 and 1 hold
     * views that are not looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_wallet_activation_view, 2);
        sViewsWithIds.put(R.id.activate_button, 3);
        sViewsWithIds.put(R.id.change_payment_method, 4);
        sViewsWithIds.put(R.id.linked_wallets, 5);
        sViewsWithIds.put(R.id.no_of_linked_wallets, 6);
        sViewsWithIds.put(R.id.wallet_activation_success_rl, 7);
        sViewsWithIds.put(R.id.congrats_animation, 8);
        sViewsWithIds.put(R.id.cograts, 9);
        sViewsWithIds.put(R.id.load_wallet, 10);
        sViewsWithIds.put(R.id.flat_discount, 11);
        sViewsWithIds.put(R.id.add_money, 12);
        sViewsWithIds.put(R.id.skip, 13);
    }

    public QrWalletActivationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot (13), so every mapped view has room; null means the
        // layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private QrWalletActivationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Slots are picked by id, not by position:
        // R.id.activate_button maps to 3, so bindings[3] becomes activateButton, and
        // R.id.add_money maps to 12, which becomes addMoney.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Runs after the tags are cleared, so the binding stays recorded on root.
        setRootTag(root);
        // Marks the binding dirty right away so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by flag 0 alone.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to a single pass.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view property is set, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
