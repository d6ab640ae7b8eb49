/*
 * Chooses the action by kind. DEFAULT_MODE navigates up. Any other kind checks the amount field,
 * locks the screen and starts PayUsingQRScanRetrofit, whose receiver unlocks the screen and shows
 * the result. The fragment's binding, activity and backEnabled are state shared with the fragment
 * and written here.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.PayUsingQRScanRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * Clicks of the scan-to-pay screen. Kind 0: back. Kind 1: pays the entered amount to the scanned
 * code from the wallet; the screen shows processing, then success or failure, and back is held
 * while the payment runs.
 */
public final class ScanPaymentClickListener implements View.OnClickListener {
    public final QRScanPaymentFragment fragment;
    public final int kind;

    public ScanPaymentClickListener(QRScanPaymentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == QRScanPaymentFragment.DEFAULT_MODE) {
            fragment.navigateUp();
            return;
        }
        String amount = String.valueOf(fragment.binding.amtTv.getText()).trim();
        // Rejects blank, non-numeric and non-positive amounts. For example, "12.50" becomes "1250"
        // for the digit check and parses to 12.5, so it passes; "0" fails the positive test, and
        // "-5" fails the digit check.
        if (StringUtils.isBlank(amount) || !StringUtils.isNumeric(amount.replace(".", "")) || Double.parseDouble(amount) <= 0) {
            fragment.binding.amtTv.setError(fragment.activity.getString(R.string.enter_valid_amount));
            return;
        }
        // This is the scanned code text stored in the arguments by the scanner screen; it is null
        // when the arguments are missing.
        String scanData = fragment.getArguments() == null ? null : fragment.getArguments().getString(QRCodeScannerFragment.QR_CODE_SCAN_DATA);
        // The screen is locked before the request starts. Back is restored for either outcome, but
        // proceed is enabled again only after a failure, so a successful payment cannot be sent
        // twice.
        fragment.backEnabled = false;
        fragment.binding.processing.setVisibility(View.VISIBLE);
        fragment.binding.pymtFailed.setVisibility(View.GONE);
        fragment.binding.proceedButton.setEnabled(false);
        // The request carries the session user id, the trimmed amount string, the purpose text and
        // the scan data.
        new PayUsingQRScanRetrofit(fragment.activity, SessionManager.getInstance().getUserId(), amount,
                String.valueOf(fragment.binding.forWhatEt.getText()), scanData, new PayUsingQRScanRetrofit.PayUsingScanReceiver() {
            @Override
            public void success() {
                fragment.backEnabled = true;
                fragment.binding.processing.setVisibility(View.GONE);
                fragment.binding.pymtSuccessful.setVisibility(View.VISIBLE);
            }

            @Override
            public void failed(Throwable e) {
                fragment.backEnabled = true;
                fragment.binding.processing.setVisibility(View.GONE);
                fragment.binding.pymtFailed.setVisibility(View.VISIBLE);
                fragment.binding.proceedButton.setEnabled(true);
                ErrorProcessUtil.processException(fragment.activity, e, false, null);
            }
        });
    }
}
