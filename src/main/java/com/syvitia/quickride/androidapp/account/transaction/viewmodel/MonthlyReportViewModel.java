/*
 * Asks for a monthly invoice report for a date range, sent to an email address. The Void listener
 * signals only that the request finished; no report data comes back through it.
 */
package com.syvitia.quickride.androidapp.account.transaction.viewmodel;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.account.bill.MonthlyInvoiceReportRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

public class MonthlyReportViewModel extends ViewModel {
    public MonthlyReportViewModel() {
    }

    public void getMonthlyInvoiceReport(String startDate, String endDate, String emailId, RetrofitResponseListener<Void> responseListener) {
        new MonthlyInvoiceReportRetrofit(startDate, endDate, emailId, responseListener);
    }
}
