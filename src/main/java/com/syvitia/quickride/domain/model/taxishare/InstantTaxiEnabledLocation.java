/*
 * Jackson-mapped instant-taxi settings for a location: a point, a trip type, three advance-booking
 * minute limits and a sharing flag.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class InstantTaxiEnabledLocation {

    private LocationLatLng location;

    private String tripType;

    /**
     * The primitive ints and the boolean become 0 and false when the JSON omits them.
     */
    private int advanceTimeInMinsForBookingToBeAllowed;

    private int advanceTimeInMinsForBookingToBeAllowedForAuto;

    private int advanceTimeInMinsForBookingToBeAllowedForBike;

    private boolean enableTaxiSharing;
}
