/*
 * First step of a two-step category load. The reply is parsed as a CityDefinitionDTO, and its city
 * is handed back to GetCategoriesRetrofit.fetchCategoriesByCity to continue the load. Parse errors
 * and request errors are both reported through categoryListFailed, but only when the retrofit has
 * a listener.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.CityDefinitionDTO;
import com.syvitia.quickride.result.QRServiceResult;

import unnamed.ErrorLogger;

public final class GetCategoriesCallback extends CallbackWrapperRx<QRServiceResult> {
    /**
     * In the code shown, categoryId and cityName are read only to build the error log in
     * onErrorRes.
     */
    public final String categoryId;
    public final String cityName;
    public final GetCategoriesRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        if (result != null) {
            try {
                // Exceptions thrown inside fetchCategoriesByCity are caught below as well and
                // reported as a category failure.
                this.retrofit.fetchCategoriesByCity(RetrofitUtils.convertJsonToPOJO(result, CityDefinitionDTO.class).getCity());
            } catch (Throwable epp) {
                Log.e(this.retrofit.tag, "Error while parsing city from latitude longitude response");
                if (this.retrofit.listener != null) {
                    this.retrofit.listener.categoryListFailed();
                }
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // The category id is appended to the message builder, and the city name goes to
        // ErrorLogger as a separate argument with the tag.
        ErrorLogger.logError(new StringBuilder("Error while fetching categories ").append(this.categoryId).append(" "), this.cityName, this.retrofit.tag, throwable);
        if (this.retrofit.listener != null) {
            this.retrofit.listener.categoryListFailed();
        }
    }

    public GetCategoriesCallback(GetCategoriesRetrofit retrofit, String categoryId, String cityName) {
        this.retrofit = retrofit;
        this.categoryId = categoryId;
        this.cityName = cityName;
    }
}
