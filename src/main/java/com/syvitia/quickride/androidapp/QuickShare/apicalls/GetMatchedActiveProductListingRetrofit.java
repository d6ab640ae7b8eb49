/*
 * Follows the same flow as the listing-request lookup, but for a matched active product listing. A
 * progress dialog is created and shown, a GET with the id and the signed-in userId goes to the
 * matched-listing endpoint on an IO thread, and GetMatchedActiveProductListingCallback gets this
 * instance on the main thread.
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
import com.syvitia.quickride.product.modal.search.MatchedProductListing;

import java.util.HashMap;

import unnamed.ImageLoader;

public class GetMatchedActiveProductListingRetrofit {
    public final String tag = GetMatchedActiveProductListingRetrofit.class.getName();
    public final MatchedActiveProductListingReceiver listener;
    /**
     * Kept on the instance, where the callback can read it.
     */
    public final String id;
    public ProgressDialog progressDialog;

    public interface MatchedActiveProductListingReceiver {
        void receivedMatchedActiveProductListing(MatchedProductListing matchedProductListing);

        void receivedMatchedActiveProductListingFailed(Throwable t);
    }

    public GetMatchedActiveProductListingRetrofit(String id, AppCompatActivity activity, MatchedActiveProductListingReceiver listener) {
        this.id = id;
        this.listener = listener;
        // The dialog is created, set up through bazaaryProgressDialog, and only then shown, in
        // that order.
        progressDialog = new ProgressDialog(activity);
        progressDialog.bazaaryProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);

        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // The user id is read from the SessionManager singleton at construction time, so a later
        // change of user does not affect this request.
        params.put("userId",SessionManager.getInstance().getUserId());
        String url = ImageLoader.buildUrl(null, params.values(), QuickShareRestClient.GET_MATCHED_ACTIVE_PRODUCT_LISTING);

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GetMatchedActiveProductListingCallback(this));
    }
}
