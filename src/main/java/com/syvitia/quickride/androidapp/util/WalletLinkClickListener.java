/*
 * Handles the submit button of a linked-wallet dialog, either removing a wallet or validating
 * input and starting a link for the selected wallet type. validateAndLink dispatches on the wallet
 * type string, ignoring case, and passes each request a listener built with this object. Those
 * listeners read the public final fields when results arrive.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.linkedwallet.LinkMobikwikWalletRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.LinkPaytmWalletRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.LinkTmwWalletRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.LinkUPIWalletRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.linkedwallet.RemoveLinkedWalletOfUserRetrofit;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.result.Result;

import unnamed.ErrorLogger;

public final class WalletLinkClickListener implements View.OnClickListener {
    public final boolean removeWallet;
    public final long userId;
    public final String walletType;
    public final AppCompatActivity activity;
    public final Dialog dialog;
    public final Dialog otpDialog;
    public final EditText phoneInput;
    public final boolean lazypayFlag;
    public final QuickRideModalDialog.LinkedWalletValidateOtpDialogListener validateOtpListener;
    public final String walletId;
    public final EditText upiIdInput;
    public final EditText emailInput;
    public final QuickRideModalDialog.LinkedWalletDialogListener walletListener;

    @Override
    public void onClick(View view) {
        Log.i(QuickRideModalDialog.class.getName(), "User clicked submit button");
        // When removing, no input field is read; only the user id, wallet type and activity are
        // passed on.
        if (this.removeWallet) {
            new RemoveLinkedWalletOfUserRetrofit(this.userId, this.walletType, this.activity, new RemoveLinkedWalletListener(
                    this));
            return;
        }
        this.validateAndLink();
    }

    public void validateAndLink() {
        final EditText phoneNumberInput = this.phoneInput;
        // Phone validation runs first for every type, but only the four phone-based branches below
        // check its result. Because getText is called here, phoneInput must be non-null for all
        // types, including UPI.
        Result validateResult = User.validatePhone(phoneNumberInput.getText().toString());
        // Calling equalsIgnoreCase on the constant means "paytm" matches here, while a null
        // walletType matches no branch and reaches the final fallback.
        if ("PAYTM".equalsIgnoreCase(this.walletType)) {
            if (validateResult.isError()) {
                ErrorLogger.showError(this.activity, R.string.phone_no_not_valid, phoneNumberInput);
                return;
            }
            new LinkPaytmWalletRetrofit(phoneNumberInput.getText().toString(), null, this.activity, new PaytmWalletLinkListener(this));
            return;
        }
        if ("TMW".equalsIgnoreCase(this.walletType)) {
            if (validateResult.isError()) {
                ErrorLogger.showError(this.activity, R.string.phone_no_not_valid, phoneNumberInput);
                return;
            }
            new LinkTmwWalletRetrofit(phoneNumberInput.getText().toString(), this.activity, new TmwWalletLinkListener(this));
            return;
        }
        if ("MOBIKWIK".equalsIgnoreCase(this.walletType)) {
            if (validateResult.isError()) {
                ErrorLogger.showError(this.activity, R.string.phone_no_not_valid, phoneNumberInput);
                return;
            }
            new LinkMobikwikWalletRetrofit(phoneNumberInput.getText().toString(), String.valueOf(this.userId), this.activity, new MobikwikWalletLinkListener(
                    this));
            return;
        }
        if ("LAZYPAY".equalsIgnoreCase(this.walletType)) {
            if (validateResult.isError()) {
                ErrorLogger.showError(this.activity, R.string.phone_no_not_valid, phoneNumberInput);
                return;
            }
            // This type links through a separate modal flow and passes walletId, lazypayFlag and
            // the OTP listener instead of the typed number.
            LinkedWalletModalDialog.triggerLazypaylinking(this.activity, this.walletId, this.lazypayFlag, this.validateOtpListener);
            return;
        }
        if ("UPI".equalsIgnoreCase(this.walletType)) {
            // Both fields are checked only for emptiness, in order, so an empty UPI id is reported
            // before an empty second field.
            String upiId = this.upiIdInput.getText().toString();
            String vpa = this.emailInput.getText().toString();
            if (upiId == null || upiId.isEmpty()) {
                ErrorLogger.showError(this.activity, R.string.upi_id_not_valid, upiIdInput);
                return;
            }
            if (vpa == null || vpa.isEmpty()) {
                ErrorLogger.showError(this.activity, R.string.email_not_valid, emailInput);
                return;
            }
            // The second field's text goes in as vpa ahead of upiId, and the type is fixed to
            // "UPI".
            new LinkUPIWalletRetrofit(String.valueOf(this.userId), this.walletId, vpa, upiId, "UPI", this.activity, new UpiLinkReceiver(this));
            return;
        }
        // Any other type closes the OTP dialog and, if a wallet listener exists, gives it the raw
        // phone text even when validation failed.
        this.otpDialog.dismiss();
        if (this.walletListener != null) {
            this.walletListener.linkWallet(phoneNumberInput.getText().toString());
        }
    }

    public WalletLinkClickListener(boolean removeWallet, long userId, String walletType, AppCompatActivity activity, Dialog dialog, Dialog otpDialog, EditText phoneInput, boolean lazypayFlag, QuickRideModalDialog.LinkedWalletValidateOtpDialogListener validateOtpListener, String walletId, EditText upiIdInput, EditText emailInput, QuickRideModalDialog.LinkedWalletDialogListener walletListener) {
        super();
        this.removeWallet = removeWallet;
        this.userId = userId;
        this.walletType = walletType;
        this.activity = activity;
        this.dialog = dialog;
        this.otpDialog = otpDialog;
        this.phoneInput = phoneInput;
        this.lazypayFlag = lazypayFlag;
        this.validateOtpListener = validateOtpListener;
        this.walletId = walletId;
        this.upiIdInput = upiIdInput;
        this.emailInput = emailInput;
        this.walletListener = walletListener;
    }
}
