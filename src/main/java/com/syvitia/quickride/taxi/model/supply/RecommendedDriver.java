/*
 * Serializable record of a recommended driver with city, area, vehicle and recommender details;
 * Lombok generates getters, setters and toString, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecommendedDriver implements Serializable {
    /**
     * Status strings for the status field; the field is a plain String, so nothing restricts it to
     * these two values.
     */
    public static final String STATUS_ACTIVE="Active";
    public static final String STATUS_INACTIVE="InActive";


    private static final long serialVersionUID = -2078599046277412834L;
    private long id;
    private String cityName;
    private long partnerId;
    private String contactNo;
    private String name;
    private String vehicleType;
    private String vehicleClass;
    private String areaName;
    private double cityLatitude;
    private double cityLongitude;
    private String recommendedBy;
    private String remarks;
    private long recommendedTimeMs;
    private String status;
}
