/*
 * Serializable response wrapper carrying a list of OnboardingAgentPerformanceDetails rows together
 * with an int offset. The list reference is stored and returned as is. Nothing here ties the
 * offset to the list size, so its meaning is set by whoever fills it.
 */
package com.syvitia.quickride.taxi.model.operator.assignment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AgentPerfomanceReportResponse implements Serializable {
    private static final long serialVersionUID = 8508362421114632392L;
    private List<OnboardingAgentPerformanceDetails> onboardingAgentPerformanceDetailsList;
    /**
     * Defaults to 0 when not set or absent from the JSON.
     */
    private int offset;

    public int getOffset() {
        return this.offset;
    }

    public List<OnboardingAgentPerformanceDetails> getOnboardingAgentPerformanceDetailsList() {
        return this.onboardingAgentPerformanceDetailsList;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOnboardingAgentPerformanceDetailsList(List<OnboardingAgentPerformanceDetails> onboardingAgentPerformanceDetailsList) {
        this.onboardingAgentPerformanceDetailsList = onboardingAgentPerformanceDetailsList;
    }

    public String toString() {
        return "AgentPerfomanceReportResponse(onboardingAgentPerformanceDetailsList=" + this.getOnboardingAgentPerformanceDetailsList() + ", offset=" + this.getOffset() + ")";
    }

    /**
     * No-argument constructor lets Jackson create the object before filling it through setters.
     */
    public AgentPerfomanceReportResponse() {
    }
}
