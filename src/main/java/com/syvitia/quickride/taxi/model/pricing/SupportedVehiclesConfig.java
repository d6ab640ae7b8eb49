/*
 * Describes one vehicle class: its text labels, seat and bag counts, a taxi type, and four
 * independent flags for the ride kinds it serves. Jackson creates it with the no-argument
 * constructor and fills it through the setters, and it takes the boolean property names from the
 * is-prefixed getters. Unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportedVehiclesConfig implements Serializable {
    /**
     * If this value changes, Java serialization will reject instances that were written with the
     * old value.
     */
    private static final long serialVersionUID = 3842999375721845802L;

    /**
     * This is a compile-time constant, so the compiler copies its value into every class that uses
     * it. Those classes must be recompiled after any change to it.
     */
    public static final String FIELD_SUPPORTED_VEHICLES_CONFIG = "supportedVehiclesConfig";

    private String vehicleClass;
    private String vehicleDescription;
    /**
     * Both counts are stored as given, with no check for negative values. Either count stays 0
     * when it is absent from the JSON.
     */
    private int seatCapacity;
    private int bagCapacity;
    private String taxiType;
    /**
     * Each of the four flags defaults to false when absent from the JSON, so a partly filled
     * record reports every missing ride kind as not supported.
     */
    private boolean localTaxiSupported;
    private boolean outstationTaxiSupported;
    private boolean rentalTaxiSupported;
    private boolean specialLocationTaxiSupported;

    public SupportedVehiclesConfig() {
    }

    /**
     * The parameter list has two ints and then four booleans in a row, so swapping neighbouring
     * arguments still compiles. Keep the order local, outstation, rental, special location to
     * match the fields.
     */
    public SupportedVehiclesConfig(String vehicleClass, String vehicleDescription, int seatCapacity, int bagCapacity, String taxiType, boolean localTaxiSupported, boolean outstationTaxiSupported, boolean rentalTaxiSupported, boolean specialLocationTaxiSupported) {
        this.vehicleClass = vehicleClass;
        this.vehicleDescription = vehicleDescription;
        this.seatCapacity = seatCapacity;
        this.bagCapacity = bagCapacity;
        this.taxiType = taxiType;
        this.localTaxiSupported = localTaxiSupported;
        this.outstationTaxiSupported = outstationTaxiSupported;
        this.rentalTaxiSupported = rentalTaxiSupported;
        this.specialLocationTaxiSupported = specialLocationTaxiSupported;
    }

    public int getBagCapacity() {
        return bagCapacity;
    }

    public int getSeatCapacity() {
        return seatCapacity;
    }

    public String getTaxiType() {
        return taxiType;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public String getVehicleDescription() {
        return vehicleDescription;
    }

    public boolean isLocalTaxiSupported() {
        return localTaxiSupported;
    }

    public boolean isOutstationTaxiSupported() {
        return outstationTaxiSupported;
    }

    public boolean isRentalTaxiSupported() {
        return rentalTaxiSupported;
    }

    public boolean isSpecialLocationTaxiSupported() {
        return specialLocationTaxiSupported;
    }

    public void setBagCapacity(int bagCapacity) {
        this.bagCapacity = bagCapacity;
    }

    public void setLocalTaxiSupported(boolean localTaxiSupported) {
        this.localTaxiSupported = localTaxiSupported;
    }

    public void setOutstationTaxiSupported(boolean outstationTaxiSupported) {
        this.outstationTaxiSupported = outstationTaxiSupported;
    }

    public void setRentalTaxiSupported(boolean rentalTaxiSupported) {
        this.rentalTaxiSupported = rentalTaxiSupported;
    }

    public void setSeatCapacity(int seatCapacity) {
        this.seatCapacity = seatCapacity;
    }

    public void setSpecialLocationTaxiSupported(boolean specialLocationTaxiSupported) {
        this.specialLocationTaxiSupported = specialLocationTaxiSupported;
    }

    public void setTaxiType(String taxiType) {
        this.taxiType = taxiType;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public void setVehicleDescription(String vehicleDescription) {
        this.vehicleDescription = vehicleDescription;
    }

    @Override
    public String toString() {
        // The text is built from the getters rather than the fields, so a subclass that overrides
        // a getter changes it. Null strings print as the text null.
        return "SupportedVehiclesConfig(vehicleClass=" + this.getVehicleClass() + ", vehicleDescription=" + this.getVehicleDescription() + ", seatCapacity=" + this.getSeatCapacity() + ", bagCapacity=" + this.getBagCapacity() + ", taxiType=" + this.getTaxiType() + ", localTaxiSupported=" + this.isLocalTaxiSupported() + ", outstationTaxiSupported=" + this.isOutstationTaxiSupported() + ", rentalTaxiSupported=" + this.isRentalTaxiSupported() + ", specialLocationTaxiSupported=" + this.isSpecialLocationTaxiSupported() + ")";
    }
}
