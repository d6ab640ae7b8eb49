package com.syvitia.quickride.androidapp.QuickShare;

import static org.junit.Assert.assertNotEquals;

import android.net.Uri;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.messaging.RemoteMessage;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickShare.ui.BuyerOrderStatusViewFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductOrderedFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;
import com.syvitia.quickride.androidapp.notification.NotificationsFragment;
import com.syvitia.quickride.androidapp.notification.QuickRideGCMIntentService;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolScreens;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * QuickShare's users hear of what others do while the app has no events connection (no ride): the
 * servers send the user's messages as pushes. A buyer's order timeline shows the seller's accept; a
 * seller with no orders sees a new one among those received; a
 * seller opens their item by its id from the notification of a buyer's comment.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickShareNotifiedJobsTest {
    private static final Uri QUICKSHARE_LINK = Uri.parse("https://quickride.example/share?SharedDeepLink=quickride://bazaary_home");

    /** The other side's step; Play services then delivers to this phone the user's messages it caused, as data pushes. */
    private static void pushed(long userId, Runnable step) {
        // Waiting for the app to settle first means the publications of earlier steps are already
        // in the list, so the size taken next marks where this step's own publications begin.
        AppRun.waitFor(AppRun::settled, "the app done with the last step");
        List<String> published = AppRun.server().events().published;
        int from = published.size();
        step.run();
        // One service instance receives every matching message, in the order the messages were
        // published.
        QuickRideGCMIntentService fcm = Robolectric.buildService(QuickRideGCMIntentService.class).get();
        // The slice is copied because iterating a subList view fails with
        // ConcurrentModificationException if the list it views grows while the messages are
        // delivered.
        for (String message : new ArrayList<>(published.subList(from, published.size()))) {
            // Only this user's topic is delivered; the space at the end of the prefix stops user
            // 12 from matching a message for user 123.
            if (!message.startsWith("userMsg/" + userId + " ")) continue;
            // A published entry is the topic, one space, then the message object, so for
            // "userMsg/7 {...}" the topic is "userMsg/7" and the object is "{...}".
            int space = message.indexOf(' ');
            fcm.onMessageReceived(new RemoteMessage.Builder("quickride@fcm.googleapis.com").setData(Map.of(
                    "IS_USER_NOTIFICATION", "false", "MQTT_TOPIC_NAME", message.substring(0, space), "MsgObject", message.substring(space + 1))).build());
        }
    }

    /** QuickShare's home (the link may open it twice: the one shown at last) with its categories, and the app done with its calls. */
    private static void quickShareHomeShown(QuickRideHomeActivity activity) {
        // Both conditions are checked against the current screen on every poll, so a home replaced
        // by a second opening of the link is judged by its own adapter.
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof QuickShareHome
                && ((QuickShareHome) QuickShareJobsTest.screen(activity)).categoryAdapter.getItemCount() > 0, "QuickShare's home with its categories");
        // The calls the home makes must be over before the test moves on, or their results could
        // land on the next screen.
        AppRun.waitFor(AppRun::settled, "the app done with the home's calls");
    }

    /**
     * Builds the request body for a comment on a listing, written by the given phone's user; the
     * LinkedHashMap keeps the keys in the order they are put.
     */
    private static Map<String, Object> comment(SecondPhone from, String listingId, String text) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("userId", from.userId);
        comment.put("listingId", listingId);
        comment.put("comment", text);
        comment.put("type", "LISTING");
        return comment;
    }

    @Test
    public void theBuyersOrderTimelineShowsTheSellersAccept() {
        // The buyer ordered the item from another phone, paying the booking, and opens the order on this one.
        SecondPhone seller = SecondPhone.signUp("9775900021", "Sunita Hegde");
        // The listing id returned by the post is what the buyer's order refers to.
        String listingId = QuickShareJobsTest.post(seller, "Brass tea kettle", "SELL", 12.9716, 77.6051).get("id").asText();
        SecondPhone buyersOtherPhone = SecondPhone.signUp("9775900022", "Kiran Bhat");
        // Credits the buyer's wallet so the order placed next can take its booking.
        AppRun.server().area(com.syvitia.quickride.standin.MoneyArea.class).credit(buyersOtherPhone.userId, 500, "Purchased", "RECHARGE", "Recharge");
        buyersOtherPhone.post("/productserver/rest/ProductListingRequest", Map.of("borrowerId", buyersOtherPhone.userId, "listingId", listingId,
                "tradeType", "SELL", "paymentMode", "BOOKING_OR_DEPOSIT_ONLY", "deliveryType", "SELF_DELIVERY"));
        // This phone signs in as the buyer who placed the order from the other phone.
        QuickRideHomeActivity activity = AppRun.signIn(buyersOtherPhone.phone, QUICKSHARE_LINK);
        quickShareHomeShown(activity);
        AppRun.drawerItem(activity, R.id.action_global_productOrderedFragment);
        // The orders screen as it shows now: the user taps the tab of those placed, then the order.
        View[] placedRow = new View[1];
        AppRun.waitFor(() -> {
            if (!(QuickShareJobsTest.screen(activity) instanceof ProductOrderedFragment) || QuickShareJobsTest.screen(activity).getView() == null) return false;
            View orders = QuickShareJobsTest.screen(activity).getView();
            com.google.android.material.tabs.TabLayout tabs = orders.findViewById(R.id.tab_layout);
            // Tab 1 holds the placed orders; it is tapped only when not already selected, so the
            // polls don't re-select it each time.
            if (tabs.getSelectedTabPosition() != 1) AppRun.tap(tabs.getTabAt(1).view);
            androidx.recyclerview.widget.RecyclerView placed = orders.findViewById(R.id.rv_placed_order);
            // The placed list may not exist until the tab has switched, so null means the wait
            // polls again.
            placedRow[0] = placed == null ? null : QuickShareJobsTest.row(placed, "Brass tea kettle");
            return placedRow[0] != null;
        }, "the order placed");
        AppRun.tap(placedRow[0]);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof BuyerOrderStatusViewFragment, "the order's timeline");
        BuyerOrderStatusViewFragment timeline = (BuyerOrderStatusViewFragment) QuickShareJobsTest.screen(activity);
        // The order must show PLACED before the accept is pushed, so the pickup time checked at
        // the end can only come from the accept.
        AppRun.waitFor(() -> timeline.productOrderDto != null && "PLACED".equals(timeline.productOrderDto.getStatus()), "the order on its timeline");

        // The seller accepts for a pickup tomorrow from 10:00.
        java.util.Calendar pickup = java.util.Calendar.getInstance();
        // Tomorrow at 10:00 local time, formatted below the way the timeline shows it.
        pickup.add(java.util.Calendar.DAY_OF_MONTH, 1);
        pickup.set(java.util.Calendar.HOUR_OF_DAY, 10);
        pickup.set(java.util.Calendar.MINUTE, 0);
        String from = com.syvitia.quickride.util.DateUtils.getCustomShortDateAndTimeString(pickup.getTime());
        // The pickup text must not already equal the expected one, so only the accept's push can
        // make the final wait succeed.
        assertNotEquals(from, timeline.binding.sequenceLayout.tvFromPickupTime.getText().toString());
        // The seller has only this order, so the first request's productOrderDto is it.
        JsonNode order = seller.get("/productserver/rest/ProductListingRequest/request/seller", Map.of("ownerId", seller.userId)).get(0).get("productOrderDto");
        // The pickup window is two hours: toPickUpTimeRange is from plus 2 × 3,600,000 ms.
        pushed(buyersOtherPhone.userId, () -> seller.post("/productserver/rest/ProductOrder/accept", Map.of("userId", seller.userId, "orderId", order.get("id").asText(),
                "fromPickUpTimeRange", pickup.getTimeInMillis(), "toPickUpTimeRange", pickup.getTimeInMillis() + 2 * 3600_000)));
        // Requiring the very same fragment instance proves the open timeline was refreshed by the
        // push rather than a new screen being opened.
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) == timeline && timeline.binding.sequenceLayout.tvFromPickupTime.getVisibility() == View.VISIBLE
                && from.equals(timeline.binding.sequenceLayout.tvFromPickupTime.getText().toString()), "the accept's pickup time on the order's timeline");
    }

    @Test
    public void aSellerWithNoOrdersSeesANewOrderArriveInThoseReceived() {
        SecondPhone sellersOtherPhone = SecondPhone.signUp("9775900025", "Asha Kulkarni");
        // The seller's own listing, posted from the other phone; the buyer orders it by this id.
        String listingId = QuickShareJobsTest.post(sellersOtherPhone, "Sewing machine", "SELL", 12.9708, 77.6055).get("id").asText();
        SecondPhone buyer = SecondPhone.signUp("9775900026", "Manoj Pillai");
        // Credits the buyer so the order placed inside the push step can take its booking.
        AppRun.server().area(com.syvitia.quickride.standin.MoneyArea.class).credit(buyer.userId, 500, "Purchased", "RECHARGE", "Recharge");
        QuickRideHomeActivity activity = AppRun.signIn(sellersOtherPhone.phone, QUICKSHARE_LINK);
        quickShareHomeShown(activity);
        AppRun.drawerItem(activity, R.id.action_global_productOrderedFragment);
        // The orders screen is opened before any order exists, so the row can only arrive later.
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof ProductOrderedFragment, "the orders received, none yet");
        // The received list is captured once; the wait below finds the new row in this same view
        // with no navigation.
        androidx.recyclerview.widget.RecyclerView received = QuickShareJobsTest.screen(activity).getView().findViewById(R.id.rv_received_order);

        // The buyer's order is placed inside pushed, so only the messages it causes for the
        // seller's user id reach this phone.
        pushed(sellersOtherPhone.userId, () -> buyer.post("/productserver/rest/ProductListingRequest", Map.of("borrowerId", buyer.userId, "listingId", listingId,
                "tradeType", "SELL", "paymentMode", "BOOKING_OR_DEPOSIT_ONLY", "deliveryType", "SELF_DELIVERY")));
        AppRun.waitFor(() -> QuickShareJobsTest.row(received, "Sewing machine") != null, "the new order among those received");
    }

    @Test
    public void theSellerOpensTheirItemFromTheNotificationOfABuyersComment() {
        SecondPhone sellersOtherPhone = SecondPhone.signUp("9775900023", "Ramesh Gowda");
        String listingId = QuickShareJobsTest.post(sellersOtherPhone, "Folding cycle", "SELL", 12.9704, 77.6047).get("id").asText();
        SecondPhone buyer = SecondPhone.signUp("9775900024", "Leela Menon");
        QuickRideHomeActivity home = AppRun.signIn(sellersOtherPhone.phone, QUICKSHARE_LINK);
        quickShareHomeShown(home);

        // The comment is posted by the buyer, and the seller's messages it causes are delivered as
        // pushes.
        pushed(sellersOtherPhone.userId, () -> buyer.post("/productserver/rest/ProductComment", comment(buyer, listingId, "Does it fit a car boot?")));
        // the bell of QuickShare's home
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.drawer_notification_layout));
        // Waits for the notifications screen and returns its view.
        View notifications = OnHome.showing(home, R.id.notificationsFragment, NotificationsFragment.class);
        // the user waits until the list has been built (once from onCreateView and again from onResume)
        AppRun.waitFor(() -> AppRun.settled() && AppRun.texts(notifications).contains("New comment on Folding cycle"), "the comment's notification");
        androidx.recyclerview.widget.RecyclerView rows = notifications.findViewById(R.id.notifications_list);
        // The tap goes to the row's inner layout.
        AppRun.tap(QuickShareJobsTest.row(rows, "New comment on Folding cycle").findViewById(R.id.linear_notification));
        // The item's detail must open; the check below needs both the title and the buyer's
        // comment text on it.
        MyPostedProductDetailFragment item = CarpoolScreens.await(home, MyPostedProductDetailFragment.class);
        AppRun.waitFor(() -> AppRun.texts(item.getView()).contains("Folding cycle") && AppRun.texts(item.getView()).contains("Does it fit a car boot?"), "the item and the comment, opened by the item's id");
    }
}
