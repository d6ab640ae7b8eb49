/*
 * Records one interview linked to a referral through referralId, with status and result held as
 * free strings.
 */
package com.syvitia.quickride.taxi.model.driver.referral;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class QrDriverInterview implements Serializable {

    /**
     * These are the expected status values. Nothing in this class enforces them, so any string can
     * be set.
     */
    public static final String STATUS_PLANNED = "Planned";
    public static final String STATUS_COMPLETED = "Completed";
    public static final String STATUS_CANCELLED = "Cancelled";

    /**
     * These are the expected result values. RESULT_REJECTED has the same text as
     * QrDriverReferral.STATUS_REJECTED, so a stored "Rejected" alone does not show which field set
     * it.
     */
    public static final String RESULT_SELECTED = "Selected";
    public static final String RESULT_REJECTED = "Rejected";
    public static final String RESULT_ON_HOLD = "OnHold";

    private static final long serialVersionUID = -581782814805704412L;

    private long id;

    private long referralId;

    private String interviewerName;

    private long interviewTimeMs;

    private String status;

    private String result;

    private String remarks;

}
