package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns the complete-ride response into the ride's bills on the io thread. A response that can't
 * be read gives an empty list and leaves the error in pendingError for the observer.
 */
public final class RiderRideListMapper implements Function<QRServiceResult, List<RideBillingDetails>> {
    public final CompleteRiderRideRetrofit retrofit;
    public final int mode;

    public RiderRideListMapper(CompleteRiderRideRetrofit retrofit, int mode) {
        this.retrofit = retrofit;
        this.mode = mode;
    }

    @Override
    public List<RideBillingDetails> apply(QRServiceResult result) {
        List<RideBillingDetails> bills = new ArrayList<>();
        try {
            List<RideBillingDetails> converted = RetrofitUtils.convertJsonToPOJOList(result, RideBillingDetails.class);
            if (converted != null) {
                bills.addAll(converted);
            }
            retrofit.pendingError = null;
        } catch (Throwable e) {
            Log.e(retrofit.logTag, "bills of the completed ride could not be read", e);
            retrofit.pendingError = e;
        }
        retrofit.rideBills = bills;
        return bills;
    }
}
