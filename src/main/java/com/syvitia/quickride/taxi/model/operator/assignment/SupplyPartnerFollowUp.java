/*
 * Serializable record of one follow-up on a partner by an agent, with remarks and creation and
 * modification timestamps in milliseconds.
 */
package com.syvitia.quickride.taxi.model.operator.assignment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerFollowUp implements Serializable {

    /**
     * FLD_STATUS holds the field name as a string key. The two status constants are lowercase, but
     * the status field is a free String, so nothing here limits it to them.
     */
    public static final String FLD_STATUS = "status";
    public static final String STATUS_OPEN = "open";
    public static final String STATUS_CLOSED = "closed";
    private static final long serialVersionUID = -7785935434034033215L;

    private long id;
    private long partnerId;
    private long agentId;
    private String agentName;
    private String status;
    private String remarks;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
