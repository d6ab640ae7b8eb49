/*
 * Every created thread gets the name and priority fixed in the constructor, and it applies that
 * priority itself when it starts running.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Creates threads named "fonts-androidx" that run at background priority.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final String threadName;

    public PriorityThreadFactory() {
        threadName = "fonts-androidx";
        priority = Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, threadName, priority);
    }

    public static final class PriorityThread extends Thread {
        public final int priority;

        public PriorityThread(Runnable runnable, String tag, int priority) {
            super(runnable, tag);
            this.priority = priority;
        }

        @Override
        public final void run() {
            // setThreadPriority with no thread id changes the calling thread, so it must run here
            // on the new thread rather than in the factory's caller.
            Process.setThreadPriority(priority);
            super.run();
        }
    }
}
