/*
 * One callback object serves three interfaces. Each callback casts the single target field to a
 * different type: a latch, an analytics handle or an event store. The caller must therefore supply
 * the type that matches the callback it will use.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class CursorTaskHandler implements EventStore.ResultMapper, AnalyticsEventLogger, Continuation {
    public final Object target;

    public CursorTaskHandler(Object target) {
        this.target = target;
    }
    @Override
    public Object then(Task task) {
        // Counts the latch down once when the task's continuation runs, and always returns null.
        CountDownLatch latch = (CountDownLatch)target;
        ExecutorService executor = TaskExecutors.executor;
        latch.countDown();
        return null;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        AnalyticsHandle analyticsHandle = (AnalyticsHandle)target;
        analyticsHandle.eventLogger.onConnected(connectionHint);
    }

    @Override
    public Object apply(Object t) {

        EventStore eventStore = (EventStore)target;
        Cursor cursor = (Cursor)t;

        // Each row is read as an integer id in column 0 and a name in column 1, and is recorded as
        // a dropped event with the MESSAGE_TOO_OLD reason.
        while (cursor.moveToNext()) {
            int rowId = cursor.getInt(0);
            String entryName = cursor.getString(1);
            eventStore.recordDroppedEvent(rowId,
                    DroppedEventInfo.PayloadErrorReason.MESSAGE_TOO_OLD,
                    entryName);
        }
        return null;
    }
}
