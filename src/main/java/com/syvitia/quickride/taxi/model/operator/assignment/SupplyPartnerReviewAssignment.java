/*
 * Serializable record of a partner review assigned to an agent. Only getters, setters and toString
 * are generated, so equals and hashCode stay identity-based, unlike the @Data classes beside it.
 */
package com.syvitia.quickride.taxi.model.operator.assignment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerReviewAssignment implements Serializable {

    private static final long serialVersionUID = -7564493619010060308L;

    /**
     * This is uppercase "OPEN", not the lowercase "open" used by SupplyPartnerFollowUp. Plain
     * string comparisons across the two classes would therefore not match.
     */
    public static final String STATUS_OPEN = "OPEN";
    public static final String ASSIGNED_BY_SYSTEM ="SYSTEM";

    private long id;
    private long partnerId;
    private long agentId;
    private String agentName;
    private String reviewStatus;
    private long assignedById;
    private String assignedByName;
    private long creationDateMs;
    private long modifiedDateMs;
    private long reviewRemindedTimeMs;
}
