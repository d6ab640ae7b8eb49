/*
 * Fetches the compensation invoices for a ride from the financial server and then the ride
 * cancellation reports from the main server, sending the same query parameters both times. The
 * constructor starts the first GET. Its onNext stores the invoices in a field and starts the
 * second request, whose onNext passes those stored invoices with the reports to resultSuccess. Any
 * failure goes to resultFailure: a throw during setup, a network error, or a parse error in either
 * step. Both requests run on the io scheduler and deliver their callbacks on the main thread, so
 * the fields are written on the main thread.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.RideCancellationReport;
import com.syvitia.quickride.domain.model.finance.Invoice;
import com.fasterxml.jackson.core.type.TypeReference;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Loads the compensation invoices for one ride, then the ride cancellation reports. Each instance runs one request chain, started from the constructor.
 */
public class GetInvoiceAndRideCancellationReporRetrofit {
    public final String tag = GetInvoiceAndRideCancellationReporRetrofit.class.getName();

    public final AppCompatActivity activity;
    public final GettingInvoiceAndCancellationReportServer listener;
    /**
     * Set when the first response is parsed, and set again in resultSuccess; it stays null until
     * then.
     */
    public List<Invoice> invoices;
    /**
     * Written only in resultSuccess, so it is non-null only after both requests succeed and the
     * report list parsed to a non-null value.
     */
    public List<RideCancellationReport> cancellationReports;

    /**
     * The request goes out before the constructor returns. The activity is used only to show
     * errors in resultFailure, and listener may be null, in which case results are stored but
     * nobody is told.
     */
    public GetInvoiceAndRideCancellationReporRetrofit(AppCompatActivity activity, long id, String rideType, GettingInvoiceAndCancellationReportServer listener) {
        this.activity = activity;
        this.listener = listener;
        this.getInvoiceAndRideCancellationRepor(id,rideType);

    }


    private void getInvoiceAndRideCancellationRepor(long id, String rideType) {
        try {
            String userId = SessionManager.getInstance().getUserId();
            // Capacity 3 matches the three keys put below.
            HashMap<String, String> requestParams = new HashMap<>(3);
            requestParams.put("userId", userId);
            requestParams.put("id", String.valueOf(id));
            requestParams.put("rideType",rideType);
            // Removing through the values view drops whole entries whose value is null, for
            // example when the session has no user id or rideType is null, so those keys are not
            // sent at all.
            requestParams.values().removeAll(Collections.singleton(null));
            String url = FinancialServerRestClient.getUrl("/QRInvoice/invoice/compensation");
            ApiEndPointsService apiService =
                    RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            Observable<QRServiceResult> observable = apiService.makeGetRequestObs(url, requestParams);
            // The network call runs on an io thread and the observer methods run on the Android
            // main thread.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<QRServiceResult>() {
                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }
                        @Override
                        public void onNext(@NotNull QRServiceResult responseBody) {
                            try {
                                // resultData is written back to JSON and read again with a typed
                                // reference to get a List<Invoice>. With Jackson, a null
                                // resultData becomes the text null, which reads back as a null
                                // list rather than an exception.
                                String responseBodyString = RetrofitUtils.getObjectMapper().writeValueAsString(responseBody.getResultData());
                                List<Invoice> invoices = RetrofitUtils.getObjectMapper().readValue(responseBodyString, new TypeReference<List<Invoice>>() {});
                                // The invoices are kept and the same userId, id and rideType are
                                // sent to the cancellation report endpoint on the other server.
                                GetInvoiceAndRideCancellationReporRetrofit.this.invoices = invoices;
                                // This is the same map built above, after null values were
                                // removed, so the second server gets identical parameters.
                                fetchRideCancellationReport(requestParams);
                            } catch (Throwable jsonEx) {
                                Log.e(tag, "onNext failed ", jsonEx);
                                resultFailure(jsonEx);
                            }
                        }
                        @Override
                        public void onError(@NotNull Throwable e) {
                            Log.e(tag, "onError failed ", e);
                            resultFailure(e);
                        }
                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (Throwable t) {
            Log.e(tag, "getInvoiceAndRideCancellationRepor failed ", t);
            resultFailure(t);
        }
    }

    /**
     * Public, but it reads the invoices field. Called on its own before the first step finishes,
     * it reports null invoices.
     */
    public final void fetchRideCancellationReport(Map<String, String> requestParams) {
        String url = QuickRideServerRestClient.getUrl("/QRCompensation/rideCancellationReport/ride");
        ApiEndPointsService apiService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        Observable<QRServiceResult> observable = apiService.makeGetRequestObs(url, requestParams);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QRServiceResult>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }
                    @Override
                    public void onNext(@NotNull QRServiceResult responseBody) {
                        try {
                            // Same JSON round trip as for invoices, but typed as
                            // List<RideCancellationReport>.
                            String responseBodyString = RetrofitUtils.getObjectMapper().writeValueAsString(responseBody.getResultData());
                            List<RideCancellationReport> cancellationReports = RetrofitUtils.getObjectMapper().readValue(responseBodyString, new TypeReference<List<RideCancellationReport>>() {});
                            // The reports come with the invoices loaded first (null when none).
                            resultSuccess(invoices,cancellationReports);
                        } catch (Throwable jsonEx) {
                            Log.e(tag, "onNext failed ", jsonEx);
                            resultFailure(jsonEx);
                        }
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        Log.e(tag, "onError failed ", e);
                        resultFailure(e);
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores both lists even when no listener is set.
     */
    private void resultSuccess(List<Invoice> invoices, List<RideCancellationReport> cancellationReports){
        // The arguments overwrite the fields; for the invoices this is the same list already
        // stored.
        this.invoices = invoices;
        this.cancellationReports = cancellationReports;
        GettingInvoiceAndCancellationReportServer currentListener = listener;
        if(currentListener != null){
            currentListener.invoiceAndCancellationReportReceivedSuccessfully(invoices,cancellationReports);
        }
    }

    /**
     * When the listener or t is null, the failure is only logged. Otherwise the error is first
     * shown through ErrorProcessUtil with the activity, and then listener.failed is called.
     */
    public final void resultFailure(Throwable t){
        Log.e(tag, "resultFailure", t);
        GettingInvoiceAndCancellationReportServer currentListener = listener;
        if(currentListener != null && t != null){
            ErrorProcessUtil.processException(activity,t,false,null);
            currentListener.failed(t);
        }
    }

    /**
     * failed has a default, so an implementation only has to handle the success callback.
     */
    public interface GettingInvoiceAndCancellationReportServer {
        /**
         * Receivers that only take the reports leave a failure logged.
         */
        default void failed(Throwable t) {
            android.util.Log.e(GetInvoiceAndRideCancellationReporRetrofit.class.getName(), "invoices and cancellation reports not loaded", t);
        }
        /**
         * Receives the invoiceList (may be null) with the cancellationReports from the server.
         */
        void invoiceAndCancellationReportReceivedSuccessfully(List<Invoice> invoiceList,List<RideCancellationReport> cancellationReports);
    }
}
