package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Damage reported on a vehicle component, with a short title, a description and an image link
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleDamageInfo implements Serializable {
    /**
     * Kept constant so stored or transmitted instances still deserialize.
     */
    private static final long serialVersionUID = -750311821742849775L;

    /**
     * All fields are plain strings and stay null when the JSON omits them.
     */
    private String component;

    private String title;

    private String description;

    // Image of the damaged part of the vehicle
    private String imgUri;
}
