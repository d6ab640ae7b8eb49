package com.syvitia.quickride.taxi.model.operator.assignment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * This class holds the completed rides independently handled by agents with different types of driver assignments.
 */

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
public class OperatorAgentsCompletedRides implements Serializable {

    /**
     * Changing this value makes instances serialized under the old one fail to deserialize. The
     * count fields are primitives, so any count missing from the JSON stays 0 rather than null.
     */
    private static final long serialVersionUID = -288090414300858624L;

    /**
     * operator Agent name
     */
    private String opAgentName;

    /**
     * completed ride number which handled by Operator with only one driver assignment
     */
    private int rideCompletedWithOneDriverAssignment;

    /**
     * completed ride number which handled by Operator with two driver assignment
     */
    private int rideCompletedWithTwoDriverAssignment;

    /**
     * completed ride number which handled by Operator with three driver assignment
     */
    private int rideCompletedWithThreeDriverAssignment;

}
