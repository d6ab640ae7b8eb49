/*
 * Shows OTP entry for wallet activation as a full-height bottom sheet that opens as soon as an
 * instance is constructed. reload builds a separate BottomSheetDialogue with its own binding and
 * fills the prompt with the cached contact number. It then wires OTP completion to a
 * DialogOtpCompletionListener, starts the resend timer and shows the sheet. That binding and
 * number are passed to the listener, the resend callback and the static helpers, so per-sheet
 * state lives there rather than in fields. The request builder, wrong-OTP handler and timer
 * starter are static and work only on what is passed to them.
 */
package com.syvitia.quickride.androidapp.qrwallet.verification;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletActivationView;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletVerificationRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.databinding.QrWalletValidationOtpDialogBinding;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.apache.commons.lang3.StringUtils;

public class QRWalletValidationOtpdialog extends BottomSheetDialogue {
    /**
     * Static, so a single value is shared by every instance of this dialog.
     */
    public static int counter = 30;
    public final AppCompatActivity activity;
    public final QRWalletActivationView.QrWalletActivatedReceiver receiver;

    public QRWalletValidationOtpdialog(AppCompatActivity activity, QRWalletActivationView.QrWalletActivatedReceiver receiver) {
        super(activity, R.style.BottomSheetDialogTheme);
        this.activity = activity;
        this.receiver = receiver;
        // The constructor ends by calling reload, so creating the object is enough to show the
        // sheet.
        reload();
    }

    public void reload() {

        // This new sheet, not this instance, is the one shown, and calling reload again builds and
        // shows another sheet with a fresh binding and timer.
        BottomSheetDialogue bottomSheetDialogue = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
        QrWalletValidationOtpDialogBinding bottomSheetBinding = QrWalletValidationOtpDialogBinding.inflate(activity.getLayoutInflater());
        bottomSheetDialogue.setBottomSheetBehavior(bottomSheetBinding);
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = bottomSheetDialogue.getBehavior();

        // The same cached number string is shown in the prompt, sent on resend and given to the
        // completion listener.
        String mobileNumber = String.valueOf(UserDataCache.getCacheInstance(activity).getLoggedInUserContactNo());
        bottomSheetBinding.tvOtpSentText.setText(activity.getResources().getString(R.string.enter_otp_sent,mobileNumber ));
        bottomSheetBinding.otpTextView.setFocusableInTouchMode(true);

        bottomSheetBinding.otpTextView.setOtpCompletionListener(new DialogOtpCompletionListener(this, bottomSheetBinding, mobileNumber, bottomSheetDialogue));

        startResendTimer(bottomSheetBinding);
        bottomSheetBinding.otpTextView.setFocusableInTouchMode(true);
        bottomSheetBinding.otpTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
        bottomSheetBinding.otpTextView.clearFocus();
        bottomSheetBinding.otpTextView.requestFocus();
        KeyBoardUtil.showKeyBoard(activity);

        // Each tap sends a resend request without an OTP and, on success, restarts the timer on
        // this sheet's binding. The lambda holds that binding, so it stays non-null even after the
        // sheet closes.
        bottomSheetBinding.resendOtp.setOnClickListener(view -> new QRWalletVerificationRetrofit().resendInitiatePhoneNumber(
                getOtpVerificationData(mobileNumber, null), new RetrofitResponseListener<OtpVerification>() {
                    @Override
                    public void success(OtpVerification data) {
                        startResendTimer(bottomSheetBinding);
                    }

                    @Override
                    public void failed(Throwable error) {
                        ErrorProcessUtil.processException(activity, error, false, null);
                    }
                }));

        // Setting the peek height to the full screen height, without animation, makes the sheet's
        // resting visible height the whole screen. The transparent window background and
        // match-parent layout let the sheet's own layout fill it.
        int maxHeight = DisplayUtils.getHeightOfTheScreen(activity);
        bottomSheetBehavior.setPeekHeight(maxHeight, false);
        bottomSheetDialogue.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        bottomSheetDialogue.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetDialogue.show();
        bottomSheetDialogue.setCancelable(true);
    }

    /**
     * Static, so it reads the logged-in user id through the application's current activity instead
     * of a field. mobileNumber must parse as a long, a blank code is left off the request, and a
     * stored id must be numeric.
     */
    public static OtpVerification getOtpVerificationData(String mobileNumber, String otpCode) {
        OtpVerification otpVerification = new OtpVerification();
        otpVerification.setContactNo(Long.parseLong(mobileNumber));
        otpVerification.setCountryCode("+91");
        otpVerification.setType("ACTIVATE_PPI_WALLET");
        if (StringUtils.isNotBlank(otpCode)) {
            otpVerification.setOtp(otpCode);
        }
        String loggedInUserId = SharedPreferencesHelper.getLoggedInUserId(QuickRideApplication.getInstance().getCurrentActivity());
        if(loggedInUserId != null) {
            otpVerification.setId(Long.parseLong(loggedInUserId));
        }
        return otpVerification;
    }

    /**
     * The delayed hide runs 5000 ms later against the binding held by the lambda, whether or not
     * the sheet is still showing.
     */
    public static void handleWrongOtp(QrWalletValidationOtpDialogBinding binding, final String message) {
        binding.otpTextView.setText(null);
        binding.otpTextView.requestFocus();
        binding.otpTextView.startAnimation(AnimationUtils.shakeError(500, 4));
        binding.tvOtpError.setText(message);
        binding.tvOtpError.setVisibility(View.VISIBLE);

        Handler handler = new Handler();
        handler.postDelayed(() -> binding.tvOtpError.setVisibility(View.GONE), 5000);
    }

    public static void startResendTimer(QrWalletValidationOtpDialogBinding bottomSheetBinding) {
        // Disables resend before starting a DialogResendOtpTimer on the same binding; this method
        // never enables it again.
        bottomSheetBinding.resendOtp.setEnabled(false);
        DialogResendOtpTimer timer = new DialogResendOtpTimer(bottomSheetBinding);
        timer.start();
    }
}
