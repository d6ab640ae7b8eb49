package com.syvitia.quickride.domain.model.enterprisemgmt.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok supplies accessors and field-wise equality. Unknown JSON properties are dropped.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseMonthlyRentalTaxiPricingConfig implements Serializable , Cloneable{

   /**
    * Keep this fixed, or instances serialized earlier can no longer be read.
    */
   private static final long serialVersionUID = 6993394910976493299L;
   public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_REMOVED = "REMOVED";
    public static final String STATUS_INACTIVE = "INACTIVE";

    public static final String FIELD_ENTERPRISE_MONTHLY_RENTAL_PACKAGE_CONFIG = "enterpriseMonthlyRentalPackageConfig";
    public static final String FIELD_ENTERPRISE_ID = "enterpriseId";

    private long id;
    private long enterpriseId;
    private String vehicleClass; //vehicle class
    /**
     * The package length is counted in days, but extraMinuteFare charges extra time per minute.
     */
    private int pkgDurationInDays; // package duration In days
    private int pkgDistanceInKm; //package distance in Km
    private int maxHoursPerDay; //max hours per day
    private double pkgFare; //package fare
    private double extraMinuteFare; //extra minute fare
    private double extraKmFare; //extra km fare
    /**
     * This is a free String, and nothing here checks it against the STATUS constants.
     */
    private String status; //active, inactive, removed
    private String remarks;
    private long creationTimeInMs;
    private long modifiedTimeInMs;
}
