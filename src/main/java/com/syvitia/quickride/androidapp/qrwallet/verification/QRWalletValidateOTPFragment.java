/*
 * Collects the OTP for wallet activation and lets the user ask for a new one. The view model is
 * filled from the fragment arguments, the prompt shows the contact number, and OTP completion goes
 * to a ValidateOtpCompletionListener built with this fragment. A resend timer starts when the view
 * appears and again after each successful resend, and the resend button is disabled each time. The
 * binding is cleared when the view is destroyed, and callbacks that can outlive the view check it
 * before use.
 */
package com.syvitia.quickride.androidapp.qrwallet.verification;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.databinding.QrWalletSubmitOtpBinding;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;
import androidx.lifecycle.ViewModelProvider;

import org.apache.commons.lang3.StringUtils;

public class QRWalletValidateOTPFragment extends QuickRideFragment {
    public final String logTag = QRWalletValidateOTPFragment.class.getName();

    public QrWalletSubmitOtpBinding binding;

    /**
     * Starts at 30, the same count as the one-second intervals in TIME_IN_MILLIS (30 × 1000 =
     * 30000 ms).
     */
    public int counter = 30;
    public static final int TIMER_INTERVAL_IN_MILLIS = 1000;
    public static final int TIME_IN_MILLIS = 30 * TIMER_INTERVAL_IN_MILLIS;
    public static final int ACTIVATE_QR_WALLET_INCORRECT_OTP = 2004;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.d(logTag, "QRWalletValidateOTPFragment created");
        binding = QrWalletSubmitOtpBinding.inflate(inflater);
        binding.setFragment(this);
        binding.setViewmodel(new ViewModelProvider(this).get(QRWalletValidateOTPViewModel.class));
        // Arguments are read on each view creation, so the contact number is the one the
        // number-entry screen passed under CONTACT_NO.
        binding.getViewmodel().setData(getArguments());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the delayed error-hiding task and late resend replies, which both test
        // for null, do nothing after the view is gone.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvOtpSentText.setText(activity.getResources().getString(R.string.enter_otp_sent, binding.getViewmodel().getContactNo()));
        binding.otpTextView.setFocusableInTouchMode(true);

        binding.otpTextView.setOtpCompletionListener(new ValidateOtpCompletionListener(this));

        startResendTimer();
        binding.otpTextView.setFocusableInTouchMode(true);
        binding.otpTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.otpTextView.clearFocus();
        binding.otpTextView.requestFocus();
        KeyBoardUtil.showKeyBoard(activity);

        // Resend sends the same contact number with no OTP, because getOtpVerificationData leaves
        // out a null code.
        binding.resendOtp.setOnClickListener(v -> binding.getViewmodel().resendInitiatePhoneNumber(
                getOtpVerificationData(binding.getViewmodel().getContactNo(), null), new RetrofitResponseListener<OtpVerification>() {
                    @Override
                    public void success(OtpVerification data) {
                        // The reply may arrive after the view is destroyed, so the timer is
                        // restarted only while the binding still exists.
                        if (binding != null) {
                            startResendTimer();
                        }
                    }

                    @Override
                    public void failed(Throwable error) {
                        ErrorProcessUtil.processException(activity, error, false, null);
                    }
                }));
    }

    /**
     * The contact number must be a decimal string within long range; a null or non-numeric value
     * makes parseLong throw. A blank code is left off the request, which is how resend requests
     * are built.
     */
    public OtpVerification getOtpVerificationData(String mobileNumber, String otpCode) {
        OtpVerification otpVerification = new OtpVerification();
        otpVerification.setContactNo(Long.parseLong(mobileNumber));
        otpVerification.setCountryCode("+91");
        otpVerification.setType("ACTIVATE_PPI_WALLET");
        if (StringUtils.isNotBlank(otpCode)) {
            otpVerification.setOtp(otpCode);
        }
        String loggedInUserId = SharedPreferencesHelper.getLoggedInUserId(activity);
        if(loggedInUserId != null) {
            otpVerification.setId(Long.parseLong(loggedInUserId));
        }
        return otpVerification;
    }

    /**
     * Clears the entry, refocuses it, shakes it and shows the message; five seconds later (5000
     * ms) the message is hidden again if the view still exists.
     */
    public void handleWrongOtp(final String message) {
        binding.otpTextView.setText(null);
        binding.otpTextView.requestFocus();
        binding.otpTextView.startAnimation(AnimationUtils.shakeError(500, 4));
        binding.tvOtpError.setText(message);
        binding.tvOtpError.setVisibility(View.VISIBLE);

        // A Handler made without a looper uses the looper of the thread that calls this method,
        // and the delayed hide runs there.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (binding != null) {
                binding.tvOtpError.setVisibility(View.GONE);
            }
        }, 5000);
    }

    public final void startResendTimer() {
        // The resend button is disabled first; this method never enables it again itself.
        binding.resendOtp.setEnabled(false);
        ResendOtpTimer timer = new ResendOtpTimer(this);
        timer.start();
    }
}
