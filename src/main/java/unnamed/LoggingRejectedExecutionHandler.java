/*
 * Handles rejected tasks by printing them to standard output only; the task is not run and the
 * submitter sees no exception.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class LoggingRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        System.out.println("Could not execute the task : " + r + " since all threads and queue are saturated!");
    }

}
