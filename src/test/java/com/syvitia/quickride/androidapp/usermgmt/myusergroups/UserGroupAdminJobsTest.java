/*
 * Exercises a group admin's screens against the servers of AppRun.server(). Other users are
 * SecondPhone instances that call the REST endpoints under API directly. The admin is also signed
 * up as a SecondPhone and then signed in on the Robolectric phone through carpoolHome, optionally
 * going on to her group's page through groupPage. Helpers read server state back: membersOf
 * fetches the member list, memberOf and names scan it, and told searches the communication
 * server's notifications for a type. One test turns a published event into a push and fires the
 * notification action's PendingIntent. Another builds AddMemberToUserGroupRetrofit directly to
 * watch its progress dialog and callbacks.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.groupchat.chat.AllGroupChatFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.MyPreferencesFragment;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A group's admin, on her group's page: renames it, declines a request to join, removes a member; declines a request from its notification. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserGroupAdminJobsTest {

    /**
     * Prefix for the API server's REST paths; told uses the communication server's own prefix
     * instead.
     */
    private static final String API = "/apiserver/rest";

    @Test
    public void anAdminDeclinesARequestToJoinAndRemovesAMember() {
        // on another phone the admin made a group and added Arvind; Ishaan, on his phone, asks to join
        SecondPhone admin = SecondPhone.signUp("9784900001", "Meghna Pai");
        // group returns the server-assigned id that every later call names the group by.
        long groupId = group(admin, "Jayanagar riders");
        SecondPhone arvind = SecondPhone.signUp("9784900002", "Arvind Joshi");
        // The admin adds the member herself, so he is a full member, unlike the requester below.
        admin.post(API + "/UserGroup/member/add", Map.of("id", groupId, "phone", arvind.userId));
        SecondPhone ishaan = SecondPhone.signUp("9784900003", "Ishaan Kapoor");
        // A join request is posted with an empty email.
        ishaan.post(API + "/UserGroup/member/request", Map.of("id", groupId, "phone", ishaan.userId, "email", ""));

        // on this phone she opens the group: Ishaan waits as pending; she declines him, then removes Arvind
        QuickRideHomeActivity home = groupPage(admin, "Jayanagar riders");
        ListView members = OnHome.screen(home).findViewById(R.id.circle_member_list);
        // "Pending" marks the request. All three texts must be present before any row action.
        AppRun.waitFor(() -> AppRun.texts(members).containsAll(java.util.List.of("Ishaan Kapoor", "Pending", "Arvind Joshi")), "the members and the request");
        memberAction(home, members, "Ishaan Kapoor", "Decline");
        AppRun.waitFor(() -> !AppRun.texts(members).contains("Ishaan Kapoor"), "the request gone from the members in " + AppRun.texts(members));
        // A pending request already shows in the member list (the notification test asserts that),
        // so false here means the decline removed it at the servers.
        assertEquals(false, memberOf(admin, groupId, ishaan.userId));
        AppRun.waitFor(() -> told(ishaan, "NOT_TYPE_USER_GROUP_REJECT"), "Ishaan told of the decline");

        // Same popup menu as the decline, but "Delete member" acts on a confirmed member.
        memberAction(home, members, "Arvind Joshi", "Delete member");
        AppRun.waitFor(() -> !AppRun.texts(members).contains("Arvind Joshi"), "Arvind gone from the members in " + AppRun.texts(members));
        assertEquals(false, memberOf(admin, groupId, arvind.userId));
        AppRun.waitFor(() -> told(arvind, "NOT_TYPE_USER_GROUP_REMOVE"), "Arvind told of the removal");
        // Only the admin is left after the decline and the removal.
        assertEquals(java.util.List.of("Meghna Pai"), names(admin, groupId));
    }

    @Test
    public void anAdminRenamesHerGroup() {
        SecondPhone admin = SecondPhone.signUp("9784900011", "Revathi Shankar");
        long groupId = group(admin, "Basavanagudi walkers");
        QuickRideHomeActivity home = groupPage(admin, "Basavanagudi walkers");
        // The pencil icon opens the rename dialog; idle lets it show before getLatestDialog is
        // read.
        AppRun.tap(OnHome.screen(home).findViewById(R.id.tittle_edit_image));
        AppRun.idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.group_tittle_edit_text)).setText("Basavanagudi cyclists");
        AppRun.tap(dialog.findViewById(R.id.status_save_button));
        // The toast marks the server's answer; both the server record and the page title are
        // checked after it.
        AppRun.waitFor(() -> "Group updated".equals(ShadowToast.getTextOfLatestToast()), "the group updated");
        assertEquals("Basavanagudi cyclists", admin.get(API + "/UserGroup", Map.of("id", groupId)).get("name").asText());
        assertEquals("Basavanagudi cyclists", ((TextView) OnHome.screen(home).findViewById(R.id.circle_name)).getText().toString());
    }

    @Test
    public void anAdminDeclinesARequestToJoinFromTheNotificationsButton() {
        SecondPhone admin = SecondPhone.signUp("9784900031", "Shalini Rao");
        long groupId = group(admin, "Malleswaram riders");
        // Only the carpool home, not the group page, so the request arrives while she is elsewhere
        // in the app.
        QuickRideHomeActivity home = carpoolHome(admin);
        SecondPhone nikhil = SecondPhone.signUp("9784900032", "Nikhil Desai");
        nikhil.post(API + "/UserGroup/member/request", Map.of("id", groupId, "phone", nikhil.userId, "email", ""));
        // A request alone already lists the requester among the members at the servers.
        assertEquals(true, memberOf(admin, groupId, nikhil.userId));
        // with no ride her phone keeps no events connection: the servers relay their message to it as a push
        String message = AppRun.server().events().published.stream().filter(m -> m.startsWith("userMsg/" + admin.userId + " ")
                && m.contains("NOT_TYPE_USER_GROUP_JOIN_REQUEST_TO_ADMIN")).findFirst().orElseThrow();
        // The entry is split at its first space: the topic goes under MQTT_TOPIC_NAME and the rest
        // under MsgObject.
        AppRun.deliverPush(Map.of("IS_USER_NOTIFICATION", "false", "MQTT_TOPIC_NAME", message.substring(0, message.indexOf(' ')),
                "MsgObject", message.substring(message.indexOf(' ') + 1)));
        NotificationManager tray = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        // A one-element array lets the lambda store the notification it finds, since captured
        // locals must be effectively final.
        Notification[] shown = new Notification[1];
        // The notification is matched by its title alone.
        AppRun.waitFor(() -> (shown[0] = shadowOf(tray).getAllNotifications().stream().filter(n -> "Request to join Malleswaram riders"
                .equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))).findFirst().orElse(null)) != null, "the request in the tray");
        AppRun.waitFor(AppRun::settled, "the phone settled");

        // she taps the notification's Decline: the system sends the button's intent, which opens the app in a new task (its flags clear the old one)
        Notification.Action decline = java.util.Arrays.stream(shown[0].actions).filter(a -> "Decline".contentEquals(a.title)).findFirst().orElseThrow();
        try {
            decline.actionIntent.send();
        } catch (PendingIntent.CanceledException e) {
            // Turns the checked exception into a test failure.
            throw new AssertionError(e);
        }
        // Finishing the old home lets nextScreen pick up the activity that the intent starts.
        home.finish();
        AppRun.nextScreen(home); // the app's handler of the button posts the decline
        // The decline is posted asynchronously, so the server check is polled rather than asserted
        // once.
        AppRun.waitFor(() -> !memberOf(admin, groupId, nikhil.userId), "the request declined at the servers");
        AppRun.waitFor(() -> told(nikhil, "NOT_TYPE_USER_GROUP_REJECT"), "Nikhil told of the decline");
    }

    /** Confirming a request to join fails at the servers (a group they don't have): the wait closes and the error is shown. */
    @Test
    public void aFailedConfirmOfAMemberClosesTheWait() {
        // Called only for its side effects before the REST client starts; the result is not kept.
        AppRun.server();
        // A bare AppCompatActivity is enough to host the progress dialog; no app screens are
        // needed.
        androidx.appcompat.app.AppCompatActivity activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.syvitia.quickride.androidapp.AppTestSupport.startRestClient(activity.getApplicationContext());
        java.util.List<String> told = new java.util.ArrayList<>();
        // The constructor is the only call made: the request and its progress dialog are already
        // under way on the next line.
        AddMemberToUserGroupRetrofit confirm = new AddMemberToUserGroupRetrofit(
                new com.syvitia.quickride.domain.model.UserGroupMember(9784900041L, 8468000001L, "Gone riders", "MEMBER", "CONFIRMED"), activity,
                new AddMemberToUserGroupRetrofit.AddMemberListener() {
                    @Override
                    public void onMemberAdded() {
                        told.add("onMemberAdded");
                    }

                    @Override
                    public void onMemberAddFailed() {
                        told.add("onMemberAddFailed");
                    }
                });
        // The dialog is already showing right after construction, before any answer.
        assertEquals(true, confirm.progressDialog.isShowing());
        // Waits for whichever callback comes first.
        AppRun.waitFor(() -> !told.isEmpty(), "the answer of the servers");
        // the callers do their work of a confirmed member in onMemberAddFailed; a failure reaches onMemberAdded
        assertEquals(java.util.List.of("onMemberAdded"), told);
        // The dialog is closed once the answer has come.
        assertEquals(false, confirm.progressDialog.isShowing());
    }

    private static long group(SecondPhone admin, String name) {
        // The POST answers with the created group as JSON, whose id field is read back.
        return admin.post(API + "/UserGroup", Map.of("name", name, "description", "Weekday mornings", "type", "PRIVATE",
                "category", "GENERAL", "creatorId", admin.userId)).get("id").asLong();
    }

    /** The admin signs in on this phone, into the carpool home. */
    private static QuickRideHomeActivity carpoolHome(SecondPhone admin) {
        // A new sign-in passes the pledge screen and then the carpool choice of onboarding.
        QuickRideHomeActivity home = AppRun.signIn(admin.phone);
        AppRun.tap(showing(home, R.id.qrPledgeDisplayFragment, QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(showing(home, R.id.onBoardingUserPreferenceSelectionFragment, OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl));
        // The wait reads the navigation destination, since the carpool home is not awaited through
        // showing.
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");
        return home;
    }

    /** The admin signs in on this phone and opens her group from Settings → Create Route Groups. */
    private static QuickRideHomeActivity groupPage(SecondPhone admin, String name) {
        QuickRideHomeActivity home = carpoolHome(admin);
        // Opens the account screen's Settings row.
        com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest.accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Create Route Groups");
        tapRow(showing(home, R.id.myUserGroupsFragment, AllGroupChatFragment.class), name);
        showing(home, R.id.userGroupCompleteInfoFragment, UserGroupCompleteInfoFragment.class);
        // The page loads its members asynchronously; waiting here lets the callers read a settled
        // page.
        AppRun.waitFor(AppRun::settled, "the group's page settled");
        return home;
    }

    /** The admin taps the member's row action and picks the action from its menu. */
    private static void memberAction(QuickRideHomeActivity home, ListView members, String name, String action) {
        // Settling first lets the rows be laid out; only visible children are scanned.
        AppRun.waitFor(AppRun::settled, "the page settled");
        View row = null;
        for (int i = 0; i < members.getChildCount(); i++)
            if (AppRun.texts(members.getChildAt(i)).contains(name)) row = members.getChildAt(i);
        if (row == null) throw new AssertionError("no row " + name + " in " + AppRun.texts(members));
        // the row's action icon (the adapter gives it the row's position as its id)
        AppRun.tap(((UserGroupMemberAdapter.CircleMemberHolder) row.getTag()).actionImage);
        AppRun.tapMenuItem(action);
        AppRun.idle();
    }

    private static JsonNode membersOf(SecondPhone any, long groupId) {
        // Fetches the group's full member list from the API server on every call, so each check
        // sees current state.
        return any.get(API + "/UserGroup/member/all", Map.of("id", groupId));
    }

    private static boolean memberOf(SecondPhone any, long groupId, long userId) {
        // Linear scan by userId; an empty list gives false.
        for (JsonNode m : membersOf(any, groupId)) if (m.get("userId").asLong() == userId) return true;
        return false;
    }

    private static java.util.List<String> names(SecondPhone any, long groupId) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (JsonNode m : membersOf(any, groupId)) names.add(m.get("userName").asText());
        return names;
    }

    /** The user's phone would fetch a notification of this type from the servers. */
    private static boolean told(SecondPhone user, String type) {
        // The whole JSON response is searched as text, so the type matching anywhere in it counts.
        return user.get("/communicationserver/rest/QRUserNotification", Map.of("phone", user.userId)).toString().contains(type);
    }
}
