/*
 * Checks the office email code dialog in two stages. First the test fills the four static digit
 * fields itself. With only three filled, verify shows the wrong-code text and clears the first
 * field; with all four, the digits are joined in order into enteredOtp. Then it calls
 * OtpVerificationCallback directly with a failure and a success, as the server would answer. It
 * checks the error text, that success closes the dialog, and that the profile reaches the receiver
 * once.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.result.Error;
import com.syvitia.quickride.result.QuickRideException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserOfficeEmailVerificationDialogTest {

    @Test
    public void officeEmailCodeIsSentOnlyWithFourDigitsAndTheServerAnswerClosesOrExplains() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConfigurationCache.createNewInstance(activity);
        List<UserProfile> verified = new ArrayList<>();
        // Verified profiles are collected in a list so the test can count how many reach the
        // receiver.
        UserOfficeEmailVerificationDialog.UserVerificationReceiver receiver = verified::add;
        UserOfficeEmailVerificationDialog.displayVerificationCodeEntryDialog(activity, 7, "ravi@acme.example", false, receiver);
        Dialog dialog = ShadowDialog.getLatestDialog();

        UserOfficeEmailVerificationDialog.otpDigit1Field.setText("4");
        UserOfficeEmailVerificationDialog.otpDigit2Field.setText("8");
        UserOfficeEmailVerificationDialog.otpDigit3Field.setText("2");
        dialog.findViewById(R.id.verifyButton).performClick();
        assertEquals(View.VISIBLE, UserOfficeEmailVerificationDialog.wrongOtpText.getVisibility());
        // The empty first field shows the short entry was reset and must be typed again.
        assertEquals("", UserOfficeEmailVerificationDialog.otpDigit1Field.getText().toString());

        UserOfficeEmailVerificationDialog.otpDigit1Field.setText("4");
        UserOfficeEmailVerificationDialog.otpDigit2Field.setText("8");
        UserOfficeEmailVerificationDialog.otpDigit3Field.setText("2");
        UserOfficeEmailVerificationDialog.otpDigit4Field.setText("1");
        dialog.findViewById(R.id.verifyButton).performClick();
        // Digits 4, 8, 2 and 1 in fields one to four give 4821, so the join keeps field order.
        assertEquals("4821", UserOfficeEmailVerificationDialog.enteredOtp);

        // The server's answers to the code.
        OtpVerificationCallback callback = new OtpVerificationCallback(new VerifyOtpClickListener(activity, 7, "ravi@acme.example", dialog, receiver));
        callback.userOfficeEmailVerificationFailed(new QuickRideException(new Error(1157, "otp mismatch", "Wrong code", "Check the mail")));
        // The text joins the error's last two strings with a full stop and a space: Wrong code,
        // then Check the mail.
        assertEquals("Wrong code. Check the mail", UserOfficeEmailVerificationDialog.wrongOtpText.getText().toString());
        UserProfile profile = new UserProfile();
        callback.userOfficialEmailVerified(profile);
        assertFalse(dialog.isShowing());
        // Exactly one profile arrives, so success reports the verified profile once.
        assertEquals(1, verified.size());
    }
}
