/*
 * Holds a supply partner's summary: fleet, contact and image, engagement and availability status,
 * ride count, rating with review count, and home and most recent positions with addresses.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerBasicDetails implements Serializable
{
    private static final long serialVersionUID = -5469562235307155530L;

    private long partnerId;
    private long fleetId;
    private long mobileNo;
    private String name;
    private String driverImgUri;
    private String engagementStatus;
    private long totalRides;
    private String availabilityStatus;
    private float rating;
    private int noOfReviews;
    /**
     * Coordinates are primitive doubles, so a missing position reads as 0.0, 0.0.
     */
    private double homeLat;
    private double homeLng;
    private String homeAddress;
    private double recentLat;
    private double recentLng;
    private String recentAddress;

}
