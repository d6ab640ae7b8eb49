package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped on read, so payloads carrying extra fields still deserialize
 * into this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString
public class UserCategoryData implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -2606110093047522606L;

	private long id;

	private long userId;

	private long analysedDateInMs;

	private long fromDateInMs;

	private long toDateInMs;

	/**
	 * Counts are held as short, so each fits 0 to 32767; a larger count narrowed into this type
	 * wraps to a negative number.
	 */
	private short createdRiderRideCount;

	private short completedRiderRideCount;

	private short successfulRiderRideCount;

	private short createdPsgrRideCount;

	private short completedPsgrRideCount;

	private short noOfRiderRidesWithMinBestMatches;// no of rider rides with min of one or more than one best match candidates

	private short noOfRiderRidesWithMinGoodMatches;// no of rider rides with min of one or more than one good match candidates

	private short noOfPsgrRidesWithMinBestMatches;// no of passenger rides with min of one or more than one best match candidates

	private short noOfPsgrRidesWithMinGoodMatches;// no of passenger rides with min of one or more than one good match candidates

	private short noOfRiderRidesWithMinBestMatchesCancelled;

	private short noOfRiderRidesWithMinGoodMatchesCancelled;

	private short noOfPsgrRidesWithMinBestMatchesCancelled;

	private short noOfPsgrRidesWithMinGoodMatchesCancelled;

	private short callCount;

	private short chatCount;

	private short contactedUserCount;//count of users contacted

	private short riderBestMatchInviteCount;// count of best match invite sent as rider in all rides

	private short riderGoodMatchInviteCount;// count of good match invite sent as rider in all rides

	private short psgrBestMatchInviteCount;// count of best match invite sent as passenger in all rides

	private short psgrGoodMatchInviteCount;// count of good match invite sent as passenger in all rides

	private short totalInviteSentCount;

	private short inviteReceivedAndContactedRidesCount;//count of rides for which invite were received and the user was contacted

	private short confirmedAndCancelledRidesCount;// count of rides that were confirmed and also cancelled

	/**
	 * Ratios and scores stay 0 until set, so an unset value reads the same as a computed zero.
	 */
	private float contactedToInviteSentRatio;
	private float inviteReceivedAndContactedToCompletedRatio;
	private float rideConfirmedToCompletedRatio;

	private float rideCompletionScore;

	private float contactedToCompletedScore;
	private float matchedToInviteSentScore;
	private float contactedToInviteSentScore;
	private float inviteReceivedAndContactedToCompletedScore;
	private float rideConfirmedToCompletedScore;

	private float finalSuspectScore;

	private String category;

	private long creationTimeInMs;
}
