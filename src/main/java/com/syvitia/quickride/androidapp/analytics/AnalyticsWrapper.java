/*
 * Owns the event queue and the background consumer thread. The first getAnalyticsWrapper call
 * creates the instance, which starts the thread, and triggerEvent then adds events that the thread
 * takes and sends. cleanWrapperData stops the consumer and drops any pending events.
 */
package com.syvitia.quickride.androidapp.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Purpose of this is to create Analytics Events run able task thread and send the singleton reference
 */
public class AnalyticsWrapper {

    public final String logTag ;
    public static AnalyticsWrapper instance;
    public final LinkedBlockingQueue<AnalyticsEventTaskWrapper> eventQueue ;
    public volatile AnalyticsEventsRunnableTaskThread taskThread;
    public Thread thread;

    public AnalyticsWrapper(final Context context) {

        logTag =getClass().getName();
        eventQueue = new LinkedBlockingQueue<>();

        this.taskThread = new AnalyticsEventsRunnableTaskThread(eventQueue,context);
        thread = new Thread(taskThread);
        thread.start();
    }

    public static AnalyticsWrapper getAnalyticsWrapper(Context context) {
        if(instance == null) {
            synchronized (AnalyticsWrapper.class) {
                if(instance == null) {
                    instance = new AnalyticsWrapper(context);
                }
            }
        }
        return instance;
    }

    public void cleanWrapperData() {
        if (this.taskThread != null) {
            // Clearing the flag first matters: the interrupt below only breaks the current take,
            // and the loop exits only if it then finds keepSending false.
            this.taskThread.setKeepSending(false);
        }
        if (this.thread != null) {
            this.thread.interrupt();
            this.thread = null;
        }
        this.eventQueue.clear();
    }

    public void triggerEvent(final String eventName,final HashMap<String,Object> props) {
        AnalyticsEventTaskWrapper event = new AnalyticsEventTaskWrapper(eventName, props, AnalyticsEventTaskWrapper.GENERIC_EVENT);
        try {
            // The queue has no capacity limit, so put adds the event without waiting for the
            // consumer.
            this.eventQueue.put(event);
        } catch (Throwable t) {
            Log.e(logTag, "Error while event to queue; this event will be lost forever!!! " + event, t);
        }
    }
}
