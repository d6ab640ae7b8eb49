/*
 * Maps a topic name to the listener object that handles messages for that topic. Each listener is
 * built once, when the class is first initialized, and held in a public static field, so every
 * lookup for a topic returns the same shared instance rather than a new one. getTopicListener
 * compares the name against a fixed set of keys, ignoring case, and falls back to the chat
 * listener for any name it does not recognize, including null. Because the fields are built during
 * static initialization, the application instance must already be available before this class is
 * first used.
 */
package com.syvitia.quickride.androidapp.event;

import com.syvitia.quickride.androidapp.CallCreditDetailsUpdateListener;
import com.syvitia.quickride.androidapp.QuickShare.events.ProductCommentListener;
import com.syvitia.quickride.androidapp.QuickShare.events.ProductOrderListener;
import com.syvitia.quickride.androidapp.account.AccountUpdateListener;
import com.syvitia.quickride.androidapp.conversation.AllowSendingChatMessageListener;
import com.syvitia.quickride.androidapp.conversation.ConversationListener;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletTransactionStatusUpdateListener;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.FreezeRideUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideVehicleUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.listener.PassengerRideInstanceListener;
import com.syvitia.quickride.androidapp.ridemgmt.listener.RideModerationStatusUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.listener.RideStatusUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.listener.RiderRideInstanceListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInvitationStatusUpdateListener;
import com.syvitia.quickride.androidapp.rideview.RideParticipantStatusListener;
import com.syvitia.quickride.androidapp.rideview.routedeviation.RideRouteUpdateListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.UserLogCollectionUpdateListener;
import com.syvitia.quickride.androidapp.taxi.TaxiRidePaymentStatusUpdateListener;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiGroupSuggestionUpdateListener;
import com.syvitia.quickride.androidapp.taxi.live.NewTaxiRidePassengerStatusUpdateListener;
import com.syvitia.quickride.androidapp.taxi.live.TaxiRideGroupStatusUpdateListener;
import com.syvitia.quickride.androidapp.taxi.live.TaxiRidePassengerStatusUpdateListener;
import com.syvitia.quickride.androidapp.taxi.live.TaxiStopPointUpdateListener;
import com.syvitia.quickride.androidapp.taxi.live.TaxiTripBidRequestUpdateListener;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiRideOperatorUpdateListener;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideStatusUpdateListener;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiPersonalChatListener;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiPersonalChatStatusAckListener;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiRideInvitationStatusUpdateListener;
import com.syvitia.quickride.androidapp.usermgmt.PaymentStatusUpdateListener;
import com.syvitia.quickride.androidapp.usermgmt.UserCustomNotificationListener;
import com.syvitia.quickride.androidapp.usermgmt.UserUpdateListener;
import com.syvitia.quickride.androidapp.usermgmt.block.BlockedUserStatusListener;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateListener;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesUpdateListener;
import com.syvitia.quickride.androidapp.usermgmt.preferences.UserSubscriptionUpdateListener;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileUpdateListener;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileVerificationDataUpdateListener;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleUpdateListener;
import com.syvitia.quickride.domain.model.event.TopicListener;

/**
 * All members are static, so the listener set is shared by the whole process. Every field is
 * public and not final, so code elsewhere can replace a listener, and getTopicListener then
 * returns the replacement for that topic because it reads the field on each call.
 */
public class TopicListenerFactory {

