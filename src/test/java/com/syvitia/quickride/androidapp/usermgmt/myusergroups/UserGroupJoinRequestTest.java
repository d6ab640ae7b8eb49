package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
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

import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** A user creates a private group; another asks to join; the admin's notification refresh brings the request. */
@RunWith(RobolectricTestRunner.class)
public class UserGroupJoinRequestTest {

    @Test
    public void theAdminOfAPrivateGroupIsToldOfAJoinRequest() {
        QuickRideHomeActivity home = AppRun.signUp("9810000002", "Kiran Rao");
        String adminId = SessionManager.getInstance().getUserId();
        Application app = RuntimeEnvironment.getApplication();

        // the group form's save
        AtomicReference<UserGroup> created = new AtomicReference<>();
        UserGroup form = new UserGroup("Koramangala riders", "Office commute", "PRIVATE", "GENERAL", adminId,
                null, null, new Date(), "12.93", "77.62", "Koramangala", null);
        new CreateUserGroupRetrofit(home, form, null, created::set);
        AppRun.waitFor(() -> created.get() != null, "the group created");
        assertEquals(Long.parseLong(adminId), created.get().getCreatorId());

        // the second user asks to join, as the app's join screen does
        SecondPhone member = SecondPhone.signUp("9810000003", "Dev Shah");
        member.post("/apiserver/rest/UserGroup/member/request", Map.of("phone", member.userId, "id", created.get().getId(), "email", ""));

        // the phone lies idle for four hours: the app's periodic notification refresh (WorkManager's) runs
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.HOURS);
        NotificationStore store = NotificationStore.getInstance(app);
        AppRun.waitFor(() -> joinRequest(store) != null, "the admin's notifications holding the join request");
        assertEquals(member.userId, StandInJson.userId(joinRequest(store).getMsgObjectJson()));
    }

    private static UserNotification joinRequest(NotificationStore store) {
        for (int i = 0; i < store.getAllNotifications().size(); i++) {
            UserNotification n = store.getAllNotifications().valueAt(i);
            if ("NOT_TYPE_USER_GROUP_JOIN_REQUEST_TO_ADMIN".equals(n.getType())) return n;
        }
        return null;
    }

    /** Reads the member's user id from the notification's object. */
    private static final class StandInJson {
        static long userId(String json) {
            try {
                return com.syvitia.quickride.standin.StandInServer.MAPPER.readTree(json).get("userId").asLong();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }
}
