package unnamed;

public final class PriorityThread extends Thread {
    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Set inside run so it applies to this new thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }

    public PriorityThread(Runnable runnable, String threadName) {
        super(runnable, threadName);
    }
}
