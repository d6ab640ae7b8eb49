/*
 * Click listener that copies the UPI address shown on the wallet home to the system clipboard and
 * confirms with a short toast.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.R;

/**
 * "Copy" beside the wallet's UPI address: puts the address on the clipboard.
 */
public final class CopyUpiListener implements View.OnClickListener {
    public final QRWalletFragment fragment;

    public CopyUpiListener(QRWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The address is read from the displayed text rather than from wallet data, so the copy
        // matches what the user sees.
        String upiAddress = String.valueOf(fragment.binding.addMoneyUpi.getText());
        ClipboardManager clipboard = (ClipboardManager) fragment.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "UPI" is only the clip's label; the text placed on the clipboard is the address.
        clipboard.setPrimaryClip(ClipData.newPlainText("UPI", upiAddress));
        Toast.makeText(fragment.activity, R.string.upi_address_copied, Toast.LENGTH_SHORT).show();
    }
}
