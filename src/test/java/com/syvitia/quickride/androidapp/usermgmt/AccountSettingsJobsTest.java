/*
 * Drives one signed-in user through the account and notification settings on screen, then checks
 * the result twice: in the records of the server reached through AppRun.server() and in the texts
 * the app shows. Each test goes from the drawer to the settings list and a row using the helpers
 * shared from SocialJobsTest, acts on fragments and dialogs, and polls with AppRun.waitFor until
 * server and screen agree. The favourites test first builds a finished shared ride between two
 * SecondPhone clients over the server's REST paths. It then signs in as the passenger on this
 * device.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest.accountRow;
import static com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest.tapRow;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.usermgmt.preferences.MyPreferencesFragment;
import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountFragment;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A signed-in user's jobs in the settings' account and notification screens, against the servers' stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsJobsTest {

    @Test
    public void aUserMovesToANewNumberWithTheCodeSentToIt() {
        // The same contact number is used to sign in and, on the next line, to find the server's
        // account, so the two must stay equal.
        QuickRideHomeActivity home = OnHome.carpoolUser("9783900001", "Lata Kamath");
        // The account object is read once here and polled at the end, so the later wait sees the
        // server's change through it.
        AccountArea.Account account = AppRun.server().area(AccountArea.class).byContactNo("9783900001");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Account");
        View screen = showing(home, R.id.myAccountFragment, MyAccountFragment.class);
        AppRun.tap(screen.findViewById(R.id.changeContactNumberLink));
        // Runs pending work so the dialog opened by the tap exists before the next line reads the
        // latest dialog.
        AppRun.idle();
        View entry = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) entry.findViewById(R.id.new_mobile_number_edit_text)).setText("9783900002");
        AppRun.tap(entry.findViewById(R.id.button));

        // the code reaches the new number; the phone reads it from the SMS and the app sends it
        AccountArea accounts = AppRun.server().area(AccountArea.class);
        // Polls the server's SMS log for the new number until a message appears, which shows the
        // app asked for a code there.
        AppRun.waitFor(() -> !accounts.smsTo("9783900002").isEmpty(), "the code sent to the new number");
        // The SMS is delivered only once the code's entry field is in the dialog, so there is a
        // field for the app to fill.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.activation_code_editText) != null, "the code's entry");
        List<String> sms = accounts.smsTo("9783900002");
        // Delivers the last message in the list, so if more than one SMS went to the number, the
        // last one is used.
        AppRun.deliverSms(sms.get(sms.size() - 1));
        // The contact number is compared as a long; the literal needs the L suffix because ten
        // digits such as this exceed int's range (2147483647).
        AppRun.waitFor(() -> account.user.getContactNo() == 9783900002L, "the servers moving the user to the new number");
        // The failure message is built once, when waitFor is called, so it lists the screen's
        // texts from before the wait.
        AppRun.waitFor(() -> SocialJobsTest.shown(home).contains("9783900002"), "the new number on the screen, not " + SocialJobsTest.shown(home));
    }

    @Test
    public void aUserChangesTheEmailTheyAreWrittenTo() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9783900003", "Sunil Hegde");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Account");
        View screen = showing(home, R.id.myAccountFragment, MyAccountFragment.class);
        AppRun.tap(screen.findViewById(R.id.changeCommunicationEmailLink));
        AppRun.idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.new_contact_email_edit_text)).setText("sunil.hegde@mailbox.in");
        AppRun.tap(dialog.findViewById(R.id.button));

        AccountArea.Account account = AppRun.server().area(AccountArea.class).byContactNo("9783900003");
        // The account is looked up after the dialog is submitted; the wait polls its profile's
        // communication email until it equals the typed address.
        AppRun.waitFor(() -> "sunil.hegde@mailbox.in".equals(account.profile.getEmailforcommunication()), "the servers keeping the email");
        AppRun.waitFor(() -> SocialJobsTest.shown(home).contains("sunil.hegde@mailbox.in"), "the new email on the screen, not " + SocialJobsTest.shown(home));
    }

    @Test
    public void aUserTurnsOffWalletNotifications() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9783900004", "Devika Rao");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Notification");
        View settings = showing(home, R.id.notificationSettingsFragment, com.syvitia.quickride.androidapp.notification.NotificationSettingsFragment.class);
        android.widget.CompoundButton wallet = settings.findViewById(R.id.walletUpdates_switch);
        // Precondition: wallet updates start switched on, so the single tap turns them off.
        assertEquals(true, wallet.isChecked());
        AppRun.tap(wallet);
        // Nothing is stored until this save action in the action bar's custom view is tapped; the
        // server check below depends on it.
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_settings_save));

        // The social area is looked up by the value read through getPhone, not by the contact
        // number string.
        long userId = AppRun.server().area(AccountArea.class).byContactNo("9783900004").user.getPhone();
        com.syvitia.quickride.standin.SocialArea social = AppRun.server().area(com.syvitia.quickride.standin.SocialArea.class);
        // Checks for null first, because there is no stored setting until the save reaches the
        // server.
        AppRun.waitFor(() -> social.notificationSettingOf(userId) != null && !social.notificationSettingOf(userId).getWalletUpdates(), "the servers keeping the setting");
        // Only the wallet flag was changed: ride matches must still be on, which catches a save
        // that resets the other switches.
        assertEquals(true, social.notificationSettingOf(userId).getRideMatch());

        // saved, the app goes back to the settings; opened again, the screen shows the setting as saved
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Notification");
        View again = showing(home, R.id.notificationSettingsFragment, com.syvitia.quickride.androidapp.notification.NotificationSettingsFragment.class);
        // Reads the switch from the view shown after reopening, so its state must come from the
        // saved setting and not from the view tapped earlier.
        assertEquals(false, ((android.widget.CompoundButton) again.findViewById(R.id.walletUpdates_switch)).isChecked());
    }

    @Test
    public void aUserMakesARidePartnerAFavourite() {
        // on another phone the user took a ride with Arjun, which ended
        com.syvitia.quickride.testing.SecondPhone giver = com.syvitia.quickride.testing.SecondPhone.signUp("9783900011", "Arjun Shetty");
        // offerRide returns the giver's ride id, which the calls below use to join, start and
        // complete that ride.
        long giverRide = com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolScreens.offerRide(giver, "KA01HS3390", 4, 15, "HSR Layout", "Electronic City");
        com.syvitia.quickride.testing.SecondPhone user = com.syvitia.quickride.testing.SecondPhone.signUp("9783900012", "Neha Kulkarni");
        long userRide = com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolLive.passengerRide(user, "HSR Layout, Bengaluru, Karnataka", 12.9116, 77.6474, "Electronic City, Bengaluru, Karnataka", 12.8452, 77.6602);
        // Join, start, check-in and completion run in this order through the two clients, leaving
        // an ended ride with both users in it, so the giver can be listed as a ride partner.
        user.put("/rideconnectivityserver/rest/QRRideconn/joinrides/utc", java.util.Map.of("id", giverRide, "passengerRideId", userRide, "userId", user.userId, "rideType", "Passenger"));
        giver.put("/apiserver/rest/QRRiderRide/status", java.util.Map.of("id", giverRide, "userId", giver.userId, "status", "Started"));
        com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolLive.checkIn(user, userRide, giverRide);
        giver.put("/apiserver/rest/QRRiderRide/complete", java.util.Map.of("id", giverRide));

        // signed in on this phone, the user picks Arjun from the ride partners in the favourites
        QuickRideHomeActivity home = AppRun.signIn(user.phone);
        // A new sign-in on this device passes the pledge and the carpool choice before the carpool
        // home, which the wait confirms.
        AppRun.tap(showing(home, R.id.qrPledgeDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(showing(home, R.id.onBoardingUserPreferenceSelectionFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl));
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Favorites");
        View favourites = showing(home, R.id.favouritesDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.favourites.FavouritesDisplayFragment.class);
        // Tab index 1 is the second tab; its page is the one partnersPage looks up.
        AppRun.tap(((com.google.android.material.tabs.TabLayout) favourites.findViewById(R.id.tabs)).getTabAt(1).view);
        AppRun.idle();
        // The idle above lets the tab's page attach before the child fragments are searched.
        View partners = partnersPage(home).getView();
        AppRun.tap(partners.findViewById(R.id.fab));
        View contacts = showing(home, R.id.contactSelectionFragment, com.syvitia.quickride.androidapp.usermgmt.profile.ContactSelectionFragment.class);
        tapRow(contacts, "Arjun Shetty");
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.favouritesDisplayFragment, "the favourites again");
        // After the contact is picked, the latest dialog asks for confirmation; tapping its yes
        // text completes the favourite.
        OnHome.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.yes_button));

        com.syvitia.quickride.standin.SocialArea social = AppRun.server().area(com.syvitia.quickride.standin.SocialArea.class);
        AppRun.waitFor(() -> social.favouritePartnersOf(user.userId).contains(giver.userId), "the servers keeping the favourite partner");
        // partnersPage runs again on every poll, so a page rebuilt during the wait is found
        // afresh.
        AppRun.waitFor(() -> AppRun.texts(partnersPage(home).getView()).contains("Arjun Shetty"), "Arjun among the favourite partners in " + AppRun.texts(partnersPage(home).getView()));
    }

    /**
     * Returns the first FavouritePartnersFragment among the child fragments of the fragment
     * OnHome.fragment gives. If there is none, it throws an AssertionError, which fails the test
     * with a named cause.
     */
    private static com.syvitia.quickride.androidapp.usermgmt.favourites.FavouritePartnersFragment partnersPage(QuickRideHomeActivity home) {
        for (androidx.fragment.app.Fragment f : OnHome.fragment(home).getChildFragmentManager().getFragments())
            if (f instanceof com.syvitia.quickride.androidapp.usermgmt.favourites.FavouritePartnersFragment) return (com.syvitia.quickride.androidapp.usermgmt.favourites.FavouritePartnersFragment) f;
        throw new AssertionError("no ride partners page");
    }
}
