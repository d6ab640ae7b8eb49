/*
 * Maps the type string of a UserNotification to the objects that process it, through two separate
 * lookups. getNotificationHandler returns a NotificationHandler, usually one of the shared static
 * instances held in the fields below, and falls back to defaultNotificationHandler when no branch
 * matches. getNotificationActionHandler builds a new NotificationActionHandler from the caller's
 * Bundle and QuickRideFragment, or returns null when the type has no action. Both compare the type
 * case-insensitively through a fixed if-else chain, so the first matching branch decides. Neither
 * method keeps state beyond the static fields, so the two may be called in either order.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.QuickJobsMessageNotificationHandler;
import com.syvitia.quickride.androidapp.QuickJobsMessageResponseHandler;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.notification.QuickShareNotificationHandler;
import com.syvitia.quickride.androidapp.QuickShare.notification.QuickShareOrderRejectedNotificationActionHandler;
import com.syvitia.quickride.androidapp.QuickShare.notification.QuickShareOrderStatusNotificationActionHandler;
import com.syvitia.quickride.androidapp.QuickShare.notification.QuickShareOtherUserProductNotificationActionHandler;
import com.syvitia.quickride.androidapp.QuickShare.notification.QuickShareOtherUserRequestNotificationActionHandler;
import com.syvitia.quickride.androidapp.QuickShare.notification.QuickShareProductLiveNotificationActionHandler;
import com.syvitia.quickride.androidapp.QuickShare.notification.QuickShareProductRequestNotificationActionHandler;
import com.syvitia.quickride.androidapp.account.UserSubscribeToCashTransactionExpiredNotificationHandler;
import com.syvitia.quickride.androidapp.account.UserSubscribeToCashTransactionExpiredResponseFragment;
import com.syvitia.quickride.androidapp.account.notification.AccountTransactionNotificationHandler;
import com.syvitia.quickride.androidapp.account.notification.AccountTransactionResponseHandler;
import com.syvitia.quickride.androidapp.account.notification.ClearingPendingBillNotificationHandler;
import com.syvitia.quickride.androidapp.account.notification.PendingBillResponseFragment;
import com.syvitia.quickride.androidapp.account.notification.RedemptionUnderReviewNotificationHandler;
import com.syvitia.quickride.androidapp.account.notification.RefundRequestRejectNotificationHandler;
import com.syvitia.quickride.androidapp.account.notification.RefundRequestToRiderNotificationHandler;
import com.syvitia.quickride.androidapp.account.notification.RefundRequestToRiderResponseFragment;
import com.syvitia.quickride.androidapp.account.notification.TransferRequestActionHandler;
import com.syvitia.quickride.androidapp.account.notification.TransferRequestNotificationHandler;
import com.syvitia.quickride.androidapp.account.notification.TransferRequestRejectNotificationHandler;
import com.syvitia.quickride.androidapp.account.notification.UpdateRidePickUpAndDropNotificationHandler;
import com.syvitia.quickride.androidapp.account.transfer.PendingDuesNotificationResponseHandler;
import com.syvitia.quickride.androidapp.commutePass.notification.CommutePassExpiredNotificationHandler;
import com.syvitia.quickride.androidapp.conversation.ConversationNotificationHandler;
import com.syvitia.quickride.androidapp.emergency.PassengerInEmergencyDueToNotCheckedOutResponseFragment;
import com.syvitia.quickride.androidapp.emergency.PassengerNotCheckedOutEmergencyInitiatorHandler;
import com.syvitia.quickride.androidapp.emergency.RiderRouteDeviationEmergencyNotificationHandler;
import com.syvitia.quickride.androidapp.emergency.RiderRouteDeviationEmergencyNotificationResponseFragment;
import com.syvitia.quickride.androidapp.feedback.ShowFeedBackToPassangerNotificationHandler;
import com.syvitia.quickride.androidapp.feedback.ShowFeedBackToPassangerResponseHandler;
import com.syvitia.quickride.androidapp.groupchat.OfflineChatMessageNotificationHandler;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletExpiredNotificationHandler;
import com.syvitia.quickride.androidapp.offers.notification.OfferExpiredNotificationHandler;
import com.syvitia.quickride.androidapp.referral.notification.LevelReachedNotificationHandler;
import com.syvitia.quickride.androidapp.referral.notification.RefferalReminderNotificationHandler;
import com.syvitia.quickride.androidapp.regularride.listener.PassengerJoinRegularRideNotificationToPassengerHandler;
import com.syvitia.quickride.androidapp.regularride.listener.PassengerJoinRegularRideNotificationToRiderHandler;
import com.syvitia.quickride.androidapp.regularride.listener.PassengerRejectRegularRideNotificationToRiderHandler;
import com.syvitia.quickride.androidapp.regularride.listener.RegularRideRejectNotificationHandler;
import com.syvitia.quickride.androidapp.regularride.listener.RegularRideReminderNotificationHandler;
import com.syvitia.quickride.androidapp.regularride.listener.RiderRejectRegularRideNotificationToPassengerHandler;
import com.syvitia.quickride.androidapp.regularride.passenger.RegularRideCancelledByPassengerHandler;
import com.syvitia.quickride.androidapp.ridemgmt.PassengerInvitationWithFareChangeNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.PassengerRideRescheduleSuggestionsNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationRemainderNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.RideInstanceCreationResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.RideRescheduleSuggestionsNotificationResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.RiderRideRescheduleSuggestionsNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.UserToCreateFirstRideNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.UserToCreateRideNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.UserToCreateRideNotificationResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.listener.NotifyPassengerRideInstanceCreationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.listener.NotifyRiderRideInstanceCreationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerJoinNotificationToPassengerHandler;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerJoinedRegularRideGotCancelledHandler;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerJoinedRideGotCancelledHandler;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.RiderPickedUpPassengerNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.RiderRideRescheduleNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInvitationNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInvitationResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerRejectedRiderInviteNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideFoundRemainderToPastUserNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderInvitationNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderInvitationResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderRejectedPassengerInviteNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.PassengerToCreateRegularRideNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.PassengerToCreateRegularRideResponseHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.PassengerToCreateRiderRideNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.PassengerToCreateRiderRideResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.RideMatchesFoundToPassengerNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.RideMatchesFoundToPassengerResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.RiderFoundRemainderToPassengerNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.RiderFoundRemainderToPassengerResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.RiderFoundRemainderToPastUserResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideCancellationActionHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideCancellationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.PassengersFoundRemainderToRiderNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.PassengersFoundRemainderToRiderResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideDirectInviteNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideDirectInviteNotificationResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideMatchesFoundToRiderNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideMatchesFoundToRiderResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RiderToCreatePassengerRideNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RiderToCreatePassengerRideResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RiderToCreateRegularRideNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RiderToCreateRegularRideResponseHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.ShowMatchedUsersNotificationHandler;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.ShowMatchedUsersResponseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.rider.PassengerJoinNotificationToRiderHandler;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RideCancelledByPassengerHandler;
import com.syvitia.quickride.androidapp.rideview.RideNotificationHandler;
import com.syvitia.quickride.androidapp.rideview.RiderToKeepAppForegroundNotificationHandler;
import com.syvitia.quickride.androidapp.rideview.rideexecution.PassengerNotYetCheckInRideAlertToRiderNotificationHandler;
import com.syvitia.quickride.androidapp.rideview.rideexecution.PassengerToCancelRideNotificationHandler;
import com.syvitia.quickride.androidapp.rideview.rideexecution.PassengerToCancelRideResponseFragment;
import com.syvitia.quickride.androidapp.rideview.rideexecution.PassengerToCheckInRideNotificationHandler;
import com.syvitia.quickride.androidapp.rideview.rideexecution.PassengerToCheckInRideResponseFragment;
import com.syvitia.quickride.androidapp.rideview.rideexecution.PassengerToCheckOutRideNotificationHandler;
import com.syvitia.quickride.androidapp.rideview.rideexecution.PassengerToCheckOutRideResponseFragment;
import com.syvitia.quickride.androidapp.rideview.rideexecution.RiderReachPickupPointNotificationHandler;
import com.syvitia.quickride.androidapp.rideview.rideexecution.RiderReachPickupPointResponseFragment;
import com.syvitia.quickride.androidapp.rideview.rideexecution.RiderToStartRideNotificationHandler;
import com.syvitia.quickride.androidapp.rideview.rideexecution.RiderToStartRideResponseFragment;
import com.syvitia.quickride.androidapp.rideview.rideexecution.RiderToStartRideVoiceNotificationHandler;
import com.syvitia.quickride.androidapp.rideview.rideexecution.RiderToStopRideNotificationHandler;
import com.syvitia.quickride.androidapp.rideview.rideexecution.RiderToStopRideResponseFragment;
import com.syvitia.quickride.androidapp.taxi.NotifyDriverBidForTaxiRideHandler;
import com.syvitia.quickride.androidapp.taxi.NotifyEmployeeTaggingStatusApprovalHandler;
import com.syvitia.quickride.androidapp.taxi.NotifyOfficeCommuteTaxiRideCreationHandler;
import com.syvitia.quickride.androidapp.taxi.TaxiCreateSuggestionAnalyticsNotificationHandler;
import com.syvitia.quickride.androidapp.taxi.live.TaxiDriverAddedAdditionalPaymentActionHandler;
import com.syvitia.quickride.androidapp.taxi.live.TaxiDriverAddedAdditionalPaymentNotificationHandler;
import com.syvitia.quickride.androidapp.taxi.live.TaxiDriverCancelledNotificationHandler;
import com.syvitia.quickride.androidapp.taxi.live.TaxiFareChangeNotificationHandler;
import com.syvitia.quickride.androidapp.taxi.live.TaxiFareUpdateNotificationHandler;
import com.syvitia.quickride.androidapp.taxi.live.TaxiOperatorCancelledNotificationHandler;
import com.syvitia.quickride.androidapp.taxi.live.TaxiOperatorCancelledResponseHandler;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.NotifyTaxiRideInstanceCreationHandler;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.UserToCreateRegularTaxiNotificationHandler;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.UserToCreateRegularTaxiResponseHandler;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiPersonalChatNotificationHandler;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiPoolInviteByContactNotificationHandler;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiPoolInviteRejectNotificationHandler;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiPoolMatchedPassengerInviteNotificationActionHandler;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiPoolMatchedPassengerInviteNotificationHandler;
import com.syvitia.quickride.androidapp.taxipool.notification.CarpoolMatchFoundSuggestionToTaxiUserNotificationHandler;
import com.syvitia.quickride.androidapp.taxipool.notification.PaymentReserveNotificationHandler;
import com.syvitia.quickride.androidapp.taxipool.notification.TaxiPoolJoinAnalyticsNotificationActionHandler;
import com.syvitia.quickride.androidapp.taxipool.notification.TaxiPoolJoinAnalyticsNotificationHandler;
import com.syvitia.quickride.androidapp.taxipool.notification.TaxiPoolNotificationLiveRideHandler;
import com.syvitia.quickride.androidapp.taxipool.notification.TaxiPoolTripReportNotificationActionHandler;
import com.syvitia.quickride.androidapp.taxipool.notification.TaxiPoolTripReportNotificationHandler;
import com.syvitia.quickride.androidapp.taxipool.notification.TaxiPoolUnJoinNotificationActionHandler;
import com.syvitia.quickride.androidapp.taxipool.notification.TaxiPoolUnJoinNotificationHandler;
import com.syvitia.quickride.androidapp.usergroup.OfflineGroupConversationMessageHandler;
import com.syvitia.quickride.androidapp.usermgmt.EmailVerificationInProgressActionHandler;
import com.syvitia.quickride.androidapp.usermgmt.EmailVerificationInprogressNotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.EndorsementRequestActionHandler;
import com.syvitia.quickride.androidapp.usermgmt.EndorsementRequestNotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.UserAccountStatusChangedNotificationListener;
import com.syvitia.quickride.androidapp.usermgmt.UserCustomNotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.UserFreeRideNotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.UserProfileVerificationNotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupInvitationRejectNotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupJoinInvitationToAdminNotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupJoinInvitationToAdminResponseFragment;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupMemberJoinResponseNotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupMemberRemoveNotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupNotificationResponseFragment;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.UserMessageNotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.UserMessageResponseHandler;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.UserProfileVerificatonCancellationNotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import unnamed.RideCancellationSuggestionNotificationHandler;

/**
 * Every member is static, so callers use the class name and never need an instance. The handler
 * fields are created once, when the class is first initialized, and the same objects are handed
 * out for each later notification of their types, so any state one of them keeps is shared by all
 * of those notifications. The two lookup methods are independent chains. A type can therefore have
 * a handler but no action, or the reverse, and a new type has to be added to each chain on its
 * own.
 */
