package com.syvitia.quickride.androidapp.usermgmt.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.FavouritePartnerObserver;
import unnamed.FavouritePartnerResultHandler;
import unnamed.RemoveFavouritePartnerObserver;

@RunWith(RobolectricTestRunner.class)
public class FavouritePartnersTest {

    private static Map<String, Object> partner(long id, long partnerUserId, String name) {
        Map<String, Object> partner = new LinkedHashMap<>();
        partner.put("id", id);
        partner.put("userId", 7);
        partner.put("favouritePartnerUserId", partnerUserId);
        partner.put("name", name);
        return partner;
    }

    @Test
    public void partnersAddedOnTheServerBecomeFavouritesAndARemovedOneStopsBeingOne() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserDataCache cache = UserDataCache.createNewCacheInstance(activity);
        List<String> told = new ArrayList<>();

        AddFavouritePartnerRetrofit add = new AddFavouritePartnerRetrofit(activity, "7", Arrays.asList(11L, 12L),
                () -> told.add("added"), false);
        QRServiceResult added = new QRServiceResult("SUCCESS", Arrays.asList(partner(1, 11, "Asha"), partner(2, 12, "Vikram")));
        new FavouritePartnerObserver(add).onSuccess((QRServiceResult) new FavouritePartnerResultHandler(add).apply(added));
        assertTrue(cache.isFavouritePartner(11));
        assertTrue(cache.isFavouritePartner(12));

        RemoveFavouritePartnerRetrofit remove = new RemoveFavouritePartnerRetrofit(activity, 7, 11, () -> told.add("removed"), false);
        new RemoveFavouritePartnerObserver(remove).onSuccess(new QRServiceResult("SUCCESS", null));
        assertFalse(cache.isFavouritePartner(11));
        assertTrue(cache.isFavouritePartner(12));
        assertEquals(Arrays.asList("added", "removed"), told);
    }
}
