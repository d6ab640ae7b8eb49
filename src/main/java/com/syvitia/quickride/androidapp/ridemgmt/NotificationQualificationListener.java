package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogDetails;

/**
 * Answers whether a potential-ride notification may still be shown, from the freshly fetched taxi
 * search log: only a search that the user has not answered yet and that has not been turned into a
 * taxi booking qualifies. A failed fetch is passed on as a failure.
 */
public final class NotificationQualificationListener implements RetrofitResponseListener<TaxiSearchLogDetails> {
    public final NotificationHandler handler;
    public final UserNotification notification;
    public final Context context;
    public final boolean isPush;
    public final RetrofitResponseListener<Boolean> listener;
    public final int kind;

    public NotificationQualificationListener(NotificationHandler handler, UserNotification notification, Context context, boolean isPush, RetrofitResponseListener<Boolean> listener, int kind) {
        this.handler = handler;
        this.notification = notification;
        this.context = context;
        this.isPush = isPush;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void success(TaxiSearchLogDetails taxiSearchLogDetails) {
        boolean qualified = taxiSearchLogDetails != null
                && taxiSearchLogDetails.getConvertedTaxiGroupId() == 0
                && taxiSearchLogDetails.getRespondedTimeMs() == 0;
        listener.success(qualified);
    }

    @Override
    public final void failed(Throwable error) {
        listener.failed(error);
    }
}
