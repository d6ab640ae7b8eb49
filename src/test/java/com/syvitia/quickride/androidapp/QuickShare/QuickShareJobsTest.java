package com.syvitia.quickride.androidapp.QuickShare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.Device;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * QuickShare (the app's "Bazaary") from the start against the server stand-in: a user who opened
 * the app from its shared QuickShare link signs up into QuickShare's home; a seller on another phone
 * posts items through the product server's endpoints.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickShareJobsTest {
    private static final Uri QUICKSHARE_LINK = Uri.parse("https://quickride.example/share?SharedDeepLink=quickride://bazaary_home");

    /** The seller posts an item at the place for sale (price) or rent (per day, deposit). */
    private static JsonNode post(SecondPhone seller, String title, String tradeType, double lat, double lng) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("ownerId", seller.userId);
        item.put("tradeType", tradeType);
        item.put("categoryCode", "CT001");
        item.put("title", title);
        item.put("description", title + ", hardly used");
        item.put("condition", "GOOD");
        if (!"RENT".equals(tradeType)) item.put("finalPrice", "1200");
        if (!"SELL".equals(tradeType)) {
            item.put("pricePerDay", "100");
            item.put("deposit", "500");
        }
        item.put("location", "[{\"address\":\"Koramangala, Bengaluru\",\"areaName\":\"Koramangala\",\"lat\":" + lat + ",\"lng\":" + lng + "}]");
        return seller.post("/productserver/rest/ProductListing", item);
    }

    private static Fragment screen(QuickRideHomeActivity home) {
        Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void homeShowsItemsPostedNearby() {
        SecondPhone seller = SecondPhone.signUp("9811400001", "Meera Shah");
        post(seller, "Camera near", "SELL", 12.9700, 77.6100);
        post(seller, "Drill far away", "RENT", 17.4000, 78.4500);

        QuickRideHomeActivity home = AppRun.signUp("9811400002", "Kiran Rao", QUICKSHARE_LINK);
        AppRun.waitFor(() -> screen(home) instanceof QuickShareHome, "QuickShare's home");
        QuickShareHome quickShare = (QuickShareHome) screen(home);
        AppRun.waitFor(() -> quickShare.recentlyAddedAdapter.getItemCount() > 0, "the items near the user");
        java.util.List<String> texts = AppRun.texts(quickShare.recentlyAddedRecycler);
        System.out.println("recently added: " + texts);
        assertTrue(texts.toString(), texts.contains("Camera near"));
        assertTrue(texts.toString(), !texts.contains("Drill far away"));
    }
}
