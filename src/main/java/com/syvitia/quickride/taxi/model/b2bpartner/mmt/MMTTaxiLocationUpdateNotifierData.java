/*
 * Serializable Jackson bean for a location update (booking, coordinates, timestamp and device)
 * with every value kept as text; unknown JSON properties are skipped.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class MMTTaxiLocationUpdateNotifierData implements Serializable {
    private static final long serialVersionUID = 7254825573343832802L;
    private String booking_id;
    private String latitude;
    private String longitude;
    private String timestamp;
    private String device_id;
}
