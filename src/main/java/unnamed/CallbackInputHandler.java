/*
 * Handles looper messages: each one with a reply Messenger is decoded into a CallbackInput and a
 * task tag, then wrapped in a CallbackInputTask and run on the controller's executor.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.wallet.zzh;
import com.google.android.gms.wallet.callback.CallbackInput;

public final class CallbackInputHandler extends zzh {
    public final CallbackServiceController controller;

    public CallbackInputHandler(CallbackServiceController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages without a replyTo are dropped silently, because the task is built with replyTo
        // as its reply Messenger.
        if (message.replyTo == null) {
            return;
        }
        byte[] byteArray = message.getData().getByteArray("extra_callback_input");
        GmsPreconditions.checkNotNull(byteArray);
        CallbackInput callbackInput = ParcelableUtils.unmarshal(byteArray, CallbackInput.CREATOR);
        String string = message.getData().getString("message_task_tag");
        GmsPreconditions.checkNotNull(string);
        // The message's arg1 goes into the task unchanged, together with the tag and the reply
        // Messenger.
        CallbackInputTask task = new CallbackInputTask(this.controller, callbackInput, message.replyTo, string, message.arg1);
        this.controller.executor.execute(task);
    }
}
