/*
 * Holds a serializable fare range (minFare to maxFare) for one booking type and share type, with
 * Lombok-generated accessors and toString; Jackson ignores unknown JSON properties when reading
 * it.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiShareMinMaxFareInfo implements Serializable,Cloneable {

    private static final long serialVersionUID = -7313335071050826661L;

    private String bookingType;

    private String shareType;

    private long minFare;

    private long maxFare;

    private boolean defaultShareType;

    private String fixedFareRefId;
}
