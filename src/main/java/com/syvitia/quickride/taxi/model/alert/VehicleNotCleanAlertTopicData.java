/*
 * Carries the passenger, user, ride group, booking, partner code and vehicle identifiers of a
 * vehicle-not-clean alert; equality compares all six fields and unknown JSON properties are
 * skipped.
 */
package com.syvitia.quickride.taxi.model.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class VehicleNotCleanAlertTopicData implements Serializable{

    private static final long serialVersionUID = -2707173719526068439L;

    @Getter
    @Setter
    private long taxiRidePassengerId;

    @Getter
    @Setter
    private long userId;

    @Getter
    @Setter
    private long taxiRideGroupId;

    /**
     * Unlike the numeric ids, this String stays null when absent from the payload.
     */
    @Getter
    @Setter
    private String taxiBookingId;

    @Getter
    @Setter
    private String taxiPartnerCode;

    @Getter
    @Setter
    private String vehicleNo;
}
