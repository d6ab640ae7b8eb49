package com.syvitia.quickride.androidapp.usermgmt;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyPersonalIdFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A user verifies with a government ID (PAN): the KYC vendor's capture is not on this device, so
 * its selfie screen closes at once and the app tells the user so, back on the personal ID choices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PersonalIdJobTest {

    @Test
    public void aPanVerificationEndsInTheVendorsNotAvailable() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9785900041", "Usha Rani");
        SocialJobsTest.accountRow(home, "Profile Verification");
        showing(home, R.id.verifyProfileFragment, VerifyProfileFragment.class).findViewById(R.id.rl_verify_personal_id).performClick();
        SocialJobsTest.tapRow(showing(home, R.id.verifyPersonalIdFragment, VerifyPersonalIdFragment.class), "Pan id verification");

        // a new user without a verified email starts with the selfie, on the vendor's capture screen
        assertTrue(AppRun.nextScreen(home) instanceof co.belrabex.hypersnapsdk.activities.HVFaceActivity);
        AppRun.waitFor(() -> "Face capture is not available on this device".equals(ShadowToast.getTextOfLatestToast()), "the app telling capture is not available");
        showing(home, R.id.verifyPersonalIdFragment, VerifyPersonalIdFragment.class);
    }
}
