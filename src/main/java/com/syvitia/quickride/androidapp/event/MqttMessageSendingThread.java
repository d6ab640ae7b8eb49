package com.syvitia.quickride.androidapp.event;

import android.util.Log;

import com.syvitia.quickride.androidapp.rideview.RideDetailsDisplayingService;

import java.util.concurrent.LinkedBlockingQueue;

import unnamed.EventNameConstants;

/**
 * Worker thread that pulls messages from the Mqtt message queue and publishes them
 * to the remote broker.
 */
public class MqttMessageSendingThread implements Runnable {
    public volatile LinkedBlockingQueue<MqttMessageWrapper> messageQueue;

    public volatile boolean running;
    public EventServiceConnection connection = null;

    public volatile Thread thread = null;

    public MqttMessageSendingThread(LinkedBlockingQueue<MqttMessageWrapper> messageQueue,
                                    EventServiceConnection connection){
        this.messageQueue = messageQueue;
        this.connection = connection;
    }

    @Override
    public void run() {
        Log.d(MqttMessageSendingThread.class.getName(), "Started publishing Mqtt messages");

        // stopMessageSending clears running and interrupts the blocked take(); the interrupt is
        // caught, the null message skips to the next check of running, and the loop ends.
        while(running) {
            MqttMessageWrapper messageToPublish = null;

            try {
                //take the next message from the queue
                messageToPublish = messageQueue.take();
            }catch (Throwable t){
                Log.e(MqttMessageSendingThread.class.getName(), "Exception while taking Mqtt message from the queue : ", t);
            }


            if(messageToPublish == null){
                //go back to the loop if there is nothing to publish
                continue;
            }

            // Location update messages are logged under a separate tag.
            if (messageToPublish.getTopicName().contains("location/riderride/"))
                Log.d("LocationLogs", "Publishing message : " + messageToPublish);
            else
                Log.d(RideDetailsDisplayingService.LOG_TAG, "Publishing message : " + messageToPublish);

            try {
                connection.publishMessage(messageToPublish.getTopicName(), messageToPublish.getMessage(),
                        messageToPublish.getQos());
            }catch (Throwable t){
                Log.e(MqttMessageSendingThread.class.getName(), "Error while publishing message : " + messageToPublish, t);

                if(messageToPublish.isRetryIfPublishFails()){
                    Log.i(MqttMessageSendingThread.class.getName(), "Will attempt to add the message back to " +
                            "the queue to be sent later");

                    //publish failed because of some issue.
                    //add the message back to the queue to be re-sent later
                    try {
                        // The retried message goes to the tail of the queue, so it is sent after
                        // anything queued meanwhile.
                        messageQueue.put(messageToPublish);
                    }catch (Throwable t2){
                        Log.e(MqttMessageSendingThread.class.getName(), "Error while adding Mqtt message " +
                                "to queue; this message will be lost forever!!! " + messageToPublish, t2);
                    }
                }

                //if the publishing failure is not a transient error, then exit the loop. This will exit the thread
                if(!EventNameConstants.isTransientError(t)) {
                    // On a non-transient error the thread exits; queued messages, including one
                    // just re-queued, stay in the queue for the next sender started on it.
                    Log.d(MqttMessageSendingThread.class.getName(), "Pending messages to be published : " + messageQueue);
                    break;
                }
            }
        }

        Log.w(MqttMessageSendingThread.class.getName(), "Stopped publishing Mqtt messages");

    }

    /**
     * Each call starts a new thread and replaces the stored reference; stopMessageSending
     * interrupts only the latest one.
     */
    public void startMessageSending() {
        this.running = true;
        this.thread = new Thread(this);
        this.thread.start();
    }

    public void stopMessageSending() {
        //ask this thread to stop pulling messages from the queue
        running = false;

        try {
            if(thread != null){
                thread.interrupt(); //this will cause the thread to quit from the sending loop
            }
        }catch (Throwable t){
            Log.w(MqttMessageSendingThread.class.getName(), "Error while interrupting the message sending thread : ", t);
        }
    }

}
