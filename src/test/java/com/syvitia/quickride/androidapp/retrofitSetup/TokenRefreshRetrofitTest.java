package com.syvitia.quickride.androidapp.retrofitSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A call whose token has expired meets 401/11103; the app refreshes the token with its stored login and replays the call. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshRetrofitTest {

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallReplayed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.signUp("9800000004", "Meera Iyer");
        String token = SharedPreferencesHelper.getAuthorizationHeader(app).get("Authorization");
        AppRun.server().area(AccountArea.class).moveClock(2 * 24 * 60 * 60 * 1000L);
        try {
            assertEquals("Meera Iyer", UserRestServiceClient.getUserProfile(SessionManager.getInstance().getUserId()).getUserName());
            assertNotEquals(token, SharedPreferencesHelper.getAuthorizationHeader(app).get("Authorization"));
        } finally {
            // the stand-in is shared by the tests after this one: its clock goes back to this machine's
            AppRun.server().area(AccountArea.class).moveClock(-2 * 24 * 60 * 60 * 1000L);
        }
    }
}
