/*
 * Holds one logged allocation event for a taxi ride group: an action code, a description, a
 * partner id, the per-km fares for non-peak and peak hours, and an update time in milliseconds.
 * Lombok supplies the getters, setters and toString, and Jackson skips unknown JSON properties
 * when reading it. equals and hashCode are written out by hand over all seven fields, so the two
 * stay consistent.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideGroupAllocationLog implements Serializable {

    /**
     * Action codes defined here; the class never checks that action holds one of them.
     */
    public static final String ACTION_NO_DRIVER_AVAILABLE = "NO_DRIVER_AVAILABLE";
    public static final String ACTION_DRIVER_WITH_HIGHER_FARE_AVAILABLE = "DRIVER_WITH_HIGHER_FARE_AVAILABLE";
    public static final String ACTION_SUGGESTED_TO_USER = "SUGGESTED_TO_USER";

    public static final String ACTION_DRIVERS_REQUESTED = "DRIVERS_REQUESTED";

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5559024303143886604L;
    private long id;
    private String action;
    private String description;
    private long partnerId;
    private double nonPeakHourPerKmFare;
    private double peakHourPerKmFare;
    private long updatedTimeMs;

    public TaxiRideGroupAllocationLog() {

    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject this type
     * keeps equality symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof TaxiRideGroupAllocationLog;
    }

    // Primitive fields are compared before the object fields
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TaxiRideGroupAllocationLog)) {
            return false;
        }
        TaxiRideGroupAllocationLog other = (TaxiRideGroupAllocationLog) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getId() != other.getId()) {
            return false;
        }
        if (getPartnerId() != other.getPartnerId()) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits values that hashCode folds in.
        if (Double.compare(getNonPeakHourPerKmFare(), other.getNonPeakHourPerKmFare()) != 0) {
            return false;
        }
        if (Double.compare(getPeakHourPerKmFare(), other.getPeakHourPerKmFare()) != 0) {
            return false;
        }
        if (getUpdatedTimeMs() != other.getUpdatedTimeMs()) {
            return false;
        }
        String thisAction = getAction();
        String otherAction = other.getAction();
        if (thisAction == null ? otherAction != null : !thisAction.equals(otherAction)) {
            return false;
        }
        String thisDescription = getDescription();
        String otherDescription = other.getDescription();
        if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long idValue = getId();
        long partnerIdValue = getPartnerId();
        long nonPeakBits = Double.doubleToLongBits(getNonPeakHourPerKmFare());
        long peakBits = Double.doubleToLongBits(getPeakHourPerKmFare());
        long updatedTime = getUpdatedTimeMs();
        String actionValue = getAction();
        // Each long is folded to an int by xoring its high and low halves, the running value is
        // multiplied by 59 before each next field is added, and a null string adds 43; for
        // example, id 1 starts the sum at 1 + 59 = 60, which is multiplied by 59 before partnerId
        // is added.
        int result = ((((((int) (idValue ^ idValue >>> 32) + 59) * 59 + (int) (partnerIdValue ^ partnerIdValue >>> 32)) * 59
                + (int) (nonPeakBits ^ nonPeakBits >>> 32)) * 59
                + (int) (peakBits ^ peakBits >>> 32)) * 59
                + (int) (updatedTime >>> 32 ^ updatedTime)) * 59 + (actionValue == null ? 43 : actionValue.hashCode());
        String descriptionValue = getDescription();
        return result * 59 + (descriptionValue != null ? descriptionValue.hashCode() : 43);
    }

}
