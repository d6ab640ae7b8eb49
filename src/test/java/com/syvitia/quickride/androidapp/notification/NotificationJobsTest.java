/*
 * Runs whole-app scenarios under Robolectric against the servers reached through AppRun and
 * SecondPhone. In the first, a push arrives as the Play services broadcast and reaches the tray.
 * In the second, a group membership kept at the servers is fetched when the user signs in. In the
 * third, an endorsement request is fetched only when the app's periodic WorkManager refresh runs.
 * Each scenario ends on the notifications screen through notificationsListing. Steps are awaited
 * with AppRun.waitFor and a description, because the work spans the main looper and background
 * threads.
 */
package com.syvitia.quickride.androidapp.notification;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static org.junit.Assert.assertFalse;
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
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

/** Notifications reach the user: a push the device delivers, and those the app fetches from the servers when it starts and in its periodic refresh. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /** The notifications screen, opened from the account screen's bell; answers its view once it lists the title. */
    private static View notificationsListing(QuickRideHomeActivity home, String title) {
        // The account screen must be showing before the bell in the action bar's custom view is
        // tapped.
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view));
        View list = showing(home, R.id.notificationsFragment, NotificationsFragment.class);
        // The list fills asynchronously, so its texts are polled until the title appears instead
        // of being read once.
        AppRun.waitFor(() -> AppRun.texts(list).contains(title), "the notifications screen listing " + title);
        return list;
    }

    @Test
    public void aPushReachesTheTrayAndTheNotificationsScreen() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800101", "Lata Bose");
        // Play services delivers the message as its broadcast to Firebase's receiver, which starts the messaging service
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The RECEIVE action, limited to the app's own package, addresses the app's messaging
        // receiver; the from and google.message_id extras make the intent look like a delivered
        // cloud message.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.setPackage(app.getPackageName());
        push.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        push.putExtra("from", "703800");
        push.putExtra("google.message_id", "0:703801");
        // Type, Title, Description, Unique_Id and Time are the push fields the app reads, the same
        // as those used in the direct service test.
        push.putExtra("Type", "NOT_TYPE_MESSAGE_TO_USERS");
        push.putExtra("Title", "Monsoon offer");
        push.putExtra("Description", "Share rides this week for double points");
        push.putExtra("Unique_Id", "703801");
        push.putExtra("Time", String.valueOf(System.currentTimeMillis()));
        // Granted so the broadcast passes the sender permission that the messaging receiver
        // requires.
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        app.sendBroadcast(push);
        // A one-element array, because the lambda can only write through an effectively final
        // holder.
        Intent[] started = new Intent[1];
        AppRun.waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            // Started services other than the messaging service are taken off the queue and
            // skipped; polling goes on until the messaging service appears.
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(QuickRideGCMIntentService.class.getName())) started[0] = next;
            return started[0] != null;
        }, "the messaging service started");
        // Robolectric only records the service start, so the test builds the service with the
        // captured intent and runs startCommand itself.
        Robolectric.buildService(QuickRideGCMIntentService.class, started[0]).create().startCommand(0, 1);

        NotificationManager tray = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The push counts as delivered once any posted notification carries its title.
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
        // The id in the admin's create response names the group when the user is added.
        long groupId = admin.post("/apiserver/rest/UserGroup", group).get("id").asLong();
        admin.post("/apiserver/rest/UserGroup/member/add", Map.of("id", groupId, "phone", user.userId));

        // the user signs in on this phone: the app fetches what the servers kept for them
        QuickRideHomeActivity home = AppRun.signIn(user.phone);
        // After sign-in the app shows the pledge and then the preference choice; choosing carpool
        // leads to the carpool home, from where notificationsListing starts.
        AppRun.tap(showing(home, R.id.qrPledgeDisplayFragment, QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(showing(home, R.id.onBoardingUserPreferenceSelectionFragment, OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl));
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");
        notificationsListing(home, "Whitefield cyclists");
    }

    @Test
    public void aRequestTheServersKeptIsFetchedByTheAppsPeriodicRefreshHoursLater() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9794900011", "Neha Kulkarni");
        // The session's user id is the key under which the events server lists a connected client.
        long me = Long.parseLong(SessionManager.getInstance().getUserId());
        // with no ride the app holds no events connection: what reaches her waits at the servers for the app's refresh
        AppRun.waitFor(() -> refreshWork() == WorkInfo.State.ENQUEUED && AppRun.settled(), "the app's notification refresh queued");
        // This user has no events connection, so the request cannot be pushed live.
        assertFalse(AppRun.server().events().connectedClients().contains(String.valueOf(me)));
        SecondPhone friend = SecondPhone.signUp("9794900012", "Arjun Hegde");
        // The endorsable user is sent as a JSON string holding this user's id.
        friend.put("/apiserver/rest/QREndorsement/request", Map.of("userId", friend.userId, "FLD_ENDORSABLE_USER", "{\"userId\":" + me + "}"));
        NotificationManager tray = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        BooleanSupplier inTray = () -> shadowOf(tray).getAllNotifications().stream()
                .anyMatch(n -> "Arjun Hegde asks you to endorse their profile".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))));
        // Once the app has settled, the request is still not in the tray: it is waiting at the
        // servers.
        AppRun.waitFor(AppRun::settled, "the app to settle after the request");
        assertFalse(inTray.getAsBoolean());

        // hours pass on the phone: WorkManager runs the app's notification refresh within its period (4 hours)
        ShadowLooper.idleMainLooper(4, TimeUnit.HOURS);
        // The fetched request shows in the tray with its text and is listed on the notifications
        // screen under the title Endorsement request.
        AppRun.waitFor(inTray, "the friend's request in the tray");
        notificationsListing(home, "Endorsement request");
    }

    /** ENQUEUED once the app's periodic notification refresh (its unique work) waits for its time, else null. */
    private static WorkInfo.State refreshWork() {
        try {
            // Blocks on the future for the unique work named ACTIVE_WORKER, and any ENQUEUED entry
            // counts. A failure to read the work becomes an AssertionError, so the test fails and
            // reports the cause.
            List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("ACTIVE_WORKER").get();
            return work.stream().anyMatch(w -> w.getState() == WorkInfo.State.ENQUEUED) ? WorkInfo.State.ENQUEUED : null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
