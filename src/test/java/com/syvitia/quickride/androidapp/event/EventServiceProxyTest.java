/*
 * Checks that a chat message pushed on the signed-in user's message topic reaches the screen that
 * has the sender's chat open. User 100 is signed in, and an empty conversation with phone 200 goes
 * into the conversation cache. A receiver for 200 is registered that records only new messages. An
 * EventServiceProxy with fixed connection settings then gets a UserMessageListener subscribed on
 * "userMsg/100", and a JSON chat payload is dispatched to that topic. The main looper is pumped
 * until the receiver records something or 20 seconds pass. The test then checks that exactly one
 * message arrived, with the right text and sender.
 */
package com.syvitia.quickride.androidapp.event;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.event.AwsIotConnectCredentials;
import com.syvitia.quickride.domain.model.event.RmqBrokerConnectInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Events: a chat event arriving on the user's message topic is routed by its type to the open chat. */
@RunWith(RobolectricTestRunner.class)
public class EventServiceProxyTest {

    @Test
    public void aChatEventOnTheUserTopicReachesTheOpenChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.startRestClient(app);
        AppTestSupport.signIn(app, "100");
        UserDataCache.createNewCacheInstance(app);
        ConversationCache chats = ConversationCache.createNewInstance(app);
        Conversation conversation = new Conversation();
        // The receiver below is keyed by this phone, 200, which is also the payload's sourceId, so
        // the message can only reach it if routing matches on the sender.
        conversation.setPhone(200);
        conversation.setConversationMsgs(new ArrayList<ConversationMessage>());
        chats.addConversationToCache(conversation);
        List<ConversationMessage> shown = new ArrayList<>();
        // Only receiveNewConversationMessage records anything; conversation loads and status
        // updates are ignored, so a status-only delivery would leave shown empty.
        chats.addChatConversationFragmentListener(200, new ConversationCache.ConversationDataReceiver() {
            @Override
            public void receiveConversation(Conversation c) {
            }

            @Override
            public void receiveNewConversationMessage(ConversationMessage m) {
                shown.add(m);
            }

            @Override
            public void receiveConversationMessageStatus(ConversationMessage m) {
            }
        });

        // Each connection setting the proxy asks for is fixed here: client id 100, no clean
        // session, RMQ as the broker type with a broker URL, and null AWS IoT credentials to match
        // that broker type.
        EventServiceProxy proxy = new EventServiceProxy(app) {
            @Override
            public String getClientId() {
                return "100";
            }

            @Override
            public boolean isCleanSession() {
                return false;
            }

            @Override
            public boolean isMqttOpsOnBackupConnectionEnabled() {
                return false;
            }

            @Override
            public RmqBrokerConnectInfo getRmqBrokerConnectInfo() {
                RmqBrokerConnectInfo info = new RmqBrokerConnectInfo();
                info.setBrokerURL("tcp://events.carpool.example:1883");
                return info;
            }

            @Override
            public String getEventBrokerType() {
                return EVENT_BROKER_TYPE_RMQ;
            }

            @Override
            public AwsIotConnectCredentials getAwsIotConnectCredentials() {
                return null;
            }
        };
        // The topic ends in 100, the same id the test signs in with and returns from getClientId.
        String topic = "userMsg/100";
        proxy.subscribe(topic, new UserMessageListener(app));
        // The payload is handed straight to the topic's listeners, as if it had arrived from the
        // broker; msgObjType "chat" selects the chat path, and destId 100 names the signed-in
        // user.
        proxy.dispatchMessageToListeners(topic, "{\"uniqueID\":\"e1\",\"msgObjType\":\"chat\",\"sourceId\":200,\"destId\":100,"
                + "\"time\":1000,\"message\":\"on my way\",\"msgStatus\":3,\"msgType\":1}", "test");

        // Delivery can go through tasks posted to the main looper, so each pass idles it and
        // sleeps 50 ms; the loop ends at the first recorded message or after 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Exactly one: a message delivered twice to the open chat fails here.
        assertEquals(1, shown.size());
        assertEquals("on my way", shown.get(0).getMessage());
        assertEquals(200, shown.get(0).getSourceId());
    }
}
