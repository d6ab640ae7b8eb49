/*
 * Holds one taxi route between a source and a destination. Each end has coordinates and area, city
 * and state names, and the route adds distance, trip type, fare, a count and created and updated
 * epoch-millisecond times.
 */
package com.syvitia.quickride.taxi.model.seo;

import lombok.Data;

import java.io.Serializable;

@Data
public class PopularTaxiRoute implements Serializable {

    private static final long serialVersionUID = 3206951176780446391L;
    private long id;
    private double srcLat;
    private double srcLng;
    private String srcArea;
    private String srcCity;
    private String srcState;
    private double destLat;
    private double destLng;
    private String destArea;
    private String destCity;
    private String destState;
    private double distance;
    private String tripType;
    /**
     * The fare is kept as text, not as a number.
     */
    private String fare;
    private int count;
    private long createdTimeMs;
    private long updateTimeMs;
}
