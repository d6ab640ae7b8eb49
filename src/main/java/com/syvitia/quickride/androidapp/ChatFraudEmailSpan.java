/*
 * A clickable span in the chat screen that opens an email draft from the chat adapter's activity.
 * The draft goes to the support address from the cached client configuration, with the subject
 * "Fraud conversation".
 */
package com.syvitia.quickride.androidapp;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;

public final class ChatFraudEmailSpan extends ClickableSpan {
    public final ChatMessageAdapterRecycler chatAdapter;

    public final void onClick(View v) {
        ClientCommunicationUtils.sendEmailWithToAddress(this.chatAdapter.activity, Configuration.getClientConfigurationFromCache().getEmailForSupport(), "Fraud conversation", null, null, false);
    }

    public final void updateDrawState(TextPaint ds) {
        // The superclass applies the link styling first, then only the underline is switched off.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    public ChatFraudEmailSpan(ChatMessageAdapterRecycler chatAdapter) {
        this.chatAdapter = chatAdapter;
    }
}
