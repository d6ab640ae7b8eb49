/*
 * Serializable data holder with no logic of its own; Lombok generates its getters, setters and
 * toString. Its fields are grouped as criteria values, message content, a selected-user count and
 * timing and audit values.
 */
package com.syvitia.quickride.taxi.model.supply.communicationType;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * With ignoreUnknown, Jackson drops JSON properties that have no matching field instead of failing
 * the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString
public class SupplyPartnerCommunicationSummary implements Serializable {
    private long id;
    private String criteriaCommunicationType;
    private String criteriaCity;
    private String criteriaArea;
    private double criteriaRadius;
    private String criteriaDriverState;
    private long criteriaLastRideDateInMins;
    private int criteriaTotalCompletedRides;
    private long criteriaLastLoginFromDateInMins;
    private long criteriaLastLoginToDateInMins;
    private float criteriaAndroidVersion;
    private String criteriaAndroidComOperator;
    private String criteriaStatus;

    private String title;
    private String description;
    private String imageURI;

    /**
     * Being a primitive int, this stays 0 when the incoming JSON omits it.
     */
    private int usersSelectedCount;

    private long startTimeInMins;
    private long endTimeInMins;
    private long timeTakenInMins;
    private String initiatedBy;
    private long creationDateInMins;
}
