/*
 * Handles the response to the request started by UserGroupMessageRetrievalRetrofit. It turns the
 * response into GroupConversationMessage objects, stores them on that retrieval, and hands them,
 * or any failure, to the retrieval's receiver together with its group id.
 */
package com.syvitia.quickride.androidapp.usergroup;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.GroupConversationMessage;
import com.syvitia.quickride.result.QRServiceResult;

public final class RetrievalResultCallback extends CallbackWrapperRx<QRServiceResult> {

    public final UserGroupMessageRetrievalRetrofit retrieval;

    public RetrievalResultCallback(UserGroupMessageRetrievalRetrofit retrieval) {
        this.retrieval = retrieval;
    }

    @Override
    public final void onSuccess(QRServiceResult restResponseWrapper) {
        long groupId = retrieval.groupId;
        UserGroupMessageRetrievalRetrofit.UserGroupChatMessageReceiver receiver = retrieval.receiver;
        // The try also covers the receiver's own callback, so an exception thrown while the screen
        // handles the list is reported through handleException as well.
        try {
            retrieval.messages = RetrofitUtils.convertJsonToPOJOList(restResponseWrapper, GroupConversationMessage.class);
            receiver.receiveGroupChatMessages(retrieval.messages, groupId);
        } catch (final Throwable e) {
            receiver.handleException(e,groupId);
            Log.e(UserGroupMessageRetrievalRetrofit.LOG_TAG, "UserGroupMessageRetrievalRetrofit failed", e);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        // Request failures skip conversion and go straight to handleException without being logged
        // here.
        retrieval.receiver.handleException(e, retrieval.groupId);
    }
}
