package com.syvitia.quickride.androidapp.event;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

import unnamed.EventNameConstants;

/**
 * Worker thread that pulls topics from the Mqtt subscriptions queue and subscribes to them
 */
public class MqttTopicSubscribingThread implements Runnable {
    public volatile LinkedBlockingQueue<MqttSubscriptionWrapper> subscriptionsQueue;

    public volatile boolean running;
    public EventServiceConnection connection = null;

    public volatile Thread thread = null;

    public MqttTopicSubscribingThread(LinkedBlockingQueue<MqttSubscriptionWrapper> subscriptionsQueue,
                                      EventServiceConnection connection){
        this.subscriptionsQueue = subscriptionsQueue;
        this.connection = connection;
    }

    @Override
    public void run() {
        // The outer catch logs an unexpected error, for example one thrown by
        // onSubscriptionFailure, instead of letting it escape the thread.
        try {
            Log.d(MqttTopicSubscribingThread.class.getName(), "Started subscribing");

            // Stopping works as in the sender: the interrupt breaks take(), the null result loops
            // back, and the cleared running flag ends the loop.
            while (running) {
                MqttSubscriptionWrapper subscriptionToProcess = null;

                try {
                    //take the next subscription from the queue
                    subscriptionToProcess = subscriptionsQueue.take();
                } catch (Throwable t) {
                    Log.e(MqttTopicSubscribingThread.class.getName(), "Exception while taking subscription wrapper from the subscriptions queue : ", t);
                }

                if (subscriptionToProcess == null) {
                    //go back to the loop if there is nothing to subscribe
                    continue;
                }

                String topicName = subscriptionToProcess.getTopicName();

                Log.d(MqttTopicSubscribingThread.class.getName(), "Subscribing to " + topicName);

                try {
                    connection.subscribe(topicName);

                    EventServiceOperationStatusListener statusListener =
                            subscriptionToProcess.getSubscriptionStatusListener();
                    if (statusListener != null) {
                        statusListener.onSubscriptionSuccess(subscriptionToProcess.getTopicName());
                    }
                } catch (Throwable t) {
                    Log.e(MqttTopicSubscribingThread.class.getName(), "Error while subscribing to topic : " + topicName, t);

                    // On failure the listener is told first, then the subscription is always
                    // re-queued; there is no retry flag, so a listener may see several failures
                    // for one topic.
                    EventServiceOperationStatusListener statusListener =
                            subscriptionToProcess.getSubscriptionStatusListener();
                    String failedSubscriptionTopicName = subscriptionToProcess.getTopicName();
                    if (statusListener != null) {
                        statusListener.onSubscriptionFailure(failedSubscriptionTopicName);
                    }

                    //If the subscription is failed then we are adding the topic name back to the queue.
                        Log.i(MqttTopicSubscribingThread.class.getName(), "Will attempt to add the topic name back to " +
                                "the subscriptions queue to be subscribed later");

                        //subscription failed because of some issue.
                        //add the topic name back to the queue to be subscribed later
                        try {
                            // The wrapper goes to the tail, keeping its listener, so other queued
                            // topics are tried before it again.
                            subscriptionsQueue.put(subscriptionToProcess);
                        } catch (Throwable t2) {
                            Log.e(MqttTopicSubscribingThread.class.getName(), "Error while adding topic name " +
                                    "to subscriptions queue; this subscription will be lost forever!!! " +
                                    failedSubscriptionTopicName, t2);
                        }

                    //if the subscription failure is not a transient error, then exit the loop. This will exit the thread
                        if (!EventNameConstants.isTransientError(t)) {
                            // On a non-transient error the thread stops with the failed topic
                            // still queued for the next subscribing thread.
                            Log.d(MqttTopicSubscribingThread.class.getName(), "Pending subscriptions : " + subscriptionsQueue);
                            break;
                        }

                }
            }
                Log.w(MqttTopicSubscribingThread.class.getName(), "Stopped subscribing");
        }catch (Throwable t){
            Log.e(MqttTopicSubscribingThread.class.getName(),"Error while run execution ", t);
        }
    }

    /**
     * Each call starts a fresh thread; only the latest one is kept for stopSubscribing to
     * interrupt.
     */
    public void startSubscribing() {
        this.running = true;
        this.thread = new Thread(this);
        this.thread.start();
    }

    public void stopSubscribing() {
        //ask this thread to stop pulling subscriptions from the queue
        running = false;

        try {
            if(thread != null){
                thread.interrupt(); //this will cause the thread to quit from the subscription loop
            }
        }catch (Throwable t){
            Log.w(MqttTopicSubscribingThread.class.getName(), "Error while interrupting the subscribing thread : ", t);
        }
    }

}
