/*
 * A clickable text span that, when tapped, opens an email to the support address from the cached
 * client configuration with the subject "Fraud conversation", using the adapter's activity as
 * context.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;

public final class FraudEmailSpan extends ClickableSpan {
    public final ConversationAdapter adapter;

    public FraudEmailSpan(ConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View widget) {
        ClientCommunicationUtils.sendEmailWithToAddress(adapter.
                activity, Configuration.getClientConfigurationFromCache().getEmailForSupport(), "Fraud conversation", null, null, false);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The superclass styling is kept, but the underline is switched off.
        ds.setUnderlineText(false);
    }

}
