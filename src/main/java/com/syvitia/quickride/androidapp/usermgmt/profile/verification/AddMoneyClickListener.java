/*
 * Handles the add-money tap on the wallet top-up bottom sheet. It checks the typed amount against
 * the recharge limits in the cached client configuration, stores the amount on the dialog and asks
 * the dialog to start a payment. The reply either opens a web view on the returned payment link,
 * with a WalletAddMoneyActionListener attached, or shows an error toast. Request failures go to
 * ErrorProcessUtil, and the progress dialog shown before the request is dismissed on both reply
 * paths.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QRWebViewReadHtmlContent;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;
import com.syvitia.quickride.domain.model.finance.WalletRechargeData;

import unnamed.WalletAddMoneyActionListener;

public final class AddMoneyClickListener extends OnSingleClickListener {

    /**
     * The bottom sheet whose binding, activity and payment methods this listener reads and calls
     * for as long as it lives.
     */
    public final AddMoneyToWalletSubscriptionBottomSheetDialog dialog;

    public AddMoneyClickListener(AddMoneyToWalletSubscriptionBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View view) {
        // Stays false on every rejection path, so the method returns before any amount is stored
        // or any request is sent.
        boolean valid = false;
        // A length of 0 or 1 means nothing follows the leading character, so there is no number to
        // parse.
        if (dialog.binding.amountEditEt.getText().toString().length() <= 1) {
            Toast.makeText(dialog.activity, "Enter valid amount", Toast.LENGTH_SHORT).show();
            dialog.binding.amountEditEt.requestFocus();
        } else {
            ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
            // the first character of the amount text is not part of the number; non-numeric text
            // after it is rejected as an invalid amount
            double amount;
            try {
                amount = Double.parseDouble(dialog.binding.amountEditEt.getText().toString().substring(1));
            } catch (NumberFormatException e) {
                Toast.makeText(dialog.activity, "Enter valid amount", Toast.LENGTH_SHORT).show();
                dialog.binding.amountEditEt.requestFocus();
                return;
            }
            // Both bounds are inclusive. With an example minimum of 100 and maximum of 10000, 100
            // and 10000 pass, while 99.5 and 10001 are rejected with a toast naming the limit.
            if (amount < clientConfiguration.getMinAmountForQRWalletRecharge()) {
                Toast.makeText(dialog.activity,
                        "Amount cannot be less than Rs." + clientConfiguration.getMinAmountForQRWalletRecharge(),
                        Toast.LENGTH_SHORT).show();
            } else if (amount > clientConfiguration.getMaxAmountForQRWalletRecharge()) {
                Toast.makeText(dialog.activity,
                        "Amount cannot be greater than Rs." + clientConfiguration.getMaxAmountForQRWalletRecharge(),
                        Toast.LENGTH_SHORT).show();
                dialog.binding.amountEditEt.requestFocus();
            } else {
                valid = true;
            }
        }
        if (!valid) {
            return;
        }

        // Parses the same substring again; that text already parsed successfully above.
        dialog.setAmount(Double.parseDouble(dialog.binding.amountEditEt.getText().toString().substring(1)));

        // Shown before the request; each reply callback below dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(dialog.activity);
        progressDialog.show();
        dialog.initiatePayment(new RetrofitResponseListener() {
            @Override
            public void success(Object data) {
                WalletRechargeData walletRechargeData = (WalletRechargeData) data;
                progressDialog.dismiss();
                // A link is opened only when the payment type matches PAYMENT_LINK, ignoring case,
                // and link data is present. Any other reply is treated as a failure to start.
                if ("PAYMENT_LINK".equalsIgnoreCase(walletRechargeData.getPaymentType()) && walletRechargeData.getPaymentLinkData() != null) {
                    PaymentLinkData paymentLinkData = walletRechargeData.getPaymentLinkData();
                    // The boolean argument tells the web view whether the link's default type is
                    // an application intent link, as decided by PaymentUtils.
                    new QRWebViewReadHtmlContent(dialog.activity, paymentLinkData.getPaymentLink(),
                            paymentLinkData.getRedirectionUrl(), null, null,
                            PaymentUtils.isApplicationIntentLink(paymentLinkData.getDefaultPaymentLinkType()),
                            new WalletAddMoneyActionListener(dialog)).show();
                } else {
                    Toast.makeText(dialog.activity, "Cannot able to initiate payment", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failed(Throwable error) {
                progressDialog.dismiss();
                ErrorProcessUtil.processException(dialog.activity, error, false, null);
            }
        });
    }
}
