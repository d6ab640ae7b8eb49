/*
 * Serializable Jackson bean for a passenger-not-boarded event, carrying booking, coordinates,
 * timestamp, a reason and a device id, all as strings; unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class MMTTaxiPassengerNotBoardedNotifierData implements Serializable {
    private static final long serialVersionUID = 8518032042027948746L;
    private String booking_id;
    private String latitude;
    private String longitude;
    private String timestamp;
    private String reason;
    private String device_id;
}
