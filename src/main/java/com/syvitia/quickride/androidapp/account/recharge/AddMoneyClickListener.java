/*
 * Checks the amount typed on the wallet add-money screen and, if it passes, starts a wallet
 * recharge through the fragment's view model. The text after its first character must be numeric
 * and must lie within the minimum and maximum from the cached client configuration. A valid amount
 * is stored in the view model before the payment call. A progress dialog covers that call and is
 * dismissed on both outcomes. A payment-link response opens the link in a web view, and any other
 * response only shows a toast.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

import unnamed.PaymentLinkCallback;

public final class AddMoneyClickListener extends OnSingleClickListener {
    private final QRWalletAddMoneyFragment fragment;
    private final AppCompatActivity activity;

    public AddMoneyClickListener(QRWalletAddMoneyFragment fragment, AppCompatActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        QRWalletAddMoneyFragment fragment = this.fragment;

        boolean isConditionAccepted = true;
        // A length of one or less leaves nothing after the leading character, so there is no digit
        // to parse; the amount is rejected and focus goes back to the field.
        if (fragment.binding.amountEditEt.getText().toString().length() <= 1) {
            isConditionAccepted = false;
            Toast.makeText(fragment.activity, "Enter valid amount", Toast.LENGTH_SHORT).show();
            fragment.binding.amountEditEt.requestFocus();
        } else {
            ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
            // substring(1) drops the prefix, e.g. prefix plus "250" gives 250.0. Non-numeric text
            // after the prefix is rejected as an invalid amount.
            double amount;
            try {
                amount = Double.parseDouble(fragment.binding.amountEditEt.getText().toString().substring(1));
            } catch (NumberFormatException e) {
                Toast.makeText(fragment.activity, "Enter valid amount", Toast.LENGTH_SHORT).show();
                fragment.binding.amountEditEt.requestFocus();
                return;
            }
            // Both bounds are inclusive, so an amount equal to the configured minimum or maximum
            // passes. Only the too-high case moves focus back to the field.
            if (amount < clientConfiguration.getMinAmountForQRWalletRecharge()) {
                isConditionAccepted = false;
                Toast.makeText(fragment.activity, "Amount cannot be less than Rs." + clientConfiguration.getMinAmountForQRWalletRecharge(), Toast.LENGTH_SHORT).show();
            } else if (amount > clientConfiguration.getMaxAmountForQRWalletRecharge()) {
                isConditionAccepted = false;
                Toast.makeText(fragment.activity, "Amount cannot be greater than Rs." + clientConfiguration.getMaxAmountForQRWalletRecharge(), Toast.LENGTH_SHORT).show();
                fragment.binding.amountEditEt.requestFocus();
            }
        }

        if (!isConditionAccepted) {
            return;
        }
        // The same expression parsed without error above, so this second parse cannot fail here.
        fragment.binding.getViewmodel().setAmount(Double.parseDouble(fragment.binding.amountEditEt.getText().toString().substring(1)));

        // The dialog stays up for the request, and each callback dismisses it before any toast,
        // web view or error handling.
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();

        fragment.binding.getViewmodel().initiatePayment(new RetrofitResponseListener<WalletRechargeData>() {
            @Override
            public void success(WalletRechargeData rechargeData) {
                progressDialog.dismiss();
                // The web view opens only when the payment type is PAYMENT_LINK, in any letter
                // case, and link data is present. A PAYMENT_LINK response without link data gets
                // the toast.
                if ("PAYMENT_LINK".equalsIgnoreCase(rechargeData.getPaymentType()) && rechargeData.getPaymentLinkData() != null) {
                    PaymentLinkData paymentLinkData = rechargeData.getPaymentLinkData();
                    // The web view gets the payment link and the redirection URL. PaymentUtils
                    // decides from the default link type whether the link is an application
                    // intent, and PaymentLinkCallback is given the fragment.
                    new QRWebViewReadHtmlContent(fragment.activity, paymentLinkData.getPaymentLink(),
                            paymentLinkData.getRedirectionUrl(), null, null,
                            PaymentUtils.isApplicationIntentLink(paymentLinkData.getDefaultPaymentLinkType()),
                            new PaymentLinkCallback(fragment)).show();
                } else {
                    Toast.makeText(fragment.activity, "Cannot able to initiate payment", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failed(Throwable throwable) {
                progressDialog.dismiss();
                // The error goes to the shared error handler with the activity this listener was
                // built with.
                ErrorProcessUtil.processException(activity, throwable, false, null);
            }
        });
    }
}
