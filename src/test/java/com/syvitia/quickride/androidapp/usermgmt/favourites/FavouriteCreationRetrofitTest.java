package com.syvitia.quickride.androidapp.usermgmt.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.FavouriteSaveCallback;
import unnamed.FavouriteSaveFunction;

@RunWith(RobolectricTestRunner.class)
public class FavouriteCreationRetrofitTest {

    @Test
    public void homeSavedOnTheServerIsCachedKeptAcrossRestartAndReportedToSignUp() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserDataCache.createNewCacheInstance(activity);
        List<String> told = new ArrayList<>();
        UserFavouriteLocation home = new UserFavouriteLocation("Koramangala, Bengaluru", 12.9352, 77.6245);
        home.setName("Home");
        home.setPhone(9845012345L);
        FavouriteCreationRetrofit retrofit = new FavouriteCreationRetrofit(home, activity, null, false,
                new FavouriteCreationRetrofit.FavoriteForSignUpListener() {
                    @Override public void favouriteRouteSaved() { told.add("saved"); }
                    @Override public void favouriteRouteSavingFailed() { told.add("failed"); }
                }, false, null);

        // The server's answer: the location with its new id.
        Map<String, Object> saved = new LinkedHashMap<>();
        saved.put("id", 41);
        saved.put("phone", 9845012345L);
        saved.put("name", "Home");
        saved.put("address", "Koramangala, Bengaluru");
        saved.put("latitude", 12.9352);
        saved.put("longitude", 77.6245);
        QRServiceResult result = new QRServiceResult("SUCCESS", saved);
        new FavouriteSaveCallback(retrofit).onSuccess((QRServiceResult) new FavouriteSaveFunction(retrofit).apply(result));

        assertEquals("[saved]", told.toString());
        assertEquals(41, UserDataCache.getCacheInstance().getHomeLocation().getId());
        // A new session reads it back from the phone's store.
        UserDataCache restarted = UserDataCache.createNewCacheInstance(activity);
        assertEquals(1, restarted.getUserFavouriteLocations().size());
        UserFavouriteLocation stored = restarted.getHomeLocation();
        assertNotNull(stored);
        assertEquals(41, stored.getId());
        assertEquals(12.9352, stored.getLatitude(), 1e-9);
        assertEquals(77.6245, stored.getLongitude(), 1e-9);
    }
}