public class NotificationHandlerFactory {

    /**
     * Shared by three types: RE_RIDER_REMINDER, RE_PASSENGER_REMINDER and RE_RIDE_STATUS. This is
     * the first test in getNotificationHandler, so these types never reach a later branch. None of
     * the three has a branch in getNotificationActionHandler, so each of them gets a null action
     * there.
     */
    public static final RideNotificationHandler rideNotificationHandler = new RideNotificationHandler();
    /**
     * Returned for both RM_RIDER_INVITATION and RM_RIDER_INVITATION_TO_MODERATOR, so the plain and
     * moderator variants go through this one instance. On the action side, both types, together
     * with RM_RIDER_INVITATION_REQ_FARE, get a new PassengerInvitationResponseFragment built from
     * the caller's Bundle and fragment.
     */
    public static final PassengerInvitationNotificationHandler passengerInvitationNotificationHandler = new PassengerInvitationNotificationHandler();
    public static final RiderInvitationNotificationHandler riderInvitationNotificationHandler = new RiderInvitationNotificationHandler();
    /**
     * Returned for RM_RIDER_INVITATION_REQ_FARE and for RM_RIDE_FARE_CHNG_INVTN_TO_MDRTR. The
     * second string has no branch in getNotificationActionHandler, so a notification of that type
     * gets this handler but a null action handler.
     */
    public static final PassengerInvitationWithFareChangeNotificationHandler passengerInvitationWithFareChangeNotificationHandler = new PassengerInvitationWithFareChangeNotificationHandler();
    /**
     * Returned for RM_PASSENGER_INVITATION_STATUS and, from a branch much further down, for
     * RM_RIDE_INVITE_REJECT_BY_MODERATOR. Both lookups therefore hand out this same object.
     */
    public static final RiderRejectedPassengerInviteNotificationHandler riderRejectedPassengerInviteNotificationHandler = new RiderRejectedPassengerInviteNotificationHandler();
    public static final PassengerRejectedRiderInviteNotificationHandler passengerRejectedRiderInviteNotificationHandler = new PassengerRejectedRiderInviteNotificationHandler();
    /**
     * RM_PASSENGER_UNJOIN routes here. The regular-ride variant RM_REGULAR_PASSENGER_UNJOIN is a
     * different whole string and goes to regularRideCancelledByPassengerHandler instead.
     */
    public static final RideCancelledByPassengerHandler rideCancelledByPassengerHandler = new RideCancelledByPassengerHandler();
    public static final PassengerJoinedRideGotCancelledHandler passengerJoinedRideGotCancelledHandler = new PassengerJoinedRideGotCancelledHandler();
    public static final PassengerJoinNotificationToRiderHandler passengerJoinNotificationToRiderHandler = new PassengerJoinNotificationToRiderHandler();
    public static final PassengerJoinNotificationToPassengerHandler passengerJoinNotificationToPassengerHandler = new PassengerJoinNotificationToPassengerHandler();
    /**
     * Returned for RM_RIDE_CANCELLED_BY_SYSTEM. The shorter RM_RIDE_CANCELLED goes to
     * passengerJoinedRideGotCancelledHandler. equalsIgnoreCase compares whole strings, not
     * prefixes, so the shorter branch being tested first cannot capture the longer type.
     */
    public static final MyRiderRideCancelledNotificationHandler myRiderRideCancelledNotificationHandler = new MyRiderRideCancelledNotificationHandler();
    /**
     * Shared by ACCOUNT_TRANSACTION, NOT_TYPE_LOW_BALANCE_REMAINDER and
     * NOT_TYPE_HIGH_BALANCE_REMAINDER. Only ACCOUNT_TRANSACTION has an action branch, where it
     * gets an AccountTransactionResponseHandler. The two balance reminders get null from
     * getNotificationActionHandler.
     */
    public static final AccountTransactionNotificationHandler accountTransactionNotificationHandler = new AccountTransactionNotificationHandler();
    public static final UserFreeRideNotificationHandler userFreeRideNotificationHandler = new UserFreeRideNotificationHandler();
    public static final OfflineChatMessageNotificationHandler offlineChatMessageNotificationHandler = new OfflineChatMessageNotificationHandler();
    /**
     * Returned for RE_PASSENGER_TO_START_RIDE and RE_PASSENGER_TO_CHECKIN_RESEND_ALERT_RIDE.
     * getNotificationActionHandler groups the same two strings onto
     * PassengerToCheckInRideResponseFragment, so both lookups treat the pair alike.
     */
    public static final PassengerToCheckInRideNotificationHandler passengerToCheckInRideNotificationHandler = new PassengerToCheckInRideNotificationHandler();
    public static final PassengerToCheckOutRideNotificationHandler passengerToCheckOutRideNotificationHandler = new PassengerToCheckOutRideNotificationHandler();
    /**
     * Shared by RE_RIDER_TO_START_RIDE, RE_RIDE_DELAYED_SECOND_ALERT_TO_RIDER and
     * RE_RIDER_TO_START_RIDE_REMAINDER. The action lookup groups the same three strings onto
     * RiderToStartRideResponseFragment. RIDER_TO_START_RIDE_VOICE_NOTIFICATION is a separate
     * string with its own handler.
     */
    public static final RiderToStartRideNotificationHandler riderToStartRideNotificationHandler = new RiderToStartRideNotificationHandler();
    public static final RiderToStopRideNotificationHandler riderToStopRideNotificationHandler = new RiderToStopRideNotificationHandler();
    public static final UserCustomNotificationHandler userCustomNotificationHandler = new UserCustomNotificationHandler();
    public static final ConversationNotificationHandler conversationNotificationHandler = new ConversationNotificationHandler();
    public static final RiderRideRescheduleNotificationHandler riderRideRescheduleNotificationHandler =new RiderRideRescheduleNotificationHandler();
    public static final NotifyPassengerRideInstanceCreationHandler notifyPassengerRideInstanceCreationHandler = new NotifyPassengerRideInstanceCreationHandler();
    public static final NotifyRiderRideInstanceCreationHandler notifyRiderRideInstanceCreationHandler = new NotifyRiderRideInstanceCreationHandler();
    public static final PassengerJoinRegularRideNotificationToPassengerHandler passengerJoinRegularRideNotificationToPassengerHandler = new PassengerJoinRegularRideNotificationToPassengerHandler();
    public static final PassengerJoinRegularRideNotificationToRiderHandler passengerJoinRegularRideNotificationToRiderHandler = new PassengerJoinRegularRideNotificationToRiderHandler();
    public static final RegularRideRejectNotificationHandler regularRideRejectNotificationHandler = new RegularRideRejectNotificationHandler();
    public static final RegularRideReminderNotificationHandler regularRideReminderNotificationHandler = new RegularRideReminderNotificationHandler();
    public static final RideDirectInviteNotificationHandler rideDirectInviteNotificationHandler = new RideDirectInviteNotificationHandler();
    /**
     * Returned for NOT_TYPE_RIDE_MATCH_FOUND_NOTIFICATION_TO_RIDER, with MATCH singular. The
     * plural NOT_TYPE_RIDE_MATCHES_FOUND_NOTIFICATION_TO_RIDER goes to
     * rideMatchesFoundToRiderNotificationHandler instead. Because each test compares the whole
     * string, the two extra letters are enough to pick a different handler here and a different
     * response fragment in getNotificationActionHandler.
     */
    public static final PassengersFoundRemainderToRiderNotificationHandler passengersFoundRemainderToRiderNotificationHandler = new PassengersFoundRemainderToRiderNotificationHandler();
    /**
     * Matched against NOT_TYPE_RIDE_MATCH_FOUND_NOTIFICATION_TO_PASSEGER, spelled PASSEGER exactly
     * as in the type string. Only letter case is ignored, so a type spelled PASSENGER would not
     * match and would fall through to defaultNotificationHandler.
     */
    public static final RiderFoundRemainderToPassengerNotificationHandler riderFoundRemainderToPassengerNotificationHandler = new RiderFoundRemainderToPassengerNotificationHandler();
    public static final RegularRideCancelledByPassengerHandler regularRideCancelledByPassengerHandler = new RegularRideCancelledByPassengerHandler();
    public static final PassengerJoinedRegularRideGotCancelledHandler passengerJoinedRegularRideGotCancelledHandler = new PassengerJoinedRegularRideGotCancelledHandler();
    public static final RiderRejectRegularRideNotificationToPassengerHandler riderRejectRegularRideNotificationToPassengerHandler = new RiderRejectRegularRideNotificationToPassengerHandler();
    public static final PassengerRejectRegularRideNotificationToRiderHandler passengerRejectRegularRideNotificationToRiderHandler = new PassengerRejectRegularRideNotificationToRiderHandler();
    /**
     * Shared by the two NOT_TYPE_RIDE_BEST_MATCH_FOUND_NOTIFICATION_TO_PAST types, one for RIDER
     * and one for PASSEGER. The action lookup maps both to a single
     * RiderFoundRemainderToPastUserResponseFragment.
     */
    public static final RideFoundRemainderToPastUserNotificationHandler rideFoundRemainderToPastUserNotificationHandler = new RideFoundRemainderToPastUserNotificationHandler();
    public static final RiderToCreatePassengerRideNotificationHandler riderToCreatePassengerRideNotificationHandler = new RiderToCreatePassengerRideNotificationHandler();
    public static final PassengerToCreateRiderRideNotificationHandler passengerToCreateRiderRideNotificationHandler = new PassengerToCreateRiderRideNotificationHandler();
    public static final RiderToCreateRegularRideNotificationHandler riderToCreateRegularRideNotificationHandler = new RiderToCreateRegularRideNotificationHandler();
    public static final PassengerToCreateRegularRideNotificationHandler passengerToCreateRegularRideNotificationHandler = new PassengerToCreateRegularRideNotificationHandler();
    public static final RideCreationRemainderNotificationHandler rideCreationRemainderNotificationHandler = new RideCreationRemainderNotificationHandler();
    public static final UserToCreateFirstRideNotificationHandler userToCreateFirstRideNotificationHandler = new UserToCreateFirstRideNotificationHandler();
    public static final RiderToStartRideVoiceNotificationHandler riderToStartRideVoiceNotificationHandler = new RiderToStartRideVoiceNotificationHandler();
    /**
     * Returned for NOT_TYPE_RIDER_PICKEDUP_PASSENGER and NOT_TYPE_SYSTEM_STARTED_PASSENGER_RIDE.
     * Neither type has an action branch, so both get null from getNotificationActionHandler.
     */
    public static final RiderPickedUpPassengerNotificationHandler riderPickedUpPassengerNotificationHandler = new RiderPickedUpPassengerNotificationHandler();
    public static final PassengerNotYetCheckInRideAlertToRiderNotificationHandler passengerNotYetCheckInRideAlertToRiderNotificationHandler = new PassengerNotYetCheckInRideAlertToRiderNotificationHandler();
    public static final UserToCreateRideNotificationHandler userToCreateRideNotificationHandler = new UserToCreateRideNotificationHandler();
    /**
     * A plain NotificationHandler rather than a subtype. getNotificationHandler returns it from
     * its final else for any non-null type string that no branch names. It is also returned
     * explicitly for NOT_TYPE_RE_RIDER_ROUTE_DEVIATION_ACK. Because of this fallback, the
     * notification lookup never yields null, unlike the action lookup.
     */
    public static final NotificationHandler defaultNotificationHandler = new NotificationHandler();
    public static final RideMatchesFoundToRiderNotificationHandler rideMatchesFoundToRiderNotificationHandler = new RideMatchesFoundToRiderNotificationHandler();
    public static final RideMatchesFoundToPassengerNotificationHandler rideMatchesFoundToPassengerNotificationHandler = new RideMatchesFoundToPassengerNotificationHandler();
    /**
     * Shared by EMAIL_VERIFICATION_EXIPRED_REMINDER, NOT_TYPE_VERIFICATION and
     * NOT_TYPE_ENDORSEMENT_ACCEPT. NOT_TYPE_VERIFICATION does not capture
     * NOT_TYPE_VERIFICATION_PENDING, because the comparison is on the whole string. That longer
     * type reaches emailVerificationInprogressNotificationHandler.
     */
    public static final UserProfileVerificationNotificationHandler userProfileVerificationNotificationHandler = new UserProfileVerificationNotificationHandler();
    public static final EmailVerificationInprogressNotificationHandler emailVerificationInprogressNotificationHandler = new EmailVerificationInprogressNotificationHandler();
    /**
     * Returned for NOT_TYPE_PROFILE_VERIFICATION_CANCELLATION_FOR_INAPPROPRIATE_USER and
     * NOT_TYPE_EMAIL_VERIFICATION_WITH_PROFILE_IMAGE. Neither has an action branch.
     */
    public static final UserProfileVerificatonCancellationNotificationHandler userProfileVerificatonCancellationNotificationHandler = new UserProfileVerificatonCancellationNotificationHandler();
    public static final UserGroupJoinInvitationToAdminNotificationHandler userGroupJoinInvitationToAdminNotificationHandler =new UserGroupJoinInvitationToAdminNotificationHandler();
    public static final UserGroupMemberJoinResponseNotificationHandler userGroupMemberJoinResponseNotificationHandler = new UserGroupMemberJoinResponseNotificationHandler();
    public static final UserGroupInvitationRejectNotificationHandler userGroupInvitationRejectNotificationHandler = new UserGroupInvitationRejectNotificationHandler();
    public static final UserGroupMemberRemoveNotificationHandler userGroupMemberRemoveNotificationHandler = new UserGroupMemberRemoveNotificationHandler();
    public static final PassengerNotCheckedOutEmergencyInitiatorHandler passengerNotCheckedOutEmergencyInitiatorHandler = new PassengerNotCheckedOutEmergencyInitiatorHandler();
    public static final RiderRouteDeviationEmergencyNotificationHandler riderRouteDeviationEmergencyNotificationHandler = new RiderRouteDeviationEmergencyNotificationHandler();
    public static final RiderReachPickupPointNotificationHandler riderReachPickupPointNotificationHandler = new RiderReachPickupPointNotificationHandler();
    public static final RedemptionUnderReviewNotificationHandler redemptionUnderReviewNotificationHandler = new RedemptionUnderReviewNotificationHandler();
    public static final RefundRequestToRiderNotificationHandler refundRequestToRiderNotificationHandler = new RefundRequestToRiderNotificationHandler();
    /**
     * Named as a listener, yet getNotificationHandler returns it as a NotificationHandler, so the
     * language requires its class to be one. It is returned for USER_STATUS_UPDATE.
     */
    public static final UserAccountStatusChangedNotificationListener userAccountStatusChangedNotificationListener = new UserAccountStatusChangedNotificationListener();
    public static final TransferRequestNotificationHandler transferRequestNotificationHandler = new TransferRequestNotificationHandler();
    public static final TransferRequestRejectNotificationHandler transferRequestRejectNotificationHandler = new TransferRequestRejectNotificationHandler();
    public static final RefundRequestRejectNotificationHandler refundRequestRejectNotificationHandler = new RefundRequestRejectNotificationHandler();
    public static final UpdateRidePickUpAndDropNotificationHandler updateRidePickUpAndDropNotificationHandler = new UpdateRidePickUpAndDropNotificationHandler();
    public static final RiderToKeepAppForegroundNotificationHandler riderToKeepAppForegroundNotificationHandler = new RiderToKeepAppForegroundNotificationHandler();
    public static final PassengerToCancelRideNotificationHandler passengerToCancelRideNotificationHandler = new PassengerToCancelRideNotificationHandler();
    /**
     * Returned for RE_PASSENGER_REMINDER_RIDE_MATCHER, whose action is a
     * PassengerRideDelayedAlertNotificationResponseFragment. The shorter RE_PASSENGER_REMINDER is
     * a different whole string and goes to rideNotificationHandler instead.
     */
    public static final PassengerRideDelayedAlertNotificationHandler passengerRideDelayedAlertNotificationHandler = new PassengerRideDelayedAlertNotificationHandler();
    public static final UserSubscribeToCashTransactionExpiredNotificationHandler userSubscribeToCashTransactionExpiredNotificationHandler = new UserSubscribeToCashTransactionExpiredNotificationHandler();
    public static final UserMessageNotificationHandler userMessageNotificationHandler = new UserMessageNotificationHandler();
    public static final LinkedWalletExpiredNotificationHandler linkedWalletExpiredNotificationHandler = new LinkedWalletExpiredNotificationHandler();
    public static final CommutePassExpiredNotificationHandler commutePassExpiredNotificationHandler = new CommutePassExpiredNotificationHandler();
    public static final OfferExpiredNotificationHandler offerExpiredNotificationHandler = new OfferExpiredNotificationHandler();
    public static final RefferalReminderNotificationHandler refferalReminderNotificationHandler = new RefferalReminderNotificationHandler();
    /**
     * The field name drops the word Notification that its class name carries. It is returned for
     * RM_RIDE_CANCELLATION_SUGGESTION. The action lookup gives that same type a
     * RideCancellationSuggestionResponseFragment.
     */
    public static final RideCancellationSuggestionNotificationHandler rideCancellationSuggestionHandler= new RideCancellationSuggestionNotificationHandler();
    /**
     * The reschedule suggestions are split by receiver: NOT_TYPE_RESCHEDULE_RIDE_TO_PASSEGER uses
     * this handler and NOT_TYPE_RESCHEDULE_RIDE_TO_RIDER uses the next one.
     * getNotificationActionHandler merges both strings into one
     * RideRescheduleSuggestionsNotificationResponseFragment.
     */
    public static final PassengerRideRescheduleSuggestionsNotificationHandler passengerRideRescheduleSuggestionsNotificationHandler = new PassengerRideRescheduleSuggestionsNotificationHandler();
    public static final RiderRideRescheduleSuggestionsNotificationHandler riderRideRescheduleSuggestionsNotificationHandler = new RiderRideRescheduleSuggestionsNotificationHandler();
    public static final AssuredPassPendingInviteReminderNotificationHandler assuredPassPendingInviteReminderNotificationHandler = new AssuredPassPendingInviteReminderNotificationHandler();
    public static final ClearingPendingBillNotificationHandler clearingPendingBillNotificationHandler = new ClearingPendingBillNotificationHandler();
    public static final ShowMatchedUsersNotificationHandler showMatchedUsersNotificationHandler = new ShowMatchedUsersNotificationHandler();
    public static final LevelReachedNotificationHandler levelReachedNotificationHandler = new LevelReachedNotificationHandler();
    /**
     * One instance serves fourteen type strings, from NOT_TYPE_TAXI_POOL_YET_TO_CONFIRM through
     * NOT_TYPE_QT_RISKY_RIDE_NOTIFICATION. Any state it keeps is therefore shared across all of
     * those notifications. None of the fourteen has an action branch.
     */
    public static final TaxiPoolNotificationLiveRideHandler taxiPoolNotificationLiveRideHandler = new TaxiPoolNotificationLiveRideHandler();
    public static final TaxiPoolTripReportNotificationHandler taxiPoolTripReportNotificationHandler = new TaxiPoolTripReportNotificationHandler();
    public static final EndorsementRequestNotificationHandler endorsementRequestNotificationHandler = new EndorsementRequestNotificationHandler();
    public static final RelayRideCancellationHandler relayRideCancellationHandler = new RelayRideCancellationHandler();
    /**
     * Returned for NOT_TYPE_QT_EXTRA_FARE_DETAILS_ADDED_TO_CUSTOMER and
     * NOT_TYPE_QT_EXTRA_FARE_DETAILS_ADDED_BY_SYSTEM_TO_CUSTOMER. Only the first string has an
     * action branch, where it gets a TaxiDriverAddedAdditionalPaymentActionHandler. The system
     * variant gets null.
     */
    public static final TaxiDriverAddedAdditionalPaymentNotificationHandler taxiDriverAddedAdditionalPaymentNotificationHandler = new TaxiDriverAddedAdditionalPaymentNotificationHandler();
    /**
     * Returned for NOT_TYPE_QT_FARE_CHANGE_BY_OPERATOR_TO_CUSTOMER. The field named
     * taxiFareChangeNotificationHandler answers
     * NOT_TYPE_QT_TAXI_BOOKING_DETAILS_UPDATED_NOTIFICATION instead. Go by the type strings in
     * getNotificationHandler, not by the field names.
     */
    public static final TaxiFareUpdateNotificationHandler taxiFareUpdateNotificationHandler = new TaxiFareUpdateNotificationHandler();
    public static final TaxiDriverCancelledNotificationHandler taxiDriverCancelledNotificationHandler = new TaxiDriverCancelledNotificationHandler();
    /**
     * Matched against NOT_TYPE_TAXI_OPERTOR_CANCELLED_RIDE, spelled OPERTOR as it stands. Only
     * letter case is ignored, so the spelling must match. The same string gives a
     * TaxiOperatorCancelledResponseHandler on the action side.
     */
    public static final TaxiOperatorCancelledNotificationHandler taxiOperatorCancelledNotificationHandler = new TaxiOperatorCancelledNotificationHandler();
    /**
     * NOT_TAXI_INVITE uses this handler and NOT_TAXI_INVITE_BY_CONTACT uses
     * taxiPoolInviteByContactNotificationHandler. Both strings share one
     * TaxiPoolMatchedPassengerInviteNotificationActionHandler in the action lookup.
     * NOT_TAXI_INVITE_REJECT has a handler but no action.
     */
    public static final TaxiPoolMatchedPassengerInviteNotificationHandler taxiPoolMatchedPassengerInviteNotificationHandler = new TaxiPoolMatchedPassengerInviteNotificationHandler();
    public static final TaxiPoolInviteRejectNotificationHandler taxiPoolInviteRejectNotificationHandler = new TaxiPoolInviteRejectNotificationHandler();
    public static final TaxiPoolInviteByContactNotificationHandler taxiPoolInviteByContactNotificationHandler = new TaxiPoolInviteByContactNotificationHandler();
    public static final TaxiPoolUnJoinNotificationHandler taxiPoolUnJoinNotificationHandler = new TaxiPoolUnJoinNotificationHandler();
    public static final TaxiCreateSuggestionAnalyticsNotificationHandler taxiCreateSuggestionAnalyticsNotificationHandler = new TaxiCreateSuggestionAnalyticsNotificationHandler();
    public static final TaxiPoolJoinAnalyticsNotificationHandler taxiPoolJoinAnalyticsNotificationHandler = new TaxiPoolJoinAnalyticsNotificationHandler();
    public static final CarpoolMatchFoundSuggestionToTaxiUserNotificationHandler carpoolMatchFoundSuggestionToTaxiUserNotificationHandler = new CarpoolMatchFoundSuggestionToTaxiUserNotificationHandler();
    public static final ShowFeedBackToPassangerNotificationHandler showFeedBackToPassangerNotificationHandler = new ShowFeedBackToPassangerNotificationHandler();
    public static final TaxiFareChangeNotificationHandler taxiFareChangeNotificationHandler = new TaxiFareChangeNotificationHandler();
    /**
     * One instance serves seventeen NOT_TYPE_QS type strings. The action lookup splits the same
     * seventeen strings across six QuickShare action classes, so the notification side is coarser
     * than the action side.
     */
    public static final QuickShareNotificationHandler quickShareNotificationHandler = new QuickShareNotificationHandler();
    /**
     * Returned for the lowercase string taxichatcoversation. equalsIgnoreCase makes case
     * irrelevant, so any casing of that exact spelling matches.
     */
    public static final TaxiPersonalChatNotificationHandler taxiPersonalChatNotificationHandler = new TaxiPersonalChatNotificationHandler();
    public static final NpsFeedBackNotificationHandler npsFeedBackNotificationHandler = new NpsFeedBackNotificationHandler();
    public static final CancelledTaxiTripNotificationHandler cancelledTaxiTripNotificationHandler = new CancelledTaxiTripNotificationHandler();
    public static final CompletedTaxiTripNotificationHandler completedTaxiTripNotificationHandler = new CompletedTaxiTripNotificationHandler();
    public static final PassengerRideCancelledNotificationHandler passengerRideCancelledNotificationHandler = new PassengerRideCancelledNotificationHandler();
    public static final RiderAcceptedInviteAndPaymentPendingToPassengerNotificationHandler riderAcceptedInviteAndPaymentPendingToPassengerNotificationHandler =new RiderAcceptedInviteAndPaymentPendingToPassengerNotificationHandler();
    public static final PaymentReserveNotificationHandler paymentReserveNotificationHandler = new PaymentReserveNotificationHandler();
    public static final UserToCreateRegularTaxiNotificationHandler userToCreateRegularTaxiNotificationHandler = new UserToCreateRegularTaxiNotificationHandler();
    public static final NotifyTaxiRideInstanceCreationHandler notifyTaxiRideInstanceCreationHandler = new NotifyTaxiRideInstanceCreationHandler();
    public static final SaveContactNumberNotificationHandler saveContactNumberNotificationHandler = new SaveContactNumberNotificationHandler();
    public static final NotifyDriverBidForTaxiRideHandler notifyDriverBidForTaxiRideHandler = new NotifyDriverBidForTaxiRideHandler();
    public static final NotifyOfficeCommuteTaxiRideCreationHandler notifyOfficeCommuteTaxiRideCreationHandler = new NotifyOfficeCommuteTaxiRideCreationHandler();
    public static final NotifyEmployeeTaggingStatusApprovalHandler notifyEmployeeTaggingStatusApprovalHandler = new NotifyEmployeeTaggingStatusApprovalHandler();

