/*
 * Binder handed to clients of RideDetailsDisplayingService, holding the service only through a
 * weak reference.
 */
package com.syvitia.quickride.androidapp.rideview.location;

import android.os.Binder;

import com.syvitia.quickride.androidapp.rideview.RideDetailsDisplayingService;

import java.lang.ref.WeakReference;

public class RideDetailsDisplayingBinder extends Binder {


    public WeakReference<RideDetailsDisplayingService> serviceRef;

    /**
     * Returns null before onBind has run or after the service has been garbage collected.
     */
    public RideDetailsDisplayingService getService(){
        if(serviceRef == null){
            return null;
        }
        return serviceRef.get();
    }

    public void onBind(RideDetailsDisplayingService service) {
        serviceRef = new WeakReference<>(service);
    }

}
