/*
 * Carries a booking id, a device id, a position and a timestamp. All are strings, so no number or
 * time format is parsed here.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTEnrouteToPickUpNotifierData implements Serializable{
    private static final long serialVersionUID = 3312626549478343960L;
    private String booking_id;
    private String latitude;
    private String longitude;
    private String timestamp;
    private String device_id;
}
