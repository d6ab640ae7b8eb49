/*
 * Plain location snapshot of a partner that Jackson can read from JSON, dropping unknown
 * properties, and Java serialization can store, with Lombok supplying getters, setters and
 * toString.
 */
package com.syvitia.quickride.taxi.model.supply.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
public class PartnerLocation implements Serializable {

    private static final long serialVersionUID = 7353956948307773981L;

    private long partnerId;

    private long updatedTimeMs;

    private double latitude;

    private double longitude;

    private float bearing;

    private String vehicleClass;

    private String availabilityStatus;
}
