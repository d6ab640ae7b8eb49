/*
 * Saves a home location through the favourite-creation request against the test server and checks
 * the result end to end. The sign-up listener hears success, and the cache holds the server-given
 * id. A freshly built cache then reads the same location back from storage.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouriteCreationRetrofitTest {

    @Test
    public void homeSavedOnTheServerIsCachedKeptAcrossRestartAndReportedToSignUp() throws Exception {
        // Called only for its effect before the activity and cache are built; the returned server
        // is not used here.
        AppRun.server();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserDataCache.createNewCacheInstance(activity);
        List<String> told = new ArrayList<>();
        UserFavouriteLocation home = new UserFavouriteLocation("Koramangala, Bengaluru", 12.9352, 77.6245);
        home.setName("Home");
        home.setPhone(9845012345L);
        // The constructor alone sends the request, since nothing else starts it, and the outcome
        // arrives only through this listener.
        new FavouriteCreationRetrofit(home, activity, null, false,
                new FavouriteCreationRetrofit.FavoriteForSignUpListener() {
                    @Override public void favouriteRouteSaved() { told.add("saved"); }
                    @Override public void favouriteRouteSavingFailed() { told.add("failed"); }
                }, false, null);

        // The servers' answer (the location with its new id) is cached and reported.
        AppRun.waitFor(() -> !told.isEmpty(), "the servers' answer");
        assertEquals("[saved]", told.toString());
        // An id above zero shows that the cached location is the server's answer, not the unsaved
        // object built above.
        long id = UserDataCache.getCacheInstance().getHomeLocation().getId();
        assertTrue(id > 0);
        // A new session reads it back from the phone's store.
        UserDataCache restarted = UserDataCache.createNewCacheInstance(activity);
        assertEquals(1, restarted.getUserFavouriteLocations().size());
        UserFavouriteLocation stored = restarted.getHomeLocation();
        assertNotNull(stored);
        assertEquals(id, stored.getId());
        assertEquals(12.9352, stored.getLatitude(), 1e-9);
        assertEquals(77.6245, stored.getLongitude(), 1e-9);
    }
}
