package com.syvitia.quickride.androidapp.event;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

import unnamed.EventNameConstants;

/**
 * Worker thread that pulls topics from the Mqtt unsubscriptions queue and unsubscribes them
 */
public class MqttTopicUnsubscribingThread implements Runnable {
    /**
     * Topics are plain strings, so duplicates can be queued and are unsubscribed once per entry.
     */
    public volatile LinkedBlockingQueue<String> unsubscriptionsQueue;

    public volatile boolean running;
    public EventServiceConnection connection = null;

    public volatile Thread thread = null;

    public MqttTopicUnsubscribingThread(LinkedBlockingQueue<String> unsubscriptionsQueue,
                                      EventServiceConnection connection){
        this.unsubscriptionsQueue = unsubscriptionsQueue;
        this.connection = connection;
    }

    @Override
    public void run() {
        Log.d(MqttTopicUnsubscribingThread.class.getName(),"Started unsubscribing");

        // The stop interrupt makes take() throw; the null topic loops back and the cleared running
        // flag ends the loop.
        while(running) {
            String topicToUnsubscribe = null;

            try {
                //take the next topic from the queue
                topicToUnsubscribe = unsubscriptionsQueue.take();
            }catch (Throwable t){
                Log.e(MqttTopicUnsubscribingThread.class.getName(), "Exception while taking topic name from the unsubscriptions queue : ", t);
            }


            if(topicToUnsubscribe == null){
                //go back to the loop if there is nothing to unsubscribe
                continue;
            }

            Log.d(MqttTopicUnsubscribingThread.class.getName(), "Unsubscribing from " + topicToUnsubscribe);

            try {
                connection.unSubscribe(topicToUnsubscribe);
            }catch (Throwable t){
                Log.e(MqttTopicUnsubscribingThread.class.getName(), "Error while unsubscribing from topic : " + topicToUnsubscribe, t);

                    // Unlike messages, every failed unsubscribe is re-queued, at the tail of the
                    // queue, with no per-topic retry flag.
                    Log.i(MqttTopicUnsubscribingThread.class.getName(), "Will attempt to add the topic name back to " +
                            "the unsubscriptions queue to be unsubscribed later");

                    //unsubscription failed because of some issue.
                    //add the topic name back to the queue to be un-subscribed later
                    try {
                        unsubscriptionsQueue.put(topicToUnsubscribe);
                    }catch (Throwable t2){
                        Log.e(MqttTopicUnsubscribingThread.class.getName(), "Error while adding topic name " +
                                "to unsubscriptions queue; this unsubscription will be lost forever!!! " + topicToUnsubscribe, t2);
                    }

                //if the unsubscription failure is not a transient error, then exit the loop. This will exit the thread
                if(!EventNameConstants.isTransientError(t)) {
                    // A non-transient error ends the thread; the topic just re-queued stays
                    // pending for the next unsubscribing thread.
                    Log.d(MqttTopicUnsubscribingThread.class.getName(), "Pending unsubscriptions : " + unsubscriptionsQueue);
                    break;
                }
            }
        }

        Log.w(MqttTopicUnsubscribingThread.class.getName(), "Stopped unsubscribing");

    }

    /**
     * Each call starts a new thread; stopUnsubscribing interrupts only the most recent one.
     */
    public void startUnsubscribing() {
        this.running = true;
        this.thread = new Thread(this);
        this.thread.start();
    }

    public void stopUnsubscribing() {
        //ask this thread to stop pulling topics from the queue
        running = false;

        try {
            if(thread != null){
                thread.interrupt(); //this will cause the thread to quit from the unsubscription loop
            }
        }catch (Throwable t){
            Log.w(MqttTopicUnsubscribingThread.class.getName(), "Error while interrupting the unsubscribing thread : ", t);
        }
    }
}
