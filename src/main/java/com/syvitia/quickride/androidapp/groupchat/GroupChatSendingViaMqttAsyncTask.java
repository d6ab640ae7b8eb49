/*
 * Publishes one GroupChatMessage on its ride's chat channel through the event service proxy,
 * working off the UI thread. doInBackground returns the caught Throwable, or null on success.
 * onPostExecute then maps that value to a success or failure call on the listener, on the UI
 * thread.
 */
package com.syvitia.quickride.androidapp.groupchat;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.event.EventServiceProxyFactory;
import com.syvitia.quickride.domain.model.GroupChatMessage;

public class GroupChatSendingViaMqttAsyncTask extends AsyncTask<Void, Void, Throwable> {
    private static final String loggerTag = GroupChatSendingViaMqttAsyncTask.class.getName();
    public final GroupChatMessage message;
    public final GroupChatSendingStatusListener listener;

    public GroupChatSendingViaMqttAsyncTask(GroupChatMessage message, GroupChatSendingStatusListener listener) {
        this.message = message;
        this.listener = listener;
    }

    @Override
    public Throwable doInBackground(Void... params) {
        GroupChatMessage groupChatMessage = this.message;
        try {
            // The channel uses the same prefix that RideGroupChatMqttListener subscribes to; ride
            // id 42 gives "riderride/chat/42".
            String groupChatChannelId = "riderride/chat/"+groupChatMessage.getRideId();
            EventServiceProxyFactory.getEventServiceProxy(groupChatChannelId).publishMessage(groupChatChannelId,groupChatMessage);
        } catch (Throwable e) {
            Log.e(loggerTag, "Error while sending group chat message to server : ", e);
            // The throwable is returned, not rethrown, so it reaches onPostExecute as the failure
            // cause.
            return e;
        }
        return null;
    }

    @Override
    public void onPostExecute(Throwable error) {
        GroupChatSendingStatusListener listener = this.listener;
        // With no listener the outcome is dropped; a failure is still logged above.
        if(listener != null) {
            if (error == null) {
                listener.onSendingSuccess();
            } else {
                listener.onSendingFailure(error);
            }
        }
    }
}
