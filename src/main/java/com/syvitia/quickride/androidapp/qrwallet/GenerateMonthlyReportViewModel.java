/*
 * Builds a PPIWalletTxnStatementRequest from the wallet id, the time range and the email, then
 * starts GenerateMonthlyReportRetrofit with that request, the wallet id and the listener. The
 * result reaches the caller through the listener.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.GenerateMonthlyReportRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTxnStatementRequest;

public class GenerateMonthlyReportViewModel extends ViewModel {
    public void generateMonthlyReportViewModel(long firstDate, long lastDate, String walletId, String contactEmail, RetrofitResponseListener<Void> callBackListener) {
        PPIWalletTxnStatementRequest pPIWalletTxnStatementRequest = new PPIWalletTxnStatementRequest();
        pPIWalletTxnStatementRequest.setWalletId(walletId);
        // Both times are epoch milliseconds. The fragment passes the start of the first day and
        // the last millisecond of the last day.
        pPIWalletTxnStatementRequest.setFromTime(firstDate);
        pPIWalletTxnStatementRequest.setToTime(lastDate);
        pPIWalletTxnStatementRequest.setEmail(contactEmail);
        new GenerateMonthlyReportRetrofit(pPIWalletTxnStatementRequest,walletId, callBackListener).generateMonthlyReportRetrofit();
    }
}
