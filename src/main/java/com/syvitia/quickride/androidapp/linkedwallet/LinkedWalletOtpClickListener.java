/*
 * Handles the submit tap of a wallet-linking sheet and sends the first request for the sheet's
 * walletType. UPI is checked through its own fields and linked with LinkUPIWalletRetrofit; every
 * other type first needs a phone number that passes User.validatePhone. Paytm, TMW, Mobikwik and
 * Freecharge get a link request whose receiver is built from this instance, so those receivers
 * depend on its public fields. LazyPay, Amazon Pay, Simpl and any other type dismiss the sheet and
 * continue elsewhere.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.result.Result;

import unnamed.ErrorLogger;

/**
 * Submit button of the linking sheet: sends the link request for the sheet's wallet type. The
 * link receivers read this instance's fields to open the OTP step; userId carries the top-up
 * amount that the OTP step needs, notifyOnSuccess whether the add-money dialog follows.
 */
public class LinkedWalletOtpClickListener implements View.OnClickListener {
    public final EditText mobileNumberField;
    public final String walletType;
    public final AppCompatActivity activity;
    public final Dialog dialog;
    public final long userId;
    public final boolean notifyOnSuccess;
    public final QuickRideModalDialog.LinkedWalletValidateOtpDialogListener listener;
    public final EditText upiField;
    public final EditText emailField;
    public final String phone;
    public final QuickRideModalDialog.LinkedWalletDialogListener linkedWalletDialogListener;

    public LinkedWalletOtpClickListener(EditText mobileNumberField, String walletType, AppCompatActivity activity, Dialog dialog,
                                        long necessaryTopUpAmount, boolean showAddMoneyDialog,
                                        QuickRideModalDialog.LinkedWalletValidateOtpDialogListener listener, EditText upiField,
                                        EditText emailField, String phone, QuickRideModalDialog.LinkedWalletDialogListener linkedWalletDialogListener) {
        this.mobileNumberField = mobileNumberField;
        this.walletType = walletType;
        this.activity = activity;
        this.dialog = dialog;
        this.userId = necessaryTopUpAmount;
        this.notifyOnSuccess = showAddMoneyDialog;
        this.listener = listener;
        this.upiField = upiField;
        this.emailField = emailField;
        this.phone = phone;
        this.linkedWalletDialogListener = linkedWalletDialogListener;
    }

    @Override
    public void onClick(View view) {
        Log.i(LinkedWalletModalDialog.LOG_TAG, "User clicked link wallet submit for " + walletType);
        String mobileNumber = mobileNumberField.getText().toString();
        // String.valueOf turns a null user id into the text "null" rather than failing here.
        String currentUserId = String.valueOf(SessionManager.getInstance().getUserId());
        // The UPI branch ignores the mobile number field and sends the stored phone instead.
        if ("UPI".equalsIgnoreCase(walletType)) {
            String upiId = upiField.getText().toString();
            String email = emailField.getText().toString();
            // Only emptiness is checked, and the text is not trimmed, so any non-empty text, even
            // spaces, is sent as the UPI id or email.
            if (upiId.isEmpty()) {
                ErrorLogger.showError(activity, R.string.upi_id_not_valid, upiField);
                return;
            }
            if (email.isEmpty()) {
                ErrorLogger.showError(activity, R.string.email_not_valid, emailField);
                return;
            }
            // The return keeps the UPI path from reaching the phone validation below.
            new LinkUPIWalletRetrofit(currentUserId, phone, email, upiId, "UPI", activity, new UpiWalletLinkReceiver(this));
            return;
        }
        // This check runs after the UPI branch, so every remaining type, including those that only
        // dismiss the sheet, needs a valid number.
        Result validateResult = User.validatePhone(mobileNumber);
        if (validateResult.isError()) {
            ErrorLogger.showError(activity, R.string.phone_no_not_valid, mobileNumberField);
            return;
        }
        // These four request types leave the sheet open; their receivers are given this instance
        // and continue from its fields.
        if ("PAYTM".equalsIgnoreCase(walletType)) {
            new LinkPaytmWalletRetrofit(mobileNumber, null, activity, new PaytmLinkDialogReceiver(this));
        } else if ("TMW".equalsIgnoreCase(walletType)) {
            new LinkTmwWalletRetrofit(mobileNumber, activity, new TmwWalletLinkReceiver(this));
        } else if ("MOBIKWIK".equalsIgnoreCase(walletType)) {
            new LinkMobikwikWalletRetrofit(mobileNumber, currentUserId, activity, new MobikwikWalletLinkReceiver(this));
        } else if ("FREECHARGE".equalsIgnoreCase(walletType)) {
            new LinkFreechargeWalletRetrofit(mobileNumber, currentUserId, activity, new FreechargeWalletLinkReceiver(this));
        } else if ("LAZYPAY".equalsIgnoreCase(walletType)) {
            // LazyPay closes the sheet first and hands the number, the add-money flag and the OTP
            // listener to LinkedWalletModalDialog.
            dialog.dismiss();
            LinkedWalletModalDialog.triggerLazypaylinking(activity, mobileNumber, notifyOnSuccess, listener);
        } else if ("AMAZONPAY".equalsIgnoreCase(walletType)) {
            // Amazon Pay is linked through its authorization, which the wallet starts (openLinkDialog's path).
            dialog.dismiss();
            LinkedWalletModalDialog.navigateToAmazonPayWallet(activity);
        } else if ("SIMPL".equalsIgnoreCase(walletType)) {
            // Simpl is linked by the wallet's recharge page from its flag (RechargeFragment.linkSimpl: the approval, then the zero-click token).
            dialog.dismiss();
            // The cast below needs the activity to be QuickRideHomeActivity; any other activity
            // throws ClassCastException after the sheet is already dismissed.
            android.os.Bundle extras = new android.os.Bundle();
            extras.putBoolean("SIMPL", true);
            extras.putInt("QUICKRIDE_WALLET_FRAGMENT_TO_SET", 0);
            ((com.syvitia.quickride.androidapp.QuickRideHomeActivity) activity).navigate(R.id.action_global_quickRideWalletFragment, extras);
        } else {
            // Other types are linked by the caller with the entered number.
            dialog.dismiss();
            // With no dialog listener the sheet simply closes and the entered number is dropped.
            if (linkedWalletDialogListener != null) {
                linkedWalletDialogListener.linkWallet(mobileNumber);
            }
        }
    }
}
