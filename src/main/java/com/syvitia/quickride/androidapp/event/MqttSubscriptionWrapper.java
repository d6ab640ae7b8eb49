/*
 * Pairs a topic name with an optional listener that learns how subscribing went.
 * MqttTopicSubscribingThread takes these from its queue and calls onSubscriptionSuccess or
 * onSubscriptionFailure only when the listener is non-null. On failure it puts the same instance
 * back on the queue, so a change made through the setters after queuing affects later retries.
 */
package com.syvitia.quickride.androidapp.event;

/**
 * This is a wrapper class that encapsulates information about the subscription
 *
 */
public class MqttSubscriptionWrapper {
    public String topicName;
    public EventServiceOperationStatusListener subscriptionStatusListener;

    public MqttSubscriptionWrapper(String topicName,
                                   EventServiceOperationStatusListener subscriptionStatusListener) {
        this.topicName = topicName;
        this.subscriptionStatusListener = subscriptionStatusListener;
    }

    public EventServiceOperationStatusListener getSubscriptionStatusListener() {
        return subscriptionStatusListener;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setSubscriptionStatusListener(EventServiceOperationStatusListener subscriptionStatusListener) {
        this.subscriptionStatusListener = subscriptionStatusListener;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String toString(){
        return "MqttSubscriptionWrapper for topicName ["+topicName+"], subscriptionStatusListener ["+
                subscriptionStatusListener +"]";
    }
}
