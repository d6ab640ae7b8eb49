/*
 * Downloads a taxi ride invoice in two network steps after a single click. The click shows a
 * progress dialog and requests the invoice link by invoice id. InvoiceLinkListener then hands the
 * link to the download manager, with the ride's end time as the file date, and
 * InvoiceDownloadCallback dismisses the dialog when the download ends. The single ProgressDialog
 * is passed along each step, so link failure, download success and download failure each dismiss
 * it once.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.DownloadFileFromDownloadManager;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.Date;

public class InvoiceDownloadClickListener extends OnSingleClickListener {
    public final TaxiRidePassengerTripReportFragment tripReportFragment;

    public InvoiceDownloadClickListener(TaxiRidePassengerTripReportFragment tripReportFragment) {
        super();
        this.tripReportFragment = tripReportFragment;
    }

    @Override
    public void onSingleClick(View v) {
        ProgressDialog progressDialog = new ProgressDialog(tripReportFragment.activity);
        progressDialog.show();
        // The request is sent only once execute() is called.
        new GetTaxiRideInvoiceLinkRetrofit(tripReportFragment.taxiRideInvoice.getId(), new InvoiceLinkListener(this, progressDialog)).execute();
    }

    // Receives the invoice link and downloads the file; the progress dialog stays until the download ends.
    public static final class InvoiceLinkListener implements RetrofitResponseListener<String> {
        public final InvoiceDownloadClickListener clickListener;
        public final ProgressDialog progressDialog;

        InvoiceLinkListener(InvoiceDownloadClickListener clickListener, ProgressDialog progressDialog) {
            this.clickListener = clickListener;
            this.progressDialog = progressDialog;
        }

        @Override
        public void success(String invoiceDownloadLink) {
            // The invoice's end time in milliseconds becomes the Date given to the download
            // manager.
            new DownloadFileFromDownloadManager().downloadFile(invoiceDownloadLink,
                    new Date(clickListener.tripReportFragment.taxiRideInvoice.getEndTimeMs()), new InvoiceDownloadCallback(this));
        }

        @Override
        public void failed(Throwable errorCause) {
            progressDialog.dismiss();
            // A link failure closes the dialog before the error goes to the shared error
            // processing, which is given no callback.
            ErrorProcessUtil.processException(clickListener.tripReportFragment.activity, errorCause, false, null);
        }
    }
}
