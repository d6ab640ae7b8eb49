/*
 * Sends a PUT request that changes a taxi booking's sharing preference and whether a taxi should
 * be allocated if no pool partner is confirmed. execute builds the form parameters, translates the
 * requested share type against the booking's current one, drops null values and issues the call on
 * an IO thread. The nested subscriber receives the answer on the main thread and passes the parsed
 * booking details or the error to the listener.
 */
package com.syvitia.quickride.androidapp.taxipool;

import android.util.Log;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.lang3.StringUtils;

public class UpdateSharingOnlyPreferredToExclusiveRetrofit {

    public final long taxiRidePassengerId;
    public final boolean allocateTaxiIfPoolNotConfirmed;
    public final RetrofitResponseListener listener;
    public final String fixedFareId;
    /**
     * Not final because execute replaces it with the share type actually sent.
     */
    public String shareType;
    public final boolean requiredExclusiveOnlyTaxi;
    public final TaxiRidePassenger taxiRidePassenger;

    public UpdateSharingOnlyPreferredToExclusiveRetrofit(long taxiRidePassengerId, boolean allocateTaxiIfPoolNotConfirmed, String fixedFareId,
                                                         boolean requiredExclusiveOnlyTaxi, String shareType,TaxiRidePassenger taxiRidePassenger, RetrofitResponseListener<TaxiRidePassengerDetails> responseListener) {

        this.taxiRidePassengerId = taxiRidePassengerId;
        this.allocateTaxiIfPoolNotConfirmed = allocateTaxiIfPoolNotConfirmed;
        this.listener = responseListener;
        this.fixedFareId = fixedFareId;
        this.shareType = shareType;
        this.requiredExclusiveOnlyTaxi = requiredExclusiveOnlyTaxi;
        this.taxiRidePassenger = taxiRidePassenger;
    }

    /**
     * Dereferences taxiRidePassenger, so that booking must be non-null. The logged-in user's id is
     * read from the user cache at call time.
     */
    public void execute() {

        Map<String, String> params = new HashMap<>();
        params.put("taxiRidePassengerId", String.valueOf(taxiRidePassengerId));
        params.put("userId",String.valueOf(UserDataCache.getLoggedInUserUserId()));
        params.put("fixedFareId", fixedFareId);
        params.put("requiredExclusiveOnlyTaxi", String.valueOf(requiredExclusiveOnlyTaxi));
        // Share types are compared ignoring case. A current Exclusive booking with allocation
        // requested is sent as AnySharing. A current AnySharing booking is sent as Exclusive when
        // ExclusiveOnly was requested, and as AnySharing otherwise. Any other current type sends
        // the requested value unchanged.
        boolean isActualRideExclusive = StringUtils.equalsAnyIgnoreCase(taxiRidePassenger.getShareType(), "Exclusive");
        if(isActualRideExclusive && allocateTaxiIfPoolNotConfirmed) {
            shareType = "AnySharing";
        } else if(StringUtils.equalsAnyIgnoreCase(taxiRidePassenger.getShareType(), "AnySharing")) {
            if("ExclusiveOnly".equalsIgnoreCase(shareType)) {
                shareType = "Exclusive";
            } else {
                shareType = "AnySharing";
            }
        }
        params.put("allocateTaxiIfPoolNotConfirmed", String.valueOf(allocateTaxiIfPoolNotConfirmed));
        params.put("shareType", shareType);
        String filterUrl = TaxiDemandServiceClient.getUrl("/taxi/booking/updateSharingToExclusive");

        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Removing null values drops their keys, so a null fixedFareId or shareType is left out of
        // the request rather than sent.
        params.values().removeAll(Collections.singleton(null));

        // The network call runs on the IO scheduler and its callbacks are delivered on the main
        // thread, so listeners may update views.
        apiEndPointsService.makePutRequestObs(filterUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SharingUpdateSubscriber(this));
    }

    /**
     * Hands the answer of the sharing-preference update to the request's listener: the updated
     * booking on success, the error otherwise.
     */
    public static final class SharingUpdateSubscriber extends CallbackWrapperRx<QRServiceResult> {
        /**
         * Owning request, read for its listener when the answer arrives.
         */
        public final UpdateSharingOnlyPreferredToExclusiveRetrofit retrofit;

        public SharingUpdateSubscriber(UpdateSharingOnlyPreferredToExclusiveRetrofit retrofit) {
            this.retrofit = retrofit;
        }

        @Override
        public final void onSuccess(QRServiceResult result) {
            TaxiRidePassengerDetails details;
            try {
                // A response that cannot be converted is logged and routed to onErrorRes, so the
                // listener gets failed instead of success.
                details = RetrofitUtils.convertJsonToPOJO(result, TaxiRidePassengerDetails.class);
            } catch (Throwable e) {
                Log.e(UpdateSharingOnlyPreferredToExclusiveRetrofit.class.getName(), "updateSharingToExclusive response", e);
                onErrorRes(e);
                return;
            }
            // With a null listener the parsed result is discarded.
            if (retrofit.listener != null) {
                retrofit.listener.success(details);
            }
        }

        @Override
        public final void onErrorRes(Throwable e) {
            Log.e(UpdateSharingOnlyPreferredToExclusiveRetrofit.class.getName(), "updateSharingToExclusive failed", e);
            if (retrofit.listener != null) {
                retrofit.listener.failed(e);
            }
        }
    }
}
