/*
 * Stand-in for com.amazon.apay.instrumentation.worker.EventsPublisherWorker of the Amazon Pay
 * instrumentation library (com.amazon.android.amazonpay:apay-android-instrumentation), which no
 * registry serves. Its callers enqueue it with the input keys "event", "clientId", "clientSdkName",
 * "clientSdkVersion" and "clientAdditionalMetadata". There is no events server here: the event is
 * written to the log.
 */
package com.amazon.apay.instrumentation.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class EventsPublisherWorker extends Worker {

    public EventsPublisherWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String event = getInputData().getString("event");
        if (event == null) {
            return Result.failure();
        }
        Log.i("EventsPublisher", getInputData().getString("clientSdkName") + " " + getInputData().getString("clientSdkVersion") + ": " + event);
        return Result.success();
    }
}