    /**
     * Static fields initialize in textual order when the class is first used. Each one calls
     * QuickRideApplication.getInstance(), and most call getApplicationContext() on the result; if
     * getInstance() returned null here, the NullPointerException would abort static initialization
     * and leave the class unusable for the rest of the process. Returned for the topic key
     * "psgrinst".
     */
    public static PassengerRideInstanceListener passengerRideInstanceListener = new PassengerRideInstanceListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "riderinst".
     */
    public static RiderRideInstanceListener riderRideInstanceListener = new RiderRideInstanceListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "ridests".
     */
    public static RideStatusUpdateListener rideStatusUpdateListener = new RideStatusUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "acc".
     */
    public static AccountUpdateListener accountUpdateListener = new AccountUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for "chat" and also for every name that matches no key, so a change to this
     * listener affects unrecognized topics too.
     */
    public static ConversationListener conversationListener = new ConversationListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "noti".
     */
    public static UserCustomNotificationListener userCustomNotificationListener = new UserCustomNotificationListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "invsts".
     */
    public static RideInvitationStatusUpdateListener rideInvitationStatusUpdateListener = new RideInvitationStatusUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "pro".
     */
    public static ProfileUpdateListener profileUpdateListener = new ProfileUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "securityprefinst".
     */
    public static SecurityPreferencesUpdateListener securityPreferencesUpdateListener = new SecurityPreferencesUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "ridePref".
     */
    public static RidePreferencesUpdateListener ridePreferencesUpdateListener = new RidePreferencesUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "vehicle".
     */
    public static VehicleUpdateListener vehicleUpdateListener = new VehicleUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "rideVehi".
     */
    public static RideVehicleUpdateListener rideVehicleUpdateListener = new RideVehicleUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "blockeduser".
     */
    public static BlockedUserStatusListener blockedUserStatusListener = new BlockedUserStatusListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "rideptnt".
     */
    public static RideParticipantStatusListener rideParticipantStatusListener = new RideParticipantStatusListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "proverification".
     */
    public static ProfileVerificationDataUpdateListener profileVerificationDateUpdateListener = new ProfileVerificationDataUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "user".
     */
    public static UserUpdateListener userUpdateListener = new UserUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "freezeridest".
     */
    public static FreezeRideUpdateListener freezeRideUpdateListener = new FreezeRideUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "linkedWallet".
     */
    public static LinkedWalletUpdateListener linkedWalletUpdateListener = new LinkedWalletUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "sendchatmessage".
     */
    public static AllowSendingChatMessageListener allowSendingChatMessageListener = new AllowSendingChatMessageListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "linkedwallettransactionst".
     */
    public static LinkedWalletTransactionStatusUpdateListener linkedWalletTransactionStatusUpdateListener = new LinkedWalletTransactionStatusUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "rideModerationsts".
     */
    public static RideModerationStatusUpdateListener rideModerationStatusUpdateListener = new RideModerationStatusUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "rideUpdate".
     */
    public static RideRouteUpdateListener rideRouteUpdateListener = new RideRouteUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "taxiRidePsgrSts".
     */
    public static TaxiRidePassengerStatusUpdateListener taxiRidePassengerStatusUpdateListener = new TaxiRidePassengerStatusUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "taxiRideGroupSts".
     */
    public static TaxiRideGroupStatusUpdateListener taxiRideGroupStatusUpdateListener = new TaxiRideGroupStatusUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "productComment".
     */
    public static ProductCommentListener productCommentListener = new ProductCommentListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "productOrder".
     */
    public static ProductOrderListener productOrderListener = new ProductOrderListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Unlike the fields above it, this one receives the object from getInstance() itself rather
     * than its application context, as does every field after it except
     * taxiRideInvitationStatusUpdateListener. Returned for the topic key
     * "taxiRideGroupSuggestionUpdate".
     */
    public static TaxiGroupSuggestionUpdateListener taxiGroupSuggestionUpdateListener = new TaxiGroupSuggestionUpdateListener(QuickRideApplication.getInstance());
    /**
     * Returned for the topic key "taxiInvite".
     */
    public static TaxiRideInvitationStatusUpdateListener taxiRideInvitationStatusUpdateListener = new TaxiRideInvitationStatusUpdateListener(QuickRideApplication.getInstance().getApplicationContext());
    /**
     * Returned for the topic key "customerLogStorageStatusUpdate".
     */
    public static UserLogCollectionUpdateListener userLogCollectionUpdateListener = new UserLogCollectionUpdateListener(QuickRideApplication.getInstance());
    /**
     * Returned for the topic key "taxiRidePaymentStatus".
     */
    public static TaxiRidePaymentStatusUpdateListener taxiRidePaymentStatusUpdateListener = new TaxiRidePaymentStatusUpdateListener(QuickRideApplication.getInstance());
    /**
     * Returned for the topic key "paymentStatusUpdate".
     */
    public static PaymentStatusUpdateListener paymentStatusUpdateListener =new PaymentStatusUpdateListener(QuickRideApplication.getInstance());
    /**
     * Returned for the topic key "callCreditDetailsUpdate".
     */
    public static CallCreditDetailsUpdateListener callCreditDetailsUpdateListener = new CallCreditDetailsUpdateListener(QuickRideApplication.getInstance());
    /**
     * Returned for the topic key "taxichatcoversation".
     */
    public static TaxiPersonalChatListener taxiPersonalChatListener = new TaxiPersonalChatListener(QuickRideApplication.getInstance());
    /**
     * Returned for the topic key "taxichatcoversationSts".
     */
    public static TaxiPersonalChatStatusAckListener taxiPersonalChatStatusAckListener = new TaxiPersonalChatStatusAckListener(QuickRideApplication.getInstance());
    /**
     * Returned for the topic key "taxiRideStopPointStatusUpdate".
     */
    public static TaxiStopPointUpdateListener taxiStopPointUpdateListener = new TaxiStopPointUpdateListener(QuickRideApplication.getInstance());
    /**
     * Returned for the topic key "newTaxiRideCreated".
     */
    public static NewTaxiRidePassengerStatusUpdateListener newTaxiRidePassengerStatusUpdateListener = new NewTaxiRidePassengerStatusUpdateListener(QuickRideApplication.getInstance());
    /**
     * Returned for the topic key "driverAllocationStatus".
     */
    public static TaxiRideAllocationStartedListner taxiRideAllocationStartedListner = new TaxiRideAllocationStartedListner(QuickRideApplication.getInstance());
    /**
     * Returned for the topic key "regularTaxiRideStatus".
     */
    public static RegularTaxiRideStatusUpdateListener regularTaxiRideStatusUpdateListener = new RegularTaxiRideStatusUpdateListener(QuickRideApplication.getInstance());
    /**
     * Returned for the topic key "taxiRideOperatorDetailsStatusUpdate".
     */
    public static TaxiRideOperatorUpdateListener taxiRideOperatorUpdateListener =new TaxiRideOperatorUpdateListener(QuickRideApplication.getInstance());
    /**
     * Returned for the topic key "userSubscriptionStatusUpdate".
     */
    public static UserSubscriptionUpdateListener userSubscriptionUpdateListener = new UserSubscriptionUpdateListener(QuickRideApplication.getInstance());
    /**
     * Returned for the topic key "taxiRideDriverFareBid".
     */
    public static TaxiTripBidRequestUpdateListener taxiTripBidRequestUpdateListener = new TaxiTripBidRequestUpdateListener(QuickRideApplication.getInstance());

