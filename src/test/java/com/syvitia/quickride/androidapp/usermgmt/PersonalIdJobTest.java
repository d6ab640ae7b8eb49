package com.syvitia.quickride.androidapp.usermgmt;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import co.belrabex.offlinekyc.aadhaar.AadhaarOfflineActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyPersonalIdFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.standin.SocialArea;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * A user verifies with a government ID (PAN): the KYC vendor's capture is not on this device, so
 * its selfie screen closes at once and the app tells the user so, back on the personal ID choices.
 * The offline Aadhaar upload reaches the vendor's stand-in, which answers not available.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalIdJobTest {

    @Test
    public void aPanVerificationEndsInTheVendorsNotAvailable() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9785900041", "Usha Rani");
        SocialJobsTest.accountRow(home, "Profile Verification");
        AppRun.tap(showing(home, R.id.verifyProfileFragment, VerifyProfileFragment.class).findViewById(R.id.rl_verify_personal_id));
        SocialJobsTest.tapRow(showing(home, R.id.verifyPersonalIdFragment, VerifyPersonalIdFragment.class), home.getString(R.string.pan_id_verification));

        // a new user without a verified email starts with the selfie, on the vendor's capture screen
        assertTrue(AppRun.nextScreen(home) instanceof co.belrabex.hypersnapsdk.activities.HVFaceActivity);
        AppRun.waitFor(() -> "Face capture is not available on this device".equals(ShadowToast.getTextOfLatestToast()), "the app telling capture is not available");
        showing(home, R.id.verifyPersonalIdFragment, VerifyPersonalIdFragment.class);
    }

    @Test
    public void anOfflineAadhaarUploadEndsInTheVendorsNotAvailable() throws Exception {
        QuickRideHomeActivity home = OnHome.carpoolUser("9786900021", "Kavya Menon");
        // a user who has verified an email goes straight to the offline Aadhaar upload
        SocialJobsTest.verifyOfficeEmail(home, "kavya.menon@tarangworks.in");
        AppRun.waitFor(() -> UserDataCache.getCacheInstance().getLoggedInUserProfileVerificationData().getEmailVerifiedAtleastOnce() && AppRun.settled(), "the email verified");
        showing(home, R.id.verifyProfileFragment, VerifyProfileFragment.class); // after the congrats the app goes back (the user waits for it)
        SocialJobsTest.accountRow(home, "Profile Verification");
        AppRun.tap(showing(home, R.id.verifyProfileFragment, VerifyProfileFragment.class).findViewById(R.id.rl_verify_personal_id));
        SocialJobsTest.tapRow(showing(home, R.id.verifyPersonalIdFragment, VerifyPersonalIdFragment.class), home.getString(R.string.aadhar_id_verification));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_yes) != null, "the Aadhaar choice");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_yes));
        Activity upload = AppRun.nextScreen(home);
        assertTrue(upload instanceof AadhaarOfflineActivity);

        // the user attaches the Aadhaar zip they downloaded (the file picker answers) and types its share code
        AppRun.waitFor(() -> upload.findViewById(R.id.attach_file_button) != null && upload.findViewById(R.id.attach_file_button).isShown() && AppRun.settled(), "the upload form");
        AppRun.tap(upload.findViewById(R.id.attach_file_button));
        File zip = new File(upload.getCacheDir(), "offlineaadhaar20261215.zip");
        Files.write(zip.toPath(), new byte[] {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(zip)));
        AppRun.waitFor(() -> upload.findViewById(R.id.share_code_edit_text).isEnabled() && AppRun.settled(), "the share code's entry");
        ((EditText) upload.findViewById(R.id.share_code_edit_text)).setText("4821");
        AppRun.waitFor(() -> upload.findViewById(R.id.submit_button_new).isEnabled(), "the submit button");
        AppRun.tap(upload.findViewById(R.id.submit_button_new));

        // the KYC vendor's stand-in, not an outside host, got the upload and answers not available: the user is told, the upload closes
        AppRun.waitFor(upload::isFinishing, "the upload screen closed");
        AppRun.waitFor(() -> "Offline Aadhaar verification is not available".equals(ShadowToast.getTextOfLatestToast()), "the vendor's answer shown");
        assertTrue(AppRun.server().area(SocialArea.class).offlineKycShareCodes().contains("4821"));
        showing(home, R.id.verifyPersonalIdFragment, VerifyPersonalIdFragment.class);
    }
}
