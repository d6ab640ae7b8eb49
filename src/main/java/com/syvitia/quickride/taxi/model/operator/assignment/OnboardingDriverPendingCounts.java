/*
 * Serializable pairing of a SupportAgent with an int count, built through the two-argument
 * constructor or the setters, with value-based equals and hashCode over both fields. Unlike the
 * other beans alongside it, this class has no JsonIgnoreProperties annotation, so whether unknown
 * JSON fields are tolerated depends on the mapper's settings.
 */
package com.syvitia.quickride.taxi.model.operator.assignment;

import com.syvitia.quickride.domain.model.supportAgentMgmt.SupportAgent;

import java.io.Serializable;

public class OnboardingDriverPendingCounts implements Serializable {
    private static final long serialVersionUID = 7635403429332906743L;
    private SupportAgent supportAgent;
    private int onboardingDrivePendingCount;

    /**
     * equals calls this on the other object, so a subclass can decline equality with a base
     * instance.
     */
    public boolean canEqual(Object other) {
        return other instanceof OnboardingDriverPendingCounts;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OnboardingDriverPendingCounts)) {
            return false;
        } else {
            OnboardingDriverPendingCounts other = (OnboardingDriverPendingCounts)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getOnboardingDrivePendingCount() != other.getOnboardingDrivePendingCount()) {
                return false;
            } else {
                Object thisSupportAgent = this.getSupportAgent();
                Object otherSupportAgent = other.getSupportAgent();
                // Null agents match only each other; otherwise the result comes from
                // SupportAgent.equals, so that class decides what counts as the same agent.
                if (thisSupportAgent == null) {
                    if (otherSupportAgent != null) {
                        return false;
                    }
                } else if (!thisSupportAgent.equals(otherSupportAgent)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int getOnboardingDrivePendingCount() {
        return this.onboardingDrivePendingCount;
    }

    public SupportAgent getSupportAgent() {
        return this.supportAgent;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, count 4 with a null agent gives 1*59 + 4 = 63, then 63*59 + 43 = 3760.
        result = result * 59 + this.getOnboardingDrivePendingCount();
        Object agent = this.getSupportAgent();
        // Depends on SupportAgent.hashCode, so any change to the agent that alters its hash alters
        // this one too.
        result = result * 59 + (agent == null ? 43 : agent.hashCode());
        return result;
    }

    public void setOnboardingDrivePendingCount(int onboardingDrivePendingCount) {
        this.onboardingDrivePendingCount = onboardingDrivePendingCount;
    }

    public void setSupportAgent(SupportAgent supportAgent) {
        this.supportAgent = supportAgent;
    }

    @Override
    public String toString() {
        return "OnboardingDriverPendingCounts(supportAgent=" + this.getSupportAgent() + ", onboardingDrivePendingCount=" + this.getOnboardingDrivePendingCount() + ")";
    }

    public OnboardingDriverPendingCounts() {
    }

    /**
     * Stores the given agent reference directly rather than a copy.
     */
    public OnboardingDriverPendingCounts(SupportAgent supportAgent, int onboardingDrivePendingCount) {
        this.supportAgent = supportAgent;
        this.onboardingDrivePendingCount = onboardingDrivePendingCount;
    }
}
