/*
 * Jackson bean for a drop-off event: location, time and device, plus the extra charge, an invoice
 * URL and a nested extra-fare breakdown.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class MMTTaxiPassengerDroppedNotifierData implements Serializable {
    private String booking_id;
    private String latitude;
    private String longitude;
    private String timestamp;
    private String device_id;
    /**
     * A primitive int, so a missing extra_charge deserializes as 0 rather than null.
     */
    private int extra_charge;
    private String invoice_url;
    private MMTExtraFareBreakUp extra_fare_breakup;
}
