/*
 * Declares string names for events about rides, matching, invites, cancellations, feedback, taxi
 * pools, verification, redemption, passes and sign-up, as constants on an interface. Fields of an
 * interface are implicitly public, static and final. These are compile-time constants, so classes
 * that use them copy the value in when they are compiled, and a changed value only reaches them
 * once they are rebuilt. A class can read the constants through the interface name or by
 * implementing it.
 */
package com.syvitia.quickride.domain.model;

public interface EventDeclaration {

	String OFFER_RIDE_CREATED = "UserCreatedRiderRide";

	String FIND_RIDE_CREATED = "UserCreatedPassengerRide";

	String RIDER_RECURRING_RIDE_CREATED = "UserCreatedRecurringRide";

	String PASSENGER_RECURRING_RIDE_CREATED = "UserCreatedRecurringPassengerRide";

	String RIDER_RIDE_MATCH_FOUND = "UserRiderRideHasMatchingOptions";

	String RIDER_RIDE_MATCH_NOT_FOUND = "UserRiderRideHasNoMatchingOptions";

	String PASSENGER_RIDE_MATCH_FOUND = "UserPassengerRideHasMatchingOptions";

	String PASSENGER_RIDE_MATCH_NOT_FOUND = "UserPassengerRideHasNoMatchingOptions";

	String RIDER_JOINED_RIDE = "UserRiderJoinedRide";

	String PASSENGER_JOINED_RIDE = "UserPassengerJoinedRide";

	String RIDER_CANCELLED_WITH_SEATS = "UserRiderRideCancelledWithSeats";

	String RIDER_CANCELLED_WITHOUT_SEATS = "UserRiderRideCancelledWithoutSeats";

	String PASSENGER_CANCELLED_WITH_CONFIRMATION= "UserPassengerRideCancelledWithConfirmation";

	String RIDER_RECURRING_RIDE_CANCELLED = "UserCancelledRecurringRide";

	String PASSENGER_RECURRING_RIDE_CANCELLED = "UserCancelledRecurringPassengerRide";

	/**
	 * The value differs from the constant name: RIDER_RIDE_COMPLETED gives "UserRiderRidePooled"
	 * and PASSENGER_RIDE_COMPLETED gives "UserPassengerRidePooled". A search by event value must
	 * therefore use the "Pooled" wording, not "Completed".
	 */
	String RIDER_RIDE_COMPLETED = "UserRiderRidePooled";

	String PASSENGER_RIDE_COMPLETED = "UserPassengerRidePooled";

	String RIDE_BAD_FEEDBACK_GIVEN = "RideBadFeedbackGiven";

	String RIDE_GOOD_FEEDBACK_GIVEN = "RideGoodFeedbackGiven";

	String USER_REFERRED = "UserReferred";

	String RIDER_RIDE_INVITE_SENT = "UserRiderRideSentInvite";

	String PASSENGER_RIDE_INVITE_SENT = "UserPassengerRideSentInvite";

	String RIDE_INVITE_RECEIVED = "UserRideInviteReceived";

	String FULL_SIGNUP_COMPLETE = "UserSignedup";

	/**
	 * The rider and passenger first-ride constants are named differently
	 * (RIDER_RIDE_FIRST_RIDE_COMPLETE against PASSENGER_FIRST_RIDE_COMPLETE), but both values
	 * follow the pattern "UserActivatedWithFirst...RidePooled".
	 */
	String RIDER_RIDE_FIRST_RIDE_COMPLETE = "UserActivatedWithFirstRiderRidePooled";

	String PASSENGER_FIRST_RIDE_COMPLETE = "UserActivatedWithFirstPassengerRidePooled";

	String USER_ON_VACATION = "UserOnVacation";

	String USER_REACTIVATED = "UserReactivated";

	/**
	 * The case pattern of values varies, as "Applypromosuccess" next to "RidePromoSuccess" shows.
	 * Java string equality is case-sensitive, so any comparison must use each value exactly as
	 * written here.
	 */
	String APPLY_PROMO_SUCCESS = "Applypromosuccess";

	String USER_SIGNUP_ATTRIBUTION_UPDATION = "UserSignupAttributionUpdation";

	String RIDE_PROMO_SUCCESS = "RidePromoSuccess";

	String TAXI_POOL_CREATED = "TaxiPoolCreated";

	String TAXI_POOL_CANCELLED = "TaxiPoolCancelled";

	String TAXI_POOL_DELAYED = "TaxiPoolDelayed";

	String TAXI_POOL_BOOKING_FAILED = "TaxiPoolBookingFailed";

	String TAXI_POOL_ALLOCATED = "TaxiPoolAllocated";

	String TAXI_POOL_JOINED = "TaxiPoolJoined";

	String TAXI_POOL_UN_JOINED = "TaxiPoolUnJoined";

	String TAXI_POOL_COMPLETED = "TaxiPoolCompleted";

	String QJ_PROFILE_COMPLETED = "QJProfileCompleted";

	String RIDE_RESCHEDULED = "RideRescheduled";

	String RIDER_RIDE_COMPLETED_WITHOUT_PASSENGER = "RiderRideCompletedwithoutPassenger";

	String INVALID_CONTACT_DETECTED = "InvalidContactDetected";

	String INVALID_EMAIL_DETECTED = "InvalidEmailDetected";

	String AADHAR_VERIFIED = "Aadharverified";

	String DL_VERIFIED = "DLVerfied";

	String PAN_CARD_VERIFIED = "PanCardVerfied";

	String VOTER_ID_VERIFIED = "VoterIDVerfied";

	String QJ_PENDING_REFERRAL_REQUEST = "QJPendingReferralRequest";

	String QJ_MATCHING_JOBS_FOR_SEEKER = "QJMatchingJobsForSeeker";

	String REDEMPTION_APPROVED="ReedemptionApproved";

	String REDEMPTION_INITIATED="ReedemptionInitiated";

	String ORG_EMAIL_VERIFIED="OrgEmailVerified";

	String ASSURED_PASS_PURCHASED = "AssuredPassPurchased";

	String PURCHASE_COMPUTE_PASS = "PurchaseComutePass";

	String FIRST_RIDE_INVITE_SENT = "FirstRideInviteSent";
	
	String FIRST_RIDE_INVITE_RECEIVED = "FirstRideInviteReceived";

	String USER_RIDE_CREATED = "UserRideCreated";

	/**
	 * The four auto-invite constants pair a side (rider or passenger) with a stage (initiated or
	 * auto-accepted), and their values repeat the constant names in camel case.
	 */
	String USER_RIDER_RIDE_AUTO_INVITE_INITIATED="UserRiderRideAutoInviteInitiated";

	String USER_RIDER_RIDE_AUTO_ACCEPTED_INVITE="UserRiderRideAutoAcceptedInvite";

	String USER_PASSENGER_RIDE_AUTO_INVITE_INITIATED="UserPassengerRideAutoInviteInitiated";

	String USER_PASSENGER_RIDE_AUTO_ACCEPTED_INVITE="UserPassengerRideAutoAcceptedInvite";

}
