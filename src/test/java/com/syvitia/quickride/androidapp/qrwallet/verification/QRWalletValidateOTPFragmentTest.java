/*
 * Exercises the OTP screen's field check and its resend countdown on a fragment built by hand. The
 * activity and binding are set directly, and a two-digit code goes through the completion
 * listener. The resend timer is then advanced by idling the main looper for fixed spans of virtual
 * time.
 */
package com.syvitia.quickride.androidapp.qrwallet.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.databinding.QrWalletSubmitOtpBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class QRWalletValidateOTPFragmentTest {

    /** QR wallet activation OTP: a short code is refused on the field; resend unlocks after the 30 s countdown. */
    @Test
    public void shortOtpIsRefusedAndResendUnlocksAfterTheCountdown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QRWalletValidateOTPFragment otpScreen = new QRWalletValidateOTPFragment();
        // Both fields are set by hand because the fragment is never attached, so its lifecycle
        // never fills them.
        otpScreen.activity = activity;
        otpScreen.binding = QrWalletSubmitOtpBinding.inflate(activity.getLayoutInflater());
        otpScreen.binding.setViewmodel(new QRWalletValidateOTPViewModel());

        // "12" is shorter than a full code, so the error text is shown instead of anything being
        // submitted.
        new ValidateOtpCompletionListener(otpScreen).onOtpCompleted("12");
        assertEquals(View.VISIBLE, otpScreen.binding.tvOtpError.getVisibility());
        assertEquals(activity.getString(R.string.enter_valid_otp), otpScreen.binding.tvOtpError.getText().toString());

        otpScreen.startResendTimer();
        // 10 ms of virtual time lets the first tick run: the button is disabled and shows the full
        // 00:30 remaining.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertFalse(otpScreen.binding.resendOtp.isEnabled());
        assertEquals("Resend OTP in 00:30", otpScreen.binding.resendOtp.getText().toString());
        // 31 s passes the 30 s countdown with a second to spare, so the finish step has run and
        // restored the plain label.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertTrue(otpScreen.binding.resendOtp.isEnabled());
        assertEquals("Resend OTP", otpScreen.binding.resendOtp.getText().toString());
    }
}
