/*
 * Loads active ProductListingDto items for one category and trade type. The constructor creates a
 * ProgressDialog for the activity and sets it up with bazaaryProgressDialog. It passes that
 * dialog, with DialogUtils.getAppPopupDialogAction() and the activity, to
 * ImageLoader.createRequestMap to get the request map. categoryCode and tradeType are then added,
 * and the map is sent to /ProductListing/category/active. GetPostedProductByCategoryCallback
 * receives this instance on the main thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.ProductListingDto;

import java.util.HashMap;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetPostedProductByCategoryRetrofit {
    public final String className = GetMyPostedProductRetrofit.class.getName();
    /**
     * Public and mutable, so code holding this instance, including the callback, can reach the
     * same dialog that was handed to createRequestMap.
     */
    public ProgressDialog progressDialog;
    public final PostedProductByCategoryDataReceiver receiver;

    public GetPostedProductByCategoryRetrofit(AppCompatActivity appCompatActivity, String categoryCode,String tradeType, PostedProductByCategoryDataReceiver postedProductByCategoryDataReceiver) {
        this.receiver = postedProductByCategoryDataReceiver;
        progressDialog = new ProgressDialog(appCompatActivity);
        progressDialog.bazaaryProgressDialog(appCompatActivity);
        HashMap map = ImageLoader.createRequestMap(DialogUtils.getAppPopupDialogAction(), appCompatActivity, progressDialog);
        ImageLoader.putWithKeys(map, "ownerId", "categoryCode", categoryCode);
        // Put after putWithKeys and before buildUrl reads map.values(), so tradeType reaches both
        // the URL and the second argument of makeGetRequestObs.
        map.put("tradeType",tradeType);
        RetrofitClientInstance.getRetrofitInstance()
                        .create(ApiEndPointsService.class)
                        .makeGetRequestObs(ImageLoader.buildUrl(null, map.values(), "/ProductListing/category/active"), map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new GetPostedProductByCategoryCallback(this));
    }

    public interface PostedProductByCategoryDataReceiver {
        void getMyPostedProductListDataByCategory(List<ProductListingDto> productListingDtos);

    void getMyPostedProductListDataByCategoryFailed();
    }
}
