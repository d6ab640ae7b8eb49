/*
 * Holds the trip fields a partner can change on a booking; Jackson skips unknown properties, and
 * partner identity comes from the base class.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
public class B2BPartnerTaxiBookingUpdateRequest extends B2BPartnerTaxiRequest {

    private static final long serialVersionUID = -1701767279154723688L;

    /**
     * Primitive fields stay 0 when omitted from the JSON, so a missing coordinate reads as 0.0
     * rather than null.
     */
    private double startLat;
    private double startLng;
    private String startAddress;
    private double endLat;
    private double endLng;
    private String endAddress;
    private long startTime;
    private long expectedEndTime;
    private String taxiType;
    private String taxiVehicleCategory;
    private String fixedFareId;
}
