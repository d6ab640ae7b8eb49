/*
 * Wraps a list of vehicle device records together with an offset, as a Lombok bean that Jackson
 * fills while ignoring unknown properties.
 */
package com.syvitia.quickride.taxi.model.ev.telematics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleDeviceVendorCodeDetailsResponse implements Serializable {

    private static final long serialVersionUID = -1655792467460335755L;

    /**
     * Stays null, not empty, when the JSON has no such property.
     */
    private List<VehicleDeviceVendorCodeDetails> vehicleDeviceVendorCodeDetails;
    private int offset;
}
