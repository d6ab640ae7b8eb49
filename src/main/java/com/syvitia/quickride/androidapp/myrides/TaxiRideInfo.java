/*
 * Pairs a ride object of any type with a view-type code taken from the TYPE_ constants, 1 to 5.
 */
package com.syvitia.quickride.androidapp.myrides;

public class TaxiRideInfo<T> {
    public final T rideInfo;
    public static final int TYPE_UP_COMING_RIDE_HEADING_TV = 1;
    public static final int TYPE_PAST_RIDE_HEADING_TV = 2;
    public static final int TYPE_NEXT_RIDE = 3;
    public static final int TYPE_CLOSED_RIDE = 4;
    public static final int TYPE_NO_NEXT_RIDE = 5;
    /**
     * Unlike rideInfo, the view type can change after construction through setViewType.
     */
    public int viewType;

    public TaxiRideInfo(T rideeInfo, int viewType){
        this.rideInfo= rideeInfo;
        this.viewType = viewType;
    }
    public T getRideInfo() {
        return rideInfo;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int i) {
        viewType = i;
    }
}
