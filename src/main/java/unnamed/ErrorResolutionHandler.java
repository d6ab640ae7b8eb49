/*
 * Android handler that, on message 1, gets an error code from the availability object and, if the
 * error is user-recoverable, passes it to the object's i method with a value built by b. It runs
 * on the calling thread's looper, or on the main looper when the thread has none. It keeps the
 * application context in place of the one it is given.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.base.zau;

@SuppressLint({"HandlerLeak"})
public final class ErrorResolutionHandler extends zau {
    public final GoogleApiAvailability availability;
    public final Context appContext;

    public ErrorResolutionHandler(GoogleApiAvailability availability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                int errorCode = this.availability.e(this.appContext);
                if (com.google.android.gms.common.a_2.isUserRecoverableError(errorCode)) {
                    GoogleApiAvailability availability = this.availability;
                    Context context = this.appContext;
                    availability.i(context, errorCode, availability.b("n", errorCode, 0, context));
                    return;
                }
                return;
            // Any other message code is only logged as a warning.
            default:
                int what = message.what;
                Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
                return;
        }
    }
}
