package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvitia.quickride.androidapp.AppTestSupport;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.notification.NotificationUpdateWorker;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

/** A user creates a private group; another asks to join; the admin's notification poll brings the request. */
@RunWith(RobolectricTestRunner.class)
public class UserGroupJoinRequestTest {

    @Test
    public void theAdminOfAPrivateGroupIsToldOfAJoinRequest() throws Exception {
        StandInServer server = StandInServer.get();
        System.setProperty(RetrofitUtils.SERVER_URL_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app, "7001");
        AppTestSupport.startRestClient(app);
        com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache.createNewCacheInstance(app);
        com.syvitia.quickride.androidapp.usergroup.UserGroupChatCache.createNewInstance(app);
        NotificationStore.getInstance(app).removeAllNotifications(app);

        AtomicReference<UserGroup> created = new AtomicReference<>();
        UserGroup form = new UserGroup("Koramangala riders " + System.nanoTime(), "Office commute", "PRIVATE", "GENERAL", "7001",
                null, null, new Date(), "12.93", "77.62", "Koramangala", null);
        new CreateUserGroupRetrofit(null, form, null, created::set);
        long end = System.currentTimeMillis() + 20000;
        while (created.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(7001L, created.get().getCreatorId());

        // the second user asks to join, as the app's join screen does
        post(server.url() + "/apiserver/rest/UserGroup/member/request", "phone=7002&id=" + created.get().getId() + "&email=");
        NotificationUpdateWorker.getEventUpdateAndNotificaitons("7001");
        shadowOf(Looper.getMainLooper()).idle();

        UserNotification request = null;
        NotificationStore store = NotificationStore.getInstance(app);
        for (int i = 0; i < store.getAllNotifications().size(); i++) {
            UserNotification n = store.getAllNotifications().valueAt(i);
            if ("NOT_TYPE_USER_GROUP_JOIN_REQUEST_TO_ADMIN".equals(n.getType())) request = n;
        }
        assertTrue("the admin's notifications hold the join request", request != null);
        assertTrue(request.getMsgObjectJson().contains("\"userId\":7002"));
    }

    private static void post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }
}
