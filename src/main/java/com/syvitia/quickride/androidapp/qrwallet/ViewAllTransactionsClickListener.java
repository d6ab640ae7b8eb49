/*
 * Navigates from card details to the transaction list with an empty Bundle, so the list opens with
 * no arguments. The final 0 is passed through to the fragment's navigate unchanged.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;

/**
 * "View all" under the card's latest transactions: opens the full transaction list.
 */
public final class ViewAllTransactionsClickListener implements View.OnClickListener {
    public final QRWalletCardDetailsFragment fragment;

    public ViewAllTransactionsClickListener(QRWalletCardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigate(R.id.action_qrWalletCardDetailsFragment_to_qrWalletTransactionsFragment, new Bundle(), 0);
    }
}
