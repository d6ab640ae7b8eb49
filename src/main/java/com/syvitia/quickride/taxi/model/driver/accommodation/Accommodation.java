/*
 * Mutable bean for one accommodation record; Lombok generates its accessors and toString, and
 * Jackson skips unknown JSON properties instead of failing.
 */
package com.syvitia.quickride.taxi.model.driver.accommodation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class Accommodation implements Serializable {

    private static final long serialVersionUID = 7502705193103038795L;

    private int id;
    private String pgName;
    private int nearestHubId;
    private double lat;
    private double lng;
    private String address;
    private String status;
    private long creationTimeMs;
    private long modifiedTimeMs;

    /**
     * Nothing here ties status to these values; it is a free String.
     */
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";
}
