package com.syvitia.quickride.androidapp.retrofitSetup;

/**
 * Mutable holder for one service; get returns null until set is called.
 */
public class MyServiceHolder {

    public ApiEndPointsService service = null;

    /**
     * Returns the held service.
     *
     * @return the service
     */
    public ApiEndPointsService get() {
        return service;
    }

    public void set(ApiEndPointsService s) {
        this.service = s;
    }
}
