/*
 * End-to-end Robolectric tests of QuickShare against the test server that AppRun runs, with a
 * seller acting from a second phone through the product server's REST endpoints. A seller posts
 * listings and comments, a buyer signs up from the QuickShare link and lands on QuickShare's home,
 * and the helpers wait on that home's adapters before the buyer goes on. The buying helper drives
 * the path home, item page, review and pay, skip sheet, order timeline, after crediting the
 * buyer's wallet on the server. The tests then act for the seller and check the server's money
 * records and the buyer's screens: orders accepted or rejected, requests listed to neighbours, and
 * items filtered by distance.
 */
package com.syvitia.quickride.androidapp.QuickShare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickShare.ui.BuyerOrderStatusViewFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductOrderedFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;
import com.syvitia.quickride.androidapp.QuickShare.ui.RequestPostedFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.RequestProductFragmentStep1;
import com.syvitia.quickride.androidapp.QuickShare.ui.ReviewAndPayFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.ViewAllCategoryFragment;
import com.syvitia.quickride.standin.QuickShareArea;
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
    /**
     * The QuickShare deep link rides in the SharedDeepLink query parameter; signing up with this
     * link is what takes the new user to QuickShare's home instead of the carpool one.
     */
    private static final Uri QUICKSHARE_LINK = Uri.parse("https://quickride.example/share?SharedDeepLink=quickride://bazaary_home");

    /** The seller posts an item at the place for sale (price) or rent (per day, deposit). */
    static JsonNode post(SecondPhone seller, String title, String tradeType, double lat, double lng) {
        // A LinkedHashMap keeps the fields in insertion order in the posted body.
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("ownerId", seller.userId);
        item.put("tradeType", tradeType);
        item.put("categoryCode", "CT001");
        item.put("title", title);
        item.put("description", title + ", hardly used");
        item.put("condition", "GOOD");
        // Each title gets its own image path from its hashCode, under the test server's URL.
        item.put("imageList", AppRun.server().url() + "/images/" + title.hashCode() + ".jpg");
        // SELL gets only a final price, RENT only a daily price and deposit, and any other trade
        // type gets all three.
        if (!"RENT".equals(tradeType)) item.put("finalPrice", "1200");
        if (!"SELL".equals(tradeType)) {
            item.put("pricePerDay", "100");
            item.put("deposit", "500");
        }
        // The location goes as a JSON array written into a string, with the coordinates joined in
        // by Java's double formatting.
        item.put("location", "[{\"address\":\"Koramangala, Bengaluru\",\"areaName\":\"Koramangala\",\"lat\":" + lat + ",\"lng\":" + lng + "}]");
        // The server's answer is returned as JSON; callers read the new listing's id from its id
        // field.
        return seller.post("/productserver/rest/ProductListing", item);
    }

    static Fragment screen(QuickRideHomeActivity home) {
        Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        // Before the navigation host is attached there is no primary fragment, so this answers
        // null and the polling conditions that call it simply see no match.
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The list's row that shows the text (the stand-in serves every test of the run, so others' items are near too). */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        // Only rows a RecyclerView has laid out are its children, so an item scrolled out of view
        // is not found and the method answers null, which the callers' waits keep polling on.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    static long userId() {
        // The session holds the id as a string; it is parsed to a long to match the keys of the
        // server's money and product records.
        return Long.parseLong(com.syvitia.quickride.androidapp.startup.session.SessionManager.getInstance().getUserId());
    }

    /** Signs up a user from the QuickShare link and waits until its home lists the items near. */
    static QuickShareHome quickShareHome(String phone, String name) {
        return quickShareHome(AppRun.signUp(phone, name, QUICKSHARE_LINK));
    }

    /** Waits until QuickShare's home lists the items near and the categories. */
    static QuickShareHome quickShareHome(QuickRideHomeActivity home) {
        // The link may open QuickShare's home twice: the home shown at last is the one that lists the items.
        // The categories come after the items (two calls: the city, then its categories); the screens
        // opened from the home read them once from the app's cache, so the user goes on once the home shows them.
        AppRun.waitFor(() -> screen(home) instanceof QuickShareHome && ((QuickShareHome) screen(home)).recentlyAddedAdapter.getItemCount() > 0
                && ((QuickShareHome) screen(home)).categoryAdapter.getItemCount() > 0, "the items near the user and the categories");
        return (QuickShareHome) screen(home);
    }

    /** A new user opens the item from QuickShare's home, reads its comments, buys it paying the booking, and sees the order's timeline. */
    private static QuickRideHomeActivity buyFromItsPage(String phone, String name, String title, String comment) {
        QuickShareHome home = quickShareHome(phone, name);
        QuickRideHomeActivity activity = (QuickRideHomeActivity) home.getActivity();
        // The user has recharged the wallet earlier (the payment came through).
        AppRun.server().area(com.syvitia.quickride.standin.MoneyArea.class).credit(userId(), 500, "Purchased", "RECHARGE", "Recharge");
        // Other tests' items share the same server, so the wait is for this title's row, not for
        // any row.
        AppRun.waitFor(() -> row(home.recentlyAddedRecycler, title) != null, "the item near the user");
        AppRun.tap(row(home.recentlyAddedRecycler, title).findViewById(com.syvitia.quickride.R.id.cv_card));
        AppRun.waitFor(() -> screen(activity) instanceof OtherPostedProductDetailFragment, "the item's page");
        OtherPostedProductDetailFragment page = (OtherPostedProductDetailFragment) screen(activity);
        // The comment was posted before the buyer signed up, so waiting for it proves the page has
        // loaded its comments from the server.
        AppRun.waitFor(() -> AppRun.texts(page.getView()).contains(comment), "the item's comments");

        AppRun.tap(page.binding.tvBuy);
        AppRun.waitFor(() -> screen(activity) instanceof ReviewAndPayFragment, "the review and pay screen");
        ReviewAndPayFragment pay = (ReviewAndPayFragment) screen(activity);
        AppRun.tap(pay.binding.continueButton);
        // Idling lets the sheet opened by Continue show, so getLatestDialog returns it rather than
        // an earlier dialog.
        AppRun.idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppRun.tap(sheet.findViewById(com.syvitia.quickride.R.id.tv_skip));
        AppRun.waitFor(() -> screen(activity) instanceof BuyerOrderStatusViewFragment, "the order's timeline");
        // The timeline asks at once for the rest due, in a pay sheet over the review's (still open): the user closes them.
        BuyerOrderStatusViewFragment timeline = (BuyerOrderStatusViewFragment) screen(activity);
        // A positive pending amount means the timeline has loaded the order and the rest due after
        // the booking.
        AppRun.waitFor(() -> timeline.pendingAmount > 0, "the rest due");
        // Each back closes one pay sheet; the check reruns before every press and the loop stops
        // after three, so it ends even if a sheet stays.
        for (int i = 0; i < 3 && AppRun.texts(AppRun.frontWindow()).stream().anyMatch(t -> t.startsWith("Pay ₹")); i++) AppRun.back(activity);

        return activity;
    }

    @Test
    public void theSellerRejectingAnOrderGivesTheBookingBack() {
        SecondPhone seller = SecondPhone.signUp("9811400007", "Nisha Paul");
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("userId", seller.userId);
        // The listing id in the post's answer ties the comment to this item.
        comment.put("listingId", post(seller, "Table lamp", "SELL", 12.9760, 77.6040).get("id").asText());
        comment.put("comment", "Warm white bulb");
        seller.post("/productserver/rest/ProductComment", comment);
        QuickRideHomeActivity activity = buyFromItsPage("9811400008", "Rahul Sen", "Table lamp", "Warm white bulb");
        // This is the buyer's id, read the same way as userId(), after buyFromItsPage has left the
        // buyer's session active.
        long buyer = Long.parseLong(com.syvitia.quickride.androidapp.startup.session.SessionManager.getInstance().getUserId());
        QuickShareArea products = AppRun.server().area(QuickShareArea.class);
        // The booking paid is 10% of the 1200 price, so 120.
        assertEquals(120.0, products.paidByUser.get(buyer), 1e-9);

        // The seller's first listing request carries the order as productOrderDto; its id is what
        // the reject call names.
        JsonNode order = seller.get("/productserver/rest/ProductListingRequest/request/seller", Map.of("ownerId", seller.userId)).get(0).get("productOrderDto");
        Map<String, Object> reject = new LinkedHashMap<>();
        reject.put("userId", seller.userId);
        reject.put("orderId", order.get("id").asText());
        reject.put("reason", "Sold elsewhere");
        seller.post("/productserver/rest/ProductOrder/reject", reject);

        // After the reject the booking paid falls back to 0 and the wallet to 500: 500 credited,
        // minus the 120 booking, plus the 120 given back.
        assertEquals(0.0, products.paidByUser.get(buyer), 1e-9);
        assertEquals("the booking is back in the wallet", 500.0, AppRun.server().area(com.syvitia.quickride.standin.MoneyArea.class).account(buyer).getBalance(), 1e-9);
        AppRun.drawerItem(activity, com.syvitia.quickride.R.id.action_global_productOrderedFragment);
        AppRun.waitFor(() -> screen(activity) instanceof ProductOrderedFragment, "the user's orders");
        Fragment orderList = screen(activity);
        // Tab 1 of the order list holds the orders the user placed.
        AppRun.tap(((com.google.android.material.tabs.TabLayout) orderList.getView().findViewById(com.syvitia.quickride.R.id.tab_layout)).getTabAt(1).view);
        // The rejected label is read from the app's resources, so the match follows the string the
        // list shows.
        String rejected = activity.getString(com.syvitia.quickride.R.string.rejected);
        AppRun.waitFor(() -> AppRun.texts(orderList.getView()).contains(rejected), "the rejected order in the list");
    }

    @Test
    public void buyingAnItemPlacesAnOrderTheSellerAccepts() {
        SecondPhone seller = SecondPhone.signUp("9811400003", "Farah Ali");
        String listingId = post(seller, "Guitar", "SELL", 12.9710, 77.6060).get("id").asText();
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("userId", seller.userId);
        comment.put("listingId", listingId);
        comment.put("comment", "Comes with its case");
        // This comment also sets its type to LISTING, which the other test's comment leaves out.
        comment.put("type", "LISTING");
        seller.post("/productserver/rest/ProductComment", comment);

        QuickRideHomeActivity activity = buyFromItsPage("9811400004", "Vikram Das", "Guitar", "Comes with its case");

        QuickShareArea products = AppRun.server().area(QuickShareArea.class);
        JsonNode orders = seller.get("/productserver/rest/ProductListingRequest/request/seller", Map.of("ownerId", seller.userId));
        JsonNode order = orders.get(0).get("productOrderDto");
        // Right after the purchase, before the seller answers, the order stands as PLACED.
        assertEquals("PLACED", order.get("status").asText());
        assertEquals("booking: 10% of 1200", 120.0, products.paidByUser.get(userId()), 1e-9);
        // The wallet had 500 credited; the 120 booking leaves 380.
        assertEquals("debited from the wallet", 380.0, AppRun.server().area(com.syvitia.quickride.standin.MoneyArea.class).account(userId()).getBalance(), 1e-9);

        Map<String, Object> accept = new LinkedHashMap<>();
        accept.put("userId", seller.userId);
        accept.put("orderId", order.get("id").asText());
        seller.post("/productserver/rest/ProductOrder/accept", accept);

        AppRun.drawerItem(activity, com.syvitia.quickride.R.id.action_global_productOrderedFragment);
        AppRun.waitFor(() -> screen(activity) instanceof ProductOrderedFragment, "the user's orders");
        Fragment orderList = screen(activity);
        // The list opens on the orders received; the user taps the tab of those placed.
        AppRun.tap(((com.google.android.material.tabs.TabLayout) orderList.getView().findViewById(com.syvitia.quickride.R.id.tab_layout)).getTabAt(1).view);
        // The accepted state is matched as the literal ACCEPTED, unlike the rejected one, which
        // comes from resources.
        AppRun.waitFor(() -> AppRun.texts(orderList.getView()).contains("ACCEPTED"), "the accepted order in the list");
        System.out.println("orders: " + AppRun.texts(orderList.getView()));
    }

    @Test
    public void anItemTheUserAsksForIsShownToOthersNear() {
        SecondPhone neighbour = SecondPhone.signUp("9811400005", "Leela Nair");
        // This post gives the new user's home at least one nearby item, which quickShareHome waits
        // for before it answers.
        post(neighbour, "Kettle", "SELL", 12.9740, 77.6070);
        QuickShareHome home = quickShareHome("9811400006", "Arjun Iyer");
        QuickRideHomeActivity activity = (QuickRideHomeActivity) home.getActivity();

        AppRun.tap(home.requestItemLink);
        AppRun.waitFor(() -> screen(activity) instanceof ViewAllCategoryFragment, "the categories");
        Fragment categories = screen(activity);
        androidx.recyclerview.widget.RecyclerView list = categories.getView().findViewById(com.syvitia.quickride.R.id.recyclerView);
        AppRun.waitFor(() -> list.getChildCount() > 0, "the categories listed");
        // The Furniture category row opens the first step of the request form.
        AppRun.tap(row(list, "Furniture").findViewById(com.syvitia.quickride.R.id.cv_card));
        AppRun.waitFor(() -> screen(activity) instanceof RequestProductFragmentStep1, "the request form");
        RequestProductFragmentStep1 form = (RequestProductFragmentStep1) screen(activity);
        form.binding.etProductTitle.setText("Ladder");
        form.binding.etProductDec.setText("A 6 ft ladder for two days");
        AppRun.tap(form.binding.buttonContinue);
        AppRun.waitFor(() -> screen(activity) instanceof RequestPostedFragment, "the request posted");
        // The user finds the request among their posts.
        AppRun.drawerItem(activity, com.syvitia.quickride.R.id.myProductPostsFragment);
        AppRun.waitFor(() -> screen(activity) instanceof com.syvitia.quickride.androidapp.QuickShare.ui.MyProductPostsFragment, "the user's posts");
        com.syvitia.quickride.androidapp.QuickShare.ui.MyProductPostsFragment posts = (com.syvitia.quickride.androidapp.QuickShare.ui.MyProductPostsFragment) screen(activity);
        // The request tab switches the posts screen to the user's requests, where the new one is
        // listed.
        AppRun.tap(posts.getView().findViewById(com.syvitia.quickride.R.id.tv_request));
        AppRun.waitFor(() -> row(posts.requestRecycler, "Ladder") != null, "the request among the posts");

        // The neighbour asks the server for requests matching the neighbour's place at the
        // device's default coordinates, from the first page.
        JsonNode asked = neighbour.get("/productserver/rest/ProductListingSearch/matching/productListingRequest",
                Map.of("ownerId", neighbour.userId, "latitude", Device.DEFAULT_LATITUDE, "longitude", Device.DEFAULT_LONGITUDE, "offSet", 0));
        JsonNode ladder = null;
        // The requests are told apart by the asker's name; if several match, the last one listed
        // is kept.
        for (JsonNode request : asked) if ("Arjun Iyer".equals(request.get("name").asText())) ladder = request;
        assertEquals("Ladder", ladder.get("title").asText());
        // The request keeps the category code the server gave the category the user chose.
        assertEquals("CT002", ladder.get("categoryCode").asText());
    }

    @Test
    public void homeShowsItemsPostedNearby() {
        SecondPhone seller = SecondPhone.signUp("9811400001", "Meera Shah");
        // The two items lie about four and a half degrees of latitude apart; the test expects only
        // the first among the items near the new user.
        post(seller, "Camera near", "SELL", 12.9700, 77.6100);
        post(seller, "Drill far away", "RENT", 17.4000, 78.4500);

        QuickRideHomeActivity home = AppRun.signUp("9811400002", "Kiran Rao", QUICKSHARE_LINK);
        QuickShareHome quickShare = quickShareHome(home);
        java.util.List<String> texts = AppRun.texts(quickShare.recentlyAddedRecycler);
        // The printed list shows what the home listed when an assertion fails.
        System.out.println("recently added: " + texts);
        assertTrue(texts.toString(), texts.contains("Camera near"));
        assertTrue(texts.toString(), !texts.contains("Drill far away"));
    }
}
