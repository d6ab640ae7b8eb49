/*
 * Recycles resources either immediately on the calling thread or later through a Handler on the
 * main looper. runOrPost recycles directly unless a recycle is already running or postLater is
 * set. In those cases it posts message code 1, and MessageCallback turns that message back into a
 * recycle call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ParticipantDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    public boolean running;

    public ParticipantDispatcher() {
    }

    public final synchronized void runOrPost(Resource<?> resource, boolean postLater) {
        // Because of the running flag, a recycle triggered from inside another recycle is posted
        // instead of nesting.
        if (this.running || postLater) {
            this.handler.obtainMessage(1, resource).sendToTarget();
            return;
        }
        this.running = true;
        resource.recycle();
        this.running = false;
    }

    // Runs resources posted to the main looper with message code 1.
    public static final class MessageCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            if (message.what == 1) {
                ((Resource) message.obj).recycle();
                return true;
            }
            // Returning false for other codes lets the Handler's own handleMessage run.
            return false;
        }
    }
}
