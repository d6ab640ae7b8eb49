/*
 * Runnable that runs the subclass's runTask between lock and unlock on the holder's b field, with
 * unlock in finally so it happens even when the task fails. A RuntimeException from the task is
 * sent as message 2 to the handler reached through a.e instead of escaping run.
 */
package unnamed;

import android.os.Handler;

public abstract class LockedTask implements Runnable {
    public final com.google.android.gms.common.api.internal.k lockHolder;

    public LockedTask(com.google.android.gms.common.api.internal.k kVar) {
        this.lockHolder = kVar;
    }

    public abstract void runTask();

    @Override
    public final void run() {
        this.lockHolder.b.lock();
        try {
            // An interrupted thread skips the task; Thread.interrupted also clears the interrupt
            // flag.
            if (Thread.interrupted()) {
                return;
            }
            runTask();
        } catch (RuntimeException e) {
            Handler handler = this.lockHolder.a.e;
            handler.sendMessage(handler.obtainMessage(2, e));
        } finally {
            this.lockHolder.b.unlock();
        }
    }
}
