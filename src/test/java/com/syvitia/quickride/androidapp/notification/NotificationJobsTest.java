package com.syvitia.quickride.androidapp.notification;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/** Notifications reach the user: a push the device delivers, and one the app fetches from the servers when it starts. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /** The notifications screen, opened from the account screen's bell; answers its view once it lists the title. */
    private static View notificationsListing(QuickRideHomeActivity home, String title) {
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class);
        home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view).performClick();
        View list = showing(home, R.id.notificationsFragment, NotificationsFragment.class);
        AppRun.waitFor(() -> AppRun.texts(list).contains(title), "the notifications screen listing " + title);
        return list;
    }

    @Test
    public void aPushReachesTheTrayAndTheNotificationsScreen() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800101", "Lata Bose");
        // Play services delivers the message as its broadcast to Firebase's receiver, which starts the messaging service
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.setPackage(app.getPackageName());
        push.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        push.putExtra("from", "703800");
        push.putExtra("google.message_id", "0:703801");
        push.putExtra("Type", "NOT_TYPE_MESSAGE_TO_USERS");
        push.putExtra("Title", "Monsoon offer");
        push.putExtra("Description", "Share rides this week for double points");
        push.putExtra("Unique_Id", "703801");
        push.putExtra("Time", String.valueOf(System.currentTimeMillis()));
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        app.sendBroadcast(push);
        Intent[] started = new Intent[1];
        AppRun.waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(QuickRideGCMIntentService.class.getName())) started[0] = next;
            return started[0] != null;
        }, "the messaging service started");
        Robolectric.buildService(QuickRideGCMIntentService.class, started[0]).create().startCommand(0, 1);

        NotificationManager tray = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        AppRun.waitFor(() -> shadowOf(tray).getAllNotifications().stream()
                .anyMatch(n -> "Monsoon offer".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))), "the push in the tray");
        notificationsListing(home, "Monsoon offer");
    }

    @Test
    public void aGroupJoinTheServersKeptIsFetchedWhenTheUserSignsIn() {
        // the user signed up on another phone; meanwhile another user adds them to a group
        SecondPhone user = SecondPhone.signUp("9703800102", "Uma Raman");
        SecondPhone admin = SecondPhone.signUp("9703800103", "Vikram Shetty");
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("name", "Whitefield cyclists");
        group.put("description", "Weekend rides");
        group.put("type", "PRIVATE");
        group.put("category", "GENERAL");
        group.put("creatorId", admin.userId);
        long groupId = admin.post("/apiserver/rest/UserGroup", group).get("id").asLong();
        admin.post("/apiserver/rest/UserGroup/member/add", Map.of("id", groupId, "phone", user.userId));

        // the user signs in on this phone: the app fetches what the servers kept for them
        QuickRideHomeActivity home = AppRun.signIn(user.phone);
        showing(home, R.id.qrPledgeDisplayFragment, QRPledgeDisplayFragment.class).findViewById(R.id.agree_button).performClick();
        showing(home, R.id.onBoardingUserPreferenceSelectionFragment, OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl).performClick();
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");
        notificationsListing(home, "Whitefield cyclists");
    }
}
