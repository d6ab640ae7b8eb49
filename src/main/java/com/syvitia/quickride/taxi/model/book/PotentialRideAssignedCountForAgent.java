/*
 * Pairs an agent id with a count of potential rides assigned to that agent, as a serializable
 * tally bound from JSON with unknown fields ignored.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class PotentialRideAssignedCountForAgent implements Serializable {
    private static final long serialVersionUID = -5725428287366747529L;
    private long agentId;
    private long count;
}
