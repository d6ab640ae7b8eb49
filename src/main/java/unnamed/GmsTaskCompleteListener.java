package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Told once when a task completes, successfully or not.
 */
public interface GmsTaskCompleteListener<T> extends OnCompleteListener<T> {
}
