/*
 * Delivers posted products for one category fetched by GetPostedProductByCategoryRetrofit. The
 * reply is parsed as a list of ProductListingDto and passed to
 * getMyPostedProductListDataByCategory on the retrofit's receiver. Parse and request errors go to
 * getMyPostedProductListDataByCategoryFailed, which gets no cause. The retrofit's progress dialog
 * is optional and is dismissed only when present.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class GetPostedProductByCategoryCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetPostedProductByCategoryRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        GetPostedProductByCategoryRetrofit.PostedProductByCategoryDataReceiver postedProductByCategoryDataReceiver = this.retrofit.receiver;
        // With no dialog on the retrofit, both callbacks skip the dismiss and go straight to the
        // result.
        if (this.retrofit.progressDialog != null) {
            this.retrofit.progressDialog.dismiss();
        }
        if (result != null) {
            try {
                List<ProductListingDto> postedProductDtoList = RetrofitUtils.convertJsonToPOJOList(result, ProductListingDto.class);
                // The success call is null-guarded, but the failure calls in the catch and in
                // onErrorRes are not, so the receiver must be set for failures to be reported.
                if (postedProductByCategoryDataReceiver != null) {
                    postedProductByCategoryDataReceiver.getMyPostedProductListDataByCategory(postedProductDtoList);
                }
            } catch (Throwable p) {
                // Logged with the stack trace, but only the bare failure reaches the receiver.
                Log.e(this.retrofit.className, "Error while parsing get category response", p);
                postedProductByCategoryDataReceiver.getMyPostedProductListDataByCategoryFailed();
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        if (this.retrofit.progressDialog != null) {
            this.retrofit.progressDialog.dismiss();
        }
        Log.e(this.retrofit.className, "Error while getting MyPostedProducts", throwable);
        this.retrofit.receiver.getMyPostedProductListDataByCategoryFailed();
    }

    public GetPostedProductByCategoryCallback(GetPostedProductByCategoryRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
