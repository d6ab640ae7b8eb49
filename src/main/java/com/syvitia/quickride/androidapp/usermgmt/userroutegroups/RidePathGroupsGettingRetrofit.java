/*
 * Fetches all route groups for a user with a GET request that starts as soon as the object is
 * built. The userId goes into the parameter map and the built URL. The request runs on the IO
 * scheduler and results are observed on the main thread. RidePathGroupsObserver gets this instance
 * and reaches the caller through the public receiver field.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.RidePathGroupsObserver;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class RidePathGroupsGettingRetrofit {

    public final RidePathGroupsReceiver receiver;
    public final String TAG = RidePathGroupsGettingRetrofit.class.getCanonicalName();

    public RidePathGroupsGettingRetrofit(long userId, final RidePathGroupsReceiver receiver) {
        this.receiver = receiver;
        String urlPath = "/QRUserRouteGroup/all";
        HashMap<String, String> parameters = new HashMap<>();
        // The helper adds the id under "userId" and returns the values that buildUrl puts into the
        // request URL.
        Collection<String> parameterValues = CommonUtils2.putLongValue(userId, parameters, "userId");
        String serviceURL = ViewUtils.buildUrl(null, parameterValues, urlPath);
        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        service.makeGetRequestObs(serviceURL, parameters)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RidePathGroupsObserver(this));
    }

    /**
     * Gets the fetched groups once the observer has parsed the response.
     */
    public interface RidePathGroupsReceiver {
        void receivedUserRidePathGroups(List<UserRouteGroup> group);
    }
}
