/*
 * Pairs a status string with an int count, a single row of a per-status tally; Lombok builds the
 * accessors and Jackson ignores unknown properties.
 */
package com.syvitia.quickride.taxi.model.driver.accommodation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccommodationAssignmentCount implements Serializable {
    private static final long serialVersionUID = -3888335368118293506L;

    private String status;
    private int count;
}
