/*
 * Carries one ride etiquette video entry for JSON mapping and Java serialization: a ride type,
 * image and video URLs, and an etiquette type.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideEtiquetteVideoItem implements Serializable {

    @Getter
    @Setter
    private String rideType;

    @Getter
    @Setter
    private String imageUrl;

    @Getter
    @Setter
    private String videoUrl;

    @Getter
    @Setter
    private String etiquetteType;

    /**
     * These are instance fields with fixed values and getters only, so every object carries the
     * same three type names.
     */
    @Getter
    private final String NO_CASH_PAYMENT = "No_cash_Payment";
    @Getter
    private final String RIDE_GIVER_WAITING = "Ride_Giver_Waiting";
    @Getter
    private final String HOW_NOT_TO_BEHAVE = "How_Not_to_Behave";

    public RideEtiquetteVideoItem(){
        // Empty Constructor to support default deserialization
    }

    public RideEtiquetteVideoItem(String rideType, String imageUrl, String videoUrl, String etiquetteType) {
        this.rideType = rideType;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.etiquetteType=etiquetteType;
    }
}
