/*
 * Handles chat messages coming in from the user message channel. Messages with no sender or
 * receiver id are dropped, and so are messages from users the current user has blocked. Messages
 * from other users are acknowledged on the thread pool with status 2. Every message that passes
 * these checks is then handed to ConversationCache.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ConversationMessage;

public class ConversationListener extends UserMessageListener
{

    public final String logTag = ConversationListener.class.getName();

    public ConversationListener(Context context)
    {
        super(context);
    }

    @Override
    public void processNewMessage(String topicName,Object message, String id) {
        try {
            ConversationMessage cm = (ConversationMessage) message;
            // A sender or receiver id of 0 counts as missing, so the message is dropped before any
            // ack or caching.
            if(cm == null || cm.getSourceId() == 0 || cm.getDestId() == 0) {
                return;
            }
            if (UserDataCache.getCacheInstance().isABlockedUserForCurrentUser(cm.getSourceId())) {
                Log.e(logTag, "Blocked user " + cm);
                return;
            }

            // The user's own messages can come back on this channel; only messages from someone
            // else are acknowledged.
            if (Long.valueOf(SessionManager.getInstance().getUserId()) != cm.getSourceId()) {
                MessageAckSenderTask messageAckSenderTask = new MessageAckSenderTask(cm, 2, getContext());
                QuickRideThreadPoolExecutor.getInstance().execute(messageAckSenderTask);
            }

                // Runs whether or not an ack was queued; the ack task runs separately and does not
                // hold up caching.
                ConversationCache.getSingleInstance().receiveNewConversationMessage(cm);
        } catch (Exception e) {
            Log.e(logTag, "processNewMessage failed.", e);
        }

    }



    @Override
    public Class getMessageClassName()
    {
        return ConversationMessage.class;
    }
}
