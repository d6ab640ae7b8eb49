/*
 * Fetches the current user's open refund requests once, at construction, and, when the response
 * reports success, stores the open refunds info in the SessionManager cache. There is no callback,
 * so other code sees the result only through that cache. Every failure, whether network or
 * parsing, is only logged.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import android.util.Log;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.finance.RefundRequests;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

public class GetOpenRefundRequestsRetrofit {
    public final String tag = GetOpenRefundRequestsRetrofit.class.getName();

    /**
     * Fire and forget: the caller cannot observe when or whether the request finishes.
     */
    public GetOpenRefundRequestsRetrofit() {
        this.getOpenRefundRequests();
    }

    private void getOpenRefundRequests() {
        String userId = SessionManager.getInstance().getUserId();
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("userId", userId);
        // The signed URL is built from the request parameter values, here only the userId.
        String url = ApiRequestUtils.buildSignedUrl(null, requestParams.values(), "/QRRefund/refundRequests/open");

        ApiEndPointsService apiService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        Observable<QRServiceResult> observable = apiService.makeGetRequestObs(url, requestParams);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QRServiceResult>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {}
                    @Override
                    public void onNext(@NotNull QRServiceResult responseBody) {
                        try {
                            String responseBodyString = RetrofitUtils.getObjectMapper().writeValueAsString(responseBody.getResultData());
                            // The read uses a freshly created ObjectMapper rather than the shared
                            // RetrofitUtils one, so any settings on the shared mapper do not apply
                            // to this step.
                            RefundRequests refundRequests = new ObjectMapper().readValue(responseBodyString, new TypeReference<RefundRequests>() {});
                            // When the response is not successful, the cached refund requests are
                            // left as they were.
                            if(refundRequests.isSuccess()){
                                //Now update the RefundRequests store in Session
                                SessionManager.getInstance().cacheRefundRequests(refundRequests.getOpenRefundsInfo());
                            }
                        } catch (Throwable jsonEx) {
                            // A null resultData reads back as a null RefundRequests; the isSuccess
                            // call then throws and ends up here, logged only.
                            Log.e(tag, "onNext failed ", jsonEx);
                        }
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        Log.e(tag, "onError failed ", e);
                    }
                    @Override
                    public void onComplete() {}
                });
    }
}
