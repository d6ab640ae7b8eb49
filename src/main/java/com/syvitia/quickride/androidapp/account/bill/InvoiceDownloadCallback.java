/*
 * Finishes the invoice download started by InvoiceDownloadClickListener. Both results dismiss the
 * progress dialog shared along the chain, and a failure also shows a long toast on the trip
 * report's activity.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

public class InvoiceDownloadCallback implements RetrofitResponseListener<Void> {
    public final InvoiceDownloadClickListener.InvoiceLinkListener outerListener;

    public InvoiceDownloadCallback(InvoiceDownloadClickListener.InvoiceLinkListener outerListener) {
        this.outerListener = outerListener;
    }

    @Override
    public void success(Void unused) {
        outerListener.progressDialog.dismiss();
    }

    @Override
    public void failed(Throwable errorCause) {
        InvoiceDownloadClickListener.InvoiceLinkListener listener = outerListener;
        listener.progressDialog.dismiss();
        // The activity is reached through the link listener, then its click listener, then the
        // trip report fragment.
        Toast.makeText(listener.clickListener.tripReportFragment.activity, "Error while downloading invoice", Toast.LENGTH_LONG).show();
    }
}
