/*
 * Partner address record holding two parallel sets of location fields, one for the registered
 * place and one for the most recent place, each with country, state, city, area, address and
 * coordinates, plus creation and modification dates. No logic links the two sets, so each setter
 * updates its own field alone.
 */
package com.syvitia.quickride.taxi.model.supply.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
public class SupplyPartnerLocationInfo implements Serializable {

    /**
     * Key strings; none of them equals a field name of this class.
     */
    public static final String LOCATION_INFO = "locationInfo";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String LOCAL_ADDRESS = "localAddress";

    private static final long serialVersionUID = -4523638023004572591L;

    private long partnerId;

    private String registeredCountry;

    private String registeredState;

    private String registeredCity;

    private String registeredArea;

    private String registeredAddress;

    private double registeredLat;

    private double registeredLng;

    private String recentCountry;

    private String recentState;

    private String recentCity;

    private String recentArea;

    private String recentAddress;

    private double recentLat;

    private double recentLng;

    private Date creationDate;

    private Date modifiedDate;
}
