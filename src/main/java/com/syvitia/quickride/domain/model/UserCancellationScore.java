/*
 * Holds one user's cancellation figures: fault rates, a score for cancellation reasons, and
 * free-cancellation allowances kept separately for ride givers and ride takers. JSON fields not
 * declared here are skipped on reading rather than causing an error.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCancellationScore implements Serializable {

	private static final long serialVersionUID = 4434874575775207118L;
	
    private long userId;
    private double faultRates;
    private double fairCancellationReasonScore;
    private int freeCancellationsForRideGiver;
    private int freeCancellationsForRideTaker;
    private Date lastUpdatedTime ;
}
