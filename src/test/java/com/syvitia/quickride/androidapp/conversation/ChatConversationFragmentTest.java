/*
 * Robolectric tests that drive the personal chat screen inside a bare AppCompatActivity. Every
 * test goes through openChatWithPartner first. That helper signs in user 100, builds fresh user
 * and conversation caches and registers an empty conversation with partner 200. It then hands the
 * same conversation to the fragment as its serialized CONVERSATION argument before committing it.
 * Tests then act on the fragment's views or on the shared cache field, and idle the main looper so
 * posted work runs before they assert.
 */
package com.syvitia.quickride.androidapp.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.AppTestSupport;
import com.syvitia.quickride.androidapp.groupchat.contextual.ContextualMessageDetailsParser;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ConversationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Personal chat screen: a typed message is shown in the chat, the input is cleared, and the message is stored for the partner. */
@RunWith(RobolectricTestRunner.class)
public class ChatConversationFragmentTest {

    /** The chat screen with its close (navigate up) counted instead of done. */
    public static class ClosingChat extends ChatConversationFragment {
        /**
         * Counts navigateUp calls; the closing test expects exactly one for the open chat.
         */
        int closed;

        @Override
        public void navigateUp() {
            // No super call, so the screen is never actually popped; only the count changes.
            closed++;
        }
    }

    /**
     * Both fields are set by openChatWithPartner, so they are null until a test has called it.
     */
    private AppCompatActivity activity;
    private ConversationCache cache;

    /** Opens the chat with user 200 the way the app does: the conversation in the arguments. */
    private ChatConversationFragment openChatWithPartner(ChatConversationFragment chat) {
        // setup() takes the activity through create, start and resume, so a fragment can be
        // committed into it at once.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppTestSupport.startRestClient(activity);
        AppTestSupport.signIn(activity.getApplication(), "100");
        // The caches are built after the sign-in; the send test expects source id 100, the
        // signed-in user.
        UserDataCache.createNewCacheInstance(activity.getApplication());
        cache = ConversationCache.createNewInstance(activity.getApplication());
        Conversation conversation = new Conversation();
        conversation.setPhone(200);
        conversation.setName("ravi kumar");
        conversation.setConversationMsgs(new ArrayList<ConversationMessage>());
        // The same Conversation object goes into the cache and into the arguments below.
        cache.addConversationToCache(conversation);
        Bundle args = new Bundle();
        args.putSerializable(ChatConversationFragment.CONVERSATION, conversation);
        chat.setArguments(args);
        // commitNow runs the transaction synchronously, so the fragment's views exist when the
        // helper returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        ShadowLooper.idleMainLooper();
        return chat;
    }

    @Test
    public void aTypedMessageIsShownClearedFromTheInputAndStoredForThePartner() {
        ChatConversationFragment chat = openChatWithPartner(new ChatConversationFragment());

        chat.messageEditText.setText("reaching in 5 min");
        // Sends through the real button found under the fragment's rootView, not by calling the
        // send code directly.
        chat.rootView.findViewById(R.id.sendButton).performClick();
        ShadowLooper.idleMainLooper();

        // After one send the input is empty, the adapter holds that one message and the store
        // holds it from 100 to 200.
        assertEquals("", chat.messageEditText.getText().toString());
        assertEquals(1, chat.conversationAdapter.getItemCount());
        List<ConversationMessage> stored = cache.getAllConversationsMessagesOfAPersonFromSQLLiteNew(200);
        assertEquals(1, stored.size());
        assertEquals("reaching in 5 min", stored.get(0).getMessage());
        assertEquals(100, stored.get(0).getSourceId());
        assertEquals(200, stored.get(0).getDestId());
    }

    @Test
    public void closingAllChatsClosesTheOpenChatAndSkipsOneWhoseScreenIsGone() {
        ClosingChat open = (ClosingChat) openChatWithPartner(new ClosingChat());
        // Registers, for partner 300, a fragment that was never attached; dismissing all chats
        // must get past it and still close the attached one.
        cache.addChatConversationFragmentInCache(300, new ChatConversationFragment());

        cache.dismissAllChatConversationFragments();
        ShadowLooper.idleMainLooper();

        // Exactly one close: the open chat is closed once and the unattached one adds nothing.
        assertEquals(1, open.closed);
    }

    @Test
    public void theQuickRepliesKeepNoHoldOnAClosedChatScreen() throws Exception {
        // Clears the static instance so the one checked afterwards was created while this chat was
        // open.
        ContextualMessageDetailsParser.instance = null;
        openChatWithPartner(new ChatConversationFragment());
        // Finishing and idling lets the activity and its fragment be destroyed before the
        // references are inspected.
        activity.finish();
        ShadowLooper.idleMainLooper();

        assertNotNull(ContextualMessageDetailsParser.instance);
        // getFields returns only public fields; each one must not point at the finished activity,
        // and the field name is the failure message.
        for (java.lang.reflect.Field field : ContextualMessageDetailsParser.class.getFields()) {
            assertNotSame(field.getName(), activity, field.get(ContextualMessageDetailsParser.instance));
        }
    }
}
