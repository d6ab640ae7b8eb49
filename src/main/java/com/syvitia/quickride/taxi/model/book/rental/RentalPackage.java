/*
 * Serializable bean for one rental package: duration in minutes, distance in km, the package fare,
 * and the fares per extra minute and per extra km; Lombok adds accessors, and Jackson ignores
 * unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.book.rental;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RentalPackage implements Serializable {

    private static final long serialVersionUID = -7370181235358545665L;

    private long id;
    private String b2bPartnerCode;
    private String cityId;
    private String taxiType;
    private String vehicleClass;
    private int pkgDurationInMins;
    private int pkgDistanceInKm;
    private double pkgFare;
    private double extraMinuteFare;
    private double extraKmFare;
}
