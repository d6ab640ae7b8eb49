/*
 * Pairs a partner id with a list of user ids, and Lombok's @Data adds the accessors, equals,
 * hashCode and toString.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideParticipants implements Serializable{

	private static final long serialVersionUID = 7469842741511905747L;
	private long partnerId;
    /**
     * Starts as an empty list, so a default-built object has no null list. The two-argument
     * constructor keeps the caller's list reference instead, which may be null.
     */
    private List<Long> userIds=new ArrayList<>();

    public TaxiRideParticipants(){}

    public TaxiRideParticipants(long partnerId, List<Long> userIds) {
        this.partnerId = partnerId;
        this.userIds = userIds;
    }
}
