/*
 * Holds trip, vehicle, driver and fare breakdown details of a shared taxi ride as a mutable bean
 * whose Lombok-generated getters and setters Jackson uses to map JSON. Unknown JSON properties are
 * ignored, so extra fields from the sender do not fail deserialisation, and fields absent from the
 * input keep Java defaults (null, 0.0 or 0).
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiShareInfoForInvoice{

    private String shareType, tripType, journeyType, vehicleModel, vehicleNumber, driverName, driverImageURI, vehicleClass, startCity, endCity;
    /**
     * Jackson reads and writes toTime as abbreviated month name, two-digit day, four-digit year
     * and 12-hour time with seconds and an AM/PM marker, using its default time zone since none is
     * given; text in another shape fails to parse.
     */
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date toTime;
    private double totalVendorFare, advanceAmount, distanceBasedFare, tollCharges, parkingCharges, nightCharges;
    private double serviceTax, stateTaxCharges, interStateTaxCharges, driverAllowance, baseKmFare;
    private double extraKmFare, extraTravelledKm, extraTravelledFare;
    private int seatCapacity;

    @Override
    public String toString() {
        return "TaxiShareInfoForInvoice(shareType=" + getShareType() + ", tripType=" + getTripType() + ", journeyType="
                + getJourneyType() + ", vehicleModel=" + getVehicleModel() + ", vehicleNumber=" + getVehicleNumber()
                + ", driverName=" + getDriverName() + ", driverImageURI=" + getDriverImageURI() + ", toTime="
                + getToTime() + ", vehicleClass=" + getVehicleClass() + ", totalVendorFare=" + getTotalVendorFare()
                + ", advanceAmount=" + getAdvanceAmount() + ", distanceBasedFare=" + getDistanceBasedFare()
                + ", tollCharges=" + getTollCharges() + ", parkingCharges=" + getParkingCharges() + ", nightCharges="
                + getNightCharges() + ", serviceTax=" + getServiceTax() + ", stateTaxCharges=" + getStateTaxCharges()
                + ", interStateTaxCharges=" + getInterStateTaxCharges() + ", driverAllowance=" + getDriverAllowance()
                + ", baseKmFare=" + getBaseKmFare() + ", extraKmFare=" + getExtraKmFare() + ", extraTravelledKm="
                + getExtraTravelledKm() + ", extraTravelledFare=" + getExtraTravelledFare() + ", seatCapacity="
                + getSeatCapacity() + ", startCity=" + getStartCity() + ", endCity=" + getEndCity() + ")";
    }

}
