/*
 * Offers two category requests, both run on an IO thread and reported on the main thread. The
 * constructor sends a GET with latitude and longitude to the availability endpoint and hands the
 * reply to GetCategoriesCallback, which also receives both coordinates. fetchCategoriesByCity
 * sends a GET with a city to the by-city endpoint and parses the reply itself into CategoryDTO
 * objects for the listener.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.androidapp.QuickShare.apiClient.QuickShareRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;
import java.util.List;

import unnamed.CommonUtils2;
import unnamed.ErrorLogger;
import unnamed.ImageLoader;
import unnamed.MiscHelpers;

public class GetCategoriesRetrofit {
    public final String tag = GetCategoriesRetrofit.class.getName();
    /**
     * fetchCategoriesByCity checks this for null before each listener call, so a null listener is
     * tolerated there.
     */
    public final CategoryListDataReceiver listener;

    public interface CategoryListDataReceiver {
        void categoryListData(List<CategoryDTO> categoryDTOList);

        void categoryListFailed();
    }


    public GetCategoriesRetrofit(String latitude, String longitude, CategoryListDataReceiver listener) {
        this.listener = listener;
        HashMap params = CommonUtils2.newMapOfPairs("latitude", latitude, "longitude", longitude);
        String url = ImageLoader.buildUrl(null, params.values(), QuickShareRestClient.CHECK_AVAILABILITY);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GetCategoriesCallback(this, latitude, longitude));

    }

    /**
     * city is captured by the anonymous callback below and used in its error log.
     */
    public final void fetchCategoriesByCity(final String city) {
        HashMap params = MiscHelpers.createSingletonMap("city", city);
        String url = ImageLoader.buildUrl(null, params.values(), QuickShareRestClient.GET_CATEGORIES_BY_CITY);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onErrorRes(Throwable e) {
                        // A failed request is logged with the city and the tag, then reported to
                        // the listener as categoryListFailed.
                        ErrorLogger.logError(new StringBuilder("Error while fetching categories "), city, tag, e);
                        if (listener != null) {
                            listener.categoryListFailed();
                        }
                    }

                    @Override
                    public void onSuccess(QRServiceResult response) {
                        // A null response is ignored, so the listener gets neither data nor a
                        // failure call in that case.
                        if (response != null) {
                            try {
                                // Any Throwable from parsing or from the listener's own
                                // categoryListData is caught below and turned into
                                // categoryListFailed, so a listener that throws also receives a
                                // failure call.
                                List<CategoryDTO> categoryDTOList = RetrofitUtils.convertJsonToPOJOList(response, CategoryDTO.class);
                                if (listener != null) {
                                    listener.categoryListData(categoryDTOList);
                                }
                            } catch (Throwable t) {
                                Log.e(tag, "Error while parsing get category response", t);
                                if (listener != null) {
                                    listener.categoryListFailed();
                                }
                            }
                        }
                    }
                });
    }
}
