/*
 * Receives group chat messages from event service topics named 'usergroup/chat/<groupId>' and
 * passes each one to UserGroupChatCache. subscribeToGroup and unSubscribeToRide build the same
 * topic from a group id and call the proxy chosen for that topic, registering this object as the
 * topic listener. processNewMessage then receives each payload and forwards it to the cache when
 * one exists.
 */
package com.syvitia.quickride.androidapp.usergroup;

import android.util.Log;

import com.syvitia.quickride.androidapp.event.EventServiceOperationStatusListener;
import com.syvitia.quickride.androidapp.event.EventServiceProxyFactory;
import com.syvitia.quickride.domain.model.GroupConversationMessage;
import com.syvitia.quickride.domain.model.event.TopicListener;

/*
  *Listener for the messages sent to group topics on MQTT.
 */

public class UserGroupChatMQTTListener implements TopicListener,EventServiceOperationStatusListener{

	/**
	 * Prefix shared with SendMessageTask, which publishes on the same topic these subscriptions
	 * listen to.
	 */
	public static final String USER_GROUP_CHAT_TOPIC = "usergroup/chat/";
	public final String tag = UserGroupChatMQTTListener.class.getName();


	@Override
	public Class getMessageClassName() {
		// Both overloads report GroupConversationMessage as the payload type for every topic,
		// matching the cast in processNewMessage.
		return GroupConversationMessage.class;
	}

	@Override
	public Class getMessageClassName(String topicName) {
		return GroupConversationMessage.class;
	}

	@Override
	public void onSubscriptionSuccess(String topicName) {
		// The group id is the last path segment: 'usergroup/chat/42' gives 42, and a non-numeric
		// last segment throws NumberFormatException.
		String[] topics = topicName.split("/");
		long groupId = Long.parseLong(topics[topics.length-1]);
	}

	@Override
	public void onSubscriptionFailure(String topicName) {
		Log.e(tag, " unsubscribe group failed");
	}

	@Override
	public void processNewMessage(String topicName, Object object, String msgId) {
		Log.i(tag, "processing of new messages" + topicName);
		try {
			// A payload of another type throws ClassCastException; the catch below logs it, so
			// that message is dropped and nothing is rethrown.
			GroupConversationMessage groupConversationMessage = (GroupConversationMessage) object;
			UserGroupChatCache cache = UserGroupChatCache.getInstance();
			if (cache != null) {
				cache.receivedNewGroupChatMessage(groupConversationMessage);
			}
		}
		catch (Exception e) {
			Log.e(tag, "Error while processing of new messages ", e);
		}
	}


	public void subscribeToGroup(long groupId, boolean onSubscription) {
		try {
			Log.d(tag, "Subscribing to Group" + groupId);
			String participantTopic = USER_GROUP_CHAT_TOPIC + groupId;
			// Passing this as the status listener lets the proxy report the outcome to
			// onSubscriptionSuccess or onSubscriptionFailure; the other branch gives the proxy no
			// status listener.
			if (onSubscription) {
				EventServiceProxyFactory.getEventServiceProxy(participantTopic).subscribe(participantTopic, this, this);
			} else {
				EventServiceProxyFactory.getEventServiceProxy(participantTopic).subscribe(participantTopic, this, null);
			}

		}
		catch (Exception e) {
			// Errors are logged and not rethrown, so callers get no sign that the subscription
			// failed.
			Log.e(tag, "Subscribing to Group " + groupId +" failed", e);
		}
	}

	public void unSubscribeToRide(long groupId) {
		Log.d(tag, "UnSubscribing from group " + groupId);
		try {
			String participantTopic = USER_GROUP_CHAT_TOPIC + groupId;
			EventServiceProxyFactory.getEventServiceProxy(participantTopic).unSubscribe(participantTopic, this);
		}
		catch (Exception e) {
			Log.e(tag, " unsubscribe group failed", e);
		}
	}

}
