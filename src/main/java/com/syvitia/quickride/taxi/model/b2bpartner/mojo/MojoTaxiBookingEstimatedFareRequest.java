/*
 * Holds the inputs of an estimated-fare request, with coordinates kept as strings, so callers
 * format and parse numbers themselves; unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MojoTaxiBookingEstimatedFareRequest implements Serializable {

    private String key;
    private String vendor_id;
    private String destination_name;
    private String destination_city;
    private String destination_latitude;
    private String destination_longitude;

    private String source_name;
    private String source_city;
    private String source_latitude;
    private String source_longitude;

    /**
     * Start and end times are raw strings, and this class checks no format.
     */
    private String start_time;
    private String end_time;

    private String tripType;
    private String journeyType;
    private String packageId;

}
