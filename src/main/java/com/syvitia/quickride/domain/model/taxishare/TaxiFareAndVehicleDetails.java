/*
 * Holds one taxi option's fare breakdown and vehicle details as a mutable bean, populated from
 * JSON or by setters, with no logic of its own to combine the fare parts into a total. The public
 * constants list the taxi type codes with a matching vehicle description and image address for
 * each. Nothing in this class links a type code to its description or image.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a getter and setter for every field and a toString listing them all; Jackson
 * skips JSON properties with no matching field rather than failing.
 */
@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiFareAndVehicleDetails {

    /**
     * Type codes are plain strings, so any comparison with vehicleClass or other input must match
     * case exactly.
     */
    public static final String TAXI_TYPE_SEDAN = "SEDAN";
    public static final String TAXI_TYPE_SUV_LUXURY = "SUV_LUXURY";
    public static final String TAXI_TYPE_SUV = "SUV";
    public static final String TAXI_TYPE_TEMPO = "TEMPO";

    public static final String SEDAN_VEHICLE_DESCRIPTION = "Etios,Dzire or equivalent";
    public static final String SUV_LUXURY_VEHICLE_DESCRIPTION = "Innova Crysta";
    public static final String SUV_VEHICLE_DESCRIPTION = "Ertiga,Innova or equivalent";
    public static final String TT_VEHICLE_DESCRIPTION = "Tempo Traveller";

    /**
     * The two SUV constants hold the same address, so both SUV types show one image.
     */
    public static final String SEDAN_IMAGE_URI = "https://images.example/static-images/images/car_image_sedan.png";
    public static final String SUV_LUXURY_IMAGE_URI = "https://images.example/static-images/images/car_image_suv.png";
    public static final String SUV_IMAGE_URI = "https://images.example/static-images/images/car_image_suv.png";
    public static final String TEMPO_IMAGE_URI = "https://images.example/static-images/images/car_image_van.png";

    /**
     * Fare parts are primitive doubles, so a part absent from the JSON reads as 0.0 rather than
     * null.
     */
    private double exactVendorFare;
    private double distanceBasedFare;
    private double tollCharges;
    private double serviceTax;
    private double parkingCharges;
    private double nightCharges;
    private double additionalCharges;
    private double distanceToDestination;
    private String vendorCode;
    private String fixedFareRefId;
    private String vehicleClass;
    private int vehicleClassId;
    private double stateTaxCharges;
    private double interStateTaxCharges;
    private double driverAllowance;
    private double baseKmFare;
    private double extraKmFare;
    private double minKm;
    private double extraHourFare;
    private int seatCapacity;
    private int luggageCapacity;
    private String taxiTypeImageUri;
    /**
     * The lists have no initializer and stay null unless set or present in the JSON.
     */
    private List<String> inclusions;
    private List<String> exclusions;
    private List<String> facilities;
    private List<String> extras;
    private String startCity;
    private String endCity;
    private String vehicleDescription;
}
