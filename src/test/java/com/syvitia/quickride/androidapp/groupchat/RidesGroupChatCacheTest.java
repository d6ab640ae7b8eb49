/*
 * Tests how the ride group chat cache handles incoming and outgoing messages. The first test
 * checks that the user's own message is neither shown nor stored. A co-rider's message, in
 * contrast, reaches the ride's listener, sets an unread flag, becomes the last message and is
 * stored once, and the flag survives a new cache instance. The second test drives one message's
 * status between 1 and 0 and checks when the ride reports a failed message. The third test has a
 * co-rider send through the servers and checks that the same message, received locally and then
 * fetched, is kept once in memory and once in SQLite.
 */
package com.syvitia.quickride.androidapp.groupchat;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syvitia.quickride.domain.model.GroupChatMessage;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Ride group chat: a co-rider's message is stored, marks the ride unread and reaches the ride's open chat. */
@RunWith(RobolectricTestRunner.class)
public class RidesGroupChatCacheTest {

    /**
     * ME is the signed-in user's id and RIDE the ride that every message and listener in the first
     * two tests uses.
     */
    private static final long ME = 100, RIDE = 5001;

    @Test
    public void aCoRidersMessageIsStoredMarksTheRideUnreadAndReachesTheOpenChat() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's player knows no media until told; the alert tone is a short sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        AppTestSupport.signIn(app, "" + ME);
        RidesGroupChatCache cache = RidesGroupChatCache.createNewInstance(app);
        List<GroupChatMessage> shown = new ArrayList<>();
        cache.addRideGroupChatListener(RIDE, new GroupChatMessageListener() {
            @Override
            public void handleException(Throwable e) {
            }

            @Override
            public void newChatMessageReceived(GroupChatMessage m) {
                shown.add(m);
            }

            @Override
            public void chatMessagesInitializedFromServer() {
            }
        });
        // No message has arrived yet, so the ride starts read.
        assertFalse(cache.getUnreadMessageFlagOfRide(RIDE));

        // The source is ME, so the message is the user's own: the listener isn't called, and the
        // stored count below shows it isn't stored either.
        cache.receivedNewGroupChatMessage(new GroupChatMessage(1, RIDE, ME, "Me", 1000, "leaving now"));
        assertEquals(0, shown.size());

        GroupChatMessage fromCoRider = new GroupChatMessage(2, RIDE, 200, "Ravi", 2000, "at the gate");
        cache.receivedNewGroupChatMessage(fromCoRider);
        // The co-rider's message (source 200) is the only one the listener sees: 0 before, 1 now.
        assertEquals(1, shown.size());
        assertTrue(cache.getUnreadMessageFlagOfRide(RIDE));
        assertEquals("at the gate", cache.getLastMessageOfGroup(RIDE).getMessage());
        // Two messages came in but one is stored, because only the co-rider's message is kept.
        assertEquals(1, cache.getGroupChatMessagesFromSQLLite(String.valueOf(RIDE)).size());

        // A freshly created cache still reports the ride unread, so the flag is read from device
        // storage, not from the old instance.
        RidesGroupChatCache fresh = RidesGroupChatCache.createNewInstance(app);
        assertTrue("unread flag kept on the device", fresh.getUnreadMessageFlagOfRide(RIDE));
    }

    @Test
    public void aFailedSendStaysFailedUntilALaterSendSucceeds() {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app, "" + ME);
        RidesGroupChatCache cache = RidesGroupChatCache.createNewInstance(app);
        GroupChatMessage mine = new GroupChatMessage(0, RIDE, ME, "Me", 1000, "starting now");
        mine.setUniqueID("gpchat_100_1");
        // Status 1 counts as not failed and 0 as failed, as the assertions below show.
        mine.setMessageStatus(1);
        cache.addMessage(mine, RIDE);
        assertFalse(cache.isThereAnyFailedMessage(RIDE));

        mine.setMessageStatus(0);
        // The status change takes effect only once it is passed to updateChatMessageStatus; the
        // cache then reports a failed message for the ride.
        cache.updateChatMessageStatus(mine);
        assertTrue(cache.isThereAnyFailedMessage(RIDE));

        // Every failed message of the ride is set to sent; the check on mine itself shows the
        // cache changed the very object it was given.
        cache.updateAllFailedMessagesToSent(RIDE);
        assertFalse(cache.isThereAnyFailedMessage(RIDE));
        assertEquals(1, mine.getMessageStatus());
    }

    /** A co-rider's message that came in before the ride's chat was fetched from the servers is held and stored once. */
    @Test
    public void aMessageThatCameInBeforeTheChatWasFetchedIsKeptOnce() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        AppRun.server();
        AppTestSupport.startRestClient(app);
        AppTestSupport.signIn(app, "" + ME);
        long ride = 990000701L;
        SecondPhone coRider = SecondPhone.signUp("9785907101", "Ravi Shetty");
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("uniqueID", "ridechat-" + coRider.userId + "-1");
        sent.put("riderRideId", ride);
        sent.put("userId", coRider.userId);
        sent.put("userName", "Ravi Shetty");
        sent.put("chatTime", 5000L);
        sent.put("message", "at the gate");
        sent.put("ridetype", "Passenger");
        // The co-rider's message goes to the servers before the cache exists, so the later fetch
        // returns it.
        coRider.put("/communicationserver/rest/QRGroupchat/sendViaDeviceNotification", sent);
        RidesGroupChatCache cache = RidesGroupChatCache.createNewInstance(app);
        cache.addRideGroupChatListener(ride, new GroupChatMessageListener() {
            @Override
            public void handleException(Throwable e) {
            }

            @Override
            public void newChatMessageReceived(GroupChatMessage m) {
            }

            @Override
            public void chatMessagesInitializedFromServer() {
            }
        });
        // The same message, with id 0, also arrives locally before the fetch, so the fetch result
        // has to be merged with it.
        cache.receivedNewGroupChatMessage(new GroupChatMessage(0, ride, coRider.userId, "Ravi Shetty", 5000, "at the gate"));

        List<GroupChatMessage> fetched = new ArrayList<>();
        cache.getGroupChatMessagesOfARide(ride, new RideGroupChatMessageReceiver() {
            @Override
            public void handleException(Throwable e, long rideId) {
                // A failed fetch becomes a test failure instead of leaving fetched empty until the
                // wait times out.
                throw new AssertionError(e);
            }

            @Override
            public void receiveGroupChatMessages(List<GroupChatMessage> messages, long rideId) {
                fetched.addAll(messages);
            }
        });
        AppRun.waitFor(() -> !fetched.isEmpty(), "the ride's chat from the servers");
        // The local copy and the fetched copy merge into one entry, both in memory and in SQLite.
        assertEquals(1, cache.messagesByRide.get(ride).size());
        assertEquals(1, cache.getGroupChatMessagesFromSQLLite(String.valueOf(ride)).size());
    }
}
