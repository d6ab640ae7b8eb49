/*
 * Success callback for the match notification request: it closes the product sheet held by its
 * PostedProductNotifyClickListener and shows a long toast containing the request's name.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.MatchingRequestOfferProductNotificationRetrofit;

public final class NotificationSentListener implements MatchingRequestOfferProductNotificationRetrofit.MatchingRequestOfferProductNotificationListener {
    public final PostedProductNotifyClickListener outer;
    @Override
    public final void notificationSent() {
        outer.dialog.dismiss();
        Toast.makeText(outer.activity, "Notification sent to "+ outer.request.getName(), Toast.LENGTH_LONG).show();
    }

    public NotificationSentListener(PostedProductNotifyClickListener postedProductNotifyClickListener){
        this.outer = postedProductNotifyClickListener;
    }
}
