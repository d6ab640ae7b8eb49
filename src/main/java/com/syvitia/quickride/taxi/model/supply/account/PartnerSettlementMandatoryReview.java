/*
 * Records a partner's mandatory settlement review state: who changed it, why, and creation and
 * modification times in milliseconds, beside shared string constants.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerSettlementMandatoryReview implements Serializable {

    private static final long serialVersionUID = -6522612492893916675L;

    /**
     * These constants are only declared here; no code in this class limits status to STATUS_ACTIVE
     * or STATUS_INACTIVE.
     */
    public static final String PARTNER_MANDATORY_REVIEW_ACTIVE ="MANDATORY_SETTLEMENT_ACTIVE";
    public static final String PARTNER_MANDATORY_REVIEW_INACTIVE ="MANDATORY_SETTLEMENT_INACTIVE";
    public static final String STATUS_ACTIVE ="ACTIVE";
    public static final String STATUS_INACTIVE ="INACTIVE";

    private long partnerId;
    private String status;
    private String reason;
    private String updatedBy;
    private long creationDateMs;
    private long modifiedDateMs;
}
