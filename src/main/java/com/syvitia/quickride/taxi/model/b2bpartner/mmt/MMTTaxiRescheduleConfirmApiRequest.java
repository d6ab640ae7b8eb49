/*
 * Lombok @Data bean for a reschedule confirmation; its snake_case field names are the JSON keys as
 * written, and unknown keys are ignored when it is read.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTTaxiRescheduleConfirmApiRequest implements Serializable {

    private static final long serialVersionUID = 7378554160272369739L;
    private String partner_reference_number;
    private String order_reference_number;
    /**
     * The amounts are int, so they can't hold fractions, and a missing key leaves them 0.
     */
    private int    total_fare;
    private int    amount_to_be_collected;
    private int    platform_fee;
    private int    booking_gst;
    private String vendor_id;
    private String partner_name;
}
