package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Receives the result of a task that completed successfully (for example the last known location).
 */
public interface DatabaseFunction<T> extends OnSuccessListener<T> {
}
