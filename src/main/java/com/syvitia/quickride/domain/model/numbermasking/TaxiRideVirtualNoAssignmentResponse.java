/*
 * Returns the virtual numbers assigned for a taxi ride, with one field each for the
 * customer-driver, customer-agent and driver-agent pairings. A field that is never set reads as
 * null.
 */
package com.syvitia.quickride.domain.model.numbermasking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideVirtualNoAssignmentResponse implements Serializable
{
    private static final long serialVersionUID = -8085026000864682820L;

    private String customerToDriverVirtualNo;
    private String customerToAgentVirtualNo;
    private String driverToAgentVirtualNo;

}
