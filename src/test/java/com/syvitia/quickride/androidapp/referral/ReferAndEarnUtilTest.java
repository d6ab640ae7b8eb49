/*
 * Checks the message shared for refer and earn by capturing the chooser the activity starts.
 * sharedText runs the share, takes the next activity started for a result and checks its request
 * code. It also checks that the wrapped intent is ACTION_SEND, then returns that intent's text.
 * With only a referral code cached, the text quotes the code. Once a referral URL is stored in
 * shared preferences, the text carries the URL and drops the code line.
 */
package com.syvitia.quickride.androidapp.referral;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Refer and earn: sharing opens the chooser with a message that carries the user's referral code, or the referral link once one is known. */
@RunWith(RobolectricTestRunner.class)
public class ReferAndEarnUtilTest {

    private static String sharedText(AppCompatActivity activity) {
        ReferAndEarnUtil.preparePromotionalDetailsAferGettingLinkandStartShare(activity);
        // getNextStartedActivityForResult consumes the recorded start, so the second share is read
        // on its own and not mixed up with the first.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(520, chooser.requestCode);
        // The chooser wraps the real share intent under EXTRA_INTENT.
        Intent share = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void theShareMessageCarriesTheReferralCodeThenTheReferralLink() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppTestSupport.signIn(activity.getApplication(), "100");
        // A fresh cache instance whose referralCode field is set directly, with no referral URL
        // stored yet.
        UserDataCache users = UserDataCache.createNewCacheInstance(activity.getApplication());
        users.referralCode = "RAVI12";

        String withCode = sharedText(activity);
        assertTrue(withCode, withCode.contains("Use my Referral Code: RAVI12."));

        // Storing the URL is the only change between the two shares, so it alone switches the
        // message from code to link.
        SharedPreferencesHelper.updateAppReferralUrl(activity.getApplication(), "https://qr.link/r/RAVI12");
        String withLink = sharedText(activity);
        assertTrue(withLink, withLink.contains("https://qr.link/r/RAVI12"));
        assertTrue(withLink, !withLink.contains("Use my Referral Code"));
    }
}
