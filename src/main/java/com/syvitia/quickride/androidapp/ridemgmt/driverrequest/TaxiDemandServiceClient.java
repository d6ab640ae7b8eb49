/*
 * Collects the relative paths of the taxi demand service and builds full URLs by joining one of
 * them to a fixed host, port and base path. It also performs one request directly: a PUT that
 * updates a taxi ride invitation's status. Other callers, such as DriverBookingRequestRetrofit,
 * pass these constants to getUrl and make the request themselves.
 */
package com.syvitia.quickride.androidapp.ridemgmt.driverrequest;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.MiscHelpers;

public class TaxiDemandServiceClient {

    /**
     * Each path is relative and is appended to the base that getUrl builds.
     */
    public static final String GET_NEAR_BY_PARTNERS_PATH = "/taxi/around/location";
    public static final String TAXI_BOOKING_PATH = "/taxi/booking";
    public static final String TAXI_BOOKING_UPDATE_FARE_PATH = "/taxi/booking/update/fare";
    public static final String TAXI_BOOKING_RESCHEDULE_PATH = "/taxi/booking/reschedule";
    public static final String TAXI_BOOKING_PAY_BILL_PATH = "/taxi/booking/pay/bill";
    public static final String TAXI_BOOKING_PASSENGER_PAYMENT_DETAILS_PATH = "/taxi/booking/passengerPaymentDetails";
    /**
     * Rental endpoints live under "/rental/taxi" rather than "/taxi".
     */
    public static final String TAXI_BOOKING_RENTAL_PATH = "/rental/taxi/booking";
    public static final String TAXI_UPDATE_PATH = "/taxi/booking/update";
    public static final String UPDATE_COMMUTE_PATH = "/taxi/booking/update/commute";
    public static final String UPDATE_EXCLUSIVE_TO_TAXIPOOL_PATH = "/taxi/booking/updateExclusiveToSharing";
    public static final String UPDATE_TAXIPOOL_TO_EXCLUSIVE_PATH = "/taxi/booking/updateSharingToExclusive";
    public static final String TAXI_PAYMENT_UPDATE_PATH = "/taxi/booking/update/paymenttype";
    public static final String TAXI_GET_CANCELLATION_FEE_PATH = "/taxi/booking/max/cancellation";
    public static final String TAXI_RIDE_CANCEL_PATH ="/taxi/booking/cancel";
    public static final String TAXI_GET_CANCELLATION_INVOICE_PATH = "/taxi/ride/cancellation/passenger";
    public static final String TAXI_CUSTOMER_FARE_CHANGE_PATH = "/taxi/booking/change/fare";
    public static final String TAXI_CHANGE_DRIVER_PATH = "/taxi/booking/changeDriver";
    public static final String TAXI_ESTIMATED_FARE_PATH = "/taxi/fare";
    public static final String GET_PAYMENT_DETAILS_FOR_FARE_TYPE = "/taxi/additional/payment/customer/faretype";
    public static final String TAXI_EXTRA_CASH_PAYMENTS_PATH = "/taxi/additional/payment";
    public static final String TAXI_EXTRA_CASH_PAYMENTS_UPDATE_PATH = "/taxi/fare/details/update/driver/payment/status";
    public static final String TAXI_RIDE_CLOSED_PATH = "/taxi/booking/closedTaxiRides";
    public static final String TAXI_RIDE_FEEDBACK_PATH = "/taxi/ride/feedback";
    public static final String TAXI_RIDE_ACTIVE_PATH = "/taxi/booking/activeTaxiRides";
    /**
     * The invite endpoints share the "/taxiride/invite" prefix.
     */
    public static final String CREATE_TAXI_RIDE_INVITE = "/taxiride/invite";
    public static final String CREATE_TAXI_RIDE_INVITE_BY_CONTACTS = "/taxiride/invite/contactWithResult";
    /**
     * Has the same value as CREATE_TAXI_RIDE_INVITE, so both resolve to the same URL.
     */
    public static final String GET_TAXI_RIDE_INVITE_FOR_INVITE_ID = "/taxiride/invite";
    public static final String GET_ALL_TAXI_RIDE_INVITE_FOR_RIDE = "/taxiride/invite/ride";
    public static final String GET_ALL_TAXI_RIDE_INVITATIONS_PATH = "/taxiride/invite/rideIds";
    public static final String UPDATE_TAXI_RIDE_INVITATION_STATUS = "/taxiride/invite/updateStatus";
    public static final String CANCEL_TAXI_RIDE_INVITE = "/taxiride/invite/cancel";
    public static final String REJECT_TAXI_RIDE_INVITE = "/taxiride/invite/reject";
    public static final String TAXI_RIDE_CLOSED_WITH_PENDING_AMOUNT_PATH = "/taxi/booking/closedRides/withPendingAmount";
    public static final String TAXI_ALERT_SAVE_PATH = "/taxi/Alert";
    public static final String TAXI_RIDE_DETAIL_PATH = "/taxi/booking/taxiRidePassenger/details";
    public static final String TAXI_RIDE_LOCATION_PATH = "/taxi/booking/taxiLocation";
    public static final String TAXI_OUTSTATION_REVIEW_PATH = "/taxi/fare/fixedFareId";
    public static final String TAXI_OUTSTATION_FARE_DETAILS_PATH = "/taxi/fare/details/passenger";
    public static final String GET_ALL_STOP_POINTS_FOR_RENTAL_TAXI_PATH = "/rental/taxi/all/stoppoint";
    public static final String ADD_NEXT_STOP_FOR_RENTAL_TAXI_PATH = "/rental/taxi/add/nextstopover";
    public static final String GET_LATEST_STOP_FOR_RENTAL_TAXI_PATH = "/rental/taxi/latest/stoppoint";
    /**
     * Regular taxi rides use the "/regularTaxi" prefix.
     */
    public static final String CREATE_OR_UPDATE_REGULAR_TAXI_RIDE_PATH = "/regularTaxi";
    public static final String GET_ACTIVE_REGULAR_TAXI_RIDES_PATH = "/regularTaxi/rides";
    public static final String UPDATE_REGULAR_TAXI_RIDE_STATUS = "/regularTaxi/status";
    public static final String ENTERPRISE_B2B_PARTNER_FARE_PATH ="/b2bPartner/fare";
    public static final String CREATE_PAYMENT_LINK_PATH ="/taxi/fare/details/create/paymentLink";
    /**
     * Used by DriverBookingRequestRetrofit when it posts a driver booking.
     */
    public static final String DRIVER_BOOKING_REQUEST_PATH ="/driver/booking";
    public static final String GET_TAXI_ALLOCATION_CONFIG = "/taxi/allocation/config";
    public static final String GET_ALL_RENTAL_PACKAGES_DETAILS = "/rental/taxi";
    public static final String GET_OPERATOR_DETAILS = "/taxi/booking/agent";


    /**
     * Passes the fixed host, port 443, the base path "/taxidemandserver/rest" and the given
     * segment to RetrofitUtils, which may throw RestClientException.
     */
    public static String getUrl(String pathSegment) throws RestClientException {
        return RetrofitUtils.getURLStringForCallingService("demand.ride-service.example", 443, "/taxidemandserver/rest", pathSegment);
    }

    /**
     * Sends the invite id, the new status and the user id as parameters of a PUT to the invitation
     * status path; the returned QRServiceResult is not used.
     */
    public static void updateTaxiRideInvitationStatus(String taxiRideInviteId,String invitationStatus,long userId) throws RestClientException {

        // The map starts with inviteId and invitationStatus, and userId is added as a decimal
        // string.
        HashMap<String,String> paramsMap = MiscHelpers.createMapOfTwo(2,"inviteId",taxiRideInviteId,"invitationStatus",invitationStatus);
        paramsMap.put("userId", String.valueOf(userId));
        String url = TaxiDemandServiceClient.getUrl(TaxiDemandServiceClient.UPDATE_TAXI_RIDE_INVITATION_STATUS);
        RetrofitClientInstance.makeHttpPutCallInSyn(url, paramsMap, QRServiceResult.class);
    }

}
