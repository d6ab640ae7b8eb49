/*
 * Describes one supply vehicle as a serializable, cloneable bean that Jackson can bind. Public
 * string constants name its properties and list values for category, type, class, status, fuel,
 * availability, image verification and vehicle age. The fields themselves are plain strings and
 * numbers with no validation, so nothing here forces a field to hold one of those constants.
 * Static helpers map a type string to Auto, Bike or Car, give a default class and seat count per
 * type, and turn a branding type into a sort score. cloneAndRemoveDateFields copies lists element
 * by element through clone().
 */
package com.syvitia.quickride.taxi.model.supply.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Extra JSON properties are skipped without error. Properties absent from the JSON keep Java
 * defaults: null, 0, 0.0 or false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyVehicle implements Serializable,Cloneable
{

    /**
     * Property-name strings. Most of them equal the name of a field declared below, and the FIELD_
     * group further down follows the same pattern under another prefix.
     */
    public static final String FILED_VEHICLE_ID ="vehicleId";
    public static final String FILED_OPERATOR_ID ="operatorId";
    public static final String FILED_PARTNER_ID ="partnerId";
    public static final String FILED_REG_NO="regNo";
    public static final String FILED_REG_STATE="registrationState";
    public static final String FILED_VEHICLE_CLASS="vehicleClass";
    public static final String FILED_MAKE="make";
    public static final String FILED_MANUFACTURER="manufacturer";
    public static final String FILED_BRAND="brand";
    public static final String FILED_VARIANT="variant";
    public static final String FILED_COLOUR="colour";
    public static final String FILED_TAXI_CATEGORY="taxiCategory";
    public static final String FILED_TYPE="type";
    public static final String FILED_CAPACITY="capacity";
    public static final String FILED_IMAGE_URI="imageUri";
    public static final String FILED_LOCAL_PEAK_FARE="localPeakHoursFare";
    public static final String FILED_LOCAL_NON_PEAK_FARE="localNonPeakHoursFare";
    public static final String FILED_OUTSTATION_WEEK_DAY_FARE="outStationWeekdayFare";
    public static final String FILED_OUTSTATION_WEEK_END_FARE="outStationWeekendFare";
    public static final String FILED_FUEL_TYPE="fuelType";
    public static final String FILED_STATUS="status";
    public static final String FILED_VERIFICATION_STATUS = "verificationStatus";

    /**
     * Category values. No method in this class checks taxiCategory against them.
     */
    public static final String CATEGORY_COMPACT 		= "Compact";
    public static final String CATEGORY_ELITE 			= "Elite";
    public static final String CATEGORY_LUXURY 			= "Luxury";

    /**
     * Type values. The static helpers at the end match type strings against exactly these,
     * case-sensitively, so "car" or "auto" falls into their default branch.
     */
    public static final String TYPE_AUTO 			= "Auto";
    public static final String TYPE_CAR_TAXI 		= "Car";
    public static final String TYPE_BIKE_TAXI 		= "Bike";

    /**
     * Class values. CLASS_AUTO_REGULAR, CLASS_BIKE_REGULAR and CLASS_HATCHBACK are the three
     * returned by getDefaultVehicleClassForType. Spellings mix hyphen, underscore and upper case,
     * so exact matches need these constants as written.
     */
    public static final String CLASS_HATCHBACK 		= "Hatchback";
    public static final String CLASS_SEDAN 			= "Sedan";
    public static final String CLASS_SEDAN_ELECTRIC = "Sedan-Electric";
    public static final String CLASS_SUV    		= "SUV";
    public static final String CLASS_SUV_ELECTRIC   = "SUV-Electric";
    public static final String CLASS_SUV_LUXURY   	= "SUV_LUXURY";
    public static final String CLASS_PREMIUM    	= "Premium";
    public static final String CLASS_CROSSOVER    	= "CROSSOVER";
    public static final String CLASS_AUTO_REGULAR  	= "RegularAuto";
    public static final String CLASS_BIKE_REGULAR  	= "RegularBike";
    public static final String CLASS_BIKE_SPORTS  	= "SportsBike";
    public static final String CLASS_BIKE_CRUISE  	= "CruiseBike";
    public static final String CLASS_BIKE_SCOOTER  	= "Scooter";

    /**
     * Status values. STATUS_DOC_PENDING begins lower case while the others are capitalised.
     * String.equals comparisons against them are case-sensitive.
     */
    public static final String STATUS_PENDING 				= "Pending";
    public static final String STATUS_READY_FOR_SERVICE 	= "ReadyForService";
    public static final String STATUS_ACTIVE 				= "Active";
    public static final String STATUS_DOC_PENDING 			= "docPending";
    public static final String STATUS_REVERIFICATION 		= "Re-Verification";
    public static final String STATUS_EXPIRED 		 		= "Expired";
    public static final String STATUS_REVIEW 		 		= "Review";
    public static final String STATUS_REJECTED 		 		= "Rejected";

    /**
     * Fuel values. Their casing differs from entry to entry, so comparisons need the exact
     * constant text.
     */
    public static final String FUEL_TYPE_PETROL     = "petroleum";
    public static final String FUEL_TYPE_DIESEL     = "diesel";
    public static final String FUEL_TYPE_LPG        = "lpg";
    public static final String FUEL_TYPE_PETROL_CNG = "PetrolCNG";
    public static final String FUEL_TYPE_ELECTRICAL = "electrical";

    public static final String FIELD_YEAR_OF_MANUFACTURE = "yearOfManufacture";
    public static final String FIELD_HAS_CARRIER = "hasCarrier";
    public static final String FIELD_DOC_NO = "docNo";
    public static final String FIELD_REVIEWED_BY = "reviewedBy";
    public static final String FIELD_AVAILABILITY_STATUS = "availabilityStatus";
    public static final String FIELD_FLEET_MANAGER_ID = "fleetMgrId";

    /**
     * Availability values. AVAILABILITY_STATUS_ACTIVE and STATUS_ACTIVE share the text "Active",
     * so a bare string cannot show which of the two fields it belongs to.
     */
    public static final String AVAILABILITY_STATUS_AVAILABLE = "Available";
    public static final String AVAILABILITY_STATUS_NOT_AVAILABLE = "NotAvailable";
    public static final String AVAILABILITY_STATUS_INACTIVE = "Inactive";
    public static final String AVAILABILITY_STATUS_ACTIVE = "Active";

    private static final long serialVersionUID = 336016509397472252L;

    /**
     * Image verification values, written in upper case unlike the other sets. IMAGE_UPLOADED is a
     * separate camel-case token grouped with them.
     */
    public static final String IMAGE_VERIFICATION_STATUS_OPEN = "OPEN";
    public static final String IMAGE_VERIFICATION_STATUS_APPROVED="APPROVED";
    public static final String IMAGE_VERIFICATION_STATUS_REJECT="REJECT";
    public static final String IMAGE_UPLOADED = "imageUploaded";

    /**
     * Vehicle-age choices. No field of this class stores them.
     */
    public static final String VEHICLE_AGE_ANY = "Any";
    public static final String VEHICLE_AGE_NEWER = "Newer";
    public static final String VEHICLE_AGE_OLDER = "Older";


    private String vehicleId;

    private long operatorId;

    private long partnerId;

    private String regNo;

    private String registrationState;

    private String vehicleClass;

    private String make;

    private String manufacturer;

    private String brand;

    private String variant;

    private String colour;

    private String taxiCategory;

    private String type;

    /**
     * Stays 0 until set. getDefaultCapacityForType supplies 2, 1 or 4 by type, but nothing in this
     * class applies it automatically.
     */
    private int capacity;

    private String imageUri;

    private String imgVerificationStatus;

    private String imgRejectReason;

    /**
     * Four independent fare fields, each 0.0 unless set. No relation between peak and non-peak, or
     * weekday and weekend, is enforced.
     */
    private double localPeakHoursFare;

    private double localNonPeakHoursFare;

    private double outStationWeekdayFare;

    private double outStationWeekendFare;

    private String fuelType;

    private boolean branded;

    private String status;

    private String rejectReason;

    /**
     * Kept as a string, so no numeric or range check applies to the year.
     */
    private String yearOfManufacture;

    /**
     * The *Ms timestamps are plain longs. clone() copies them unchanged, and nothing in this class
     * fills or clears them.
     */
    private long creationDateMs;

    private long modifiedDateMs;

    private String reviewedBy;

    private long reviewedTimeMs;

    /**
     * getSortingScoreBasedOnBrandingType gives "FullBranding" and "PartialBranding" special
     * scores. Any other value, or null, scores 1 there.
     */
    private String brandingType;

    private boolean hasCarrier;

    private String availabilityStatus;

    /**
     * Null or empty input returns the very same reference, not a copy. Otherwise it builds a new
     * list of clones in the same order, so later changes to a clone's fields leave the source
     * vehicles untouched. Each clone keeps every field, date fields included. A null element makes
     * vehicle.clone() throw NullPointerException.
     */
    public static List<SupplyVehicle> cloneAndRemoveDateFields(List<SupplyVehicle> supplyVehicles) {
        if(supplyVehicles == null || supplyVehicles.size() == 0) {
            return supplyVehicles;
        }
        List<SupplyVehicle> cloneVehicles = new ArrayList<>();

        for(SupplyVehicle vehicle : supplyVehicles) {
            cloneVehicles.add(vehicle.clone());
        }
        return cloneVehicles;
    }

    /**
     * Returns its argument unchanged: the same list reference holding the same elements, with no
     * field altered.
     */
    public static List<SupplyVehicle> fillDateFields(List<SupplyVehicle> supplyVehicles) {
        return supplyVehicles;
    }

    public String getAvailabilityStatus() {
        return availabilityStatus;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandingType() {
        return brandingType;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getColour() {
        return colour;
    }

    public long getCreationDateMs() {
        return creationDateMs;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getImgRejectReason() {
        return imgRejectReason;
    }

    public String getImgVerificationStatus() {
        return imgVerificationStatus;
    }

    public double getLocalNonPeakHoursFare() {
        return localNonPeakHoursFare;
    }

    public double getLocalPeakHoursFare() {
        return localPeakHoursFare;
    }

    public String getMake() {
        return make;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public long getModifiedDateMs() {
        return modifiedDateMs;
    }

    public long getOperatorId() {
        return operatorId;
    }

    public double getOutStationWeekdayFare() {
        return outStationWeekdayFare;
    }

    public double getOutStationWeekendFare() {
        return outStationWeekendFare;
    }

    public long getPartnerId() {
        return partnerId;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getRegistrationState() {
        return registrationState;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getReviewedBy() {
        return reviewedBy;
    }

    public long getReviewedTimeMs() {
        return reviewedTimeMs;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxiCategory() {
        return taxiCategory;
    }

    public String getType() {
        return type;
    }

    public String getVariant() {
        return variant;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getYearOfManufacture() {
        return yearOfManufacture;
    }

    public boolean isBranded() {
        return branded;
    }

    public boolean isHasCarrier() {
        return hasCarrier;
    }

    public void setAvailabilityStatus(String availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBranded(boolean branded) {
        this.branded = branded;
    }

    public void setBrandingType(String brandingType) {
        this.brandingType = brandingType;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setCreationDateMs(long creationDateMs) {
        this.creationDateMs = creationDateMs;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setHasCarrier(boolean hasCarrier) {
        this.hasCarrier = hasCarrier;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setImgRejectReason(String imgRejectReason) {
        this.imgRejectReason = imgRejectReason;
    }

    public void setImgVerificationStatus(String imgVerificationStatus) {
        this.imgVerificationStatus = imgVerificationStatus;
    }

    public void setLocalNonPeakHoursFare(double localNonPeakHoursFare) {
        this.localNonPeakHoursFare = localNonPeakHoursFare;
    }

    public void setLocalPeakHoursFare(double localPeakHoursFare) {
        this.localPeakHoursFare = localPeakHoursFare;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModifiedDateMs(long modifiedDateMs) {
        this.modifiedDateMs = modifiedDateMs;
    }

    public void setOperatorId(long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOutStationWeekdayFare(double outStationWeekdayFare) {
        this.outStationWeekdayFare = outStationWeekdayFare;
    }

    public void setOutStationWeekendFare(double outStationWeekendFare) {
        this.outStationWeekendFare = outStationWeekendFare;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setRegistrationState(String registrationState) {
        this.registrationState = registrationState;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setReviewedBy(String reviewedBy) {
        this.reviewedBy = reviewedBy;
    }

    public void setReviewedTimeMs(long reviewedTimeMs) {
        this.reviewedTimeMs = reviewedTimeMs;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxiCategory(String taxiCategory) {
        this.taxiCategory = taxiCategory;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setYearOfManufacture(String yearOfManufacture) {
        this.yearOfManufacture = yearOfManufacture;
    }


    /**
     * Lists every field in declaration order using the getters. Null strings print as "null", and
     * unset numbers print as 0 or 0.0.
     */
    @Override
    public String toString()
    {
        return "SupplyVehicle(vehicleId=" + this.getVehicleId() +
                ", operatorId=" + this.getOperatorId() +
                ", partnerId=" + this.getPartnerId() +
                ", regNo=" + this.getRegNo() +
                ", registrationState=" + this.getRegistrationState() +
                ", vehicleClass=" + this.getVehicleClass() +
                ", make=" + this.getMake() +
                ", manufacturer=" + this.getManufacturer() +
                ", brand=" + this.getBrand() +
                ", variant=" + this.getVariant() +
                ", colour=" + this.getColour() +
                ", taxiCategory=" + this.getTaxiCategory() +
                ", type=" + this.getType() +
                ", capacity=" + this.getCapacity() +
                ", imageUri=" + this.getImageUri() +
                ", imgVerificationStatus=" + this.getImgVerificationStatus() +
                ", imgRejectReason=" + this.getImgRejectReason() +
                ", localPeakHoursFare=" + this.getLocalPeakHoursFare() +
                ", localNonPeakHoursFare=" + this.getLocalNonPeakHoursFare() +
                ", outStationWeekdayFare=" + this.getOutStationWeekdayFare() +
                ", outStationWeekendFare=" + this.getOutStationWeekendFare() +
                ", fuelType=" + this.getFuelType() +
                ", branded=" + this.isBranded() +
                ", status=" + this.getStatus() +
                ", rejectReason=" + this.getRejectReason() +
                ", yearOfManufacture=" + this.getYearOfManufacture() +
                ", creationDateMs=" + this.getCreationDateMs() +
                ", modifiedDateMs=" + this.getModifiedDateMs() +
                ", reviewedBy=" + this.getReviewedBy() +
                ", reviewedTimeMs=" + this.getReviewedTimeMs() +
                ", brandingType=" + this.getBrandingType() +
                ", hasCarrier=" + this.isHasCarrier() +
                ", availabilityStatus=" + this.getAvailabilityStatus() +
                ")";
    }

    /**
     * super.clone() copies each field. Every field is a primitive or an immutable String, so this
     * shallow copy shares no mutable state with the source. Because the class implements
     * Cloneable, the catch branch is not reached for this class or its subclasses.
     */
    @Override
    public SupplyVehicle clone() {
        try {
            return (SupplyVehicle)super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Blank input (null, empty or whitespace, per StringUtils.isBlank) yields "Car". Otherwise
     * matching is exact and case-sensitive: "Auto" and "Bike" map to themselves, and every other
     * string, such as "Car", "auto" or "Truck", maps to "Car".
     */
    public static String getVehicleTypeForEtaService(String type) {
        if(StringUtils.isBlank(type)) {
            return TYPE_CAR_TAXI;
        }

        switch (type) {
            case TYPE_AUTO:
                return TYPE_AUTO;
            case TYPE_BIKE_TAXI:
                return TYPE_BIKE_TAXI;
            default:
                return TYPE_CAR_TAXI;
        }
    }

    /**
     * Auto maps to RegularAuto, Bike to RegularBike, and any other non-null string to Hatchback.
     * There is no blank check here: a null type makes the string switch throw
     * NullPointerException, while an empty string takes the default branch.
     */
    public static String getDefaultVehicleClassForType(String type) {
        switch (type) {
            case TYPE_AUTO:
                return CLASS_AUTO_REGULAR;
            case TYPE_BIKE_TAXI:
                return CLASS_BIKE_REGULAR;
            default:
                return CLASS_HATCHBACK;
        }
    }

    /**
     * Seat counts by type: Auto gives 2, Bike gives 1 and any other string gives 4. A null type
     * throws NullPointerException from the switch, so callers must pass a non-null value.
     */
    public static int getDefaultCapacityForType(String type) {
        switch (type) {
            case TYPE_AUTO:
                return 2;
            case TYPE_BIKE_TAXI:
                return 1;
            default:
                return 4;
        }
    }

    /**
     * In an ascending sort, lower scores come first. FullBranding scores -1, PartialBranding 0,
     * and null or anything else 1. For example, vehicles with FullBranding, no branding and
     * PartialBranding sort as -1, 0, 1. Matching is exact and case-sensitive.
     */
    public static int getSortingScoreBasedOnBrandingType(String brandingType) {
        // This guard is needed because a string switch on null throws. Here null is scored the
        // same as an unrecognised branding type.
        if(brandingType == null) {
            return 1;
        }

        switch (brandingType) {
            case "FullBranding":
                return -1;
            case "PartialBranding":
                return 0;
            default:
                return 1;
        }
    }
}
