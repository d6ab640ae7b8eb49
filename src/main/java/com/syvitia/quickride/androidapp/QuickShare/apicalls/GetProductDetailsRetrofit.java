/*
 * Loads one ProductListingDto by id. The constructor stores the id and receiver, then builds and
 * sets up a ProgressDialog. It gets the request map from ImageLoader.createRequestMap using the
 * popup dialog action, the activity and that dialog. userId and id are added, and the map goes to
 * /ProductListing/product. GetProductDetailsCallback is subscribed with this instance and observes
 * on the main thread, where it can reach receiver, productId and progressDialog.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.ProductListingDto;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetProductDetailsRetrofit {
    public final String className = GetProductDetailsRetrofit.class.getName();
    public final ProductDetailReceiver receiver;
    public final String productId;
    public ProgressDialog progressDialog;

    public GetProductDetailsRetrofit(String productId, AppCompatActivity appCompatActivity, ProductDetailReceiver productDetailReceiver) {
        this.productId = productId;
        this.receiver = productDetailReceiver;
        this.progressDialog = new ProgressDialog(appCompatActivity);
        progressDialog.bazaaryProgressDialog(appCompatActivity);
        // final fixes only the reference. The raw HashMap still takes the userId and id puts
        // below, and map.values() is read only after both.
        final HashMap map = ImageLoader.createRequestMap(DialogUtils.getAppPopupDialogAction(),
                appCompatActivity,
                progressDialog);
        map.put("userId", SessionManager.getInstance().getUserId());
        map.put("id", productId);
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeGetRequestObs(ImageLoader.buildUrl(null, map.values(), "/ProductListing/product")
                        , map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new GetProductDetailsCallback(this));
    }

    /**
     * Success delivers a single listing, and failure delivers the Throwable.
     */
    public interface ProductDetailReceiver {

        void productDetailData(ProductListingDto productListingDto);
        void productDetailFailed(Throwable t);
    }
}
