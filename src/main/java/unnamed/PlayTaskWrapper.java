/*
 * Passes both constructor arguments unchanged to TaskWrapper and adds nothing else.
 */
package unnamed;

import com.google.android.play.core.tasks.zzi;

public final class PlayTaskWrapper extends TaskWrapper {
    public PlayTaskWrapper(SplitTransferSession newTask, zzi task) {
        super(newTask, task);
    }
}
