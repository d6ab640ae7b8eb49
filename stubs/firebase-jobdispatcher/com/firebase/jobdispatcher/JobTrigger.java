/*
 * Stand-in for com.firebase.jobdispatcher.JobTrigger of firebase-jobdispatcher
 * (com.firebase:firebase-jobdispatcher), which no registry serves. Its callers only name the type
 * (what starts a job), so it has no members.
 */
package com.firebase.jobdispatcher;

public abstract class JobTrigger {
}
