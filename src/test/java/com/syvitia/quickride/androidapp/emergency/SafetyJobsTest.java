package com.syvitia.quickride.androidapp.emergency;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.syvitia.quickride.androidapp.numbermaskingfloatingwidget.FloatingViewService;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.taxi.TaxiJobsTest;
import com.syvitia.quickride.androidapp.taxi.TaxiTripJobsTest;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.MyPreferencesFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactSelectionFragment;
import com.syvitia.quickride.standin.TaxiArea;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.Device;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.LinkedHashMap;
import java.util.Map;

/** Safety jobs of a signed-in user against the servers' stand-in: calls through masked numbers, the SOS. */
@RunWith(RobolectricTestRunner.class)
public class SafetyJobsTest {

    @Test
    public void aMaskedCallShowsWhoIsCalling() {
        AppRun.signUp("9703800201", "Deepa Rao");
        // The signed-in user's id, looked up in the server's account area by contact number; it is
        // sent as the call's receiver.
        long me = AppRun.server().area(com.syvitia.quickride.standin.AccountArea.class).byContactNo("9703800201").user.getPhone();
        // another user calls the user through the number the servers mask the call with
        SecondPhone caller = SecondPhone.signUp("9703800202", "Sanjay Gupta");
        // Caller and receiver are both marked with source app CP.
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("callerId", caller.userId);
        call.put("callerSourceApp", "CP");
        call.put("recieverId", me);
        call.put("receiverSourceApp", "CP");
        // The endpoint's answer carries the virtual number in virtualNo, read as text.
        String virtualNumber = caller.put("/usercontactserver/rest/QRNumberMasking/assignVirtualNumberUsingUserId", call).get("virtualNo").asText();

        // the phone rings with that number (the user has let the app draw over other apps)
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // The empty loop drains services started earlier, so the next service read is the one the
        // call starts.
        while (shadowOf(app).getNextStartedService() != null) {
            // services the app started before the call
        }
        // A phone-state broadcast in the ringing state whose incoming number is the virtual
        // number, not the caller's own.
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        ringing.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        ringing.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, virtualNumber);
        app.sendBroadcast(ringing);
        // Idling lets the app's receiver handle the broadcast and start its service.
        AppRun.idle();
        Intent widget = shadowOf(app).getNextStartedService();
        assertEquals(FloatingViewService.class.getName(), widget.getComponent().getClassName());

