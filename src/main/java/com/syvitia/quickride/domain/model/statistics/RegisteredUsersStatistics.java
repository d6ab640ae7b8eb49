/*
 * Holds counts of registered users split by verification status and gender. It also exposes a text
 * label for users who have no company configured. The int counts default to 0.
 */
package com.syvitia.quickride.domain.model.statistics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisteredUsersStatistics {
    /**
     * Public and constant, so other code can use this exact label to group users without a
     * company.
     */
    public static final String NO_COMPANY_MENTIONED = "Company not configured";
    private int unverifiedUsersCount;
    private int verifiedUsersCount;
    private int registeredUsersCount;
    private int maleUsersCount;
    private int femaleUsersCount;
    private int unspecifiedGenderUsersCount;

}
