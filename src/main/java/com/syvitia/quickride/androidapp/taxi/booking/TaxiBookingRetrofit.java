/*
 * Books a taxi for the logged-in user by posting the trip details to the taxi demand service, then
 * applies the server's reply locally and reports it to a Listener. A caller fills every trip field
 * through the constructor and then calls execute, which returns at once. execute turns the fields
 * into string parameters, removes the null ones, and chooses the rental or the regular booking
 * URL. The request runs on the IO scheduler and the reply is handled on the main thread. On
 * success the handler updates the trip cache, sends an analytics event, calls the listener,
 * converts any taxi pool to exclusive and saves the user's default payment settings, in that
 * order.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxipool.UpdateTaxiPoolToExclusiveRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.util.DateUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.TaxiPassengerDetailsListener;

/**
 * Holds one booking request as immutable public fields; each execute call sends a new request
 * built from the same values.
 */
public class TaxiBookingRetrofit {
    private static final String TAG = TaxiBookingRetrofit.class.getName();
    /**
     * Must be non-null, because execute reads getTime() from it without a check; expectedEndTime
     * may be null and is then left out of the request.
     */
    public final Date startTime;
    public final Date expectedEndTime;
    public final String startAddress;
    public final String endAddress;
    public final double startLat;
    public final double startLng;
    public final double endLat;
    public final double endLng;
    public final String customerType;
    public final String journeyType;
    public final String shareType;
    /**
     * Zero works as "not set" for maxFare, advPaymentPercent, refRequestId and taxiGroupId, so
     * none of them is sent when it is zero.
     */
    public final double maxFare;
    public final int advPaymentPercent;
    public final long refRequestId;
    public final String refInviteId;
    public final long taxiGroupId;
    public final String taxiType;
    public final String taxiVehicleCategory;
    public final String startCity;
    public final String startState;
    public final String endCity;
    public final String endState;
    public final String paymentMode;
    /**
     * Unlike the optional numbers above, this is sent even when it is zero, as the string "0".
     */
    public final long rentalPackageId;
    public final String startArea;
    public final String endArea;
    public final String commuteContactNo;
    public final String commutePassengerName;
    public final double customerFare;
    public final String paymentType;
    public final String fixedFareId;
    /**
     * Within execute, completed is called once a booking has been parsed and cached; failed is
     * called for a request error or for an exception raised before completed, and never after
     * completed.
     */
    public final Listener listener;
    public final String couponCode;
    /**
     * If non-empty, a successful booking is followed by a separate request that makes this taxi
     * pool exclusive to the new passenger.
     */
    public final String taxiPoolId;
    /**
     * Only a case-insensitive "Business" value makes execute send the cached employee's enterprise
     * id.
     */
    public final String companyType;
    public final String paymentBy;

    /**
     * The parameter order does not match the field order (for example taxiVehicleCategory,
     * fixedFareId and taxiType follow refRequestId), so positional arguments must be checked
     * against this signature.
     */
    public TaxiBookingRetrofit(Date startTime, Date expectedEndTime, String startAddress, String endAddress,
                                double startLat, double startLng, double endLat, double endLng, String customerType,
                                String journeyType, String shareType, double maxFare, int advPaymentPercent,
                                long refRequestId, String taxiVehicleCategory, String fixedFareId, String taxiType,
                                String refInviteId, long taxiGroupId, String startCity, String startState,
                                String endCity, String endState, String paymentMode, long rentalPackageId,
                                String startArea, String endArea, String commuteContactNo,
                                String commutePassengerName, double customerFare, String paymentType,
                                Listener listener, String taxiPoolId, String couponCode, String companyType, String paymentBy, AppCompatActivity activity) {
        this.startTime = startTime;
        this.expectedEndTime = expectedEndTime;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
        this.customerType = customerType;
        this.journeyType = journeyType;
        this.shareType = shareType;
        this.maxFare = maxFare;
        this.taxiVehicleCategory = taxiVehicleCategory;
        this.advPaymentPercent = advPaymentPercent;
        this.refRequestId = refRequestId;
        this.refInviteId = refInviteId;
        this.taxiType = taxiType;
        this.taxiGroupId = taxiGroupId;
        this.listener = listener;
        this.startCity = startCity;
        this.startState = startState;
        this.endCity = endCity;
        this.endState = endState;
        this.paymentMode = paymentMode;
        this.fixedFareId = fixedFareId;
        this.rentalPackageId = rentalPackageId;
        this.startArea = startArea;
        this.endArea = endArea;
        this.commuteContactNo = commuteContactNo;
        this.commutePassengerName = commutePassengerName;
        this.customerFare = customerFare;
        this.paymentType = paymentType;
        this.taxiPoolId = taxiPoolId;
        this.couponCode = couponCode;
        this.companyType = companyType;
        this.paymentBy = paymentBy;
    }

