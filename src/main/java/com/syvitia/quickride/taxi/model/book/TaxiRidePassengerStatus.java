/*
 * Carries one passenger's state within a taxi ride group as a message object. It holds the
 * passenger's and the group's status side by side, plus pickup and drop times in milliseconds,
 * their order positions, the pickup OTP and the seat count.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePassengerStatus extends QuickRideMessageEntity {
    private static final long serialVersionUID = -8474795751073811101L;

    private long taxiRidePassengerId;
    private long userId;
    private String userName;
    private String status;
    private long taxiRideGroupId;
    private String taxiRideGroupStatus;
    private long pickupTimeMs;
    private int pickupOrder;
    private String pickupOtp;
    private long dropTimeMs;
    private int dropOrder;
    private int noOfSeats;

    /**
     * Jackson can build an instance through this no-arg constructor, and it gets the same message
     * type tag as the full constructor sets.
     */
    public TaxiRidePassengerStatus(){
        super.setMsgObjType("taxiRidePsgrSts");
    }
    /**
     * Stores every argument unchanged, with no checks, so null strings or zero ids are kept as
     * passed.
     */
    public TaxiRidePassengerStatus(long taxiRidePassengerId, long userId, String userName, String status, long taxiRideGroupId, String taxiRideGroupStatus, long pickupTimeMs, int pickupOrder, String pickupOtp, long dropTimeMs, int dropOrder, int noOfSeats) {
        super.setMsgObjType("taxiRidePsgrSts");
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.userId = userId;
        this.userName = userName;
        this.status = status;
        this.taxiRideGroupId = taxiRideGroupId;
        this.taxiRideGroupStatus = taxiRideGroupStatus;
        this.pickupTimeMs = pickupTimeMs;
        this.pickupOrder = pickupOrder;
        this.pickupOtp = pickupOtp;
        this.dropTimeMs = dropTimeMs;
        this.dropOrder = dropOrder;
        this.noOfSeats = noOfSeats;
    }
}
