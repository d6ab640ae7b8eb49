/*
 * Listener contract: onComplete receives the finished Task, and onCanceled takes no arguments.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskCallback<TResult> {

    void onComplete(Task task);

    void onCanceled();

}
