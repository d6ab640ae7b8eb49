/*
 * Links a support agent id to a hub name, with its own id, a creation date and an onboarding
 * assignment percentage. HUB_NAME equals the hubName field's name.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentRegion implements Serializable {

    private static final long serialVersionUID = 5313080120630265340L;
    public static final String HUB_NAME = "hubName";

    private long supportAgentId;
    private String hubName;
    private long creationDate;
    private long id;
    /**
     * No range is enforced on this int.
     */
    private int onboardingAssignmentPercent;

}
