/*
 * Wraps the answer of the base display check for a payment reservation notification. Each of these
 * answers false at once: a false base result, a blank "id", a source that is neither carpool nor
 * taxi pool, or a missing rides cache. Otherwise the ride id goes to MyActiveRidesCache.getRide or
 * TaxiTripCache.getTaxiRidePassengerDetails with a callback built around this object, and no
 * answer is sent from this method on that path. Failures pass straight through to the wrapped
 * listener.
 */
package com.syvitia.quickride.androidapp.taxipool.notification;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public final class PaymentReserveQualificationListener
    implements RetrofitResponseListener
{
    public final RetrofitResponseListener listener;
    public final UserNotification notification;

    @Override
    public final void success(Object result)
    {
        // result must be a non-null Boolean, because unboxing null throws.
        boolean flag = (Boolean) result;
        if(flag) {
            Map params = (Map)ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
            String rideId = (String) params.get("id");
            String sourceApp = (String) params.get("sourceApplication");
            if(StringUtils.isNotBlank(rideId)) {
                if(StringUtils.equalsIgnoreCase(QuickRideApplication.CARPOOL.getShortCode(), sourceApp)) {
                    MyActiveRidesCache myRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                    if(myRidesCache == null) {
                        listener.success(Boolean.FALSE);
                    }
                    else {
                        // A non-numeric id makes Long.parseLong throw NumberFormatException, which
                        // escapes success without the wrapped listener being called.
                        myRidesCache.getRide(Long.parseLong(rideId), "Passenger", false, new RideStatusListener(this));
                    }
                } else if(StringUtils.equalsIgnoreCase(QuickRideApplication.TAXIPOOL.getShortCode(), sourceApp)) {
                    TaxiTripCache.getInstance().getTaxiRidePassengerDetails(Long.parseLong(rideId), new RidePassengerDetailsListener(this));
                } else {
                    listener.success(Boolean.FALSE);
                }
            } else {
                listener.success(Boolean.FALSE);
            }
        } else {
            listener.success(Boolean.FALSE);
        }
    }

    @Override
    public final void failed(Throwable throwable)
    {
        listener.failed(throwable);
    }

    public PaymentReserveQualificationListener(RetrofitResponseListener retrofitresponselistener, UserNotification usernotification)
    {
        listener = retrofitresponselistener;
        notification = usernotification;
    }
}
