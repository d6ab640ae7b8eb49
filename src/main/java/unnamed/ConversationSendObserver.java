package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.conversation.ConversationMessageSendingRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of sending a personal chat message by REST. Delivery and read states arrive later as
 * status messages; a failed send marks the message as failed.
 */
public final class ConversationSendObserver extends CallbackWrapperRx<QRServiceResult> {
    public final ConversationMessageSendingRetrofit retrofit;

    public ConversationSendObserver(ConversationMessageSendingRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(ConversationMessageSendingRetrofit.class.getName(), "Sending conversation message failed", e);
        ConversationCache conversationCache = ConversationCache.getSingleInstance();
        if (conversationCache != null && retrofit.message != null) {
            conversationCache.updateConversationMessageStatusAsFailed(retrofit.message);
        }
    }
}
