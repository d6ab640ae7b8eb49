package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Told with the result when a task succeeds.
 */
public interface SuccessListener<T> extends OnSuccessListener<T> {
}
