/*
 * A user signed in through OnHome.carpoolUser creates a private group with the form reached from
 * Settings → Create Route Groups. The test then finds that group in UserDataCache. A SecondPhone
 * posts a join request to the API server for that group's id. The main looper is then advanced
 * four hours, and NotificationStore is searched for the join-request type. The notification's
 * message object must name the requester's user id.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.groupchat.chat.AllGroupChatFragment;
import com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.MyPreferencesFragment;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.notification.NotificationUpdateWorker;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** A user creates a private group through the group form; another asks to join; the admin's notification refresh brings the request. */
@RunWith(RobolectricTestRunner.class)
public class UserGroupJoinRequestTest {

    @Test
    public void theAdminOfAPrivateGroupIsToldOfAJoinRequest() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9810000002", "Kiran Rao");
        // The session holds the user id as a string; it is parsed to compare with the group's
        // creatorId.
        String adminId = SessionManager.getInstance().getUserId();
        Application app = RuntimeEnvironment.getApplication();

        // the group form, from Settings -> Create Route Groups
        SocialJobsTest.accountRow(home, "Settings");
        SocialJobsTest.tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Create Route Groups");
        // A new user has no groups, so the empty-state layout is what opens the form.
        AppRun.tap(showing(home, R.id.myUserGroupsFragment, AllGroupChatFragment.class).findViewById(R.id.no_groups_layout));
        View form = showing(home, R.id.createNewUserGroupFragment, CreateNewUserGroupFragment.class);
        ((EditText) form.findViewById(R.id.circleNameEditText)).setText("Koramangala riders");
        ((EditText) form.findViewById(R.id.circleDescriptionEditText)).setText("Office commute");
        // The private option, checked below as the type PRIVATE.
        AppRun.tap(form.findViewById(R.id.circle_private_radio_btn));
        AppRun.tap(form.findViewById(R.id.save_groups));
        // Returning to the groups list shows the form was submitted, but the cache may fill later,
        // hence the wait.
        showing(home, R.id.myUserGroupsFragment, AllGroupChatFragment.class);
        // the admin shares the group with the other user (its id, as the group's link carries it)
        AtomicReference<UserGroup> created = new AtomicReference<>();
        // Scans the cached groups on each check; AtomicReference lets the lambda hand the match
        // out.
        AppRun.waitFor(() -> {
            for (UserGroup g : UserDataCache.getCacheInstance().getUserGroupOfUser()) if ("Koramangala riders".equals(g.getName())) created.set(g);
            return created.get() != null;
        }, "the group created");
        assertEquals(Long.parseLong(adminId), created.get().getCreatorId());
        assertEquals("PRIVATE", created.get().getType());

        // the second user asks to join, as the app's join screen does
        SecondPhone member = SecondPhone.signUp("9810000003", "Dev Shah");
        // The request names the group by the id read from the cache.
        member.post("/apiserver/rest/UserGroup/member/request", Map.of("phone", member.userId, "id", created.get().getId(), "email", ""));

        // the phone lies idle for four hours: the app's periodic notification refresh (WorkManager's) runs
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.HOURS);
        NotificationStore store = NotificationStore.getInstance(app);
        AppRun.waitFor(() -> joinRequest(store) != null, "the admin's notifications holding the join request");
        // The message object's userId must be the requester's.
        assertEquals(member.userId, StandInJson.userId(joinRequest(store).getMsgObjectJson()));
    }

    /**
     * Returns the first notification of the join-request type, or null while none has arrived; the
     * store is read afresh on each step.
     */
    private static UserNotification joinRequest(NotificationStore store) {
        for (int i = 0; i < store.getAllNotifications().size(); i++) {
            UserNotification n = store.getAllNotifications().valueAt(i);
            if ("NOT_TYPE_USER_GROUP_JOIN_REQUEST_TO_ADMIN".equals(n.getType())) return n;
        }
        return null;
    }

    /** Reads the member's user id from the notification's object. */
    private static final class StandInJson {
        /**
         * Parses with the shared MAPPER. A parse error or a missing userId field (get gives null)
         * ends as an AssertionError.
         */
        static long userId(String json) {
            try {
                return com.syvitia.quickride.standin.StandInServer.MAPPER.readTree(json).get("userId").asLong();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }
}
