/*
 * Carries per-agent counts of driver referrals in each hiring stage, as a Serializable bean with
 * Lombok accessors and toString. Jackson skips any JSON fields the class does not declare.
 */
package com.syvitia.quickride.taxi.model.driver.referral;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverReferralHrStatistics implements Serializable {
    private static final long serialVersionUID = -3541050985086196649L;

    private long id;
    private String agentName;
    private long totalAssignedCount;
    private long joinedCount;
    private long assignedCount;
    private long interViewScheduledCount;
    private long rejectedCount;
    /**
     * Deprecated fields still get Lombok accessors, so Jackson still reads and writes them; the
     * annotation only warns Java code that uses them.
     */
    @Deprecated
    private long notInterestedCount;
    private long selectedOnBoardedCount;
    @Deprecated
    private long trainingCount;
    private long notJoinedCount;
    @Deprecated
    private long mentoringCount;
    @Deprecated
    private long interViewScheduledNotInterestedCount;
    private long delayedAssignmentCount;
    private long newCount;
    private long documentPendingCount;
    private long trainingPendingCount;
    private long joiningPendingCount;
    private long underNoticePeriodCount;
    private long separatedCount;
}
