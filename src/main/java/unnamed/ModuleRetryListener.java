/*
 * Handles an error reply for a module completion notice. It finishes the task on the session's
 * service connection, logs the error_code, and calls notifyModuleCompleted again with one fewer
 * attempt while attempts remain.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.play.core.tasks.zzi;

public final class ModuleRetryListener extends BaseServiceCallback {

    public final SplitTransferSession session;
    public final int sessionId;
    public final String module;
    public final int retryAttempts;

    public ModuleRetryListener(SplitTransferSession session,
                        zzi task, int sessionId, String module, int retryAttempts) {
      super(session, task);
      this.session = session;
      this.sessionId = sessionId;
      this.module = module;
      this.retryAttempts = retryAttempts;
    }

    @Override
    public final void zzd(Bundle extras) {
      // The task is finished before retrying, so every error reply releases it whether or not a
      // retry follows.
      session.serviceConnection.finishTask(task);
      int errorCode = extras.getInt("error_code");

      SplitTransferSession.LOGGER.info("onError(%d), retrying notifyModuleCompleted...", errorCode);
      // Example: 2 attempts retries with 1, and 1 retries with 0; at 0 the error is only logged.
      if (retryAttempts > 0) {
        session.notifyModuleCompleted(sessionId, retryAttempts - 1, module);
      }
    }
  }
