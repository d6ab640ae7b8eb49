/*
 * Runs tasks from a TaskQueue on the current thread until the queue's stopped flag is set,
 * removing one task at a time and passing it to runTask.
 */
package unnamed;

public final class TaskQueueWorker implements Runnable {
    public final TaskQueue queueHolder;

    public TaskQueueWorker(TaskQueue queue) {
        this.queueHolder = queue;
    }

    @Override
    public final void run() {
        TaskQueue queue = this.queueHolder;
        boolean interrupted = false;

        while(!queue.stopped) {
            try {
                TaskQueue.Task task = (TaskQueue.Task)queue.tasks.remove();
                queue.runTask(task);
            } catch (InterruptedException e) {
                // The interrupt is noted and the loop keeps going. Only stopped ends it.
                interrupted = true;
            }
        }

        if (interrupted) {
            // An interrupt caught during the loop is restored once it ends, so the thread's owner
            // can still observe it.
            Thread.currentThread().interrupt();
        }
    }
}
