/*
 * Contract for a host that exposes its Android context, a callback handler and a result, and
 * accepts interactive request records.
 */
package unnamed;

import android.content.Context;

import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

public interface AuthInteractionHost {
    Context getContext();

    InteractiveRequestHandler getCallback();

    Object getResult();

    void handleInteractiveRequest(InteractiveRequestRecord interactiveRequestRecord);
}
