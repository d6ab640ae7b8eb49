/*
 * Posts a new product request from the current user, with details taken from the bundle, while a
 * progress dialog is shown on the activity. The dialog and activity go to
 * ImageLoader.createRequestMap, which supplies the map. The bundle's entries are copied in, the
 * location is turned into JSON, and contactName and a fixed postAsReq flag are added through
 * putEntriesAndGetValues before the URL is built. PostRequestCallback then receives the reply on
 * the main thread together with this object.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.ListingLocationDto;
import com.syvitia.quickride.product.modal.ListingRequestUpdateResponse;
import com.google.gson.Gson;

import java.util.Map;

import unnamed.ImageLoader;

public class PostRequestRetrofit {

    public final PostRequestListener listener;
    public interface PostRequestListener{
        void productRequestedSuccessfully(ListingRequestUpdateResponse requestResponse);
        void productRequestedFailed(Throwable error);
    }
    public ProgressDialog progressDialog;
    public final String className = PostRequestRetrofit.class.getName();

    public PostRequestRetrofit(Bundle bundle, AppCompatActivity activity, PostRequestListener listener){
        this.listener = listener;

        progressDialog = new ProgressDialog(activity);
        progressDialog.bazaaryProgressDialog(activity);
        Map<String, String> requestMap = ImageLoader.createRequestMap(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);

        requestMap.put("borrowerId", SessionManager.getInstance().getUserId());
        // The bundle's listingId is sent under the key id, and the current user is the borrower.
        requestMap.put("id", bundle.getString("listingId",null));
        requestMap.put("fromTime", bundle.getString("fromTime",null));
        requestMap.put("toTime", bundle.getString("toTime",null));
        // The cast fails with ClassCastException if the bundle holds another Serializable under
        // this key. A missing key gives null, which Gson writes as the text null.
        ListingLocationDto location = (ListingLocationDto) bundle.getSerializable("ListingLocationDto");
        requestMap.put("requestLocationInfo", new Gson().toJson(location));
        requestMap.put("categoryCode", bundle.getString("categoryCode",null));
        requestMap.put("title", bundle.getString("title",null));
        requestMap.put("description", bundle.getString("description",null));
        requestMap.put("tradeType", bundle.getString("tradeType",null));
        requestMap.put("newCategorySuggestion", bundle.getString("newCategorySuggestion",null));
        requestMap.put("contactNo", bundle.getString("contactNo",null));

        String optUrl = null;
        String URL = ImageLoader.buildPath(optUrl,
                ImageLoader.putEntriesAndGetValues(requestMap, "contactName", bundle.getString("contactName",null), "postAsReq", "true"),
                "/ProductListingRequest");
        ApiEndPointsService postServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        postServices.makePostRequestObs(URL, requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostRequestCallback(this));
    }
}
