/*
 * Carries carpool statistics with totals and a breakup list. Lombok's @Data supplies accessors,
 * equals, hashCode and toString over every field, and each field defaults to zero or null.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseCarpoolStatistics {

    List<CarpoolStatisticsBreakup> carpoolStatisticsBreakup;
    long totalUsersCount;
    long newUsersCount;
    long activeUsersCount;
    long takerRidesCount;
    long riderRidesCount;
    long successfulTakerRidesCount;
    long successfulGiverRidesCount;
    double distanceTravelled;
    double fuelShared;
    double costSaved;
    double co2Prevented;
    String hubName;

}
