/*
 * Report result holding a list of per-agent detail entries. It also carries overall approved,
 * rejected, follow-up, pending and assigned counts, an int offset and a long totalCount.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VerificationAgentWorkReportDetails implements Serializable
{
    private static final long serialVersionUID = 4719002422754533770L;

    private List<VerificationAgentWorkReportDetailsForAgent> verificationAgentWorkReportDetailsForAgentList;
    private long totalApprovedCount;
    private long totalRejectedCount;
    private long totalFollowUpCount;
    private long totalPendingCount;
    private long totalAssignedCount;
    /**
     * No code here links offset or totalCount to the size of the agent list above.
     */
    private int offset;
    private long totalCount;
}
