/*
 * One listener class serves five controls of QRWalletFragment, chosen by the kind given at
 * construction; kinds below the length of PRESET_AMOUNTS index into it, kind 3 validates and
 * submits the typed amount through the view model, and every other kind navigates.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Amount controls of the wallet home. Kinds 0-2 add 100, 200 or 1000 to the typed amount; kind 3
 * adds the typed amount to the wallet; kind 4 opens all transactions.
 */
public final class AmountClickListener implements View.OnClickListener {
    public static final long[] PRESET_AMOUNTS = {100, 200, 1000};

    public final QRWalletFragment fragment;
    public final int kind;

    public AmountClickListener(QRWalletFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // With three presets, kind 2 reads PRESET_AMOUNTS[2] and adds 1000; kinds from 5 up also
        // fall to the navigation branch.
        if (kind < PRESET_AMOUNTS.length) {
            fragment.addAmountToInput(PRESET_AMOUNTS[kind]);
        } else if (kind == 3) {
            String amount = String.valueOf(fragment.binding.moneyInput.getText()).trim();
            if (StringUtils.isBlank(amount) || isInvalidAmount(amount)) {
                fragment.binding.moneyInput.setError(fragment.activity.getString(R.string.enter_valid_amount));
                return;
            }
            fragment.binding.getViewmodel().addMoney(fragment.activity, amount);
        } else {
            fragment.navigate(R.id.action_qrWalletFragment_to_qrWalletTransactionsFragment, new Bundle(), 0);
        }
    }

    /**
     * Text that doesn't parse as a double, or parses to zero or less, is invalid; "12.5" passes,
     * while "0", "-3" and "abc" don't.
     */
    private static boolean isInvalidAmount(String amount) {
        try {
            return Double.parseDouble(amount) <= 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
