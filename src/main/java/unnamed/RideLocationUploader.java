/*
 * The constructor that takes a RideParticipantLocation uploads that location at once. It turns the
 * location into a string map, adds the ETA info as JSON when present, drops null values, and posts
 * the map to the location service path through Retrofit. The request runs on the IO scheduler, and
 * the result is delivered on the main thread to an UploadSubscriber that holds this instance. The
 * no-argument constructor sends nothing. setBounds separately replaces className with a JSON
 * rectangle.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.LocationServiceRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.ParticipantETAInfo;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.util.GsonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONException;
import org.json.JSONObject;

public final class RideLocationUploader {
    public String className;
    public RideLocationUploader(RideParticipantLocation rideParticipantLocation){
        // className starts as the fully qualified class name; setBounds overwrites it later.
        className=RideLocationUploader.class.getName();
        HashMap<String, String> queryParamsMap = new HashMap();
        queryParamsMap.put("userId", String.valueOf(rideParticipantLocation.getUserId()));
        queryParamsMap.put("riderRideId", String.valueOf(rideParticipantLocation.getRideId()));
        queryParamsMap.put("latitude", String.valueOf(rideParticipantLocation.getLatitude()));
        queryParamsMap.put("longitude", String.valueOf(rideParticipantLocation.getLongitude()));
        queryParamsMap.put("bearing", String.valueOf(rideParticipantLocation.getBearing()));
        queryParamsMap.put("sequenceNo", String.valueOf(rideParticipantLocation.getSequenceNo()));
        // getLastUpdateTime must not be null, or building the map throws NullPointerException
        // before any request is made.
        queryParamsMap.put("lastUpdateTime", String.valueOf(rideParticipantLocation.getLastUpdateTime().getTime()));
        List<ParticipantETAInfo> participantETAInfos = rideParticipantLocation.getParticipantETAInfos();
        if (participantETAInfos != null) {
            // Even an empty list is serialized and sent; only a null list is left out.
            queryParamsMap.put("participantETAInfo", GsonUtils.getJSONTextFromObject(participantETAInfos));
        }
        // An explicit Iterator is used because its remove avoids ConcurrentModificationException
        // while looping. String.valueOf never yields null, so only the participantETAInfo value
        // can be dropped here.
        Iterator<Map.Entry<String, String>> it = queryParamsMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getValue() == null)
                it.remove();
        }
        String url = LocationServiceRestClient.getUrl("/QRRideLocation/location");
        // The call is fired and not awaited; nothing is returned to the caller, and
        // UploadSubscriber receives the outcome.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url,queryParamsMap)
                .subscribeOn(RxSchedulers.ioScheduler).
                        observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadSubscriber(this));
    }

    /**
     * Stores the rectangle as JSON in className, with the top-left corner, width, height and
     * bottom-right corner.
     */
    public void setBounds(float left,float top,float right,float bottom){
        JSONObject obj=new JSONObject();
        try {
            obj.put("ltx",(double)left);
            obj.put("lty",(double)top);
            // Example: left 10, top 20, right 110 and bottom 70 give width 100 and height 50.
            obj.put("width",(double)(right-left));
            obj.put("height",(double)(bottom-top));
            obj.put("rbx",(double)right);
            obj.put("rby",(double)bottom);
        } catch (JSONException e) {
            Log.d("si2",e.getMessage());
        }
        className=obj.toString();
    }

    /**
     * Builds an instance without any upload; className stays null until setBounds is called.
     */
    public RideLocationUploader() {}
}
