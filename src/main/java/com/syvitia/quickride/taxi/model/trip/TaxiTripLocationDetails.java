package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.route.ETAResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Taxi trip location details that gives all the needed location details like Partner current location, ETA to pickup and drop, PathTo pickup and travelled path.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripLocationDetails implements Serializable {

    /**
     * Keep this value fixed. Changing it stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 6985185166785541928L;

    private RideParticipantLocation partnerLocation;
    //Latest partner location i.e. moved distance of partner and time to travel to pickup of each passenger
    private TaxiTripPartnerMovementResponse taxiTripPartnerMovementResponse;
    private ETAResponse pickupEta;
    private ETAResponse dropEta;
    private String pathToPickup;
    private String taxiTravelledPath; //Display all the locations pin from pickup till dropped of
    private String curatedTravelledPath;
    /**
     * This is a primitive, so a payload without partnerId leaves it at 0 rather than null.
     */
    private long partnerId;
}