    /**
     * Returns a new action object built from the Bundle and fragment given, or null when the type
     * has no branch. There is no default here, so callers must check for null. Every call
     * constructs a fresh instance, so nothing is shared between notifications. userNotification
     * must not be null. Most tests put the literal first, which yields false for a null type. The
     * NOT_TYPE_VERIFICATION_PENDING test calls getType() first, so a null type that gets that far
     * throws NullPointerException.
     */
    public static NotificationActionHandler getNotificationActionHandler(UserNotification userNotification,Bundle extra, QuickRideFragment fragment) {

        // Three invitation strings share one response fragment. For example, a type of
        // rm_rider_invitation_to_moderator in lowercase still matches through equalsIgnoreCase,
        // and returns new PassengerInvitationResponseFragment(extra, fragment) with both arguments
        // passed on unchanged.
        if("RM_RIDER_INVITATION".equalsIgnoreCase(userNotification.getType())
                || "RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(userNotification.getType())
                || "RM_RIDER_INVITATION_TO_MODERATOR".equalsIgnoreCase(userNotification.getType())){
            return new PassengerInvitationResponseFragment(extra,fragment);
        }else if("NOT_TYPE_INACTIVE_USERS_WITH_REGULAR_RIDE".equalsIgnoreCase(userNotification.getType())){
            return new ShowMatchedUsersResponseFragment(extra,fragment);
        }
        else if("RE_RIDER_TO_START_RIDE".equalsIgnoreCase(userNotification.getType())
                || "RE_RIDE_DELAYED_SECOND_ALERT_TO_RIDER".equalsIgnoreCase(userNotification.getType())
                || "RE_RIDER_TO_START_RIDE_REMAINDER".equalsIgnoreCase(userNotification.getType())){
            return new RiderToStartRideResponseFragment(extra,fragment);
        }
        else if("NOT_TYPE_PASSENGER_TO_CANCEL_THE_RIDE".equalsIgnoreCase(userNotification.getType())){
                return new PassengerToCancelRideResponseFragment(extra,fragment);
        }else if("RE_RIDER_PICKUP_PASSENGER".equalsIgnoreCase(userNotification.getType())){
            return new RiderReachPickupPointResponseFragment(extra,fragment);
        }else if("RE_RIDER_TO_STOP_RIDE".equalsIgnoreCase(userNotification.getType())){
            return new RiderToStopRideResponseFragment(extra,fragment);
        }
        else if("RE_PASSENGER_TO_START_RIDE".equalsIgnoreCase(userNotification.getType())
                || "RE_PASSENGER_TO_CHECKIN_RESEND_ALERT_RIDE".equalsIgnoreCase(userNotification.getType())){
            return new PassengerToCheckInRideResponseFragment(extra,fragment);
        }else if("RE_PASSENGER_TO_STOP_RIDE".equalsIgnoreCase(userNotification.getType())){
            return new PassengerToCheckOutRideResponseFragment(extra,fragment);
        }else if("RE_PASSENGER_REMINDER_RIDE_MATCHER".equalsIgnoreCase(userNotification.getType())){
            return new PassengerRideDelayedAlertNotificationResponseFragment(extra,fragment);
        }else if("RM_PASSENGER_INVITATION".equalsIgnoreCase(userNotification.getType())){
            return new RiderInvitationResponseFragment(extra,fragment);
        }else if("NOT_TYPE_RM_CONTACT_INVITATION".equalsIgnoreCase(userNotification.getType()) ||
                "NOT_TYPE_RM_GROUP_INVITATION".equalsIgnoreCase(userNotification.getType())  ||
                "NOT_TYPE_RM_INVITATION_TO_OLD_USER".equalsIgnoreCase(userNotification.getType())){
            return new RideDirectInviteNotificationResponseFragment(extra,fragment);
        }else if("NOT_TYPE_RIDE_MATCH_FOUND_NOTIFICATION_TO_RIDER".equalsIgnoreCase(userNotification.getType())){
            return new PassengersFoundRemainderToRiderResponseFragment(extra,fragment);
        }else if("NOT_TYPE_RIDE_MATCH_FOUND_NOTIFICATION_TO_PASSEGER".equalsIgnoreCase(userNotification.getType())){
            return new RiderFoundRemainderToPassengerResponseFragment(extra,fragment);
        }else if("NOT_TYPE_CREATE_PASSENGER_RIDE_TO_RIDER".equalsIgnoreCase(userNotification.getType())){
            return new RiderToCreatePassengerRideResponseFragment(extra,fragment);
        }
        else if("NOT_TYPE_CREATE_RIDER_RIDE_TO_PASSENGER".equalsIgnoreCase(userNotification.getType())){
            return new PassengerToCreateRiderRideResponseFragment(extra,fragment);
        }
        else if("NOT_TYPE_USER_TO_CREATE_RIDE".equalsIgnoreCase(userNotification.getType())){
            return new UserToCreateRideNotificationResponseFragment(extra ,fragment);
        }
        else if("NOT_TYPE_RIDE_MATCHES_FOUND_NOTIFICATION_TO_RIDER".equalsIgnoreCase(userNotification.getType())){
            return new RideMatchesFoundToRiderResponseFragment(extra, fragment);
        }
        else if("RE_EMER_INITATE_FOR_PASS_NOT_CHECKED_OUT".equalsIgnoreCase(userNotification.getType())){
            return new PassengerInEmergencyDueToNotCheckedOutResponseFragment(extra, fragment);
        }
        else if("NOT_TYPE_RE_RIDER_ROUTE_DEVIATION_ALERT".equalsIgnoreCase(userNotification.getType())){
            return new RiderRouteDeviationEmergencyNotificationResponseFragment(extra, fragment);
        } else if("REFUND_REQUEST".equalsIgnoreCase(userNotification.getType())) {
            return new RefundRequestToRiderResponseFragment(extra, fragment);
        }else if ("AMOUNT_TRANSFER_REQUEST".equalsIgnoreCase(userNotification.getType())){
            return new TransferRequestActionHandler(extra, fragment);
        }else if("NOT_TYPE_SUBSCRIPTION_REMINDER".equalsIgnoreCase(userNotification.getType())){
            return new UserSubscribeToCashTransactionExpiredResponseFragment(extra, fragment);
        } else if("RM_RIDE_CANCELLATION_SUGGESTION".equalsIgnoreCase(userNotification.getType())) {
            return new RideCancellationSuggestionResponseFragment(extra, fragment);
        }else if("NOT_TYPE_GROUP_MATCH_NOTIFICATION_TO_USER".equalsIgnoreCase(userNotification.getType())){
            return new UserRouteGroupNotificationResponseFragment(extra, fragment);
        }
        else if("NOT_TYPE_REGULAR_PASSENGER_RIDE_INSTANCE_CREATION".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_REGULAR_RIDER_RIDE_INSTANCE_CREATION".equalsIgnoreCase(userNotification.getType())){
            return new RideInstanceCreationResponseFragment(extra, fragment);
        }
        else if("NOT_TYPE_RIDER_INITIATE_PENDING_BILL_FOR_RIDE".equalsIgnoreCase(userNotification.getType())){
            return new PendingBillResponseFragment(extra, fragment);
        }
        else if("NOT_TYPE_RIDE_MATCHES_FOUND_NOTIFICATION_TO_PASSEGER".equalsIgnoreCase(userNotification.getType())){
            return new RideMatchesFoundToPassengerResponseFragment(extra, fragment);
        }
        else if("NOT_TYPE_RESCHEDULE_RIDE_TO_PASSEGER".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_RESCHEDULE_RIDE_TO_RIDER".equalsIgnoreCase(userNotification.getType())){
            return new RideRescheduleSuggestionsNotificationResponseFragment(extra, fragment);
        }
        else if("NOT_TYPE_USER_TO_CREATE_RIDE".equalsIgnoreCase(userNotification.getType())){
            return new UserToCreateRideNotificationResponseFragment(extra, fragment);
        }
        else if("NOT_TYPE_USER_GROUP_JOIN_REQUEST_TO_ADMIN".equalsIgnoreCase(userNotification.getType())){
            return new UserGroupJoinInvitationToAdminResponseFragment(extra, fragment);
        }
        else if ("NOT_TYPE_TAXI_COMPLETED".equalsIgnoreCase(userNotification.getType())) {
            return new TaxiPoolTripReportNotificationActionHandler(extra, fragment);
        }
        else if("ACCOUNT_TRANSACTION".equalsIgnoreCase(userNotification.getType())){
            return new AccountTransactionResponseHandler(extra, fragment);
        }
        else if ("RM_PASSENGER_JOIN_RIDE_PASSENGER".equalsIgnoreCase(userNotification.getType())){
            return new PassengerJoinNotificationToPassengerResponseHandler(extra, fragment);
        }
        else if ("NOT_TYPE_ENDORSEMENT_REQUEST".equalsIgnoreCase(userNotification.getType())) {
            return new EndorsementRequestActionHandler(extra, fragment);
        }
        else if("NOT_TYPE_CANCEL_PARENT_RELAY_RIDE".equalsIgnoreCase(userNotification.getType()) || "NOT_TYPE_CANCEL_RELAY_RIDE_LEGS".equalsIgnoreCase(userNotification.getType())) {
            return new RelayRideCancellationActionHandler(extra, fragment);
        }
        else if(userNotification.getType().equalsIgnoreCase("NOT_TYPE_VERIFICATION_PENDING")) {
            return new EmailVerificationInProgressActionHandler(extra, fragment);
        }
        else if("NOT_TYPE_MESSAGE_TO_USERS".equalsIgnoreCase(userNotification.getType())) {
            return new UserMessageResponseHandler(extra, fragment);
        }
        else if("NOT_TYPE_QR_USER_VEHICLE_INSURANCE_WITHOUT_EXPIRY_DATE_REMAINDER".equalsIgnoreCase(userNotification.getType())) {
            return new InsuranceExpiryActionHandler(extra, fragment, userNotification);
        }
        else if("NOT_TYPE_QS_PRODUCT_LIVE".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QS_PRODUCT_REJECTED".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QS_PRODUCT_COMMENT_TO_SELLER".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QS_PRODUCT_ORDER_CANCELLED_TO_SELLER".equalsIgnoreCase(userNotification.getType())) {
            return new QuickShareProductLiveNotificationActionHandler(extra, fragment);
        }
        else if("NOT_TYPE_QS_ORDER_RECEIVED".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QS_PICK_UP_REMAINDER_SELLER".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QS_PRODUCT_RETURN_REMAINDER_SELLER".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QS_ORDER_COMPLETED_TO_SELLER".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QS_REQUEST_ACCEPTED".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QS_PRODUCT_RETURN_REMAINDER_BUYER".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QS_ORDER_COMPLETED_TO_BUYER".equalsIgnoreCase(userNotification.getType())) {
            return new QuickShareOrderStatusNotificationActionHandler(extra, fragment);
        }
        else if("NOT_TYPE_QS_NEW_PRODUCT_FOUND".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QS_PRODUCT_COMMENT_TO_BUYER".equalsIgnoreCase(userNotification.getType())) {
            return new QuickShareOtherUserProductNotificationActionHandler(extra, fragment);
        }
        else if("NOT_TYPE_QS_PRODUCT_REQUEST_COMMENT_TO_SELLER".equalsIgnoreCase(userNotification.getType())) {
            return new QuickShareOtherUserRequestNotificationActionHandler(extra, fragment);
        }
        else if("NOT_TYPE_QS_PRODUCT_REQUEST_COMMENT_TO_BUYER".equalsIgnoreCase(userNotification.getType())) {
            return new QuickShareProductRequestNotificationActionHandler(extra, fragment);
        }
        else if("NOT_TYPE_QS_REQUEST_REJECTED".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QS_PRODUCT_DELETED".equalsIgnoreCase(userNotification.getType())) {
            return new QuickShareOrderRejectedNotificationActionHandler(extra, fragment);
        }
        else if("NOT_TYPE_QT_EXTRA_FARE_DETAILS_ADDED_TO_CUSTOMER".equalsIgnoreCase(userNotification.getType())){
            return new TaxiDriverAddedAdditionalPaymentActionHandler(extra, fragment);
        }
        else if("JOB_REFERRER".equalsIgnoreCase(userNotification.getType())
                || "JOB_SEEKER".equalsIgnoreCase(userNotification.getType())
                || "MATCHING_MULTIPLE_JOBS_TO_SEEKER".equalsIgnoreCase(userNotification.getType())
                || "JOB_INVITE_TO_CANDIDATE".equalsIgnoreCase(userNotification.getType())) {
            return new QuickJobsMessageResponseHandler(extra, fragment);
        }
        else if(userNotification.getType().equalsIgnoreCase("NOT_TYPE_RIDE_BEST_MATCH_FOUND_NOTIFICATION_TO_PAST_RIDER")
                              ||userNotification.getType().equalsIgnoreCase("NOT_TYPE_RIDE_BEST_MATCH_FOUND_NOTIFICATION_TO_PAST_PASSEGER")){
                            return new RiderFoundRemainderToPastUserResponseFragment(extra,fragment);
        }
        else if ("NOT_TYPE_TAXI_OPERTOR_CANCELLED_RIDE".equalsIgnoreCase(userNotification.getType())){
            return new TaxiOperatorCancelledResponseHandler(extra, fragment);
        }
        else if ("NOT_TYPE_RIDER_TO_CREATE_REGULAR_RIDE".equalsIgnoreCase(userNotification.getType())){
            return new RiderToCreateRegularRideResponseHandler(extra, fragment);
        }
        else if ("NOT_TYPE_PASSENGER_TO_CREATE_REGULAR_RIDE".equalsIgnoreCase(userNotification.getType())){
            return new PassengerToCreateRegularRideResponseHandler(extra, fragment);
        }
        else if("NOT_TAXI_INVITE".equalsIgnoreCase(userNotification.getType())
                || "NOT_TAXI_INVITE_BY_CONTACT".equalsIgnoreCase(userNotification.getType())){
            return new TaxiPoolMatchedPassengerInviteNotificationActionHandler(extra, fragment);
        }
        else if ("NOT_TYPE_TAXI_POOL_USER_UNJOIN".equalsIgnoreCase(userNotification.getType())){
            return new TaxiPoolUnJoinNotificationActionHandler(extra, fragment);
        }
        else if ("NOT_TYPE_QT_FEEDBACK_REMINDER".equalsIgnoreCase(userNotification.getType())){
            return new ShowFeedBackToPassangerResponseHandler(extra, fragment);
        }
        else if ("PENDING_DUES_CREATED".equalsIgnoreCase(userNotification.getType())){
            return new PendingDuesNotificationResponseHandler(extra, fragment);
        }
        else if ("NOT_JOIN_TAXI_POOL".equalsIgnoreCase(userNotification.getType())){
            return new TaxiPoolJoinAnalyticsNotificationActionHandler(extra, fragment);
        }
        else if ("NOT_TYPE_NPS_REVIEW_REMINDER".equalsIgnoreCase(userNotification.getType())){
            return new NpsFeedBackNotificationActionHandler(extra, fragment);
        }
        else if("NOT_TYPE_QT_USER_TO_CREATE_REGULAR_TAXI_RIDE_SUGGESTION".equalsIgnoreCase(userNotification.getType())){
            return new UserToCreateRegularTaxiResponseHandler(extra, fragment);
        }else if("NOT_TYPE_QR_RIDE_PARTNER_CALL".equalsIgnoreCase(userNotification.getType())){
            return new SaveContactNumberActionHandler(extra, fragment, userNotification);
        }else {
            return null;
        }
    }

