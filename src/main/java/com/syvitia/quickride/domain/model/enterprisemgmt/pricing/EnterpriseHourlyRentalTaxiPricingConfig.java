/*
 * Holds one enterprise's hourly rental taxi package for a vehicle class: a fixed fare covering a
 * set duration in minutes and distance in kilometres, plus per-minute and per-km charges beyond
 * those limits. Lombok @Data generates accessors, equals, hashCode and toString, and Jackson skips
 * unknown JSON properties when reading it.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseHourlyRentalTaxiPricingConfig implements Serializable , Cloneable{

    private static final long serialVersionUID = -8995952682987520472L;
    /**
     * These are the values meant for status, but the field is a plain String and nothing here
     * checks it against them.
     */
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_REMOVED = "REMOVED";
    public static final String STATUS_INACTIVE = "INACTIVE";

    public static final String FIELD_ENTERPRISE_HOURLY_RENTAL_PACKAGE_CONFIG = "enterpriseHourlyRentalPackageConfig";
    public static final String FIELD_ENTERPRISE_ID = "enterpriseId";

    private long id;
    private long enterpriseId;
    private String vehicleClass; //vehicle class
    private int pkgDurationInMins; //package duration In minutes
    private int pkgDistanceInKm; //package distance in Km
    private double pkgFare; //package fare
    private double extraMinuteFare; //extra minute fare
    private double extraKmFare; //extra km fare
    private String status; //active, inactive, removed
    private String remarks;
    private long creationTimeInMs;
    private long modifiedTimeInMs;
}
