/*
 * Concrete binding for the physical card details layout. It walks the inflated tree once, fills a
 * 33-slot array with the root and the 32 views listed in sViewsWithIds, and casts each slot into
 * the base constructor. No field is observed, so onFieldChange always returns false and the dirty
 * flags change only through invalidateAll and executeBindings. setViewmodel stores the view model,
 * and executeBindings clears the flags without pushing any view-model value into the views.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class QrWalletPhysicalCardDetailsViewBindingImpl extends QrWalletPhysicalCardDetailsViewBinding  {

    /**
     * Slot numbers 1 to 32 index the array that mapBindings fills, and slot 0 is the root. Each
     * number must be unique and below the 33 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apply_physical_card_rl, 1);
        sViewsWithIds.put(R.id.card_img, 2);
        sViewsWithIds.put(R.id.get_card_txt, 3);
        sViewsWithIds.put(R.id.get_shipping_txt, 4);
        sViewsWithIds.put(R.id.shipping_input, 5);
        sViewsWithIds.put(R.id.add_name_edit, 6);
        sViewsWithIds.put(R.id.area_name_edit, 7);
        sViewsWithIds.put(R.id.add_pin_code, 8);
        sViewsWithIds.put(R.id.add_city, 9);
        sViewsWithIds.put(R.id.add_state, 10);
        sViewsWithIds.put(R.id.add_address1, 11);
        sViewsWithIds.put(R.id.add_address2, 12);
        sViewsWithIds.put(R.id.applied_card_details_rl, 13);
        sViewsWithIds.put(R.id.card_requested_rl, 14);
        sViewsWithIds.put(R.id.card_req_status, 15);
        sViewsWithIds.put(R.id.card_req_status_img, 16);
        sViewsWithIds.put(R.id.card_requested_txt, 17);
        sViewsWithIds.put(R.id.card_req_date, 18);
        sViewsWithIds.put(R.id.view_above_card_transist_rl, 19);
        sViewsWithIds.put(R.id.card_transist_rl, 20);
        sViewsWithIds.put(R.id.card_transist_status, 21);
        sViewsWithIds.put(R.id.card_transist_status_img, 22);
        sViewsWithIds.put(R.id.card_transist_txt, 23);
        sViewsWithIds.put(R.id.card_transist_date, 24);
        sViewsWithIds.put(R.id.view_above_card_delivered_ll, 25);
        sViewsWithIds.put(R.id.card_delivered_ll, 26);
        sViewsWithIds.put(R.id.card_delivered_status_img, 27);
        sViewsWithIds.put(R.id.card_delivered_txt, 28);
        sViewsWithIds.put(R.id.delivered_date_txt, 29);
        sViewsWithIds.put(R.id.deliver_address_txt, 30);
        sViewsWithIds.put(R.id.help_ll, 31);
        sViewsWithIds.put(R.id.activate_button, 32);
    }

    public QrWalletPhysicalCardDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root plus 32 views with ids. The count must grow whenever a view id is
        // added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private QrWalletPhysicalCardDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot, in the base constructor's alphabetical order: activateButton takes
        // slot 32, addAddress1 slot 11 and addAddress2 slot 12. A renumbered id above must be
        // matched by its cast here, or the wrong view or a ClassCastException results.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so a later bind on the same view can find it; the
        // root's own layout tag was cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets, and any nonzero value counts as pending.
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
        // 14 is the same variable id the onboarding binding maps to its view model. Any other id
        // returns false, so the caller knows the value was not taken.
        if (14 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.qrwallet.QRWalletPhysicalCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.qrwallet.QRWalletPhysicalCardDetailsViewModel Viewmodel) {
        // Only stores the reference; it marks no flag and requests no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
