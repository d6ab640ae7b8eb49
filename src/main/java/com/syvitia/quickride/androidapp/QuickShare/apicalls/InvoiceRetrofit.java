/*
 * Fetches the invoice of one order with a GET request and passes it, converted to
 * OrderInvoiceResponse, to invoiceReceiver on the main thread. Unlike most calls here, it handles
 * the reply inline with an anonymous CallbackWrapperRx instead of a named callback class. The
 * receiver has only a success method, so a failed request or a failed conversion reaches only the
 * log, and the receiver is then not called.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.invoice.OrderInvoiceResponse;

import java.util.HashMap;
import java.util.Map;

import unnamed.ImageLoader;

public class InvoiceRetrofit {
    public final InvoiceReceiver invoiceReceiver;
    public interface InvoiceReceiver{
        void invoiceData(OrderInvoiceResponse invoiceResponse);
    }
    public final String className = InvoiceRetrofit.class.getName();
    public final String orderId;

    public InvoiceRetrofit(String orderId, InvoiceReceiver invoiceReceiver){
        this.orderId = orderId;
        this.invoiceReceiver = invoiceReceiver;

        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("userId", SessionManager.getInstance().getUserId());
        requestMap.put("orderId", orderId);

        String optUrl = null;
        String URL = ImageLoader.buildPath(optUrl, requestMap.values(), "/ProductOrder/invoice");
        ApiEndPointsService getServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        getServices.makeGetRequestObs(URL, requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    // Only logs the error under this class's name; nothing is passed to
                    // invoiceReceiver.
                    @Override
                    public void onErrorRes(Throwable e) {
                        Log.e(className, "InvoiceRetrofit failed", e);
                    }

                    @Override
                    public void onSuccess(QRServiceResult response) {
                        // The cast and the receiver call share one try block. A reply that does
                        // not convert, and any exception thrown inside invoiceData itself, are
                        // both caught and logged instead of reaching the Rx chain.
                        try {
                            OrderInvoiceResponse invoiceResponse = (OrderInvoiceResponse) RetrofitUtils.convertJsonToPOJO(response, OrderInvoiceResponse.class);
                            invoiceReceiver.invoiceData(invoiceResponse);
                        } catch (Throwable t) {
                            Log.e(className, "InvoiceRetrofit failed", t);
                        }
                    }
                });
    }
}
