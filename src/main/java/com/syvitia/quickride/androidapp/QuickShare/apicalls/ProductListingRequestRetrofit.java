/*
 * Sends a product listing request for the current user as borrower, with prices per day or for
 * sale, payment mode and delivery type all read from the bundle. Unlike the other calls that show
 * a progress dialog, it builds a plain HashMap and shows the dialog itself after configuring it
 * with reviewAndPayProgressDialog. It keeps the dialog in a local variable rather than a field.
 * The request goes out as a POST from the constructor, and ProductListingRequestCallback receives
 * this object and the dialog on the main thread. The listener has success and failure methods.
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

import java.util.HashMap;
import java.util.Map;

import unnamed.ImageLoader;

public class ProductListingRequestRetrofit {

    public final MyPlacedOrderListener listener;
    public interface MyPlacedOrderListener{
        void productRequestedSuccessfully(ListingRequestUpdateResponse requestResponse);
        void productRequestedFailed(Throwable error);
    }
    public final String className = ProductListingRequestRetrofit.class.getName();
    public final AppCompatActivity appCompatActivity;

    public ProductListingRequestRetrofit(Bundle bundle, AppCompatActivity activity, MyPlacedOrderListener listener){
        this.listener = listener;
        this.appCompatActivity = activity;

        // The dialog lives only in this constructor, so passing it to the callback is how the code
        // shown here keeps it reachable after the reply arrives.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.reviewAndPayProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        Map<String, String> requestMap = new HashMap<>();

        // The bundle's requestId is sent under the key id and its listingId under listingId;
        // either may be null.
        requestMap.put("id", bundle.getString("requestId",null));
        requestMap.put("borrowerId", SessionManager.getInstance().getUserId());
        requestMap.put("listingId", bundle.getString("listingId",null));
        requestMap.put("fromTime", bundle.getString("fromTime",null));
        requestMap.put("toTime", bundle.getString("toTime",null));
        requestMap.put("requestingPricePerDay", bundle.getString("requestingPricePerDay",null));
        requestMap.put("requestingSellingPrice", bundle.getString("requestingSellingPrice",null));
        // This class reads the location from the key location, while PostRequestRetrofit uses
        // ListingLocationDto. A missing entry is written by Gson as the text null.
        ListingLocationDto location = (ListingLocationDto) bundle.getSerializable("location");
        requestMap.put("requestLocationInfo", new Gson().toJson(location));
        requestMap.put("categoryCode", bundle.getString("categoryCode",null));
        requestMap.put("title", bundle.getString("title",null));
        requestMap.put("description", bundle.getString("description",null));
        requestMap.put("tradeType", bundle.getString("tradeType",null));
        requestMap.put("paymentMode", bundle.getString("paymentMode",null));
        requestMap.put("deliveryType", bundle.getString("deliveryType",null));
        // postAsReq is copied from the bundle and may be null, in which case the map holds a null
        // value.
        requestMap.put("postAsReq", bundle.getString("postAsReq",null));

        String optUrl = null;
        String URL = ImageLoader.buildPath(optUrl, requestMap.values(), "/ProductListingRequest");
        ApiEndPointsService postServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        postServices.makePostRequestObs(URL, requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductListingRequestCallback(this, progressDialog));
    }
}
