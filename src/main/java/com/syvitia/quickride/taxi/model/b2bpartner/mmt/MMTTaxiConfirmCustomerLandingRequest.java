/*
 * Holds one booking_id string read from a JSON payload; Jackson binds that snake_case key as named
 * and ignores any other keys.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

/**
 * MMT Taxi Confirm Customer landing payload object
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTTaxiConfirmCustomerLandingRequest  implements Serializable {

    private static final long serialVersionUID = 3377874791161044656L;

    /**
     * The field name is the JSON key, as no annotation renames it, so renaming this field changes
     * the expected payload key.
     */
    private String booking_id;

}
