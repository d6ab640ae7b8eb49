/*
 * Callback handed an UncaughtExceptionInfoHolder when a mail-sending task completes.
 */
package com.syvitia.quickride.androidapp.startup;

public interface MailSendingTaskCompletionListener {

    void mailSendingCompleted(UncaughtExceptionInfoHolder _holder);

}
