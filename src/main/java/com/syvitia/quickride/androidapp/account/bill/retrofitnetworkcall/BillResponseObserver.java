package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;

import java.util.List;

/**
 * Collects the bills of a transaction into the request's list and delivers them. Mode 0 answers
 * the bill-for-transaction request, mode 1 the passenger bill request; both carry billing details,
 * as one object or as a list. Mode 2 answers the taxi invoice request with the trip's invoice.
 */
public final class BillResponseObserver extends CallbackWrapperRx<QRServiceResult> {
    public final GetBillForTransactionRetrofit retrofit;
    public final int mode;

    public BillResponseObserver(GetBillForTransactionRetrofit retrofit, int mode) {
        this.retrofit = retrofit;
        this.mode = mode;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        try {
            if (mode == 2) {
                retrofit.dismissProgress();
                if (retrofit.listener != null) retrofit.listener.taxiTripReportReceived(RetrofitUtils.convertJsonToPOJO(result, TaxiRideInvoice.class));
                return;
            }
            retrofit.bills.clear();
            if (result != null && result.getResultData() instanceof List) {
                List<RideBillingDetails> list = RetrofitUtils.convertJsonToPOJOList(result, RideBillingDetails.class);
                if (list != null) {
                    retrofit.bills.addAll(list);
                }
            } else if (result != null && result.getResultData() != null) {
                retrofit.bills.add(RetrofitUtils.convertJsonToPOJO(result, RideBillingDetails.class));
            }
        } catch (Throwable e) {
            retrofit.onFailure(e);
            return;
        }
        retrofit.deliverBill();
    }

    @Override
    public void onErrorRes(Throwable error) {
        retrofit.onFailure(error);
    }
}
