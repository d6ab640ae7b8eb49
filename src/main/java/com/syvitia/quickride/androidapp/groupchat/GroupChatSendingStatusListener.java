/*
 * Reports the outcome of sending one group chat message: success, or failure with its cause.
 */
package com.syvitia.quickride.androidapp.groupchat;

public interface GroupChatSendingStatusListener {

    void onSendingSuccess();
    void onSendingFailure(Throwable e);
}
