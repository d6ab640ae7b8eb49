/*
 * Runs as the single consumer of the queue that AnalyticsWrapper fills. It blocks until an event
 * arrives and hands each one to a new SendAnalyticsEventsToQRServer together with the stored
 * context. The loop ends once keepSending is false and the blocking take has been released.
 */
package com.syvitia.quickride.androidapp.analytics;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.analytics.networkcall.SendAnalyticsEventsToQRServer;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Takes events from the queue one by one and hands each to the server sender until stopped.
 */

public class AnalyticsEventsRunnableTaskThread implements Runnable {

    public final String LOG_TAG = AnalyticsEventsRunnableTaskThread.class.getName();

    public final LinkedBlockingQueue<AnalyticsEventTaskWrapper> eventQueue;

    /**
     * Volatile so that a false written from another thread is seen at the loop's next check.
     */
    public volatile boolean keepSending;

    public final Context context;

    public AnalyticsEventsRunnableTaskThread(final LinkedBlockingQueue<AnalyticsEventTaskWrapper> eventQueue, final Context context) {
        this.eventQueue = eventQueue;
        this.keepSending = true;
        this.context = context;
    }

    @Override
    public void run() {
        Log.i(LOG_TAG, "AnalyticsEventsRunnableTask");
        while (keepSending) {
            try {
                AnalyticsEventTaskWrapper event = null;
                try {
                    // Blocks while the queue is empty; an interrupt makes it throw, which is
                    // logged here and leaves event null, so the loop goes back to check
                    // keepSending again.
                    event = this.eventQueue.take();
                } catch (Throwable t) {
                    Log.e(LOG_TAG, "Exception while taking next event from the queue : ", t);
                }

                if (event != null) {
                    new SendAnalyticsEventsToQRServer(event,this.context);
                }
            } catch (Throwable t) {
                Log.e(LOG_TAG, "AnalyticsEventsRunnableTask failed", t);
            }
        }
    }

    public void setKeepSending(boolean keepSending) {
        this.keepSending = keepSending;
    }
}
