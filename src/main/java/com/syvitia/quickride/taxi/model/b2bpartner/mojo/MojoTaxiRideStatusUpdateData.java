/*
 * Carries a ride status update as a flat set of string fields, including numbers such as
 * coordinates, distances and fares, so callers parse them themselves. Jackson binds it, dropping
 * unknown JSON keys instead of failing. Lombok generates the accessors, toString and both
 * constructors.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MojoTaxiRideStatusUpdateData implements Serializable
{

    private static final long serialVersionUID = 9084554422225692546L;
    /**
     * The initializer runs in both constructors, so a Jackson-built object keeps this value unless
     * the JSON sets partner. The all-arguments constructor overwrites it.
     */
    private String partner ="QUICKRIDE";
    private String booking_id;
    private String latitude;
    private String longitude;
    private String timestamp;
    private String device_id;
    private String reason;
    private String extra_travelled_km;
    private String extra_travelled_fare;
    private String total_travelled_fare;
    private String total_travelled_km;
    private String night_charges;
    private String waiting_Charges;
    private String company;
    private String advance_amount_paid;
    private String amount_to_be_collected;
}
