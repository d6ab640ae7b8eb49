/*
 * Runnable that calls TaskController.execute when run, always with false, because the only
 * constructor fixes force to false.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final boolean force;
    public final TaskController task;

    public DeferredRunnable(TaskController taskController) {
        this.task = taskController;
        this.force = false;
    }

    @Override
    public final void run() {
        this.task.execute(this.force);
    }
}
