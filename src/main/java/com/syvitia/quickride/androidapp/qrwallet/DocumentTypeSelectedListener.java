package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;
import android.widget.AdapterView;

/**
 * Document type spinner of the KYC view: a new type re-checks the entered number against it.
 */
public final class DocumentTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final QRWalletActivationView view;

    public DocumentTypeSelectedListener(QRWalletActivationView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        QRWalletActivationView.updateSubmitButtonBackground(view);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        QRWalletActivationView.updateSubmitButtonBackground(view);
    }
}