    /**
     * Never returns null for a non-null type, because the final else returns
     * defaultNotificationHandler. The first test calls getType().equalsIgnoreCase directly, so a
     * null notification or null type throws NullPointerException immediately. Most branches return
     * a shared static field. The NOT_TYPE_USER_GROUP_CHAT,
     * NOT_TYPE_QR_USER_VEHICLE_INSURANCE_WITHOUT_EXPIRY_DATE_REMAINDER and job branches instead
     * construct a new object on each call.
     */
    public static NotificationHandler getNotificationHandler(UserNotification userNotification){
        // RE_RIDER_REMINDER, RE_PASSENGER_REMINDER and RE_RIDE_STATUS are tested first. The
        // braceless branches that follow each return on the single line after their condition.
        if(userNotification.getType().equalsIgnoreCase("RE_RIDER_REMINDER") ||
                userNotification.getType().equalsIgnoreCase("RE_PASSENGER_REMINDER") ||
                userNotification.getType().equalsIgnoreCase("RE_RIDE_STATUS"))
            return rideNotificationHandler;
        else if(userNotification.getType().equalsIgnoreCase("RM_RIDER_INVITATION"))
            return passengerInvitationNotificationHandler;
        else if(userNotification.getType().equalsIgnoreCase("RM_PASSENGER_INVITATION"))
            return riderInvitationNotificationHandler;
        else if(userNotification.getType().equalsIgnoreCase("RM_PASSENGER_INVITATION_STATUS"))
            return riderRejectedPassengerInviteNotificationHandler;
        else if(userNotification.getType().equalsIgnoreCase("RM_RIDER_INVITATION_REQ_FARE"))
            return passengerInvitationWithFareChangeNotificationHandler;
        else if(userNotification.getType().equalsIgnoreCase("RM_RIDER_INVITATION_STATUS"))
            return passengerRejectedRiderInviteNotificationHandler;
        else if(userNotification.getType().equalsIgnoreCase("RM_PASSENGER_UNJOIN"))
            return rideCancelledByPassengerHandler;
        else if(userNotification.getType().equalsIgnoreCase("RM_RIDE_CANCELLED"))
            return passengerJoinedRideGotCancelledHandler;
        else if(userNotification.getType().equalsIgnoreCase("RM_PASSENGER_JOIN_RIDE_RIDER"))
            return passengerJoinNotificationToRiderHandler;
        else if (userNotification.getType().equalsIgnoreCase("RM_PASSENGER_JOIN_RIDE_PASSENGER"))
            return passengerJoinNotificationToPassengerHandler;
        else if(userNotification.getType().equalsIgnoreCase("RM_RIDE_CANCELLED_BY_SYSTEM"))
            return myRiderRideCancelledNotificationHandler;
        else if(userNotification.getType().equalsIgnoreCase("ACCOUNT_TRANSACTION")
                ||userNotification.getType().equalsIgnoreCase("NOT_TYPE_LOW_BALANCE_REMAINDER")
                ||userNotification.getType().equalsIgnoreCase("NOT_TYPE_HIGH_BALANCE_REMAINDER"))
            return accountTransactionNotificationHandler;
        else if(userNotification.getType().equalsIgnoreCase("AMOUNT_TRANSFER_REQUEST"))
            return transferRequestNotificationHandler;
        else if(userNotification.getType().equalsIgnoreCase("AMOUNT_TRANSFER_REQUEST_REJECT"))
            return transferRequestRejectNotificationHandler;
        else if(userNotification.getType().equalsIgnoreCase("REFUND_REQUEST_REJECT"))
            return refundRequestRejectNotificationHandler;
        else if(userNotification.getType().equalsIgnoreCase("RM_PASSENGER_CHANGE_PICKUP_DROP_RIDER"))
            return updateRidePickUpAndDropNotificationHandler;
        else if("REDEMPTION".equalsIgnoreCase(userNotification.getType()))
            return redemptionUnderReviewNotificationHandler;
        else if("REFUND_REQUEST".equalsIgnoreCase(userNotification.getType())) {
            // REFUND_REQUEST goes to refundRequestToRiderNotificationHandler here. In the action
            // lookup it also builds a RefundRequestToRiderResponseFragment.
            return refundRequestToRiderNotificationHandler;
        }else if("FREE_RIDE_EXPIRE_REMINDER".equalsIgnoreCase(userNotification.getType())) {
            return userFreeRideNotificationHandler;
        }else if("GROUP_CHAT".equalsIgnoreCase(userNotification.getType())) {
            // GROUP_CHAT reuses the shared offline chat handler. The similar
            // NOT_TYPE_USER_GROUP_CHAT string further down gets a newly built
            // OfflineGroupConversationMessageHandler instead.
            return offlineChatMessageNotificationHandler;
        }
        else if("RE_PASSENGER_TO_START_RIDE".equalsIgnoreCase(userNotification.getType())
                || "RE_PASSENGER_TO_CHECKIN_RESEND_ALERT_RIDE".equalsIgnoreCase(userNotification.getType()))
            return passengerToCheckInRideNotificationHandler;
        else if("RE_RIDER_PICKUP_PASSENGER".equalsIgnoreCase(userNotification.getType()))
            return riderReachPickupPointNotificationHandler;
        else if("RE_PASSENGER_TO_STOP_RIDE".equalsIgnoreCase(userNotification.getType()))
            return passengerToCheckOutRideNotificationHandler;
        else if("RE_RIDER_TO_START_RIDE".equalsIgnoreCase(userNotification.getType())
                || "RE_RIDE_DELAYED_SECOND_ALERT_TO_RIDER".equalsIgnoreCase(userNotification.getType())
                || "RE_RIDER_TO_START_RIDE_REMAINDER".equalsIgnoreCase(userNotification.getType()))
            return riderToStartRideNotificationHandler;
        else if("RE_RIDER_TO_STOP_RIDE".equalsIgnoreCase(userNotification.getType()))
            return riderToStopRideNotificationHandler;
        else if("NOT_TYPE_USER_CUSTOM_NOTIFICATION".equalsIgnoreCase(userNotification.getType()))
            return userCustomNotificationHandler;
        else if("PERSONAL_CHAT".equalsIgnoreCase(userNotification.getType()))
            return conversationNotificationHandler;
        else if("NOT_TYPE_RM_RIDE_RESCHEDULED".equalsIgnoreCase(userNotification.getType()))
            return riderRideRescheduleNotificationHandler;
        else if("NOT_TYPE_REGULAR_PASSENGER_RIDE_INSTANCE_CREATION".equalsIgnoreCase(userNotification.getType()))
            return notifyPassengerRideInstanceCreationHandler;
        else if("NOT_TYPE_REGULAR_RIDER_RIDE_INSTANCE_CREATION".equalsIgnoreCase(userNotification.getType()))
            return notifyRiderRideInstanceCreationHandler;
        else if("NOT_TYPE_RM_PASSENGER_JOIN_REGULAR_RIDE_PASSENGER".equalsIgnoreCase(userNotification.getType()))
            return passengerJoinRegularRideNotificationToPassengerHandler;
        else if("NOT_TYPE_RM_PASSENGER_JOIN_REGULAR_RIDE_RIDER".equalsIgnoreCase(userNotification.getType()))
            return passengerJoinRegularRideNotificationToRiderHandler;
        else if("NOT_TYPE_RM_REGULAR_RIDE_REJECT".equalsIgnoreCase(userNotification.getType()))
            return regularRideRejectNotificationHandler;
        else if("NOT_TYPE_REGULAR_RIDER_RIDE_REMINDER".equalsIgnoreCase(userNotification.getType()) ||
                "NOT_TYPE_REGULAR_PASSENGER_RIDE_REMINDER".equalsIgnoreCase(userNotification.getType()))
            return regularRideReminderNotificationHandler;
        else if("NOT_TYPE_RM_CONTACT_INVITATION".equalsIgnoreCase(userNotification.getType()) ||
                "NOT_TYPE_RM_GROUP_INVITATION".equalsIgnoreCase(userNotification.getType())  ||
                "NOT_TYPE_RM_INVITATION_TO_OLD_USER".equalsIgnoreCase(userNotification.getType()))
            return rideDirectInviteNotificationHandler;
        else if("NOT_TYPE_RIDE_MATCH_FOUND_NOTIFICATION_TO_RIDER".equalsIgnoreCase(userNotification.getType()))
            return passengersFoundRemainderToRiderNotificationHandler;
        else if("NOT_TYPE_RIDE_MATCH_FOUND_NOTIFICATION_TO_PASSEGER".equalsIgnoreCase(userNotification.getType()))
            return riderFoundRemainderToPassengerNotificationHandler;
        else if("RM_REGULAR_PASSENGER_UNJOIN".equalsIgnoreCase(userNotification.getType()))
            return regularRideCancelledByPassengerHandler;
        else if("RM_REGULAR_RIDE_CANCELLED".equalsIgnoreCase(userNotification.getType()))
            return passengerJoinedRegularRideGotCancelledHandler;
        else if("NOT_TYPE_RM_RIDER_REJECT_REGULAR_RIDE".equalsIgnoreCase(userNotification.getType()))
            return riderRejectRegularRideNotificationToPassengerHandler;
        else if("NOT_TYPE_RM_PASSENGER_REJECT_REGULAR_RIDE".equalsIgnoreCase(userNotification.getType()))
            return passengerRejectRegularRideNotificationToRiderHandler;
        else if("NOT_TYPE_RIDE_BEST_MATCH_FOUND_NOTIFICATION_TO_PAST_RIDER".equalsIgnoreCase(userNotification.getType())
                ||"NOT_TYPE_RIDE_BEST_MATCH_FOUND_NOTIFICATION_TO_PAST_PASSEGER".equalsIgnoreCase(userNotification.getType()))
            return rideFoundRemainderToPastUserNotificationHandler;
        else if("NOT_TYPE_CREATE_PASSENGER_RIDE_TO_RIDER".equalsIgnoreCase(userNotification.getType()))
            return riderToCreatePassengerRideNotificationHandler;
        else if("NOT_TYPE_CREATE_RIDER_RIDE_TO_PASSENGER".equalsIgnoreCase(userNotification.getType()))
            return passengerToCreateRiderRideNotificationHandler;
        else if("NOT_TYPE_RIDER_TO_CREATE_REGULAR_RIDE".equalsIgnoreCase(userNotification.getType()))
            return riderToCreateRegularRideNotificationHandler;
        else if("NOT_TYPE_PASSENGER_TO_CREATE_REGULAR_RIDE".equalsIgnoreCase(userNotification.getType()))
            return passengerToCreateRegularRideNotificationHandler;
        else if("NOT_TYPE_CREATE_RIDE_REMAINDER".equalsIgnoreCase(userNotification.getType()))
            return rideCreationRemainderNotificationHandler;
        else if ("NOT_TYPE_CREATE_FIRST_RIDE_REMAINDER".equalsIgnoreCase(userNotification.getType()))
            return userToCreateFirstRideNotificationHandler;
        else if ("RIDER_TO_START_RIDE_VOICE_NOTIFICATION".equalsIgnoreCase(userNotification.getType()))
            return riderToStartRideVoiceNotificationHandler;
        else if ("NOT_TYPE_RIDER_PICKEDUP_PASSENGER".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_SYSTEM_STARTED_PASSENGER_RIDE".equalsIgnoreCase(userNotification.getType()))
            return riderPickedUpPassengerNotificationHandler;
        else if ("RE_PASSENGER_NOT_YET_CHECKIN_RIDE_ALERT_TO_RIDER".equalsIgnoreCase(userNotification.getType()))
            return passengerNotYetCheckInRideAlertToRiderNotificationHandler;
        else if("NOT_TYPE_USER_TO_CREATE_RIDE".equalsIgnoreCase(userNotification.getType()))
            return userToCreateRideNotificationHandler;
        else if("NOT_TYPE_RIDE_MATCHES_FOUND_NOTIFICATION_TO_RIDER".equalsIgnoreCase(userNotification.getType()))
            return rideMatchesFoundToRiderNotificationHandler;
        else if("NOT_TYPE_RIDE_MATCHES_FOUND_NOTIFICATION_TO_PASSEGER".equalsIgnoreCase(userNotification.getType()))
            return rideMatchesFoundToPassengerNotificationHandler;
        else if("EMAIL_VERIFICATION_EXIPRED_REMINDER".equalsIgnoreCase(userNotification.getType()) ||
                "NOT_TYPE_VERIFICATION".equalsIgnoreCase(userNotification.getType()) ||
                "NOT_TYPE_ENDORSEMENT_ACCEPT".equalsIgnoreCase(userNotification.getType()))
            return userProfileVerificationNotificationHandler;
        else if("NOT_TYPE_VERIFICATION_PENDING".equalsIgnoreCase(userNotification.getType()))
            return emailVerificationInprogressNotificationHandler;
        else if("NOT_TYPE_PROFILE_VERIFICATION_CANCELLATION_FOR_INAPPROPRIATE_USER".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_EMAIL_VERIFICATION_WITH_PROFILE_IMAGE".equalsIgnoreCase(userNotification.getType()))
            return  userProfileVerificatonCancellationNotificationHandler;
        else if("NOT_TYPE_USER_GROUP_JOIN_REQUEST_TO_ADMIN".equalsIgnoreCase(userNotification.getType()))
            return userGroupJoinInvitationToAdminNotificationHandler;
        else if("NOT_TYPE_USER_GROUP_JOIN".equalsIgnoreCase(userNotification.getType()))
            return userGroupMemberJoinResponseNotificationHandler;
        else if("NOT_TYPE_USER_GROUP_REJECT".equalsIgnoreCase(userNotification.getType()))
            return userGroupInvitationRejectNotificationHandler;
        else if("NOT_TYPE_USER_GROUP_REMOVE".equalsIgnoreCase(userNotification.getType()))
            return userGroupMemberRemoveNotificationHandler;
        else if("NOT_TYPE_RE_RIDER_ROUTE_DEVIATION_ALERT".equalsIgnoreCase(userNotification.getType()))
            return riderRouteDeviationEmergencyNotificationHandler;
        else if("NOT_TYPE_RE_RIDER_ROUTE_DEVIATION_ACK".equalsIgnoreCase(userNotification.getType())) {
            // The acknowledgement string gets the base handler, while
            // NOT_TYPE_RE_RIDER_ROUTE_DEVIATION_ALERT just above gets the emergency handler and a
            // response fragment. No later branch names the ACK string, so the result equals the
            // final fallback.
            return defaultNotificationHandler;
        }
        else if("RE_EMER_INITATE_FOR_PASS_NOT_CHECKED_OUT".equalsIgnoreCase(userNotification.getType()))
            return passengerNotCheckedOutEmergencyInitiatorHandler;
       else if("NOT_TYPE_REACHED_NEXT_LEVEL_IN_REFERRAL".equalsIgnoreCase(userNotification.getType())
               || "NOT_TYPE_REACHED_NEXT_LEVEL_IN_REFERRAL".equalsIgnoreCase(userNotification.getType()))
            return levelReachedNotificationHandler;
        else if("RE_RIDER_LOCATION_ENABLE_REMINDER".equalsIgnoreCase(userNotification.getType()))
            return riderToKeepAppForegroundNotificationHandler;
        else if("USER_STATUS_UPDATE".equalsIgnoreCase(userNotification.getType()))
            return userAccountStatusChangedNotificationListener;
        else if("NOT_TYPE_PASSENGER_TO_CANCEL_THE_RIDE".equalsIgnoreCase(userNotification.getType()))
            return passengerToCancelRideNotificationHandler;
        else if("RE_PASSENGER_REMINDER_RIDE_MATCHER".equalsIgnoreCase(userNotification.getType()))
            return passengerRideDelayedAlertNotificationHandler;
        else if("NOT_TYPE_USER_GROUP_CHAT".equalsIgnoreCase(userNotification.getType())) {
            // Built new on every call rather than held in a field. Each group chat notification
            // gets its own object, and nothing it holds carries over to the next one.
            return new OfflineGroupConversationMessageHandler();
        }
        else if("NOT_TYPE_SUBSCRIPTION_REMINDER".equalsIgnoreCase(userNotification.getType())){
            return userSubscribeToCashTransactionExpiredNotificationHandler;
        }
        else if("NOT_TYPE_MESSAGE_TO_USERS".equalsIgnoreCase(userNotification.getType())) {
            return userMessageNotificationHandler;
        }
        else if("NOT_TYPE_QR_USER_VEHICLE_INSURANCE_WITHOUT_EXPIRY_DATE_REMAINDER".equalsIgnoreCase(userNotification.getType())) {
            // Also built per call. It pairs with the InsuranceExpiryActionHandler that the action
            // lookup creates with the notification itself for the same type.
            return new InsuranceExpiryNotificationHandler();
        }
        else if("NOT_TYPE_LINKED_WALLET_EXPIRED".equalsIgnoreCase(userNotification.getType())) {
            return linkedWalletExpiredNotificationHandler;
        }
        else if("NOT_TYPE_RIDE_PASS_EXPIRE".equalsIgnoreCase(userNotification.getType())) {
            return commutePassExpiredNotificationHandler;
        }
        else if("OFFER_EXPIRE_REMINDER".equalsIgnoreCase(userNotification.getType())
                || "OFFER_APPLIED".equalsIgnoreCase(userNotification.getType())) {
            // Two offer strings share one handler. Neither has an action branch.
            return offerExpiredNotificationHandler;
        }
        else if("NOT_TYPE_REFERER_REMINDER".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_REFEREE_REMINDER".equalsIgnoreCase(userNotification.getType())){
            // Referrer and referee reminders share refferalReminderNotificationHandler, with the
            // name spelled as it stands.
            return refferalReminderNotificationHandler;
        }
        else if("RM_RIDE_CANCELLATION_SUGGESTION".equalsIgnoreCase(userNotification.getType())) {
            return rideCancellationSuggestionHandler;
        }
        else if("NOT_TYPE_RESCHEDULE_RIDE_TO_PASSEGER".equalsIgnoreCase(userNotification.getType())) {
            return passengerRideRescheduleSuggestionsNotificationHandler;
        }
        else if("NOT_TYPE_RESCHEDULE_RIDE_TO_RIDER".equalsIgnoreCase(userNotification.getType())) {
            return riderRideRescheduleSuggestionsNotificationHandler;
        }
        else if("NOT_TYPE_PENDING_INVITES_REMINDER_TO_ASSURED_RIDER".equalsIgnoreCase(userNotification.getType())){
            return assuredPassPendingInviteReminderNotificationHandler;
        }
        else if("NOT_TYPE_RIDER_INITIATE_PENDING_BILL_FOR_RIDE".equalsIgnoreCase(userNotification.getType())){
            return clearingPendingBillNotificationHandler;
        }
        else if("RM_RIDE_INVITE_REJECT_BY_MODERATOR".equalsIgnoreCase(userNotification.getType())){
            // The moderator reject string reuses the instance already returned for
            // RM_PASSENGER_INVITATION_STATUS. Both types share that object.
            return  riderRejectedPassengerInviteNotificationHandler;
        }
        else if("RM_RIDER_INVITATION_TO_MODERATOR".equalsIgnoreCase(userNotification.getType())){
            // The moderator invitation reuses the invitation handler returned for
            // RM_RIDER_INVITATION. The action lookup also gives both strings the same fragment
            // class.
            return  passengerInvitationNotificationHandler;
        }
        else if("RM_RIDE_FARE_CHNG_INVTN_TO_MDRTR".equalsIgnoreCase(userNotification.getType())){
            // The moderator fare-change string reuses the REQ_FARE handler. It has no action
            // branch, so the action lookup returns null for it.
            return  passengerInvitationWithFareChangeNotificationHandler;
        }
        else if("NOT_TYPE_INACTIVE_USERS_WITH_REGULAR_RIDE".equalsIgnoreCase(userNotification.getType())){
            return  showMatchedUsersNotificationHandler;
        }
        else if("NOT_TYPE_TAXI_POOL_YET_TO_CONFIRM".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_TAXI_POOL_CONFIRM".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_TAXI_ALLOTTED".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_TAXI_STARTED".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_TAXI_DELAYED".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_TAXI_NOT_ALLOTED".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_TAXI_POOL_NOT_CONFIRMED".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_DRIVER_REACHED_TO_PICKUP".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QT_ADDITIONAL_PAYMENT_DETAILS_REJECTED_TO_CUSTOMER".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QT_EXTRA_FARE_DETAILS_CANCELLED_TO_CUSTOMER".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QT_CLEAR_BILL_TO_CUSTOMER".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QT_END_ODOMETER_DETAILS".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QT_START_ODOMETER_DETAILS".equalsIgnoreCase(userNotification.getType())
                || "NOT_TYPE_QT_RISKY_RIDE_NOTIFICATION".equalsIgnoreCase(userNotification.getType())){
            // Any one of the fourteen strings above returns the shared taxi pool live-ride
            // handler. For example, NOT_TYPE_DRIVER_REACHED_TO_PICKUP lands here even though its
            // name lacks the TAXI prefix.
            return  taxiPoolNotificationLiveRideHandler;
        }
        else if ("NOT_TYPE_TAXI_COMPLETED".equalsIgnoreCase(userNotification.getType())) {
            // Only the exact NOT_TYPE_TAXI_COMPLETED string lands here.
            // NOT_TYPE_TAXI_RIDE_COMPLETED goes to completedTaxiTripNotificationHandler further
            // down.
            return  taxiPoolTripReportNotificationHandler;
        }
        else if ("NOT_TYPE_ENDORSEMENT_REQUEST".equalsIgnoreCase(userNotification.getType())) {
            return endorsementRequestNotificationHandler;
        }
        else if("NOT_TYPE_CANCEL_PARENT_RELAY_RIDE".equalsIgnoreCase(userNotification.getType()) || "NOT_TYPE_CANCEL_RELAY_RIDE_LEGS".equalsIgnoreCase(userNotification.getType())) {
            return relayRideCancellationHandler;
        }
        else if ("NOT_TYPE_QT_EXTRA_FARE_DETAILS_ADDED_TO_CUSTOMER".equalsIgnoreCase(userNotification.getType()) ||
                "NOT_TYPE_QT_EXTRA_FARE_DETAILS_ADDED_BY_SYSTEM_TO_CUSTOMER".equalsIgnoreCase(userNotification.getType())){
            return taxiDriverAddedAdditionalPaymentNotificationHandler;
        }
        else if("JOB_REFERRER".equalsIgnoreCase(userNotification.getType())
                || "JOB_SEEKER".equalsIgnoreCase(userNotification.getType())
                || "MATCHING_MULTIPLE_JOBS_TO_SEEKER".equalsIgnoreCase(userNotification.getType())
                || "JOB_INVITE_TO_CANDIDATE".equalsIgnoreCase(userNotification.getType())) {
            // A new QuickJobsMessageNotificationHandler is created per call for the four job
            // strings. No instance is cached in a field.
            return new QuickJobsMessageNotificationHandler();
        }
        else if("NOT_TYPE_QT_FARE_CHANGE_BY_OPERATOR_TO_CUSTOMER".equalsIgnoreCase(userNotification.getType())){
            // The fare change by operator string maps to the field named
            // taxiFareUpdateNotificationHandler.
            return taxiFareUpdateNotificationHandler;
        }
        else if("NOT_TYPE_TAXI_DRIVER_CANCELLED".equalsIgnoreCase(userNotification.getType())){
            return taxiDriverCancelledNotificationHandler;
        }
        else if("NOT_TYPE_QT_FEEDBACK_REMINDER".equalsIgnoreCase(userNotification.getType())){
            return showFeedBackToPassangerNotificationHandler;
        }
        else if("NOT_TYPE_QT_TAXI_BOOKING_DETAILS_UPDATED_NOTIFICATION".equalsIgnoreCase(userNotification.getType())){
            // The booking-details-updated string maps to the field named
            // taxiFareChangeNotificationHandler. These names are swapped relative to the type
            // wording, so go by the strings.
            return taxiFareChangeNotificationHandler;
        }
        else if ("NOT_TYPE_TAXI_OPERTOR_CANCELLED_RIDE".equalsIgnoreCase(userNotification.getType())){
            return taxiOperatorCancelledNotificationHandler;
        }
        else if ("NOT_TYPE_QT_FEEDBACK_REMINDER".equalsIgnoreCase(userNotification.getType())){
            return showFeedBackToPassangerNotificationHandler;
        }
        else if("NOT_TYPE_QS_PRODUCT_LIVE".equalsIgnoreCase(userNotification.getType())
                   || ("NOT_TYPE_QS_PRODUCT_REJECTED".equalsIgnoreCase(userNotification.getType())
                   || ("NOT_TYPE_QS_PRODUCT_COMMENT_TO_SELLER".equalsIgnoreCase(userNotification.getType()))
                   || "NOT_TYPE_QS_PRODUCT_ORDER_CANCELLED_TO_SELLER".equalsIgnoreCase(userNotification.getType()))
                   || "NOT_TYPE_QS_ORDER_RECEIVED".equalsIgnoreCase(userNotification.getType())
                   || "NOT_TYPE_QS_PICK_UP_REMAINDER_SELLER".equalsIgnoreCase(userNotification.getType())
                   || "NOT_TYPE_QS_PRODUCT_RETURN_REMAINDER_SELLER".equalsIgnoreCase(userNotification.getType())
                   || "NOT_TYPE_QS_ORDER_COMPLETED_TO_SELLER".equalsIgnoreCase(userNotification.getType())
                   || "NOT_TYPE_QS_REQUEST_ACCEPTED".equalsIgnoreCase(userNotification.getType())
                   || "NOT_TYPE_QS_PRODUCT_RETURN_REMAINDER_BUYER".equalsIgnoreCase(userNotification.getType())
                   || "NOT_TYPE_QS_ORDER_COMPLETED_TO_BUYER".equalsIgnoreCase(userNotification.getType())
                   || "NOT_TYPE_QS_NEW_PRODUCT_FOUND".equalsIgnoreCase(userNotification.getType())
                   || "NOT_TYPE_QS_PRODUCT_COMMENT_TO_BUYER".equalsIgnoreCase(userNotification.getType())
                   || "NOT_TYPE_QS_PRODUCT_REQUEST_COMMENT_TO_SELLER".equalsIgnoreCase(userNotification.getType())
                   || "NOT_TYPE_QS_PRODUCT_REQUEST_COMMENT_TO_BUYER".equalsIgnoreCase(userNotification.getType())
                   || "NOT_TYPE_QS_REQUEST_REJECTED".equalsIgnoreCase(userNotification.getType())
                   || "NOT_TYPE_QS_PRODUCT_DELETED".equalsIgnoreCase(userNotification.getType())) {
            // The extra parentheses only group some of the tests. Every operator is ||, so any one
            // of the seventeen NOT_TYPE_QS strings returns the shared QuickShare handler.
            return quickShareNotificationHandler;
        }
        else if("NOT_TAXI_INVITE".equalsIgnoreCase(userNotification.getType())) {
            // NOT_TAXI_INVITE alone. The by-contact and reject variants each have their own branch
            // below.
            return  taxiPoolMatchedPassengerInviteNotificationHandler;
        }
        else if("NOT_TAXI_INVITE_REJECT".equalsIgnoreCase(userNotification.getType())) {
            return  taxiPoolInviteRejectNotificationHandler;
        }
        else if("NOT_TAXI_INVITE_BY_CONTACT".equalsIgnoreCase(userNotification.getType())) {
            return  taxiPoolInviteByContactNotificationHandler;
        }
        else if("NOT_TYPE_TAXI_POOL_USER_UNJOIN".equalsIgnoreCase(userNotification.getType())) {
            return  taxiPoolUnJoinNotificationHandler;
        }
        else if("NOT_TYPE_TAXI_RIDE_CREATION_SUGGESTION".equalsIgnoreCase(userNotification.getType())){
            return taxiCreateSuggestionAnalyticsNotificationHandler;
        }
        else if ("NOT_JOIN_TAXI_POOL".equalsIgnoreCase(userNotification.getType())){
            return taxiPoolJoinAnalyticsNotificationHandler;
        }
        else if ("NOT_TYPE_CARPOOL_MATCH_SUGGESTION_TO_TAXI_USER".equalsIgnoreCase(userNotification.getType())){
            return carpoolMatchFoundSuggestionToTaxiUserNotificationHandler;
        }
        else if("taxichatcoversation".equalsIgnoreCase(userNotification.getType())) {
            // Matches taxichatcoversation in any letter case. This is the only lowercase type
            // literal in either lookup.
            return  taxiPersonalChatNotificationHandler;
        }
        else if ("NOT_TYPE_NPS_REVIEW_REMINDER".equalsIgnoreCase(userNotification.getType())){
            return npsFeedBackNotificationHandler;
        }
        else if ("NOT_TYPE_TAXI_RIDE_CANCELLED".equalsIgnoreCase(userNotification.getType())){
            // NOT_TYPE_TAXI_RIDE_CANCELLED is separate from NOT_TYPE_TAXI_DRIVER_CANCELLED and the
            // OPERTOR cancellation string, which each have their own handler above.
            return cancelledTaxiTripNotificationHandler;
        }
        else if ("NOT_TYPE_TAXI_RIDE_COMPLETED".equalsIgnoreCase(userNotification.getType())){
            return completedTaxiTripNotificationHandler;
        }
        else if ("NOT_TYPE_RM_PASSENGER_RIDE_CANCELLED".equalsIgnoreCase(userNotification.getType())) {
            return passengerRideCancelledNotificationHandler;
        }
        else if ("RM_RIDER_ACCEPTED_PAYMENT_PENDING".equalsIgnoreCase(userNotification.getType())) {
            return riderAcceptedInviteAndPaymentPendingToPassengerNotificationHandler;
        }
        else if ("NOT_TYPE_PAYMENT_RESERVE_COMPLETED".equalsIgnoreCase(userNotification.getType())) {
            return paymentReserveNotificationHandler;
        }
        else if ("NOT_TYPE_QT_USER_TO_CREATE_REGULAR_TAXI_RIDE_SUGGESTION".equalsIgnoreCase(userNotification.getType())) {
            return userToCreateRegularTaxiNotificationHandler;
        }
        else if ("NOT_TYPE_QT_REGULAR_TAXI_RIDE_INSTANCE_CREATION".equalsIgnoreCase(userNotification.getType())) {
            return notifyTaxiRideInstanceCreationHandler;
        }else if ("NOT_TYPE_QR_RIDE_PARTNER_CALL".equalsIgnoreCase(userNotification.getType())) {
            // The partner-call string also has an action branch that receives the notification
            // itself.
            return saveContactNumberNotificationHandler;
        }else if ("NOT_TYPE_QT_TAXI_FARE_BID_BY_DRIVER".equalsIgnoreCase(userNotification.getType())){
            return notifyDriverBidForTaxiRideHandler;
        }
        else if ("NOT_TYPE_DAILY_OFFICE_COMMUTE_RIDE_CREATION".equalsIgnoreCase(userNotification.getType())) {
            return notifyOfficeCommuteTaxiRideCreationHandler;
        }
        else if("NOT_TYPE_QR_EMPLOYEE_TAGGING_STATUS_NOTIFICATION".equalsIgnoreCase(userNotification.getType())) {
            // This is the last named type. Everything after it, including any new type not added
            // above, reaches the final else and gets defaultNotificationHandler.
            return notifyEmployeeTaggingStatusApprovalHandler;
        }
        else
            return defaultNotificationHandler;
    }

}
