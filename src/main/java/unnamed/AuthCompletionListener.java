/*
 * Callback contract that is told when an interactive request completes, with the context, the
 * request record and a URI.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

public interface AuthCompletionListener {
    void onRequestCompletion(Context context, InteractiveRequestRecord interactiveRequestRecord, Uri uri);
}
