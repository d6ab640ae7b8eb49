/*
 * Pays for an order by sending a PUT with the current user, the order id and typeList, while a
 * progress dialog is shown on the activity. The request goes out from the constructor, and
 * PayOrderCallback receives the reply on the main thread together with this object, which exposes
 * the listener and the dialog. The listener has separate methods for a PaymentResponse and for a
 * failure.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.PaymentResponse;

import java.util.Map;

import unnamed.ImageLoader;

public class PayOrderRetrofit {

    public final MyPlacedOrderListener listener;
    public interface MyPlacedOrderListener{
        void pendingPaymentSuccessfully(PaymentResponse paymentResponse);
        void pendingPaymentFailed(Throwable error);
    }
    public ProgressDialog progressDialog;
    public final String className = PayOrderRetrofit.class.getName();

    public PayOrderRetrofit(String orderId, String typeList, AppCompatActivity activity, MyPlacedOrderListener listener){
        this.listener = listener;

        progressDialog = new ProgressDialog(activity);
        progressDialog.bazaaryProgressDialog(activity);
        Map<String, String> requestMap = ImageLoader.createRequestMap(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);

        ImageLoader.putUserIdAndParam(requestMap, "userId", "orderId", orderId);
        // typeList is passed through as one string, with no check or splitting here.
        requestMap.put("typeList", typeList);

        String optUrl = null;
        String URL = ImageLoader.buildPath(optUrl, requestMap.values(), "/ProductOrder/order/pay");
        ApiEndPointsService postServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        postServices.makePutRequestObs(URL, requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayOrderCallback(this));
    }
}
