/*
 * Handles the confirm tap of an OTP dialog used while linking a wallet, and is also the receiver
 * of every validate request it starts. onClick reads the code, picks the request by walletType and
 * passes this instance as the receiver. verified then swaps the OTP layout for the success
 * animation, tells the listener at once and schedules DismissDialogRunnable after
 * SUCCESS_DISPLAY_MILLIS, while failed only forwards the failure. The responses from the earlier
 * link step (Paytm state, TMW transaction id, Freecharge OTP id) are kept so that the matching
 * validate request can refer back to it.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.PaytmLinkingWalletResponse;
import com.syvitia.quickride.domain.model.TmwWalletLinkResponse;
import com.syvitia.quickride.domain.model.freecharge.FreechargeResponse;

import unnamed.ErrorLogger;

/**
 * "Confirm OTP" of the linking OTP dialog: validates the entered code with the wallet type's
 * request. A linked wallet switches the dialog to the success animation, which closes the dialog
 * after a moment (DismissDialogRunnable); the caller hears of the wallet at once. navigateUp is
 * set when linking came from the home screen with the add-money step, which the home screen then
 * leaves.
 */
public class LinkedWalletModalDialogClickListener implements View.OnClickListener,
        ValidatePaytmWalletOtpRetrofit.ValidatePaytmWalletOtpReceiver, ValidateTmwWalletOtpRetrofit.ValidateTmwWalletOtpReceiver,
        ValidateMobikwikWalletOtpRetrofit.ValidateMobikwikWalletOtpReceiver, ValidateLazyPayWalletOtpRetrofit.ValidateLazyPayWalletOtpReceiver,
        ValidateFreechargeWalletOtpRetrofit.ValidateFreechargeWalletOtpReceiver {
    /**
     * Time in milliseconds between starting the success animation and posting the dismissal; at
     * 2000 the dialog closes about two seconds after a verified result.
     */
    public static final long SUCCESS_DISPLAY_MILLIS = 2000;

    public final EditText otpCodeEditText;
    public final PaytmLinkingWalletResponse paytmLinkingWalletResponse;
    public final long necessaryTopUpAmount;
    public final String phoneNumber;
    public final AppCompatActivity activity;
    public final QuickRideModalDialog.LinkedWalletValidateOtpDialogListener listener;
    public final LinearLayout otpLayout;
    public final LinearLayout successAnimationLayout;
    public final ImageView walletTypeIcon;
    public final LottieAnimationView animationView;
    public final Dialog dialog;
    public final TmwWalletLinkResponse tmwWalletLinkResponse;
    public final String walletType;
    public final FreechargeResponse freechargeResponse;
    public final boolean navigateUp;

    public LinkedWalletModalDialogClickListener(EditText otpCodeEditText, PaytmLinkingWalletResponse paytmLinkingWalletResponse, long necessaryTopUpAmount,
                                                String phoneNumber, AppCompatActivity activity, QuickRideModalDialog.LinkedWalletValidateOtpDialogListener listener,
                                                LinearLayout otpLayout, LinearLayout successAnimationLayout, ImageView walletTypeIcon,
                                                LottieAnimationView animationView, Dialog dialog, TmwWalletLinkResponse tmwWalletLinkResponse,
                                                String walletType, FreechargeResponse freechargeResponse, boolean showAddMoneyDialog) {
        this.otpCodeEditText = otpCodeEditText;
        this.paytmLinkingWalletResponse = paytmLinkingWalletResponse;
        this.necessaryTopUpAmount = necessaryTopUpAmount;
        this.phoneNumber = phoneNumber;
        this.activity = activity;
        this.listener = listener;
        this.otpLayout = otpLayout;
        this.successAnimationLayout = successAnimationLayout;
        this.walletTypeIcon = walletTypeIcon;
        this.animationView = animationView;
        this.dialog = dialog;
        this.tmwWalletLinkResponse = tmwWalletLinkResponse;
        this.walletType = walletType;
        this.freechargeResponse = freechargeResponse;
        // True only when the add-money dialog was requested and the caller is the home activity;
        // any other activity gives false even with showAddMoneyDialog set.
        this.navigateUp = showAddMoneyDialog && activity instanceof QuickRideHomeActivity;
    }

    @Override
    public void onClick(View view) {
        // The code is trimmed, so a code made only of spaces counts as empty and is rejected
        // before any request is sent.
        String otp = otpCodeEditText.getText().toString().trim();
        if (otp.isEmpty()) {
            ErrorLogger.showError(activity, R.string.enter_valid_otp, otpCodeEditText);
            return;
        }
        // Requires the session's user id to be a decimal number, since Long.parseLong throws
        // otherwise.
        long userId = Long.parseLong(SessionManager.getInstance().getUserId());
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        // A missing cache sends a null email; only the Paytm and TMW requests take an email.
        String email = userDataCache != null ? userDataCache.getLoggedInUserEmail() : null;
        // Wallet types are compared case-insensitively. A type outside these five, such as "UPI",
        // starts no request, so the tap does nothing.
        if ("PAYTM".equalsIgnoreCase(walletType)) {
            // The Paytm state comes from the earlier link response and is sent as null when none
            // was given; TMW and Freecharge likewise send null for a missing transaction id or OTP
            // id.
            new ValidatePaytmWalletOtpRetrofit(userId, phoneNumber, email, otp,
                    paytmLinkingWalletResponse != null ? paytmLinkingWalletResponse.getState() : null, activity, this);
        } else if ("TMW".equalsIgnoreCase(walletType)) {
            new ValidateTmwWalletOtpRetrofit(userId, phoneNumber, email, otp,
                    tmwWalletLinkResponse != null ? tmwWalletLinkResponse.getTransactionID() : null, activity, this);
        } else if ("MOBIKWIK".equalsIgnoreCase(walletType)) {
            new ValidateMobikwikWalletOtpRetrofit(userId, phoneNumber, otp, activity, this);
        } else if ("LAZYPAY".equalsIgnoreCase(walletType)) {
            new ValidateLazyPayWalletOtpRetrofit(userId, phoneNumber, otp, activity, this);
        } else if ("FREECHARGE".equalsIgnoreCase(walletType)) {
            new ValidateFreechargeWalletOtpRetrofit(userId, phoneNumber, otp,
                    freechargeResponse != null ? freechargeResponse.getOtpId() : null, activity, this);
        }
    }

    @Override
    public void verified(LinkedWallet wallet) {
        // The layouts change before the listener hears of the wallet, and the dismissal is posted
        // last, so the listener runs while the dialog is still showing.
        otpLayout.setVisibility(View.GONE);
        successAnimationLayout.setVisibility(View.VISIBLE);
        animationView.playAnimation();
        if (listener != null) {
            listener.otpValidated(wallet);
        }
        // Posting on a main-looper Handler makes the runnable run on the UI thread, whichever
        // thread called verified.
        new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogRunnable(this, animationView, dialog), SUCCESS_DISPLAY_MILLIS);
    }

    @Override
    public void failed(Throwable exception) {
        // The dialog stays on the OTP layout, so another code can be entered; the exception itself
        // is not passed on.
        if (listener != null) {
            listener.otpValidationFailed();
        }
    }
}
