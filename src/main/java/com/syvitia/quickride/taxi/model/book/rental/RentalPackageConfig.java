/*
 * Mutable, serializable rental package configuration, read from JSON with unknown properties
 * ignored, that adds a scheme, status, waiting charges, fare-change bounds, surge and timestamps
 * to a package's duration, distance and fares. The two static clone methods copy a single config
 * or a whole list, so a caller can set fields on the copies without changing the originals.
 * Instances come from the no-argument constructor plus setters, the all-arguments constructor, or
 * a sixteen-argument constructor that sets a subset.
 */
package com.syvitia.quickride.taxi.model.book.rental;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.collections4.CollectionUtils;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class RentalPackageConfig implements Serializable, Cloneable {

    private static final long serialVersionUID = -5186502829542700967L;

    public static final String FIELD_RENTAL_PACKAGE_CONFIG = "rentalPackageConfig";
    public static final String FIELD_SCHEME_ID = "schemeId";

    /**
     * Named values for the status field; status is a plain String, so the class itself does not
     * limit it to these three.
     */
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";
    public static final String STATUS_REMOVED = "REMOVED";

    private long id;
    @Deprecated
    private String b2bPartnerCode;
    @Deprecated
    private String cityId;
    private String schemeId;
    private String vehicleClass;
    private int pkgDurationInMins;
    private int pkgDistanceInKm;
    private double pkgFare;
    private double extraMinuteFare;
    private double extraKmFare;
    private double waitingChargeThresholdMinutes;
    private double waitingChargePerMinuteFare;
    private String peakHourPricingSchemeId;
    private String status;
    private boolean defaultPlan;
    private String remarks;
    private long creationDateMs;
    private long modifiedDateMs;
    private String taxiType;
    private String fixedFareId;
    private boolean airportPickup;
    private double maxPercentFareCanDecrease;
    private double maxPercentFareCanIncrease;
    private double extraKmFareInclusiveAllFee;
    private double extraTimeFareInclusiveAllFee;
    private double surgePercent;

    /**
     * Sets only the sixteen fields it takes; b2bPartnerCode, cityId, taxiType, fixedFareId,
     * airportPickup, both fare-change percents, both all-fee-inclusive fares and surgePercent keep
     * their defaults of null, false or zero.
     */
    public RentalPackageConfig(long id, String schemeId, String vehicleClass, int pkgDurationInMins,
            int pkgDistanceInKm, double pkgFare, double extraMinuteFare, double extraKmFare,
            double waitingChargeThresholdMinutes, double waitingChargePerMinuteFare, String peakHourPricingSchemeId,
            String status, boolean defaultPlan, String remarks, long creationDateMs, long modifiedDateMs) {
        this.id = id;
        this.schemeId = schemeId;
        this.vehicleClass = vehicleClass;
        this.pkgDurationInMins = pkgDurationInMins;
        this.pkgDistanceInKm = pkgDistanceInKm;
        this.pkgFare = pkgFare;
        this.extraMinuteFare = extraMinuteFare;
        this.extraKmFare = extraKmFare;
        this.waitingChargeThresholdMinutes = waitingChargeThresholdMinutes;
        this.waitingChargePerMinuteFare = waitingChargePerMinuteFare;
        this.peakHourPricingSchemeId = peakHourPricingSchemeId;
        this.status = status;
        this.defaultPlan = defaultPlan;
        this.remarks = remarks;
        this.creationDateMs = creationDateMs;
        this.modifiedDateMs = modifiedDateMs;
    }

    /**
     * Builds a new ArrayList with a copy of each element in the same order; a null or empty input
     * returns null, not an empty list, so callers must null-check the result.
     */
    public static List<RentalPackageConfig> clone(List<RentalPackageConfig> packageConfigs) {
        if(CollectionUtils.isEmpty(packageConfigs)) return null;
        List<RentalPackageConfig> clonePackageConfigs = new ArrayList<RentalPackageConfig>();
        for (RentalPackageConfig rentalPackageConfig : packageConfigs) {
            clonePackageConfigs.add(clone(rentalPackageConfig));
        }
        return clonePackageConfigs;
    }

    /**
     * Copies one config; if cloning fails, the fallback goes through the sixteen-argument
     * constructor, so that copy loses the ten fields the constructor does not set.
     */
    public static RentalPackageConfig clone(RentalPackageConfig packageConfig){
        try {
            // Object.clone makes a shallow copy of every field; the class implements Cloneable, so
            // the call succeeds, and the copy shares the original's String references, which are
            // immutable.
            return (RentalPackageConfig) packageConfig.clone();
        } catch (CloneNotSupportedException e) {
            // fall back to copying the core package fields
            return new RentalPackageConfig(packageConfig.getId(), packageConfig.getSchemeId(), packageConfig.getVehicleClass(), packageConfig.getPkgDurationInMins(), packageConfig.getPkgDistanceInKm(), packageConfig.getPkgFare(), packageConfig.getExtraMinuteFare(), packageConfig.getExtraKmFare(), packageConfig.getWaitingChargeThresholdMinutes(), packageConfig.getWaitingChargePerMinuteFare(), packageConfig.getPeakHourPricingSchemeId(), packageConfig.getStatus(), packageConfig.isDefaultPlan(), packageConfig.getRemarks(), packageConfig.getCreationDateMs(), packageConfig.getModifiedDateMs());
        }
    }
}
