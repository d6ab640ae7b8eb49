/*
 * Fetches one matched active product listing request by id for the signed-in user and shows a
 * progress dialog while doing so. The dialog is created, then shown through DialogUtils' popup
 * action, and a GET with id and userId is issued on an IO thread.
 * GetMatchedActiveProductListingRequestCallback receives this instance on the main thread,
 * together with its listener, id and dialog.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.androidapp.QuickShare.apiClient.QuickShareRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;

import java.util.HashMap;

import unnamed.ImageLoader;

public class GetMatchedActiveProductListingRequestRetrofit {
    public final String tag = GetMatchedActiveProductListingRequestRetrofit.class.getName();
    public final MatchedActiveProductListingRequestReceiver listener;
    public final String id;
    /**
     * Public and not final; the callback holding this instance can reach the dialog shown in the
     * constructor.
     */
    public ProgressDialog progressDialog;

    public interface MatchedActiveProductListingRequestReceiver {
        void receivedMatchedActiveProductListingRequest(MatchedProductListingRequest matchedProductListingRequest);

        void receivedMatchedActiveProductListingRequestFailed(Throwable t);
    }

    public GetMatchedActiveProductListingRequestRetrofit(String id, AppCompatActivity activity, MatchedActiveProductListingRequestReceiver listener) {
        this.id = id;
        this.listener = listener;
        progressDialog = new ProgressDialog(activity);
        progressDialog.bazaaryProgressDialog(activity);
        // The dialog is shown before the request is built, so it is already visible while the
        // request runs.
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);

        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("userId",SessionManager.getInstance().getUserId());
        // Both the id and userId values go to buildUrl, in HashMap iteration order, which is not
        // tied to insertion order.
        String url = ImageLoader.buildUrl(null, params.values(), QuickShareRestClient.GET_MATCHED_ACTIVE_PRODUCT_LISTING_REQUEST);

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GetMatchedActiveProductListingRequestCallback(this));
    }
}
