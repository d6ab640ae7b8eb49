/*
 * Feeds group chat messages into a fresh group chat cache for signed-in user 100, a member of
 * group 42, and checks what is stored, counted and delivered. A count listener hears only messages
 * that raise the unread count. Once a chat listener is registered for group 42, new messages go to
 * it and the group's unread count is cleared, which a newly created cache instance also reads.
 */
package com.syvitia.quickride.androidapp.usergroup;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.GroupConversationMessage;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserNotificationSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Community chat: a member's message is kept once and counted unread; opening the chat clears the count. */
@RunWith(RobolectricTestRunner.class)
public class UserGroupChatCacheTest {

    @Test
    public void aMembersMessageIsKeptOnceCountedUnreadAndTheOpenChatClearsTheCount() {
        Application app = RuntimeEnvironment.getApplication();
        // Signs in as user 100, so messages with sender 100 are treated as the user's own.
        AppTestSupport.signIn(app, "100");
        UserDataCache users = UserDataCache.createNewCacheInstance(app);
        UserGroup group = new UserGroup();
        group.setId(42);
        group.setName("Tech Park");
        // Group 42 is the only group the user belongs to; group 77 is not one of them.
        users.userGroups.add(group);
        UserNotificationSetting settings = new UserNotificationSetting();
        settings.setConversationMessages(false);
        users.userNotificationSetting = settings;
        UserGroupChatCache cache = UserGroupChatCache.createNewInstance(app);
        List<GroupConversationMessage> counted = new ArrayList<>();
        // Each message given to the count listener is kept, so the list size is the number of
        // count updates.
        cache.addUserGroupChatCountListener(counted::add);

        cache.receivedNewGroupChatMessage(new GroupConversationMessage("42", "200", "Asha", "car pool at 9?", "1000", "u1"));
        // The exact duplicate, with the same unique id u1, must not be stored or counted twice.
        cache.receivedNewGroupChatMessage(new GroupConversationMessage("42", "200", "Asha", "car pool at 9?", "1000", "u1"));
        // Sender 100 is the signed-in user: this message is neither counted nor stored, since
        // group 42 still holds one message afterwards.
        cache.receivedNewGroupChatMessage(new GroupConversationMessage("42", "100", "Me", "yes", "2000", "u2"));
        cache.receivedNewGroupChatMessage(new GroupConversationMessage("77", "200", "Asha", "other group", "3000", "u3"));
        // Of the four calls only the first u1 message raises the count; the duplicate, the own
        // message and group 77's message add nothing.
        assertEquals(1, counted.size());
        assertEquals(1, cache.getUnreadMessageCountOfGroup(42));
        assertEquals(1, cache.getGroupChatMessagesFromSQLLite(42).size());

        List<GroupConversationMessage> shown = new ArrayList<>();
        // A listener registered for group 42 marks that chat as open.
        cache.addUserGroupChatListener(42, shown::add);
        cache.receivedNewGroupChatMessage(new GroupConversationMessage("42", "300", "Ravi", "me too", "4000", "u4"));
        assertEquals(1, shown.size());
        // A newly created instance reads 0 unread for group 42, so the open chat cleared the count
        // where it is kept, not only in this object.
        assertEquals(0, UserGroupChatCache.createNewInstance(app).getUnreadMessageCountOfGroup(42));
    }
}
