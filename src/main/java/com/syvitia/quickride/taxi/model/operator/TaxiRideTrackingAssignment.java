/*
 * Records which operator agent tracks a taxi group and who assigned it, with creation and update
 * times, the taxi status and virtual numbers for customer and driver. It repeats the
 * TaxiRideAssignmentBasicDetails fields without extending that class, so changes to one do not
 * reach the other.
 */
package com.syvitia.quickride.taxi.model.operator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideTrackingAssignment implements Serializable {
    private static final long serialVersionUID = 7178276341695966219L;
    private long taxiGroupId;
    private long opAgentId;
    private String opAgentName;
    private String opAgentMobileNo;
    private long assignedById;
    private String assignedByName;
    private long createdTimeMs;
    private long updatedTimeMs;
    private String taxiStatus;
    private String customerVirtualNumber;
    private String driverVirtualNumber;


}