        // The service is built from the very intent the app started, then created and given one
        // start command.
        FloatingViewService service = Robolectric.buildService(FloatingViewService.class, widget).create().startCommand(0, 1).get();
        // The caller's name fills in later, so the test waits for it instead of asserting at once.
        AppRun.waitFor(() -> "Sanjay Gupta".contentEquals(service.nameView.getText()), "the widget naming the caller");
    }

    @Test
    public void aMaskedCallIsInTheUsersCallHistory() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9784900021", "Pallavi Desai");
        long me = AppRun.server().area(com.syvitia.quickride.standin.AccountArea.class).byContactNo("9784900021").user.getPhone();
        // another user called her through a masked number
        SecondPhone caller = SecondPhone.signUp("9784900022", "Naveen Reddy");
        // The reply is unused; the history below must then show this call as incoming.
        caller.put("/usercontactserver/rest/QRNumberMasking/assignVirtualNumberUsingUserId",
                Map.of("callerId", caller.userId, "callerSourceApp", "CP", "recieverId", me, "receiverSourceApp", "CP"));

        // the home's chat, its menu's call history
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof com.syvitia.quickride.androidapp.CarPoolHomePageFragment
                && home.getCurrentDestination().getView() != null, "the carpool home");
        // The chat layout on the carpool home opens the chats.
        AppRun.tap(home.getCurrentDestination().getView().findViewById(R.id.chatLayout));
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment
                && home.getCurrentDestination().getView() != null, "the chats");
        // The chats must settle before their settings icon is tapped.
        AppRun.waitFor(AppRun::settled, "the chats settled");
        AppRun.tap(home.getCurrentDestination().getView().findViewById(R.id.global_chat_settings));
        // Taps the first item of the latest popup menu by its title; the next line expects it to
        // lead to the call history.
        AppRun.tapMenuItem(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0).getTitle().toString());
        View history = showing(home, R.id.callHistoryFragment, com.syvitia.quickride.androidapp.numbermaskingfloatingwidget.CallHistoryFragment.class);
        // The failure message includes the texts currently shown, to help diagnosis.
        AppRun.waitFor(() -> AppRun.texts(history).containsAll(java.util.List.of("Naveen Reddy", "Incoming")), "the call in the history in " + AppRun.texts(history));
    }
    @Test
    public void anSosOnATaxiTripTextsTheEmergencyContactAndRaisesTheAlert() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9723800001", "Latha Menon");
        // the emergency contact, from the phone's contacts (the user lets the app read them)
        Device.addContact("Meera Iyer", "9723800099");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        tapRow(showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class), "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Security");
        AppRun.tap(((SecurityPreferencesFragment) OnHome.fragment(home)).addEmergencyContactButton);
        tapRow(showing(home, R.id.contactSelectionFragment, ContactSelectionFragment.class), "Meera Iyer");
        showing(home, R.id.securityPreferencesFragment, SecurityPreferencesFragment.class);
        // The chosen contact shows as Name(number) with the space removed from the name: "Meera
        // Iyer" becomes "MeeraIyer(9723800099)".
        AppRun.waitFor(() -> "MeeraIyer(9723800099)".equals(((SecurityPreferencesFragment) OnHome.fragment(home)).selectedEmergencyContact.getText().toString()), "the emergency contact chosen");
        AppRun.back(home);
        // The contact is expected in the cached security preferences only after leaving the
        // security screen.
        AppRun.waitFor(() -> "MeeraIyer(9723800099)".equals(UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences().getEmergencyContact()), "the emergency contact saved");
        // back through the settings and the account to the home and its tabs
        AppRun.waitFor(() -> {
            if (home.findViewById(R.id.bottom_nav).isShown()) return true;
            if (AppRun.settled()) AppRun.back(home);
            return false;
        }, "the home's tabs");

        // on a started taxi trip the user taps SOS and lets the countdown run out
        TaxiLiveRideFragment live = TaxiJobsTest.book(home, TaxiJobsTest.toBooking(home));
        long trip = TaxiTripJobsTest.started();
        AppRun.tap(live.binding.cardViewEmergency);
        // Four seconds is past the dialog's 3-second countdown, so the emergency starts without a
        // tap on cancel.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        AppRun.idle();

        TaxiArea taxi = AppRun.server().area(TaxiArea.class);
        long me = taxi.tripOf(trip).getUserId();
        // The alert must belong to this trip's user and carry a taxiGroupId in its payload.
        AppRun.waitFor(() -> taxi.alerts.stream().anyMatch(a -> a.getUserId() == me && a.getPayload().contains("\"taxiGroupId\"")), "the SOS alert raised");
        // Skips activities started earlier until the SENDTO intent; the test then fails at the
        // next line if none is found.
        Intent sms = shadowOf(home).getNextStartedActivity();
        while (sms != null && !Intent.ACTION_SENDTO.equals(sms.getAction())) sms = shadowOf(home).getNextStartedActivity();
        assertEquals("smsto:9723800099", sms.getDataString());
        // The body opens with the user's name and the number she signed up with.
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").startsWith("Latha Menon 9723800001 is in emergency"));
    }

    /** The user taps a list's row once the list shows it. */
    private static void tapRow(View list, String title) {
        // The row must show before it is tapped; the failure message lists the texts shown so far.
        AppRun.waitFor(() -> AppRun.texts(list).contains(title), "a row " + title + " in " + AppRun.texts(list));
        OnHome.tap(list, title);
    }
}
