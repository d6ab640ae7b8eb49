/*
 * Converts location data between this class, which keeps the update time as epoch milliseconds,
 * and PartnerRecentLocationInfo, which keeps it as a Date. The two static methods copy the same
 * twelve fields in opposite directions, so a field added to one class must be added to both
 * mappers to survive a round trip. Null input gives null output.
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
public class PartnerLocationInfo implements Serializable {

    private static final long serialVersionUID = -8187619938368386377L;

    /**
     * Builds a new instance field by field; strings are shared by reference, which is harmless
     * since they are immutable.
     */
    public static PartnerLocationInfo getPartnerLocationInfo(PartnerRecentLocationInfo partnerRecentLocationInfo){
        if(partnerRecentLocationInfo == null)
            return  null;
        PartnerLocationInfo partnerLocationInfo = new PartnerLocationInfo();
        partnerLocationInfo.setBearing(partnerRecentLocationInfo.getBearing());
        partnerLocationInfo.setLatitude(partnerRecentLocationInfo.getLatitude());
        partnerLocationInfo.setLongitude(partnerRecentLocationInfo.getLongitude());
        partnerLocationInfo.setCellId(partnerRecentLocationInfo.getCellId());
        partnerLocationInfo.setPartnerId(partnerRecentLocationInfo.getPartnerId());
        // A missing Date becomes 0 rather than failing; e.g. a Date holding 1,700,000,000,000 ms
        // copies as that number, and null copies as 0.
        partnerLocationInfo.setUpdatedTimeMs(partnerRecentLocationInfo.getUpdatedTime() != null ? partnerRecentLocationInfo.getUpdatedTime().getTime() : 0);
        partnerLocationInfo.setVehicleClass(partnerRecentLocationInfo.getVehicleClass());
        partnerLocationInfo.setAvailabilityStatus(partnerRecentLocationInfo.getAvailabilityStatus());
        partnerLocationInfo.setOnlineSuggestionNotifiedTime(partnerRecentLocationInfo.getOnlineSuggestionNotifiedTime());
        partnerLocationInfo.setSpeedInKmPerHr(partnerRecentLocationInfo.getSpeedInKmPerHr());
        partnerLocationInfo.setRecentCumulativeSpeedInKmPerHr(partnerRecentLocationInfo.getRecentCumulativeSpeedInKmPerHr());
        partnerLocationInfo.setCumulativeTimeInMs(partnerRecentLocationInfo.getCumulativeTimeInMs());

        return partnerLocationInfo;
    }

    public static PartnerRecentLocationInfo getPartnerRecentLocationInfo(PartnerLocationInfo partnerLocationInfo){
        if(partnerLocationInfo == null)
            return  null;
        PartnerRecentLocationInfo partnerRecentLocationInfo = new PartnerRecentLocationInfo();
        partnerRecentLocationInfo.setBearing(partnerLocationInfo.getBearing());
        partnerRecentLocationInfo.setLatitude(partnerLocationInfo.getLatitude());
        partnerRecentLocationInfo.setLongitude(partnerLocationInfo.getLongitude());
        partnerRecentLocationInfo.setCellId(partnerLocationInfo.getCellId());
        partnerRecentLocationInfo.setPartnerId(partnerLocationInfo.getPartnerId());
        // Only positive times become a Date, so 0 maps back to null and null to 0 to null
        // round-trips; a negative value also yields null.
        partnerRecentLocationInfo.setUpdatedTime(partnerLocationInfo.getUpdatedTimeMs() > 0 ? new Date(partnerLocationInfo.getUpdatedTimeMs()) : null);
        partnerRecentLocationInfo.setVehicleClass(partnerLocationInfo.getVehicleClass());
        partnerRecentLocationInfo.setAvailabilityStatus(partnerLocationInfo.getAvailabilityStatus());
        partnerRecentLocationInfo.setOnlineSuggestionNotifiedTime(partnerLocationInfo.getOnlineSuggestionNotifiedTime());
        partnerRecentLocationInfo.setSpeedInKmPerHr(partnerLocationInfo.getSpeedInKmPerHr());
        partnerRecentLocationInfo.setRecentCumulativeSpeedInKmPerHr(partnerLocationInfo.getRecentCumulativeSpeedInKmPerHr());
        partnerRecentLocationInfo.setCumulativeTimeInMs(partnerLocationInfo.getCumulativeTimeInMs());

        return partnerRecentLocationInfo;
    }
    private long partnerId;

    /**
     * Epoch milliseconds of the last update; 0 stands for no known time, as both mappers treat it.
     */
    private long updatedTimeMs;

    private double latitude;

    private double longitude;

    private float bearing;

    //numeric id
    private long cellId;

    private String vehicleClass;

    private String availabilityStatus;

    /**
     * Copied unchanged in both directions as a raw long; unlike updatedTimeMs, the mappers apply
     * no Date conversion to it.
     */
    private long onlineSuggestionNotifiedTime;

    /**
     * This and the speed and cumulative fields below pass through both mappers unchanged, with no
     * unit conversion or range check.
     */
    private double speedInKmPerHr;

    private double recentCumulativeSpeedInKmPerHr; //in km/hr

    private long cumulativeTimeInMs;
}
