/*
 * Click handler for the chat action on HighAlertAcceptationFragment. With no matched user it shows
 * a missing-data toast and stops. When chat is enabled, it asks CallUtils whether contact with
 * that user is allowed before ride confirmation for the fragment's ride type. It opens the
 * personal chat dialog only on a true answer and shows a disabled-chat toast otherwise; a failed
 * check goes to the shared error processor. When chat is not enabled, it only shows the message
 * given at construction.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

public final class HighAlertChatClickListener implements View.OnClickListener {

    public final HighAlertAcceptationFragment fragment;
    /**
     * Chooses between checking and opening chat and just showing message.
     */
    public final boolean chatEnabled;
    public final String message;

    public HighAlertChatClickListener(HighAlertAcceptationFragment fragment, boolean chatEnabled, String message) {
        this.fragment = fragment;
        this.chatEnabled = chatEnabled;
        this.message = message;
    }

    @Override
    public void onClick(View view) {

        if (fragment.matchedUser == null) {
            // The toast is skipped while the host activity is finishing.
            if (!fragment.hostActivity.isFinishing()) {
                Toast.makeText(fragment.hostActivity, fragment.getResources().getString(R.string.req_data_missed), Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (chatEnabled) {
            CallUtils.getInstance().isCallEnabledBeforeRideConfirmation(fragment.matchedUser.getUserid(), fragment.ride.getRideType(), new RetrofitResponseListener() {
                @Override
                public void success(Object result) {

                    // The result is cast to Boolean, so the check must deliver a non-null Boolean
                    // here.
                    if ((Boolean) result) {
                        // The call option inside chat depends on the matched user's call support.
                        // The contextual personal-chat messages are also passed in.
                        ClientCommunicationUtils.openChatDialog(fragment.hostActivity, fragment.matchedUser.getUserid(), CallOptionUtil.callOptionCanBeEnabled(fragment.matchedUser.getCallSupport(), fragment.matchedUser.getUserid()), null, fragment.matchedUser.getUserRole(), ChatContextualUtil.getContextualChatMessagesForPersonalChat(fragment.hostActivity),true);
                    } else {
                        Toast.makeText(fragment.activity,"Chatting disabled before ride confirmation",Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void failed(Throwable ex) {
                    ErrorProcessUtil.processException(fragment.activity, ex, false, null);
                }
            });
        } else {
            if (!fragment.hostActivity.isFinishing()) {
                Toast.makeText(fragment.hostActivity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
