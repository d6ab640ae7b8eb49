package com.syvitia.quickride.androidapp.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduleAlarmToStartLocationUpdatesAsyncTaskTest {

    @Test
    public void aRideStartingIn45MinutesGetsItsLocationUpdatesWorkerQueued() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ScheduleAlarmToStartLocationUpdatesAsyncTask(new Date(System.currentTimeMillis() + 45 * 60_000L), 801).doInBackground();
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosByTag("LocationUpdateWorker").get();
        assertEquals(1, queued.size());
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());
    }
}
