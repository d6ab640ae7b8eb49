/*
 * Holds the fixed set of analytics event name strings as constants in one nested interface, so
 * callers refer to a name by constant rather than typing the string. There is no logic here; each
 * constant is only a string value.
 */
package com.syvitia.quickride.androidapp.analytics;

/**
 * Purpose of this class is to define events names which can be used while firing events for analytics
 */
public class AnalyticsConstants {

    /**
     * Fields declared in an interface are implicitly public static final, so each value is a
     * compile-time constant copied into the classes that use it; after changing a value, every
     * user must be recompiled to pick it up.
     */
    public interface EventName {
        /**
         * Constant names and their string values do not always match word for word, so look at the
         * value itself when matching events elsewhere; the AUTO_MATCH entries here are among the
         * ones that do match.
         */
        String AUTO_MATCH_AT_RIDE_LEVEL = "AutoMatchAtRideLevel";
        String AUTO_MATCH_POP_UP_SETTINGS = "AutoMatchPopUpSettings";
        String AUTO_MATCH_POP_UP_SHOWN = "AutoMatchPopUpShown";
        String AUTO_MATCH_POP_UP_CONFIRMED = "AutoMatchPopUpConfirmed";
        String USER_ROUTE_DETAILS = "UserRouteDetailsGiven";
        /**
         * The value differs from the constant name: USER_VEHICLE_DETAILS holds "Vehicleadded",
         * with a lowercase "a".
         */
        String USER_VEHICLE_DETAILS = "Vehicleadded";
        String USER_TIMINGS_ENTERED = "UserTimingsEntered";
        String ENTERED_CONTACT_NUMBER = "ContactNoEntered";
        String QR_PLEDGE_AGREED = "QRPledgeagreed";
        String PASSENGER_ACCEPTED_RIDER = "PassengerAcceptedRider";
        String RIDER_ACCEPTED_PASSENGER = "RiderAcceptedPassenger";
        String ORG_EMAIL_ENTERED = "OrgEmailEntered";
        String ORG_EMAIL_NOT_AVAILABLE = "Orgemailnotavailable";
        String PASSENGER_CHAT_INITIATED = "PassengerChatInitiated";
        String PASSENGER_CONTACT_INITIATED = "PassengerContactInitiated";
        String RIDER_CHAT_INITIATED = "RiderChatInitiated";
        String RIDER_CONTACT_INITIATED = "RiderContactInitiated";
        String FIRST_PAGE_CLICK = "FirstPageCTAClick";
        String SIGNUP_SKIPPED = "SignupSkipped";
        String HIGH_ALERT_DISPLAYED= "HighAlertDisplayed";
        String DL_NUMBER_ENTERED="DLNumberEntered";
        String DL_VERIFICATION_INITIATED="DLVerificationInitiated";
        String OTP_NEED_SUPPORT="OTPneedsupport";
        String HELP_VIDEOS_CHECKED= "HelpVideosChecked";
        String HIGH_ALERT_ACCEPT = "HighAlertInviteAccepted";
        String HIGH_ALERT_DECLINE= "HighAlertInviteDeclined";
        String HIGH_ALERT_CLOSED = "HighAlertClosed";
        String HELP_SUPPORT_RAISED= "HelpSupportRaised";
        /**
         * All the ANDROID_AUTO values share the "AndroidAuto" prefix, so filtering on that prefix
         * selects just this group.
         */
        String ANDROID_AUTO_FIRST_SCREEN = "AndroidAutoFirstScreen";
        String ANDROID_AUTO_SEND_INVITE = "AndroidAutoSendInvite";
        String ANDROID_AUTO_ACCEPT_INVITE ="AndroidAutoAcceptInvite";
        String ANDROID_AUTO_DECLINE_INVITE ="AndroidAutoDeclineInvite";
        String ANDROID_AUTO_CREATE_RIDE ="AndroidAutoCreateRide";
        String ANDROID_AUTO_START_RIDE ="AndroidAutoStartRide";
        String ANDROID_AUTO_PICKED_UP = "AndroidAutoPickedUp";
        String ANDROID_AUTO_END_RIDE = "AndroidAutoEndRide";
        String ANDROID_AUTO_CALL_PARTICIPANT ="AndroidAutoCallParticipant";
        String ANDROID_AUTO_CREATE_RIDE_SUCCESS ="AndroidAutoCreateRideSuccess";
        String PICTURE_ADDED ="PictureAdded";
        String USER_MOBILE_VERIFIED ="UserMobileVerified";
        String USER_SELECTED_ROLE ="UserRoleSelected";
        String USER_REFERRER_INFO ="UserReferrerInfo";
        String USER_SIGNED_UP ="UserSignedup";
        /**
         * RESEND_OTP_SIGNUP holds "ResentOTP", a value that does not contain the words of its
         * constant name.
         */
        String RESEND_OTP_SIGNUP = "ResentOTP";
        String REFERRAL_IGNORED ="ReferralIgnored";
        String REFERRAL_CREATED ="ReferralCreated";
        String FAVOURITE_ADDED ="Favouriteadded";
        String RIDE_INVITE_VIEWED ="RideInviteViewed";
        String RIDE_INVITE_REJECTED ="RideInviteRejected";
        String ADHAAR_CLICKED ="Aadharclicked";
        String FIRST_PAGE_CAROUSAL_USED ="FirstPageCarousalUsed";
        String OFFER_SEEN ="OfferSeen";
        String APPLY_PROMO_CLICK ="Applypromoclick";
        String VIEWED_OWN_PROFILE ="ViewedOwnProfile";
        String VIEWED_ECOMETER ="ViewedEcometer";
        String QUICK_JOBS_TAP ="Quickjobstap";
        String VIEWED_OTHER_USER_PROFILE ="ViewedOtherUserProfile";
        String APP_OPEN_SIGN_UP_WINDOW ="AppOpenSignupWindow";
        /**
         * ADHAAR_VERIFIED holds "GovtIdVerification", unlike ADHAAR_CLICKED, whose value is
         * "Aadharclicked"; searching values by the constant name will miss this one.
         */
        String ADHAAR_VERIFIED ="GovtIdVerification";
        /**
         * The QR_TAXI group is the only one whose values start with a lowercase letter
         * ("qrTaxi..."), so any case-sensitive comparison must keep that casing.
         */
        String QR_TAXI_TAB_CLICKED = "qrTaxiTabClicked";
        String QR_TAXI_OUTSTATION_SEARCHED = "qrTaxiOutstationSearched";
        String QR_TAXI_SEARCHED = "qrTaxiSearched";
        String QR_TAXI_RENTAL_SELECTED = "qrTaxiRentalSelected";
        String QR_TAXI_FARE_OFFERED_BY_CUSTOMER = "qrTaxiFareOfferedByCustomer";
        String QR_TAXI_FARE_AMPLIFY = "qrTaxiFareAmplify";
        String QR_TAXI_BOOKED = "qrTaxiBooked";
        String QR_TAXI_CANCELLED = "qrTaxiCancelled";
        String QR_TAXI_RIDE_END = "qrTaxiRideEnd";
        String QR_TAXI_PAYMENT_MODE = "qrTaxiPaymentMode";
    }
}
