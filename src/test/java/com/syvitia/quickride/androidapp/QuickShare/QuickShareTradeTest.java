package com.syvitia.quickride.androidapp.QuickShare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;
import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep2;
import com.syvitia.quickride.androidapp.QuickShare.ui.BuyerOrderStatusViewFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.MyProductPostsFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductOrderedFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductPostedFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;
import com.syvitia.quickride.androidapp.QuickShare.ui.ReviewAndPayFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.SellerOrderStatusViewFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.ViewAllRecentAddedProductsFragment;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.Device;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.util.Map;

/**
 * QuickShare's trades through the app's screens against the server stand-in: a user posts an item
 * (its photo from the camera) and finds it among their posts; rents one for days, pays the rest,
 * collects it and gives it back on the OTPs; a seller accepts an order and hands the item over on
 * the buyer's OTP; an owner notes damage and takes a rented item back; too few points place no
 * order. The other side acts on another phone through the product server's endpoints.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickShareTradeTest {
    private static final Uri QUICKSHARE_LINK = Uri.parse("https://quickride.example/share?SharedDeepLink=quickride://bazaary_home");
    /** These users are in Banjara Hills, Hyderabad (the other QuickShare tests' users are in Bengaluru). */
    private static final double LAT = 17.4156, LNG = 78.4347;

    /** The camera app the chooser opened takes a picture into the file the app named and returns. */
    private static void takePicture(Activity activity) throws Exception {
        // Must follow the tap that opens the photo chooser, since the next activity started for
        // result is taken to be that chooser.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser's first initial intent is taken as the camera intent.
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // The Uri the app named as the camera's output file.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 64×48 bitmap in one colour is written as JPEG at quality 90, so the file holds real
        // image data.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366AA);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is delivered against the chooser intent with an empty data Intent; the
        // picture itself is only in the output file.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void aUserPostsAnItemForSaleFromAnEmptyCategory() throws Exception {
        // The location is set before sign-up, so the app starts out at this place.
        Device.setLocation(LAT, LNG);
        QuickRideHomeActivity activity = AppRun.signUp("9713700001", "Sunita Rao", QUICKSHARE_LINK);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof QuickShareHome, "QuickShare's home");
        QuickShareHome home = (QuickShareHome) QuickShareJobsTest.screen(activity);
        // The categories come from the server, so the Books row is polled for before it is tapped.
        AppRun.waitFor(() -> QuickShareJobsTest.row(home.categoryRecycler, "Books") != null, "the categories");
        AppRun.tap(QuickShareJobsTest.row(home.categoryRecycler, "Books").findViewById(R.id.cv_card));
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof ViewAllRecentAddedProductsFragment, "the category's items");
        ViewAllRecentAddedProductsFragment books = (ViewAllRecentAddedProductsFragment) QuickShareJobsTest.screen(activity);
        // The empty-category layout must be shown before the post button in the action bar is
        // used.
        AppRun.waitFor(() -> books.noProductLayout.getVisibility() == View.VISIBLE, "no books near the user");
        AppRun.idle();

        // The camera permission is granted before the photo slot is tapped.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AppRun.tap(activity.getSupportActionBar().getCustomView().findViewById(R.id.actionButton));
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof AddProductDetailsStep1, "the item's details");
        AddProductDetailsStep1 details = (AddProductDetailsStep1) QuickShareJobsTest.screen(activity);
        details.titleField.setText("Atlas of India");
        details.descriptionField.setText("Hardbound, 2019 edition");
        // No photo yet: the form says so and stays.
        AppRun.tap(details.continueButton);
        AppRun.idle();
        // The toast must carry the mandatory-photos text, and the form must stay on step 1.
        assertEquals(activity.getString(R.string.photos_mandatory_field_text), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(QuickShareJobsTest.screen(activity) instanceof AddProductDetailsStep1);
        AppRun.tap(details.photoView1);
        takePicture(activity);
        // Position 1 of the condition spinner; the server search below expects it back as "Like
        // new".
        details.conditionSpinner.setSelection(1);
        AppRun.tap(details.sellTextView);
        AppRun.tap(details.continueButton);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof AddProductDetailsStep2, "the item's price");
        AddProductDetailsStep2 price = (AddProductDetailsStep2) QuickShareJobsTest.screen(activity);
        price.saleAmountField.setText("450");
        AppRun.tap(price.submitButton);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof ProductPostedFragment, "the item posted");

        // A second user at the same spot searches the category the post went to, starting from
        // offset 0.
        SecondPhone neighbour = SecondPhone.signUp("9713700002", "Gopal Menon");
        JsonNode found = neighbour.get("/productserver/rest/ProductListingSearch/matching/productListing", Map.of("ownerId", neighbour.userId,
                "latitude", LAT, "longitude", LNG, "categoryCode", "CT003", "offSet", 0)).get("matchedProductListings");
        // Exactly one match: the user's own post, carrying the fields given on the two form steps.
        assertEquals(1, found.size());
        assertEquals("Atlas of India", found.get(0).get("title").asText());
        assertEquals("SELL", found.get(0).get("tradeType").asText());
        assertEquals("Like new", found.get(0).get("productCondition").asText());
        assertEquals(450.0, found.get(0).get("finalPrice").asDouble(), 1e-9);
        assertTrue("the photo was stored", found.get(0).get("productImgList").asText().startsWith(AppRun.server().url() + "/images/"));

        // The neighbour opens the item's page; the user finds it among their posts with its views.
        neighbour.post("/productserver/rest/enitytView", Map.of("userId", neighbour.userId, "entityType", "LISTING", "entityId", found.get(0).get("productListingId").asText()));
        AppRun.drawerItem(activity, R.id.myProductPostsFragment);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof MyProductPostsFragment, "the user's posts");
        MyProductPostsFragment posts = (MyProductPostsFragment) QuickShareJobsTest.screen(activity);
        AppRun.waitFor(() -> QuickShareJobsTest.row(posts.postedRecycler, "Atlas of India") != null, "the item among the posts");
        AppRun.tap(QuickShareJobsTest.row(posts.postedRecycler, "Atlas of India").findViewById(R.id.cv_card));
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof MyPostedProductDetailFragment, "the posted item's page");
        View page = QuickShareJobsTest.screen(activity).getView();
        // The one view the neighbour recorded shows as "1 Views".
        AppRun.waitFor(() -> AppRun.texts(page).contains("1 Views"), "the item's views");
    }

    /** The user taps the day in the calendar (through its accessibility action, as a screen reader does); false where it isn't shown. */
    private static boolean tapDay(View view, String label) {
        // The calendar's days are virtual views exposed through the node provider; a view without
        // a provider goes straight to its children.
        android.view.accessibility.AccessibilityNodeProvider days = view.getAccessibilityNodeProvider();
        // Virtual ids 1 to 31 are probed, one for each possible day of a month.
        for (int id = 1; days != null && id <= 31; id++) {
            android.view.accessibility.AccessibilityNodeInfo node = days.createAccessibilityNodeInfo(id);
            // String.valueOf turns a missing description into "null", which never equals a date
            // label.
            if (node != null && label.equals(String.valueOf(node.getContentDescription()))) {
                // The result is whether the click action succeeded.
                return days.performAction(id, android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null);
            }
        }
        // Searches the children depth-first and stops at the first one that shows the day.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (tapDay(((android.view.ViewGroup) view).getChildAt(i), label)) return true;
        }
        return false;
    }

    /**
     * Taps the day that lies daysFromToday after today, so 1 is tomorrow. Its label is formatted
     * as "dd MMMM yyyy", the form matched against each day's content description, and the test
     * fails if no shown day carries it.
     */
    private static void tap(View calendar, int daysFromToday) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, daysFromToday);
        String label = android.text.format.DateFormat.format("dd MMMM yyyy", day).toString();
        assertTrue("the calendar shows " + label, tapDay(calendar, label));
        AppRun.idle();
    }

    /** The four OTP boxes of the sheet, typed one digit after another. */
    private static void typeOtp(android.app.Dialog sheet, String otp) {
        // The OTP must have at least four characters; box i gets character i.
        int[] boxes = {R.id.otp_text_1, R.id.otp_text_2, R.id.otp_text_3, R.id.otp_text_4};
        for (int i = 0; i < 4; i++) {
            ((android.widget.EditText) sheet.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
            // Idling after each digit lets the app handle one entry before the next box is filled.
            AppRun.idle();
        }
    }

    @Test
    public void aUserRentsAnItemForDaysCollectsItAndReturnsIt() {
        SecondPhone owner = SecondPhone.signUp("9713700003", "Irfan Sheikh");
        // The projector is placed 0.003° of latitude from where the device is set next.
        QuickShareJobsTest.post(owner, "Projector", "RENT", LAT + 0.003, LNG);
        Device.setLocation(LAT, LNG);
        QuickShareHome home = QuickShareJobsTest.quickShareHome("9713700004", "Devika Pillai");
        QuickRideHomeActivity activity = (QuickRideHomeActivity) home.getActivity();
        // The id of the user just signed up on this phone, whose wallet is checked below.
        long renter = QuickShareJobsTest.userId();
        com.syvitia.quickride.standin.MoneyArea money = AppRun.server().area(com.syvitia.quickride.standin.MoneyArea.class);
        // The user has recharged the wallet earlier (the payment came through).
        money.credit(renter, 1000, "Purchased", "RECHARGE", "Recharge");
        // The item arrives in the recently added list from the server, so the row is polled for.
        AppRun.waitFor(() -> QuickShareJobsTest.row(home.recentlyAddedRecycler, "Projector") != null, "the item near the user");
        AppRun.tap(QuickShareJobsTest.row(home.recentlyAddedRecycler, "Projector").findViewById(R.id.cv_card));
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof OtherPostedProductDetailFragment, "the item's page");
        OtherPostedProductDetailFragment page = (OtherPostedProductDetailFragment) QuickShareJobsTest.screen(activity);

        // Two days from tomorrow.
        AppRun.tap(page.binding.tvRent);
        AppRun.idle();
        android.app.Dialog dates = ShadowDialog.getLatestDialog();
        // Day 1 and then day 3 after today mark the range that the server below records as 2 days.
        tap(dates.findViewById(R.id.calendar_view), 1);
        tap(dates.findViewById(R.id.calendar_view), 3);
        // The dates dialog's submit opens another dialog, whose own bt_submit leads on to review
        // and pay.
        AppRun.tap(dates.findViewById(R.id.bt_submit));
        AppRun.idle();
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit));
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof ReviewAndPayFragment, "the review and pay screen");
        AppRun.tap(((ReviewAndPayFragment) QuickShareJobsTest.screen(activity)).binding.continueButton);
        AppRun.idle();
        // The dialog shown after continue is closed with tv_skip, which leads to the order's
        // timeline.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_skip));
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof BuyerOrderStatusViewFragment, "the order's timeline");
        BuyerOrderStatusViewFragment order = (BuyerOrderStatusViewFragment) QuickShareJobsTest.screen(activity);
        // 1000 − 40 = 960: the booking is 20% of 2 days at 100 a day, that is 20% of 200.
        assertEquals("booking: 20% of 2 days at 100", 960.0, money.account(renter).getBalance(), 1e-9);

        JsonNode placed = owner.get("/productserver/rest/ProductListingRequest/request/seller", Map.of("ownerId", owner.userId)).get(0).get("productOrderDto");
        String orderId = placed.get("id").asText();
        // The server must have kept the two days chosen in the calendar.
        assertEquals(2, placed.get("durationInDays").asInt());
        // The owner accepts from the other phone; the timeline on this phone must notice it by
        // itself.
        owner.post("/productserver/rest/ProductOrder/accept", Map.of("userId", owner.userId, "orderId", orderId));
        View collect = order.binding.sequenceLayout.tvCollectItem;
        AppRun.waitFor(() -> collect.getVisibility() == View.VISIBLE, "the order accepted");

        // The rest of the rent and the deposit are due before the OTP: the timeline asks for them as it learns of them.
        AppRun.waitFor(() -> order.pendingAmount > 0, "the rest due");
        // The payment sheet is whichever window is in front once it carries btn_submit.
        AppRun.waitFor(() -> AppRun.frontWindow() != null && AppRun.frontWindow().findViewById(R.id.btn_submit) != null, "the payment sheet");
        AppRun.tap(AppRun.frontWindow().findViewById(R.id.btn_submit));
        AppRun.waitFor(() -> order.pendingAmount == 0, "the rest paid");
        // 960 − 660 = 300: the other 160 of the rent plus a deposit that the return below shows to
        // be 500.
        assertEquals(300.0, money.account(renter).getBalance(), 1e-9);
        // the review's pay sheet is still open over the timeline: the user closes it
        for (int i = 0; i < 3 && AppRun.texts(AppRun.frontWindow()).stream().anyMatch(t -> t.startsWith("Pay ₹")); i++) AppRun.back(activity);
        AppRun.tap(collect);
        android.widget.TextView otp = order.binding.sequenceLayout.tvOtp;
        // The OTP text reads "OTP " and then the code, which is why substring(4) is sent below.
        AppRun.waitFor(() -> otp.getText().toString().startsWith("OTP "), "the pickup OTP");

        // The owner hands the item over on the OTP the renter shows, and later asks for it back, noting a scratch.
        owner.post("/productserver/rest/ProductOrder/pickupComplete", Map.of("userId", owner.userId, "orderId", orderId, "otp", otp.getText().toString().substring(4)));
        // The owner's return request notes 100 of damage, and its response carries the OTP the
        // renter must enter.
        String returnOtp = owner.post("/productserver/rest/ProductOrder/initiateReturnPickup", Map.of("userId", owner.userId, "orderId", orderId, "damageAmount", "100")).get("otp").asText();
        View giveBack = order.binding.sequenceLayout.tvReturnProduct;
        AppRun.waitFor(() -> giveBack.getVisibility() == View.VISIBLE, "the return asked for");
        AppRun.tap(giveBack);
        AppRun.idle();
        // The return OTP is typed into the sheet that opened from the return tap.
        typeOtp(ShadowDialog.getLatestDialog(), returnOtp);
        AppRun.waitFor(() -> "RETURNED".equals(order.productOrderDto.getStatus()), "the item returned");
        // 300 + (500 deposit − 100 damage) = 700.
        assertEquals("the deposit less the damage came back", 700.0, money.account(renter).getBalance(), 1e-9);
        // 200 of rent + 100 of damage = 300 of earned points for the owner.
        assertEquals("the rent and the damage went to the owner", 300.0, money.account(owner.userId).getEarnedPoints(), 1e-9);
    }

    /** The user sets the date (or time) picker the app opened and taps its OK button. */
    private static void pick(java.util.function.Consumer<android.app.Dialog> set) {
        // The picker must be the latest dialog; the Consumer casts it to DatePickerDialog or
        // TimePickerDialog.
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        set.accept(picker);
        // Both picker kinds are AlertDialogs, so the positive button is their OK.
        AppRun.tap(((android.app.AlertDialog) picker).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRun.idle();
    }

    @Test
    public void aSellerAcceptsAnOrderAndHandsTheItemOverOnTheBuyersOtp() {
        // The seller posted the item from another phone; a neighbour orders it and pays the rest.
        SecondPhone sellersOtherPhone = SecondPhone.signUp("9713700005", "Mohan Das");
        // The bat is placed 0.004° of longitude from where this phone's location is set.
        String listingId = QuickShareJobsTest.post(sellersOtherPhone, "Cricket bat", "SELL", LAT, LNG + 0.004).get("id").asText();
        SecondPhone buyer = SecondPhone.signUp("9713700006", "Anita Roy");
        com.syvitia.quickride.standin.MoneyArea money = AppRun.server().area(com.syvitia.quickride.standin.MoneyArea.class);
        money.credit(buyer.userId, 2000, "Purchased", "RECHARGE", "Recharge"); // a recharge that came through
        // The order is placed straight through the endpoint, and its id is read from the
        // response's productOrderDto.
        String orderId = buyer.post("/productserver/rest/ProductListingRequest", Map.of("borrowerId", buyer.userId, "listingId", listingId,
                "tradeType", "SELL", "paymentMode", "BOOKING_OR_DEPOSIT_ONLY", "deliveryType", "SELF_DELIVERY")).get("productOrderDto").get("id").asText();

        Device.setLocation(LAT, LNG);
        QuickRideHomeActivity activity = AppRun.signIn("9713700005", QUICKSHARE_LINK);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof QuickShareHome, "QuickShare's home");
        AppRun.drawerItem(activity, R.id.action_global_productOrderedFragment);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof ProductOrderedFragment, "the orders received");
        androidx.recyclerview.widget.RecyclerView received = QuickShareJobsTest.screen(activity).getView().findViewById(R.id.rv_received_order);
        AppRun.waitFor(() -> QuickShareJobsTest.row(received, "Cricket bat") != null, "the neighbour's order");

        // Pickup tomorrow between 10 and 12.
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        // bt_accept opens a dialog whose date field and two time fields each open a picker.
        AppRun.tap(QuickShareJobsTest.row(received, "Cricket bat").findViewById(R.id.bt_accept));
        AppRun.idle();
        android.app.Dialog when = ShadowDialog.getLatestDialog();
        AppRun.tap(when.findViewById(R.id.et_datepicker));
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog.updateDate takes.
        pick(d -> ((android.app.DatePickerDialog) d).updateDate(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH), tomorrow.get(java.util.Calendar.DAY_OF_MONTH)));
        AppRun.tap(when.findViewById(R.id.et_timepicker));
        pick(d -> ((android.app.TimePickerDialog) d).updateTime(10, 0));
        AppRun.tap(when.findViewById(R.id.et_timepicker2));
        pick(d -> ((android.app.TimePickerDialog) d).updateTime(12, 0));
        AppRun.tap(when.findViewById(R.id.bt_submit_dateTime));
        AppRun.idle();
        // The status is polled on the server, since the accept is sent in the background.
        AppRun.waitFor(() -> "ACCEPTED".equals(order(sellersOtherPhone, orderId).get("status").asText()), "the order accepted");
        // getHours reads the stored start in the default time zone, the same one the picker's
        // 10:00 was set in.
        assertEquals(10, new java.util.Date(order(sellersOtherPhone, orderId).get("fromPickUpTimeRangeInMs").asLong()).getHours());

        // The buyer pays the rest from the other phone and then fetches the pickup OTP it would
        // show the seller.
        buyer.put("/productserver/rest/ProductOrder/order/pay", Map.of("userId", buyer.userId, "orderId", orderId));
        String otp = buyer.get("/productserver/rest/ProductOrder/pickupOTP", Map.of("userId", buyer.userId, "orderId", orderId)).get("otp").asText();
        // The list must show ACCEPTED before the row is opened.
        AppRun.waitFor(() -> AppRun.texts(received).contains("ACCEPTED"), "the order accepted in the list");
        AppRun.tap(QuickShareJobsTest.row(received, "Cricket bat"));
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof SellerOrderStatusViewFragment, "the order's timeline");
        SellerOrderStatusViewFragment timeline = (SellerOrderStatusViewFragment) QuickShareJobsTest.screen(activity);
        AppRun.tap(timeline.binding.sequenceLayout.tvEnterOtp);
        AppRun.idle();
        android.app.Dialog otpSheet = ShadowDialog.getLatestDialog();
        // A wrong OTP is refused and the boxes are cleared for another try.
        typeOtp(otpSheet, otp.equals("1111") ? "2222" : "1111");
        AppRun.waitFor(() -> otpSheet.findViewById(R.id.incorrect_otp).getVisibility() == View.VISIBLE, "the OTP refused");
        // A refused OTP leaves the order ACCEPTED on the server.
        assertEquals("ACCEPTED", order(sellersOtherPhone, orderId).get("status").asText());
        // The same sheet, its boxes cleared, takes the right OTP.
        typeOtp(otpSheet, otp);
        AppRun.waitFor(() -> "CLOSED".equals(order(sellersOtherPhone, orderId).get("status").asText()), "the item handed over");
        // 2000 − 800 = 1200 left the buyer's wallet: the item's price.
        assertEquals(800.0, money.account(buyer.userId).getBalance(), 1e-9);
        android.widget.TextView credited = timeline.binding.totalCreditedAmountValue;
        AppRun.waitFor(() -> credited.getText().toString().contains("1200"), "the price credited to the seller");
        // The whole 1200 reaches the seller as earned points.
        assertEquals(1200.0, money.account(sellersOtherPhone.userId).getEarnedPoints(), 1e-9);
    }

    @Test
    public void buyingWithTooFewPointsPlacesNoOrderAndOffersToAddMoney() {
        SecondPhone seller = SecondPhone.signUp("9713700007", "Rekha Joshi");
        // The buyer is never credited, so the wallet cannot cover the booking.
        QuickShareJobsTest.post(seller, "Desk fan", "SELL", LAT - 0.003, LNG);
        Device.setLocation(LAT, LNG);
        QuickShareHome home = QuickShareJobsTest.quickShareHome("9713700008", "Naveen Kumar");
        QuickRideHomeActivity activity = (QuickRideHomeActivity) home.getActivity();
        AppRun.waitFor(() -> QuickShareJobsTest.row(home.recentlyAddedRecycler, "Desk fan") != null, "the item near the user");
        AppRun.tap(QuickShareJobsTest.row(home.recentlyAddedRecycler, "Desk fan").findViewById(R.id.cv_card));
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof OtherPostedProductDetailFragment, "the item's page");
        AppRun.tap(((OtherPostedProductDetailFragment) QuickShareJobsTest.screen(activity)).binding.tvBuy);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof ReviewAndPayFragment, "the review and pay screen");
        AppRun.tap(((ReviewAndPayFragment) QuickShareJobsTest.screen(activity)).binding.continueButton);
        AppRun.idle();
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_skip));

        // The add-money choices come up as a PaymentMethodBottomSheetDialog rather than as an
        // order.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.syvitia.quickride.androidapp.linkedwallet.PaymentMethodBottomSheetDialog, "the add-money choices");
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Insufficient balance in your account, please add money"));
        // The user stays on review and pay.
        assertTrue(QuickShareJobsTest.screen(activity) instanceof ReviewAndPayFragment);
        // No order reached the seller.
        assertEquals(0, seller.get("/productserver/rest/ProductListingRequest/request/seller", Map.of("ownerId", seller.userId)).size());
    }

    @Test
    public void theOwnerNotesDamageAndTakesARentedItemBackOnTheReturnOtp() {
        // The owner posted and handed the item over from another phone; the renter has it for two days.
        SecondPhone ownersOtherPhone = SecondPhone.signUp("9713700009", "Sameer Khan");
        String listingId = QuickShareJobsTest.post(ownersOtherPhone, "Tent", "RENT", LAT, LNG - 0.004).get("id").asText();
        SecondPhone renter = SecondPhone.signUp("9713700010", "Pooja Shah");
        com.syvitia.quickride.standin.MoneyArea money = AppRun.server().area(com.syvitia.quickride.standin.MoneyArea.class);
        money.credit(renter.userId, 1000, "Purchased", "RECHARGE", "Recharge"); // a recharge that came through
        // The rental starts tomorrow (now + 86,400,000 ms) and lasts two days: toTime is from + 2
        // × 86,400,000.
        long from = System.currentTimeMillis() + 86_400_000L;
        String orderId = renter.post("/productserver/rest/ProductListingRequest", Map.of("borrowerId", renter.userId, "listingId", listingId, "tradeType", "RENT",
                "paymentMode", "BOOKING_OR_DEPOSIT_ONLY", "fromTime", from, "toTime", from + 2 * 86_400_000L)).get("productOrderDto").get("id").asText();
        // Accept, pay, pickup OTP and pickup run through the endpoints in that order, so the item
        // is with the renter when the owner signs in.
        ownersOtherPhone.post("/productserver/rest/ProductOrder/accept", Map.of("userId", ownersOtherPhone.userId, "orderId", orderId));
        renter.put("/productserver/rest/ProductOrder/order/pay", Map.of("userId", renter.userId, "orderId", orderId));
        String pickupOtp = renter.get("/productserver/rest/ProductOrder/pickupOTP", Map.of("userId", renter.userId, "orderId", orderId)).get("otp").asText();
        ownersOtherPhone.post("/productserver/rest/ProductOrder/pickupComplete", Map.of("userId", ownersOtherPhone.userId, "orderId", orderId, "otp", pickupOtp));

        Device.setLocation(LAT, LNG);
        QuickRideHomeActivity activity = AppRun.signIn("9713700009", QUICKSHARE_LINK);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof QuickShareHome, "QuickShare's home");
        AppRun.drawerItem(activity, R.id.action_global_productOrderedFragment);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof ProductOrderedFragment, "the orders received");
        androidx.recyclerview.widget.RecyclerView received = QuickShareJobsTest.screen(activity).getView().findViewById(R.id.rv_received_order);
        AppRun.waitFor(() -> QuickShareJobsTest.row(received, "Tent") != null, "the rented item");
        AppRun.tap(QuickShareJobsTest.row(received, "Tent"));
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof SellerOrderStatusViewFragment, "the order's timeline");
        SellerOrderStatusViewFragment timeline = (SellerOrderStatusViewFragment) QuickShareJobsTest.screen(activity);

        // A torn flap: 100 of the deposit. Then the owner asks for the item back and tells the renter the OTP.
        AppRun.tap(timeline.binding.sequenceLayout.tvDamagedProduct);
        AppRun.idle();
        android.app.Dialog damage = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) damage.findViewById(R.id.et_damage_amount)).setText("100");
        // The damage is submitted before the return is requested.
        AppRun.tap(damage.findViewById(R.id.bt_submit));
        AppRun.tap(timeline.binding.sequenceLayout.tvRequestReturn);
        android.widget.TextView otp = timeline.binding.sequenceLayout.tvOtp;
        // The return OTP is shown on the owner's timeline as "OTP " and then the code.
        AppRun.waitFor(() -> otp.getText().toString().startsWith("OTP "), "the return OTP");
        // The renter completes the return with the code alone, "OTP " cut off.
        renter.post("/productserver/rest/ProductOrder/completeReturnPickup", Map.of("userId", renter.userId, "orderId", orderId, "otp", otp.getText().toString().substring(4)));

        // The owner opens the order again from the orders.
        AppRun.drawerItem(activity, R.id.action_global_productOrderedFragment);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof ProductOrderedFragment, "the orders received");
        androidx.recyclerview.widget.RecyclerView orders = QuickShareJobsTest.screen(activity).getView().findViewById(R.id.rv_received_order);
        // The order is opened again only once the list shows it CLOSED.
        AppRun.waitFor(() -> AppRun.texts(orders).contains("CLOSED"), "the order closed");
        AppRun.tap(QuickShareJobsTest.row(orders, "Tent"));
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof SellerOrderStatusViewFragment, "the closed order's timeline");
        android.widget.TextView credited = ((SellerOrderStatusViewFragment) QuickShareJobsTest.screen(activity)).binding.totalCreditedAmountValue;
        // 200 of rent + 100 of damage = 300 credited.
        AppRun.waitFor(() -> credited.getText().toString().contains("300"), "the rent and the damage credited");
        // 1000 − 700 paid (200 of rent, 500 of deposit) + 400 back = 700.
        assertEquals("the deposit less the damage went back", 700.0, money.account(renter.userId).getBalance(), 1e-9);
        assertEquals(300.0, money.account(ownersOtherPhone.userId).getEarnedPoints(), 1e-9);
    }

    @Test
    public void aUserWhoCameForQuickShareReopensTheAppOnIt() {
        Device.setLocation(LAT, LNG);
        QuickRideHomeActivity first = AppRun.signUp("9733700011", "Lata Menon", QUICKSHARE_LINK);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(first) instanceof QuickShareHome, "QuickShare's home");
        // Later the user starts the app from the launcher.
        QuickRideHomeActivity again = (QuickRideHomeActivity) AppRun.nextScreen(AppRun.launch());
        AppRun.waitFor(() -> QuickShareJobsTest.screen(again) instanceof QuickShareHome, "QuickShare's home again");
    }

    @Test
    public void aSellerRejectsAnOrderAndTheBuyerGetsTheBookingBack() {
        SecondPhone sellersOtherPhone = SecondPhone.signUp("9713700012", "Vinod Rao");
        String listingId = QuickShareJobsTest.post(sellersOtherPhone, "Bookshelf", "SELL", LAT, LNG + 0.006).get("id").asText();
        SecondPhone buyer = SecondPhone.signUp("9713700013", "Meena Iyer");
        com.syvitia.quickride.standin.MoneyArea money = AppRun.server().area(com.syvitia.quickride.standin.MoneyArea.class);
        money.credit(buyer.userId, 500, "Purchased", "RECHARGE", "Recharge"); // a recharge that came through
        String orderId = buyer.post("/productserver/rest/ProductListingRequest", Map.of("borrowerId", buyer.userId, "listingId", listingId,
                "tradeType", "SELL", "paymentMode", "BOOKING_OR_DEPOSIT_ONLY")).get("productOrderDto").get("id").asText();
        // 500 − 380 = 120 is taken as the booking when the order is placed.
        assertEquals(380.0, money.account(buyer.userId).getBalance(), 1e-9);

        Device.setLocation(LAT, LNG);
        QuickRideHomeActivity activity = AppRun.signIn("9713700012", QUICKSHARE_LINK);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof QuickShareHome, "QuickShare's home");
        AppRun.drawerItem(activity, R.id.action_global_productOrderedFragment);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof ProductOrderedFragment, "the orders received");
        androidx.recyclerview.widget.RecyclerView received = QuickShareJobsTest.screen(activity).getView().findViewById(R.id.rv_received_order);
        AppRun.waitFor(() -> QuickShareJobsTest.row(received, "Bookshelf") != null, "the buyer's order");
        // The row's more button opens a menu whose delete item leads to the seller's cancel
        // reasons.
        AppRun.tap(QuickShareJobsTest.row(received, "Bookshelf").findViewById(R.id.iv_more));
        AppRun.tapMenuItem(R.id.delete_item);
        AppRun.idle();
        android.app.Dialog reasons = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = reasons.findViewById(R.id.rv_seller_cancel_reason);
        // The reason row is found by the reason's own text.
        AppRun.tap(QuickShareJobsTest.row(list, activity.getString(R.string.product_is_no_more)).findViewById(R.id.reason));
        AppRun.tap(reasons.findViewById(R.id.btn_submit));
        AppRun.waitFor(() -> "CANCELLED".equals(order(sellersOtherPhone, orderId).get("status").asText()), "the order rejected");
        // The server keeps the reason's text as the cancel reason.
        assertEquals(activity.getString(R.string.product_is_no_more), order(sellersOtherPhone, orderId).get("cancelReason").asText());
        // The full 120 comes back, so the balance is 500 again.
        assertEquals("the booking is back", 500.0, money.account(buyer.userId).getBalance(), 1e-9);
    }

    @Test
    public void aTapOnAnOrderTheSellerRejectedOpensNothing() {
        SecondPhone sellersOtherPhone = SecondPhone.signUp("9713700014", "Harish Nair");
        String listingId = QuickShareJobsTest.post(sellersOtherPhone, "Study table", "SELL", LAT, LNG + 0.005).get("id").asText();
        SecondPhone buyer = SecondPhone.signUp("9713700015", "Divya Pillai");
        AppRun.server().area(com.syvitia.quickride.standin.MoneyArea.class).credit(buyer.userId, 500, "Purchased", "RECHARGE", "Recharge");
        String orderId = buyer.post("/productserver/rest/ProductListingRequest", Map.of("borrowerId", buyer.userId, "listingId", listingId,
                "tradeType", "SELL", "paymentMode", "BOOKING_OR_DEPOSIT_ONLY")).get("productOrderDto").get("id").asText();

        Device.setLocation(LAT, LNG);
        QuickRideHomeActivity activity = AppRun.signIn("9713700014", QUICKSHARE_LINK);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof QuickShareHome, "QuickShare's home");
        AppRun.drawerItem(activity, R.id.action_global_productOrderedFragment);
        AppRun.waitFor(() -> QuickShareJobsTest.screen(activity) instanceof ProductOrderedFragment, "the orders received");
        androidx.recyclerview.widget.RecyclerView received = QuickShareJobsTest.screen(activity).getView().findViewById(R.id.rv_received_order);
        AppRun.waitFor(() -> QuickShareJobsTest.row(received, "Study table") != null, "the buyer's order");
        AppRun.tap(QuickShareJobsTest.row(received, "Study table").findViewById(R.id.iv_more));
        AppRun.tapMenuItem(R.id.delete_item);
        AppRun.idle();
        android.app.Dialog reasons = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = reasons.findViewById(R.id.rv_seller_cancel_reason);
        AppRun.tap(QuickShareJobsTest.row(list, activity.getString(R.string.product_is_no_more)).findViewById(R.id.reason));
        AppRun.tap(reasons.findViewById(R.id.btn_submit));
        AppRun.waitFor(() -> "CANCELLED".equals(order(sellersOtherPhone, orderId).get("status").asText()), "the order rejected");

        // The list shows the order rejected; the seller taps it and stays on the list.
        AppRun.waitFor(() -> QuickShareJobsTest.row(received, "Study table") != null
                && QuickShareJobsTest.row(received, "Study table").findViewById(R.id.bt_accept).getVisibility() != View.VISIBLE, "the rejected order in the list");
        AppRun.tap(QuickShareJobsTest.row(received, "Study table"));
        AppRun.idle();
        // Tapping the rejected order leaves the orders list in front.
        assertTrue(QuickShareJobsTest.screen(activity) instanceof ProductOrderedFragment);
    }

    /**
     * Looks up an order by id among all of the seller's requests and returns its productOrderDto.
     * When none matches it throws AssertionError, so a missing order fails the test instead of
     * returning null.
     */
    private static JsonNode order(SecondPhone seller, String orderId) {
        for (JsonNode o : seller.get("/productserver/rest/ProductListingRequest/request/seller", Map.of("ownerId", seller.userId))) {
            if (orderId.equals(o.get("productOrderDto").get("id").asText())) return o.get("productOrderDto");
        }
        throw new AssertionError("no order " + orderId);
    }
}
