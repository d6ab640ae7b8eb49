/*
 * Maps a rider-ride reply inside a response stream. It parses the reply into a RiderRide stored on
 * the request object, merges that ride into the active rides cache, and returns the reply itself
 * unchanged.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.result.QRServiceResult;

public final class RiderRideMapper implements ResponseMapper {
    public final GetRiderRideRetrofit retrofit;

    public RiderRideMapper(GetRiderRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        QRServiceResult result = (QRServiceResult) o;
        GetRiderRideRetrofit retrofit = this.retrofit;
        // A null reply skips all the work and is passed on as null.
        if(result != null){
            try{
                Log.d("com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit", "success onResponse " + result.toString());
                retrofit.riderRide = RetrofitUtils.convertJsonToPOJO(result, RiderRide.class);
                MyActiveRidesCache instance = MyActiveRidesCache.getRidesCacheInstance();
                if(null != instance){
                    // If the cache already holds a ride with this id, that cached object is
                    // updated in place and handed to the sync handler; otherwise the new ride is
                    // handed over. Without a cache instance, nothing is merged.
                    RiderRide riderRide = instance.getRiderRide(retrofit.riderRide.getId());
                    if(null != riderRide){
                        riderRide.updateWithValuesFromNewRide(retrofit.riderRide);
                        instance.handleRiderRideDataSyncedFromServer(riderRide);
                    }else{
                        instance.handleRiderRideDataSyncedFromServer(retrofit.riderRide);
                    }
                }
            }catch (Throwable t){
                // Parse or cache failures go to the callback when one is set, but the reply is
                // still returned, so downstream stages run regardless.
                GetRiderRideRetrofit.onPassengerRideCallBack callback=retrofit.callBack;
                if(null !=callback){
                    callback.riderRideRetrievalFailed(t);
                }
            }
        }
        return result;
    }
}
