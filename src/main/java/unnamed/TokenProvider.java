/*
 * Source of a string token that can be fetched as a Task, read directly or cleared.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {

    Task<String> fetchToken();

    void clearToken();

    String getToken();
}
