/*
 * Holds one verification agent's work report as a serializable bean, with Lombok generating
 * accessors and toString and Jackson skipping unknown JSON properties on read.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VerificationAgentWorkReportDetailsForAgent implements Serializable {
    private static final long serialVersionUID = 2870949399195239002L;
    private long opAgentId;
    private String opAgentName;
    private long assignedDate;
    private List<String> vehicleType;
    private String vehicleClass;
    /**
     * The next three fields count assignments per vehicle kind and the four after them count
     * outcomes for the agent; nothing here checks that these add up to this total.
     */
    private long totalAssignedCount;
    private long totalAssignedCountForCar;
    private long totalAssignedCountForAuto;
    private long totalAssignedCountForBike;
    private long totalApprovedCountForAgent;
    private long totalRejectedCountForAgent;
    private long totalPendingCountForAgent;
    private long totalFollowUpCountForAgent;
}
