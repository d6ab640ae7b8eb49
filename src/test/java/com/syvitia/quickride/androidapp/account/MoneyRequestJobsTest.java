/*
 * Two Robolectric tests drive the app's request-payment screen, opened from the wallet's menu, and
 * check through the server's published events that the person asked is told of the request. The
 * first test funds a second user with a paid gateway order and asks them for 50 points by typing
 * their number. That user then pays by the transfer endpoint, and the test checks both balances.
 * The second test finishes a shared ride between two users first, so the person asked can be
 * picked from the ride partners list. Both tests parse a published message twice with read,
 * because its JSON body carries another JSON document as text.
 */
package com.syvitia.quickride.androidapp.account;

import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.carpoolUser;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.me;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.money;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.transfer.TransferFragment;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolLive;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolScreens;
import com.syvitia.quickride.standin.StandInServer;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Map;

/** Money jobs between two users from the start against the server stand-in: asking another user for points. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRequestJobsTest {

    /**
     * Prefix for the financial server's REST paths, which MoneyTripReportTest also uses.
     */
    static final String FS = "/financialserver/rest";

    /**
     * The user asks a friend for 50 points from the wallet's menu; the friend is told of the
     * request (AMOUNT_TRANSFER_REQUEST), pays it from their app, and the user's wallet shows the 50.
     */
    @Test
    public void pointsAskedOfAnotherUserArePaidByThem() {
        // The friend's userId is what the published message's topic is matched against further
        // down.
        SecondPhone friend = SecondPhone.signUp("9753700001", "Suresh Menon");
        // The friend has 200 points: a recharge their gateway paid.
        friend.post(FS + "/QRPaymentResponse/initiate/paytm/order", Map.of("ORDER_ID", "REQ-9753700001", "TXN_AMOUNT", "200", "userId", friend.userId));
        // Once paid, this order credits 200 to the friend, so paying 50 leaves the 150 checked
        // below.
        money().gatewayPaid("REQ-9753700001");
        // The user on this phone is the account that me() reads at the end.
        QuickRideHomeActivity home = carpoolUser("9753700002", "Anita Desai");
        QuickRideWalletFragment wallet = openWallet(home);
        AppRun.tap(wallet.actionBarView.findViewById(R.id.iv_menu));
        AppRun.tapMenuItem(R.id.menu_item_request_payment_for_ride);
        // The screen's views are read only after the destination has a view; until then getView
        // returns null.
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof TransferFragment && home.getCurrentDestination().getView() != null, "the request screen");
        android.view.View screen = home.getCurrentDestination().getView();
        // The user types the friend's number, then the points (leaving the number looks its user up).
        EditText number = screen.findViewById(R.id.transferToNumberEditText), points = screen.findViewById(R.id.transfer_pointsET);
        number.requestFocus();
        number.setText(friend.phone);
        points.requestFocus();
        points.setText("50");
        // Pending work is run before the tap, so the send follows the number's lookup.
        AppRun.idle();
        AppRun.tap(screen.findViewById(R.id.transfer));

        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the parsed request back out.
        JsonNode[] asked = new JsonNode[1];
        // Each event is a topic and a JSON body split at the first space. The space kept in the
        // prefix stops one user id from matching a longer id that begins with it.
        AppRun.waitFor(() -> {
            for (String m : AppRun.server().events().published) {
                if (m.startsWith("userMsg/" + friend.userId + " ") && m.contains("AMOUNT_TRANSFER_REQUEST")) {
                    // The loop does not stop at a match, so the last matching request is the one
                    // kept; its msgObjectJson text is parsed a second time.
                    asked[0] = read(read(m.substring(m.indexOf(' ') + 1)).get("msgObjectJson").asText());
                }
            }
            return asked[0] != null;
        }, "the friend told of the request");
        // A delta of 0 makes the amount match exactly.
        assertEquals(50, asked[0].get("amount").asDouble(), 0);
        assertEquals("Anita Desai", asked[0].get("requestorName").asText());
        // The friend's app pays the request: the requested points to the requestor.
        friend.put(FS + "/QRInvoice/transfer/userId/payment/type", Map.of("transferUserId", asked[0].get("senderId").asLong(),
                "transfereeUserId", asked[0].get("requestorId").asLong(), "points", 50, "reason", "", "paymentType", "INAPP",
                "transfereeName", asked[0].get("requestorName").asText(), "countryCode", "+91"));
        // The friend's recharge of 200 less the 50 paid gives 150.
        assertEquals(150, money().account(friend.userId).getBalance(), 0);

        // The wallet is opened afresh, and the new fragment's balance text must begin with 50.
        AppRun.back(home);
        QuickRideWalletFragment again = openWallet(home);
        AppRun.waitFor(() -> ((TextView) again.rechargeFragment.getView().findViewById(R.id.qr_balance)).getText().toString().startsWith("50"), "the 50 points on the wallet");
        assertEquals(50, money().account(me()).getBalance(), 0);
    }

    /**
     * The user asks a ride partner (a ride taken together ended) for 40 points: picked among the
     * ride partners on the request screen, the request goes by the partner's user id and the
     * partner is told of it (AMOUNT_TRANSFER_REQUEST).
     */
    @Test
    public void pointsAskedOfARidePartnerReachThem() {
        // Offering, joining, starting, check-in and completing the ride in this order make the two
        // users ride partners for the request screen.
        SecondPhone giver = SecondPhone.signUp("9753700011", "Farhan Ali");
        long giverRide = CarpoolScreens.offerRide(giver, "KA03JK3391", 4, 15, "Banashankari", "Malleshwaram");
        SecondPhone user = SecondPhone.signUp("9753700012", "Meena Iyer");
        long userRide = CarpoolLive.passengerRide(user, "Banashankari, Bengaluru, Karnataka", 12.9255, 77.5468, "Malleshwaram, Bengaluru, Karnataka", 13.0031, 77.5643);
        user.put("/rideconnectivityserver/rest/QRRideconn/joinrides/utc", Map.of("id", giverRide, "passengerRideId", userRide, "userId", user.userId, "rideType", "Passenger"));
        giver.put("/apiserver/rest/QRRiderRide/status", Map.of("id", giverRide, "userId", giver.userId, "status", "Started"));
        CarpoolLive.checkIn(user, userRide, giverRide);
        giver.put("/apiserver/rest/QRRiderRide/complete", Map.of("id", giverRide));

        // The user signs in on this phone and opens the request screen from the wallet's menu.
        QuickRideHomeActivity home = AppRun.signIn(user.phone);
        // After signing in, the pledge and the carpool preference screens come before the carpool
        // home is reached.
        AppRun.tap(OnHome.showing(home, R.id.qrPledgeDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(OnHome.showing(home, R.id.onBoardingUserPreferenceSelectionFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl));
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");
        AppRun.tap(openWallet(home).actionBarView.findViewById(R.id.iv_menu));
        AppRun.tapMenuItem(R.id.menu_item_request_payment_for_ride);
        // the user lets the app read the phone's contacts, listed beside the ride partners
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        AppRun.tap(OnHome.showing(home, R.id.transferFragment, TransferFragment.class).findViewById(R.id.ridePartnerSelectionImageView));
        android.view.View partners = OnHome.showing(home, R.id.contactSelectionFragment, com.syvitia.quickride.androidapp.usermgmt.profile.ContactSelectionFragment.class);
        // The partners list is waited on because it fills after the screen shows.
        AppRun.waitFor(() -> AppRun.texts(partners).contains("Farhan Ali"), "Farhan among the ride partners");
        OnHome.tap(partners, "Farhan Ali");
        android.view.View screen = OnHome.showing(home, R.id.transferFragment, TransferFragment.class);
        // The picked name shows on the transfer screen before the points are typed.
        AppRun.waitFor(() -> AppRun.texts(screen).contains("Farhan Ali"), "Farhan picked");
        ((EditText) screen.findViewById(R.id.transfer_pointsET)).setText("40");
        AppRun.tap(screen.findViewById(R.id.transfer));

        AppRun.waitFor(() -> {
            for (String m : AppRun.server().events().published) {
                if (m.startsWith("userMsg/" + giver.userId + " ") && m.contains("AMOUNT_TRANSFER_REQUEST")) {
                    JsonNode asked = read(read(m.substring(m.indexOf(' ') + 1)).get("msgObjectJson").asText());
                    // Unlike the first test, this returns on the first matching message; if that
                    // message is not for 40 from this user, the wait polls again.
                    return asked.get("amount").asDouble() == 40 && asked.get("requestorId").asLong() == user.userId;
                }
            }
            return false;
        }, "Farhan told of the request for 40");
    }

    /**
     * The checked IOException is wrapped so that read can be called inside the lambdas given to
     * waitFor.
     */
    private static JsonNode read(String json) {
        try {
            return StandInServer.MAPPER.readTree(json);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
