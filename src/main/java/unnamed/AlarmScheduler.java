/*
 * Schedules and cancels exact alarms for a work spec through the system AlarmManager, each alarm
 * carrying the delay-met command intent for that spec. setAlarm finds the spec's stored system id,
 * or generates and stores one, and uses it as the PendingIntent request code. cancelAlarm rebuilds
 * the same intent with the same request code, so it has to be given the id stored for that spec to
 * reach the alarm setAlarm created.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

public final class AlarmScheduler {

    public static final String TAG;

    static {
        String tagWithPrefix = WorkManagerLogger.tagWithPrefix("Alarms");
        TAG = tagWithPrefix;
    }

    public static void cancelAlarm(Context context, int systemId, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(context, systemId,
                androidx.work.impl.background.systemalarm.CommandHandler.createDelayMetIntent(context, workSpecId), 603979776);
        // With no matching PendingIntent or no alarm service it returns quietly, so cancelling an
        // alarm that does not exist is not an error.
        if (service == null || alarmManager == null) {
            return;
        }
        WorkManagerLogger.getInstance().debug(TAG, "Cancelling existing alarm with (workSpecId, systemId) (" + workSpecId + ", " + systemId + ')');
        alarmManager.cancel(service);
    }

    public static void setAlarm(Context context, WorkManagerImpl workManager, String workSpecId, long triggerAtMillis) {
        WorkDatabase workDatabase = workManager.workDatabase;
        WorkSpecDao workSpecDao = workDatabase.o();
        SystemIdInfo systemIdInfo = workSpecDao.getSystemIdInfo(workSpecId);
        Integer valueOf = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
        // An id already exists for this spec, so the earlier alarm under it is cancelled first and
        // the new alarm below reuses that id.
        if (valueOf != null) {
            cancelAlarm(context, valueOf.intValue(), workSpecId);
        } else {
            ListenerAdapter2 idGenerator = new ListenerAdapter2(workDatabase);
            RoomDatabase database = (WorkDatabase) idGenerator.target;
            BackgroundTask2 idTask = new BackgroundTask2(idGenerator, 0);
            // Manual transaction: begin, mark successful, end
            database.c();
            Object runTransaction;
            // c begins the transaction, k marks it successful only if id generation returned, and
            // i in the finally block always ends it, so a throwing call commits nothing and its
            // exception propagates unchanged.
            try {
                runTransaction = idTask.call();
                database.k();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw e;
            } finally {
                database.i();
            }
            valueOf = ((Number) runTransaction).intValue();
            // Stored so that later calls for this spec find the id and reuse it instead of
            // generating another.
            workSpecDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, valueOf.intValue()));
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(context, valueOf.intValue(),
                androidx.work.impl.background.systemalarm.CommandHandler.createDelayMetIntent(context, workSpecId), 201326592);
        // Without an alarm service no alarm is set, although a newly generated id has already been
        // stored above.
        if (alarmManager != null) {
            ExactAlarmSetter.setExact(alarmManager, 0, triggerAtMillis, service);
        }
    }

    public static final class ExactAlarmSetter {
        public static void setExact(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent pendingIntent) {
            alarmManager.setExact(type, triggerAtMillis, pendingIntent);
        }
    }
}
