package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletPhysicalCardDetailsFragment;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletSettingsFragment;

/**
 * Re-colours a form's button as its fields change. Kind 4: the physical card address form, whose
 * apply button is green once every field is filled in. Kind 5: the wallet settings limits, whose
 * update button turns green on any edit (populateSettingsViews greys it again on reload).
 */
public final class FieldTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public FieldTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // only the finished text matters
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // only the finished text matters
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 4: {
                QRWalletPhysicalCardDetailsFragment fragment = (QRWalletPhysicalCardDetailsFragment) owner;
                int background = fragment.isFormComplete() ? R.drawable.green_background_with_10dp_radius : R.drawable.grey_round_rect;
                fragment.binding.activateButton.setBackgroundDrawable(fragment.getResources().getDrawable(background));
                break;
            }
            case 5: {
                QRWalletSettingsFragment fragment = (QRWalletSettingsFragment) owner;
                fragment.binding.debitLimitUpdateBtn.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.green_background_with_10dp_radius));
                break;
            }
            default:
                break;
        }
    }
}
