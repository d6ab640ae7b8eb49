/*
 * Executor that runs each task at once on the calling thread; mode 0 and every other mode both
 * call run directly.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public final int mode;

    public DirectExecutor2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                break;

            default:
                runnable.run();
                break;
        }
    }
}