    /**
     * The result arrives asynchronously through listener; nothing is returned, and the method
     * needs a cached current user because it reads that user's contact number without a null
     * check.
     */
    public void execute(){
        EmployeeBasicDetails employeeBasicDetails = UserDataCache.getCacheInstance().getEmployeeBasicDetails();
        String enterpriseId = null;
        // enterpriseId stays null for personal trips or when no employee details are cached, so
        // the null-removal step below drops it.
        if(employeeBasicDetails != null && StringUtils.equalsIgnoreCase(companyType, "Business"))
            enterpriseId = String.valueOf(employeeBasicDetails.getEmployee().getEnterpriseId());

        HashMap<String, String> nameValuePairs = new HashMap<>();
        nameValuePairs.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        nameValuePairs.put("startTime", String.valueOf(startTime.getTime()));
        if(expectedEndTime != null)
            nameValuePairs.put("expectedEndTime", String.valueOf(expectedEndTime.getTime()));
        nameValuePairs.put("startAddress", startAddress);
        nameValuePairs.put("startLat", String.valueOf(startLat));
        nameValuePairs.put("startLng", String.valueOf(startLng));
        nameValuePairs.put("endAddress", endAddress);
        nameValuePairs.put("taxiType", taxiType);
        nameValuePairs.put("endLat", String.valueOf(endLat));
        nameValuePairs.put("endLng", String.valueOf(endLng));
        // customerType is sent as tripType and also chooses the endpoint below; "Rental" (any
        // case) goes to the rental booking path.
        nameValuePairs.put("tripType", customerType);
        nameValuePairs.put("enterpriseId", enterpriseId);
        nameValuePairs.put("paymentBy", paymentBy);
        if (journeyType != null) {
            nameValuePairs.put("journeyType", journeyType);
        }
        // Each booking is sent for a single seat.
        nameValuePairs.put("noOfSeats", String.valueOf(1));
        nameValuePairs.put("taxiVehicleCategory", taxiVehicleCategory);
        if (!StringUtils.isEmpty(shareType)) {
            nameValuePairs.put("shareType", shareType);
        }
        nameValuePairs.put("contactNo", String.valueOf(UserDataCache.getCacheInstance().getCurrentUser().getContactNo()));
        // For example, maxFare 0.0 adds no key, while 250.0 is sent as "250.0".
        if (maxFare != 0) {
            nameValuePairs.put("maxFare", String.valueOf(maxFare));
        }
        if (advPaymentPercent != 0) {
            nameValuePairs.put("advPaymentPercent", String.valueOf(advPaymentPercent));
        }
        if (refRequestId != 0) {
            nameValuePairs.put("refRequestId", String.valueOf(refRequestId));
        }
        if (refInviteId != null) {
            nameValuePairs.put("refInviteId", refInviteId);
        }
        if (taxiGroupId != 0) {
            nameValuePairs.put("taxiGroupId", String.valueOf(taxiGroupId));
        }
        if (startArea != null)
            nameValuePairs.put("startArea", startArea);

        if (endArea != null)
            nameValuePairs.put("endArea", endArea);

        // These values may be null; a null one is removed before sending instead of being sent as
        // an empty value.
        nameValuePairs.put("paymentType", paymentType);
        nameValuePairs.put("paymentMode", paymentMode);
        nameValuePairs.put("fixedFareId", fixedFareId);
        nameValuePairs.put("enablePayLater", String.valueOf(true));
        nameValuePairs.put("startCity", startCity);
        nameValuePairs.put("startState", startState);
        nameValuePairs.put("endCity", endCity);
        nameValuePairs.put("endState", endState);
        nameValuePairs.put("rentalPackageId", String.valueOf(rentalPackageId));
        if(StringUtils.isNotBlank(commuteContactNo))
            nameValuePairs.put("commuteContactNo", commuteContactNo);
        if(StringUtils.isNotBlank(commutePassengerName))
            nameValuePairs.put("commutePassengerName", commutePassengerName);

        // This is always sent, so an unset fare goes out as "0.0".
        nameValuePairs.put("customerFare", String.valueOf(customerFare));
        nameValuePairs.put("couponCode", couponCode);
        String apiUrl = TaxiDemandServiceClient.getUrl("/taxi/booking");
        if ("Rental".equalsIgnoreCase(customerType))
            apiUrl = TaxiDemandServiceClient.getUrl("/rental/taxi/booking");

        nameValuePairs.put("originatingApp", "ANDROID QUICKRIDE");
        nameValuePairs.put("createdBy", UserDataCache.getCacheInstance().getUserName(QuickRideApplication.getInstance().getCurrentActivity()));

        // A new service proxy is created on every call from the shared Retrofit instance.
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // drop parameters that have no value
        nameValuePairs.values().removeAll(Collections.singleton(null));

        // A network error and an exception while handling the response both end in a log entry and,
        // unless listener.completed was already called, a listener.failed call.
        apiEndPointsService.makePostRequestObs(apiUrl, nameValuePairs)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public final void onSuccess(QRServiceResult qrServiceResult) {
                        // The flag is set just before listener.completed, so an exception thrown
                        // inside completed, or in any later step, is only logged and does not also
                        // call failed.
                        boolean bookingCompleted = false;
                        try {
                            // The activity is read at reply time, not at request time, and is used
                            // only for the payment preference writes further down.
                            AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
                            TaxiRidePassengerDetails taxiRidePassengerDetails = RetrofitUtils.convertJsonToPOJO(
                                    qrServiceResult,
                                    TaxiRidePassengerDetails.class
                            );

                            // Only a booking whose status is "PaymentPending" is stored in
                            // TaxiTripCache as an active trip; other statuses are passed to the
                            // listener without being cached here.
                            if(StringUtils.equalsIgnoreCase(taxiRidePassengerDetails.getTaxiRidePassenger().getStatus(), "PaymentPending")) {
                                TaxiTripCache.getInstance().saveTaxiRidePassengerDetails(taxiRidePassengerDetails.getTaxiRidePassenger().getId(), taxiRidePassengerDetails);
                                TaxiTripCache.getInstance().addActiveTaxiTrip(taxiRidePassengerDetails.getTaxiRidePassenger(), customerType);
                            }

                            if(TaxiBookingUtils.isInstantRide(taxiRidePassengerDetails.getTaxiRidePassenger())) {
                                // For an instant ride the increment argument is 7 when taxiType is
                                // "Auto" (any case) and 3 otherwise.
                                SharedPreferencesHelper.incrementInstantTaxiBookingCount("Auto".equalsIgnoreCase(taxiType) ? 7 : 3);
                            }
                            // trackTaxiBooked catches its own exceptions, so an analytics problem
                            // cannot stop the listener from being called.
                            trackTaxiBooked(TaxiBookingRetrofit.this, taxiRidePassengerDetails);

                            bookingCompleted = true;
                            listener.completed(taxiRidePassengerDetails);

                            // The pool update runs after the listener has already been told about
                            // the booking, and its result goes to a new
                            // TaxiPassengerDetailsListener, not to this listener.
                            if(org.apache.commons.lang.StringUtils.isNotEmpty(taxiPoolId)) {
                                UpdateTaxiPoolToExclusiveRetrofit res = new UpdateTaxiPoolToExclusiveRetrofit(taxiRidePassengerDetails.getTaxiRidePassenger().getId(),
                                        true, taxiPoolId, new TaxiPassengerDetailsListener());
                                res.execute();
                            }


                            // The server's payment type decides the stored defaults: a type other
                            // than "CASH" and "INAPP" becomes the default wallet type.
                            if(!"CASH".equalsIgnoreCase(taxiRidePassengerDetails.getTaxiRidePassenger().getPaymentType())
                                    && !"INAPP".equalsIgnoreCase(taxiRidePassengerDetails.getTaxiRidePassenger().getPaymentType()))
                                LinkedWalletUtils.setPaymentAsDefaultType(taxiRidePassengerDetails.getTaxiRidePassenger().getPaymentType(), activity);

                            // For "CASH" the cash default is set; for anything else, "INAPP"
                            // included, the cash default flag is cleared and the stored cash usage
                            // count is reset to 0.
                            if("CASH".equalsIgnoreCase(taxiRidePassengerDetails.getTaxiRidePassenger().getPaymentType()))
                                LinkedWalletUtils.setPaymentAsCashDefaultType(taxiRidePassengerDetails.getTaxiRidePassenger().getPaymentType(), activity);
                            else {
                                SharedPreferencesHelper.setCashPaymentTypeDefault(activity, false);
                                SharedPreferencesHelper.storeCashCountUsedBefore(activity, 0);
                            }
                        } catch (Throwable throwable) {
                            // Exceptions from parsing, caching or the steps after completed all
                            // end up here; only those thrown before completed reach the listener.
                            Log.e(TAG, "TaxiBookingRetrofit failed", throwable);
                            if (!bookingCompleted)
                                listener.failed(throwable);
                        }
                    }

                    @Override
                    public final void onErrorRes(Throwable throwable) {
                        Log.e(TAG, "TaxiBookingRetrofit failed", throwable);
                        listener.failed(throwable);
                    }
                });

    }

    /**
     * Builds the analytics parameters from the passenger and group objects returned by the server,
     * not from the request fields, and fires a "qrTaxiBooked" event keyed on userId.
     */
    public static void trackTaxiBooked(TaxiBookingRetrofit retrofit, TaxiRidePassengerDetails passengerDetails) {
        try {
            TaxiRidePassenger taxiRidePassenger = passengerDetails.getTaxiRidePassenger();
            TaxiRideGroup taxiRideGroup = passengerDetails.getTaxiRideGroup();

            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("userId", SessionManager.getInstance().getUserId());
            eventParams.put("taxiPassengerId", String.valueOf(taxiRidePassenger.getId()));
            eventParams.put("tripType", taxiRidePassenger.getTripType());
            eventParams.put("fromAddress", taxiRidePassenger.getStartAddress());
            eventParams.put("toAddress", taxiRidePassenger.getEndAddress());
            // The start time in milliseconds is turned into a Date and formatted with the DB
            // storage format in DateUtils.
            eventParams.put("startTime", DateUtils.getFormattedStringForDBStorageFromDateTime(new Date(taxiRidePassenger.getStartTimeMs())));
            eventParams.put("shareType", taxiRidePassenger.getShareType());
            eventParams.put("paymentMode", taxiRidePassenger.getPaymentMode());
            eventParams.put("paymentType", taxiRidePassenger.getPaymentType());
            eventParams.put("routeCategory", taxiRideGroup.getRouteCategory());
            eventParams.put("eventUniqueField", "userId");

            QuickRideApplication quickRideApplication = QuickRideApplication.getInstance();
            Context context = quickRideApplication.getApplicationContext();
            AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.getAnalyticsWrapper(context);
            analyticsWrapper.triggerEvent("qrTaxiBooked", eventParams);
        } catch (Exception e) {
            Log.e(TAG, "sending taxi booked event failed", e);
        }
    }

    /**
     * Callback for one booking; both methods are called on the main thread because the reply is
     * observed there.
     */
    public interface Listener {

        void completed(TaxiRidePassengerDetails details);
        void failed(Throwable throwable);

    }
}