    /**
     * Resolves a topic name by testing it against each key in turn with equalsIgnoreCase and
     * returning the field for the first match, so "RIDEPREF" and "ridepref" both reach
     * ridePreferencesUpdateListener. No two keys are equal ignoring case, so the order of the
     * branches does not change the result; a new key must stay distinct from the others ignoring
     * case, or the earlier branch would shadow it. The result is null only if a field has been set
     * to null.
     */
    public static TopicListener getTopicListener(String topicName){
        // The constant string is the receiver, so a null topicName makes every equalsIgnoreCase
        // call return false instead of throwing. A null name, or an unknown one such as "xyz",
        // fails every test and reaches the final else, which returns conversationListener.
        if("acc".equalsIgnoreCase(topicName))
            return accountUpdateListener;
        else if("chat".equalsIgnoreCase(topicName))
            return conversationListener;
        else if("invsts".equalsIgnoreCase(topicName))
            return rideInvitationStatusUpdateListener;
        else if("psgrinst".equalsIgnoreCase(topicName))
            return passengerRideInstanceListener;
        else if("riderinst".equalsIgnoreCase(topicName))
            return riderRideInstanceListener;
        else if("ridests".equalsIgnoreCase(topicName))
            return rideStatusUpdateListener;
        else if("proverification".equalsIgnoreCase(topicName))
            return profileVerificationDateUpdateListener;
        else if("pro".equalsIgnoreCase(topicName))
            return profileUpdateListener;
        else if("noti".equalsIgnoreCase(topicName))
            return userCustomNotificationListener;
        else if("securityprefinst".equalsIgnoreCase(topicName))
            return securityPreferencesUpdateListener;
        else if("ridePref".equalsIgnoreCase(topicName))
            return ridePreferencesUpdateListener;
        else if("vehicle".equalsIgnoreCase(topicName))
            return vehicleUpdateListener;
        else if("rideVehi".equalsIgnoreCase(topicName))
            return rideVehicleUpdateListener;
        else if("blockeduser".equalsIgnoreCase(topicName))
            return blockedUserStatusListener;
        else if("rideptnt".equalsIgnoreCase(topicName))
            return rideParticipantStatusListener;
        else if("user".equalsIgnoreCase(topicName))
            return userUpdateListener;
        else if("freezeridest".equalsIgnoreCase(topicName))
            return freezeRideUpdateListener;
        else if("linkedWallet".equalsIgnoreCase(topicName))
            return linkedWalletUpdateListener;
        else if("sendchatmessage".equalsIgnoreCase(topicName))
            return allowSendingChatMessageListener;
        else if("linkedwallettransactionst".equalsIgnoreCase(topicName))
            return linkedWalletTransactionStatusUpdateListener;
        else if("rideModerationsts".equalsIgnoreCase(topicName))
            return rideModerationStatusUpdateListener;
        else if("rideUpdate".equalsIgnoreCase(topicName))
            return rideRouteUpdateListener;
        else if("taxiRidePsgrSts".equalsIgnoreCase(topicName))
            return taxiRidePassengerStatusUpdateListener;
        else if("taxiRideGroupSts".equalsIgnoreCase(topicName))
            return taxiRideGroupStatusUpdateListener;
        else if("productComment".equalsIgnoreCase(topicName))
            return productCommentListener;
        else if("productOrder".equalsIgnoreCase(topicName))
            return productOrderListener;
        else if("taxiRideGroupSuggestionUpdate".equalsIgnoreCase(topicName))
            return taxiGroupSuggestionUpdateListener;
        else if("taxiInvite".equalsIgnoreCase(topicName))
            return taxiRideInvitationStatusUpdateListener;
        else if("customerLogStorageStatusUpdate".equalsIgnoreCase(topicName))
            return userLogCollectionUpdateListener;
        else if("taxiRidePaymentStatus".equalsIgnoreCase(topicName))
            return taxiRidePaymentStatusUpdateListener;
        else if("paymentStatusUpdate".equalsIgnoreCase(topicName))
            return paymentStatusUpdateListener;
        else if("callCreditDetailsUpdate".equalsIgnoreCase(topicName))
            return callCreditDetailsUpdateListener;
        else if("taxiRideStopPointStatusUpdate".equalsIgnoreCase(topicName))
            return taxiStopPointUpdateListener;
        else if("taxichatcoversation".equalsIgnoreCase(topicName))
            return taxiPersonalChatListener;
        else if("taxichatcoversationSts".equalsIgnoreCase(topicName))
            return taxiPersonalChatStatusAckListener;
        else if("newTaxiRideCreated".equalsIgnoreCase(topicName))
            return newTaxiRidePassengerStatusUpdateListener;
        else if("driverAllocationStatus".equalsIgnoreCase(topicName))
            return taxiRideAllocationStartedListner;
        else if("regularTaxiRideStatus".equalsIgnoreCase(topicName))
            return regularTaxiRideStatusUpdateListener;
        else if("taxiRideDriverFareBid".equalsIgnoreCase(topicName))
            return taxiTripBidRequestUpdateListener;
        else if("taxiRideOperatorDetailsStatusUpdate".equalsIgnoreCase(topicName))
            return taxiRideOperatorUpdateListener;
        else if("userSubscriptionStatusUpdate".equalsIgnoreCase(topicName))
            return userSubscriptionUpdateListener;
        else
            return conversationListener;

    }
}
