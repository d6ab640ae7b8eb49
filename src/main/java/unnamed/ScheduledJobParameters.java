/*
 * Read-only description of a scheduled job: its tag, target service, trigger, retry strategy,
 * constraints, lifetime, recurrence, replace flag and extras.
 */
package unnamed;

import android.os.Bundle;

import com.firebase.jobdispatcher.JobTrigger;
import com.google.android.datatransport.runtime.retries.RetryStrategy;

public interface ScheduledJobParameters {
    String getTag();
    RetryStrategy getRetryStrategy();
    String getService();
    int getLifetime();
    int[] getConstraints();
    JobTrigger getTrigger();
    boolean shouldReplaceCurrent();
    boolean isRecurring();
    Bundle getExtras();
}
