/*
 * Loads one ListingRequestResponse by request id. The constructor stores the id and receiver,
 * creates and sets up a ProgressDialog, and asks ImageLoader.createRequestMap for a map using the
 * popup dialog action, the activity and that dialog. The session user id and the request id are
 * added. The map then shapes the /ProductListingRequest/request URL and is also passed as the
 * second argument. ProductRequestDetailCallback is subscribed with this instance and observes on
 * the main thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.ListingRequestResponse;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetProductRequestDetailRetrofit {
    public final String className = GetProductDetailsRetrofit.class.getName();
    public final ProductRequestDetailReceiver receiver;
    public final String requestId;
    public ProgressDialog progressDialog;

    public GetProductRequestDetailRetrofit(String requestId, AppCompatActivity appCompatActivity, ProductRequestDetailReceiver productRequestDetailReceiver) {
        this.requestId = requestId;
        this.receiver = productRequestDetailReceiver;
        this.progressDialog = new ProgressDialog(appCompatActivity);
        // The dialog is set up before createRequestMap receives it, so that call is handed the
        // configured instance rather than a bare one.
        progressDialog.bazaaryProgressDialog(appCompatActivity);
        final HashMap map = ImageLoader.createRequestMap(DialogUtils.getAppPopupDialogAction(), appCompatActivity,
                progressDialog);
        map.put("userId", SessionManager.getInstance().getUserId());
        map.put("id", requestId);
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeGetRequestObs(ImageLoader.buildUrl(null, map.values(), "/ProductListingRequest/request")
                        , map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ProductRequestDetailCallback(this));
    }

    /**
     * Callers receive either the single response or the Throwable.
     */
    public interface ProductRequestDetailReceiver {
        void productRequestDetailData(ListingRequestResponse listingRequestResponse);

        void productRequestDetailFailed(Throwable t);
    }
}
