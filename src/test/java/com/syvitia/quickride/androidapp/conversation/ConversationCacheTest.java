/*
 * Tests how ConversationCache handles incoming messages for a single conversation with partner
 * 200. setUp signs in user 100, creates a fresh cache holding that empty conversation and
 * registers a listener for the partner that stands in for the open chat screen. The listener
 * records new messages in received and status messages in statuses. message() builds a
 * ConversationMessage with the fixed text "hello" and a given unique id, ends, status and type.
 * Tests feed messages through receiveNewConversationMessage and then check the listener lists, the
 * in-memory conversation list and the SQLite-backed store.
 */
package com.syvitia.quickride.androidapp.conversation;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.UserNotificationSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Personal chat: a partner's message reaches the open chat and is stored; status updates follow it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationCacheTest {

    /**
     * ME is signed in as its string form; PARTNER is the key of both the conversation and the
     * listener.
     */
    private static final long ME = 100, PARTNER = 200;
    private ConversationCache cache;
    /**
     * JUnit makes a new test instance per test method, so both lists start empty in each test.
     */
    private final List<ConversationMessage> received = new ArrayList<>();
    private final List<ConversationMessage> statuses = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app, "" + ME);
        cache = ConversationCache.createNewInstance(app);
        Conversation conversation = new Conversation();
        conversation.setPhone(PARTNER);
        conversation.setConversationMsgs(new ArrayList<ConversationMessage>());
        cache.addConversationToCache(conversation);
        // The listener is keyed by PARTNER; the notification test removes it to exercise the case
        // with the chat closed.
        cache.addChatConversationFragmentListener(PARTNER, new ConversationCache.ConversationDataReceiver() {
            @Override
            public void receiveConversation(Conversation c) {
            }

            @Override
            public void receiveNewConversationMessage(ConversationMessage m) {
                received.add(m);
            }

            @Override
            public void receiveConversationMessageStatus(ConversationMessage m) {
                statuses.add(m);
            }
        });
    }

    /**
     * The timestamp is the current time and the text is always "hello". Tests tell messages apart
     * only by the unique id.
     */
    private static ConversationMessage message(String id, long from, long to, int status, int type) {
        ConversationMessage m = new ConversationMessage(from, to, System.currentTimeMillis(), "hello", status, type);
        m.setUniqueID(id);
        return m;
    }

    @Test
    public void partnersMessageIsStoredOnceAndReachesTheOpenChat() {
        ConversationMessage m = message("m1", PARTNER, ME, ConversationMessage.MSG_STATUS_NEW, ConversationMessage.MSG_TYPE_NEW);
        cache.receiveNewConversationMessage(m);
        // A second object carrying the same id "m1"; it is expected to be neither delivered nor
        // stored again.
        cache.receiveNewConversationMessage(message("m1", PARTNER, ME, ConversationMessage.MSG_STATUS_NEW, ConversationMessage.MSG_TYPE_NEW));

        assertEquals(1, received.size());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // this chat adds nothing to the list: the cache adds it after the chat's turn
        // Checked only after idling; the existing comment says the cache adds the message after
        // the chat's turn.
        assertEquals(1, cache.getAllConversations().get(PARTNER).getConversationMsgs().size());
        List<ConversationMessage> stored = cache.getAllConversationsMessagesOfAPersonFromSQLLiteNew(PARTNER);
        assertEquals(1, stored.size());
        assertEquals("hello", stored.get(0).getMessage());
    }

    @Test
    public void readReceiptMarksTheSentMessageReadAndALaterDeliveredIsDropped() {
        ConversationMessage mine = message("m2", ME, PARTNER, ConversationMessage.MSG_STATUS_SENT, ConversationMessage.MSG_TYPE_NEW);
        // Seeds the sent message straight into the store and the in-memory list, bypassing
        // receive, so no status has been reported yet.
        cache.persistentHelper.persistConversationMessage(mine);
        cache.getAllConversations().get(PARTNER).getConversationMsgs().add(mine);

        ConversationMessage read = message("s1", PARTNER, ME, ConversationMessage.MSG_STATUS_READ, ConversationMessage.MSG_TYPE_STATUS);
        // The status message names the message it refers to through its actual message id, here
        // "m2".
        read.setActualMessageId("m2");
        cache.receiveNewConversationMessage(read);
        assertEquals(ConversationMessage.MSG_STATUS_READ, cache.getConversationMessageStatus("m2"));
        // The object already in the list is updated in place from SENT to READ.
        assertEquals(ConversationMessage.MSG_STATUS_READ, mine.getMsgStatus());
        assertEquals(1, statuses.size());

        // A DELIVERED status arriving after READ must not lower the stored status, and the
        // listener must not be called again: statuses stays at 1.
        ConversationMessage delivered = message("s2", PARTNER, ME, ConversationMessage.MSG_STATUS_DELIVERED, ConversationMessage.MSG_TYPE_STATUS);
        delivered.setActualMessageId("m2");
        cache.receiveNewConversationMessage(delivered);
        assertEquals(ConversationMessage.MSG_STATUS_READ, cache.getConversationMessageStatus("m2"));
        assertEquals(1, statuses.size());
    }

    @Test
    public void clearingAChatRemovesItsStoredAndCachedMessages() {
        cache.receiveNewConversationMessage(message("m3", PARTNER, ME, ConversationMessage.MSG_STATUS_NEW, ConversationMessage.MSG_TYPE_NEW));
        // Clearing empties both the store and the in-memory list, but the conversation entry
        // itself stays, because get(PARTNER) is still dereferenced below.
        cache.handleChatClearScenario(PARTNER);
        assertEquals(0, cache.getAllConversationsMessagesOfAPersonFromSQLLiteNew(PARTNER).size());
        assertEquals(0, cache.getAllConversations().get(PARTNER).getConversationMsgs().size());
    }

    @Test
    public void withTheChatClosedAPartnersMessageIsNotified() {
        Application app = RuntimeEnvironment.getApplication();
        // A user cache whose notification settings allow conversation messages.
        UserDataCache users = UserDataCache.createNewCacheInstance(app);
        UserNotificationSetting settings = new UserNotificationSetting();
        settings.setConversationMessages(true);
        users.userNotificationSetting = settings;
        // This name becomes the notification title "Ravi says...".
        cache.getAllConversations().get(PARTNER).setName("Ravi");
        cache.removeChatConversationFragmentListener(PARTNER);

        cache.receiveNewConversationMessage(message("m4", PARTNER, ME, ConversationMessage.MSG_STATUS_NEW, ConversationMessage.MSG_TYPE_NEW));
        // Idling runs the posted notification work before the notification manager is queried.
        ShadowLooper.idleMainLooper();

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Ravi says...", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // With the listener removed, the message is notified instead of reaching a chat.
        assertEquals(0, received.size());
    }
}
