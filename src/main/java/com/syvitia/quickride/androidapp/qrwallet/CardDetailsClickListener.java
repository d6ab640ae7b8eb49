package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;

/**
 * Clicks of the card screen: 0 the action bar goes back, 1 (the card) and 2 (the card details row)
 * show the full card.
 */
public final class CardDetailsClickListener implements View.OnClickListener {
    public final QRWalletCardDetailsFragment fragment;
    public final int kind;

    public CardDetailsClickListener(QRWalletCardDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.navigateUp();
        } else {
            QRWalletCardDetailsFragment.loadCardDisplayUrl(fragment);
        }
    }
}
