/*
 * Holds an agent id, a status and a ride count for that status; equals and hashCode use all three
 * fields.
 */
package com.syvitia.quickride.taxi.model.operator;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor takes supportAgentId, countsOfRides, status in that order.
 */
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class SupportAgentRideCountsForStatus {

    @Getter
    @Setter
    private long supportAgentId;

    @Getter
    @Setter
    private int countsOfRides;

    @Getter
    @Setter
    private String status;


}
