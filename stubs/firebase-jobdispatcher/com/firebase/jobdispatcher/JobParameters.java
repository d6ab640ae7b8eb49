/*
 * Stand-in for com.firebase.jobdispatcher.JobParameters of firebase-jobdispatcher
 * (com.firebase:firebase-jobdispatcher), which no registry serves: the job that a JobService runs.
 * The app's own copy of this interface is unnamed.ScheduledJobParameters.
 */
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();

    JobTrigger getTrigger();
}
