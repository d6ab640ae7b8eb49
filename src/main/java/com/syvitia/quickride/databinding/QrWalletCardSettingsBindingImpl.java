/*
 * Concrete binding for the card settings layout. A static table maps the layout's 35 view ids to
 * slots 1 to 35 of a 36-slot array, with slot 0 holding the root and no included layouts. The
 * private constructor casts those slots into the base-class fields in the base constructor's
 * alphabetical order. No local fields are observed, so onFieldChange returns false and nothing
 * marks the mask dirty except invalidateAll. executeBindings only clears the mask and writes
 * nothing to the views. The binding therefore serves to look up views and hold the view model set
 * through setVariable id 14.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletCardSettingsViewModel;
import com.google.android.material.textfield.TextInputEditText;

public class QrWalletCardSettingsBindingImpl extends QrWalletCardSettingsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow layout order, while the constructor takes arguments alphabetically,
        // e.g. atm_max is slot 25 yet becomes the first argument, atmMax.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rl_pos, 4);
        sViewsWithIds.put(R.id.pos, 5);
        sViewsWithIds.put(R.id.swipe_card, 6);
        sViewsWithIds.put(R.id.pos_edit, 7);
        sViewsWithIds.put(R.id.seekPos, 8);
        sViewsWithIds.put(R.id.pos_max, 9);
        sViewsWithIds.put(R.id.pos_button, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.rl_ecomm, 12);
        sViewsWithIds.put(R.id.ecommerce, 13);
        sViewsWithIds.put(R.id.payment_online, 14);
        sViewsWithIds.put(R.id.ecommerce_edit_text, 15);
        sViewsWithIds.put(R.id.seekEcommerce, 16);
        sViewsWithIds.put(R.id.ecom_max, 17);
        sViewsWithIds.put(R.id.ecommerce_button, 18);
        sViewsWithIds.put(R.id.view3, 19);
        sViewsWithIds.put(R.id.rl_atm, 20);
        sViewsWithIds.put(R.id.from_atm_withdrawl, 21);
        sViewsWithIds.put(R.id.cash_withdrawl, 22);
        sViewsWithIds.put(R.id.atm_withdrawal_edit, 23);
        sViewsWithIds.put(R.id.seekAtmWithdraw, 24);
        sViewsWithIds.put(R.id.atm_max, 25);
        sViewsWithIds.put(R.id.atm_withdrawl_button, 26);
        sViewsWithIds.put(R.id.view4, 27);
        sViewsWithIds.put(R.id.nfc, 28);
        sViewsWithIds.put(R.id.from_nfc_text, 29);
        sViewsWithIds.put(R.id.nfc_text, 30);
        sViewsWithIds.put(R.id.nfc_withdrawal_edit, 31);
        sViewsWithIds.put(R.id.seekNfcWithdraw, 32);
        sViewsWithIds.put(R.id.nfc_max, 33);
        sViewsWithIds.put(R.id.nfc_withdrawl_button, 34);
        sViewsWithIds.put(R.id.view5, 35);
    }

    // all bits set until the first invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;

    public QrWalletCardSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root plus the 35 ids; null means the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private QrWalletCardSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since no observable is registered for this binding.
        super(bindingComponent, root, 0 ,(AppCompatTextView) bindings[25] ,(TextInputEditText) bindings[23] ,(SwitchCompat) bindings[26] ,(TextView) bindings[22] ,(AppCompatTextView) bindings[17] ,(TextView) bindings[13] ,(SwitchCompat) bindings[18] ,(TextInputEditText) bindings[15] ,(TextView) bindings[21] ,(TextView) bindings[29] ,(RelativeLayout) bindings[28] ,(AppCompatTextView) bindings[33] ,(TextView) bindings[30] ,(TextInputEditText) bindings[31] ,(SwitchCompat) bindings[34] ,(TextView) bindings[14] ,(TextView) bindings[5] ,(SwitchCompat) bindings[10] ,(TextInputEditText) bindings[7] ,(AppCompatTextView) bindings[9] ,(RelativeLayout) bindings[2] ,(RelativeLayout) bindings[20] ,(RelativeLayout) bindings[12] ,(RelativeLayout) bindings[4] ,(ScrollView) bindings[1] ,(SeekBar) bindings[24] ,(SeekBar) bindings[16] ,(SeekBar) bindings[32] ,(SeekBar) bindings[8] ,(TextView) bindings[6] ,(RelativeLayout) bindings[3] ,(View) bindings[11] ,(View) bindings[19] ,(View) bindings[27] ,(View) bindings[35] );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones starting mask and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 2L;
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
        // Only id 14 is accepted; any other id returns false, and an object of the wrong type for
        // 14 throws ClassCastException.
        if (14 == variableId) {
            setViewmodel((QRWalletCardSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable QRWalletCardSettingsViewModel Viewmodel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed here, so every change reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
