/*
 * Retrofit-style callback for sending a group chat message that reports the outcome to the
 * listener held by the sending object.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.groupchat.GroupChatSendingRetrofit;
import com.syvitia.quickride.androidapp.groupchat.GroupChatSendingStatusListener;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

final public class GroupChatSendingCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GroupChatSendingRetrofit retrofit;
    public GroupChatSendingCallback(GroupChatSendingRetrofit retrofit)
    {
        this.retrofit = retrofit;
    }
    @Override
    public void onSuccess(QRServiceResult serviceResult) {
        // The listener is read from retrofit when the result arrives, not when the callback is
        // built, so it can be set or cleared until then. A null listener means the success is
        // dropped.
        GroupChatSendingStatusListener listener = retrofit.listener;
        if(listener !=null)
            listener.onSendingSuccess();

    }

    @Override
    public void onErrorRes(Throwable e) {
        // Failures are always logged under the sender's class name, even when no listener is set
        // to be told.
        Log.e(GroupChatSendingRetrofit.class.getName(), "Group Chat Messages retrieval failed", e);
        if (retrofit.listener != null)
            retrofit.listener.onSendingFailure(e);
    }
}
