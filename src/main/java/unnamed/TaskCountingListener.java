/*
 * Combines the outcomes of a fixed number of tasks into one result reported to taskSource. Each
 * success, error or cancel callback bumps its counter under the lock and then checks whether all
 * taskCount tasks have finished.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

public final class TaskCountingListener<T> implements DatabaseFunction, ExceptionCallback, CompletionCallback2 {
   public final int taskCount;
   public final ImageCallback taskSource;
   public final Object lock = new Object();
   @GuardedBy("mLock")
   public int successCount;
   @GuardedBy("mLock")
   public int failureCount;
   @GuardedBy("mLock")
   public Exception lastException;
   @GuardedBy("mLock")
   public int cancelCount;
   @GuardedBy("mLock")
   public boolean hasCanceled;

   public TaskCountingListener(int taskCount, ImageCallback taskSource) {
      this.taskCount = taskCount;
      this.taskSource = taskSource;
   }

   @Override
   public final void onCanceled() {
      synchronized (this.lock) {
         this.cancelCount++;
         this.hasCanceled = true;
         this.checkCompletion();
      }
   }

   @Override
   public final void onError(Exception e) {
      synchronized (this.lock) {
         this.failureCount++;
         this.lastException = e;
         this.checkCompletion();
      }
   }

   @Override
   public final void onSuccess(Object ignored) {
      synchronized (this.lock) {
         this.successCount++;
         this.checkCompletion();
      }
   }

   // Reports to the task source once every underlying task has finished
   @GuardedBy("mLock")
   public final void checkCompletion() {
      // Because the test is for equality and each check follows a single increment, at most one
      // report is made; with a taskCount of 0 none is ever made.
      if (this.successCount + this.failureCount + this.cancelCount == this.taskCount) {
         // An error outranks a cancellation, which outranks success; with 3 tasks giving one
         // success, one error and one cancel, onError receives "1 out of 3 underlying tasks
         // failed", wrapping the latest exception.
         if (this.lastException != null) {
            StringBuilder message = new StringBuilder();
            message.append(this.failureCount);
            message.append(" out of ");
            message.append(this.taskCount);
            message.append(" underlying tasks failed");
            this.taskSource.onError(new ExecutionException(message.toString(), this.lastException));
         } else if (this.hasCanceled) {
            this.taskSource.onCanceled();
         } else {
            this.taskSource.onSuccess(null);
         }
      }
   }
}
