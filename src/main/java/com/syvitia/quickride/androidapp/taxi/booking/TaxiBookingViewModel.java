/*
 * Keeps the state of one taxi booking screen: pickup and drop, a pickup time for each trip type
 * (Local, Outstation, Rental, regular taxi), candidate routes, chosen fares, payment and coupons.
 * Most setters clamp times to the minimum accepted for the pickup, post a booking-update event and
 * re-request fares. One edit therefore flows through getAvailableTaxiFares, and through
 * getReturnAvailableTaxiFares when a return time exists, into LiveData holding RestCallEvent
 * wrappers. Each fetch first posts an in-progress event that still carries the old data, then the
 * result or the error. applyEstimatedFare folds returned trip types and routes back in, and the
 * prepare methods turn the state into booking requests.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import unnamed.MapPolyline;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.Marker;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.offers.GetApplicableUserOrSystemCouponCodeForReturnTripRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.EnterpriseEmployeeDetailsCompletedRetrofit;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Person;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.domain.model.promotion.UserSystemCouponCode;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.syvitia.quickride.taxi.model.exception.QuickTaxiException;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;
import com.syvitia.quickride.taxi.model.fare.EstimatedFareForTaxi;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;
import com.syvitia.quickride.taxi.model.supply.location.PartnerRecentLocationInfo;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.AddressErrorFallback;
import unnamed.BackgroundTask2;
import unnamed.CallbackDispatcher4;
import unnamed.CursorParser;
import unnamed.LocationAddressCallable;
import unnamed.MultiActionListener;
import unnamed.PrintStreamConsumer;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import io.reactivex.Observable;

/**
 * Being a ViewModel, the booking inputs outlive configuration changes of the screen. Most fields
 * are public, so they can be written without running the clamping and re-fetch logic that the
 * setters add.
 */
public class TaxiBookingViewModel extends ViewModel {

    /**
     * These are the values of bookingContext. In CREATE_TAXI_RIDE, Local fares and return legs use
     * localPickupTime. In CREATE_REGULAR_TAXI, the same paths use regularTaxiRidePickupTime. Every
     * comparison against them is case-insensitive.
     */
    public static final String CREATE_REGULAR_TAXI = "contextCreateRegularTaxi";
    public static final String CREATE_TAXI_RIDE = "contextCreateTaxiRide";
    /**
     * These are bundle keys for the arguments that setInputArguments reads. A missing
     * FLD_BOOKING_CONTEXT falls back to CREATE_TAXI_RIDE, and a missing FLD_TRIP_TYPE falls back
     * to Local.
     */
    public static final String FLD_BOOKING_CONTEXT = "BOOKING_CONTEXT";
    public static final String FLD_DROP = "DROP";
    public static final String FLD_IS_RETURN_RIDE = "isReturnRide";
    public static final String FLD_PASSENGER_RIDE = "FLD_PASSENGER_RIDE";
    public static final String FLD_PICKUP = "PICKUP";
    public static final String FLD_REGULAR_TAXI_RIDE = "FLD_REGULAR_TAXI_RIDE";
    public static final String FLD_TAXI_PASSENGER_RIDE = "FLD_TAXI_PASSENGER_RIDE";
    public static final String FLD_TRIP_TYPE = "TRIP_TYPE";

    /**
     * Holds outbound fare results. Each fetch first posts an in-progress event that still carries
     * the previous fares, then replaces it with the server result, or with an exception and null
     * data.
     */
    public final MutableLiveData<RestCallEvent<DetailedEstimatedFare>> detailEstimatedFareEvent = new MutableLiveData<>();
    /**
     * Holds return-leg fares, which are fetched with pickup and drop swapped. They are kept apart
     * from the outbound result so the two legs can carry different selections.
     */
    public final MutableLiveData<RestCallEvent<DetailedEstimatedFare>> detailReturnEstimatedFareEvent = new MutableLiveData<>();
    /**
     * Holds rental package results. It is filled instead of detailEstimatedFareEvent when the trip
     * type is Rental.
     */
    public final MutableLiveData<RestCallEvent<List<RentalPackageConfig>>> allRentalPackagesEvent =
            new MutableLiveData<>();

    /**
     * The trip type is compared case-insensitively against Local, Outstation and Rental.
     * checkRequiredInputs validates any other non-empty value the way it validates Rental. A fare
     * response can rewrite it in applyEstimatedFare.
     */
    public String tripType;
    /**
     * The return time is kept no earlier than the minimum drop time derived from the start time
     * whenever a start-time setter or updateLocationAndTime runs.
     */
    public Date outStationStartTime;
    public Date outStationReturnTime;
    /**
     * Pickup time for Local fares in the create-taxi context. It is raised to the pickup
     * location's minimum accepted time whenever the pickup changes.
     */
    public Date localPickupTime;
    public RentalPackageConfig selectedRentalPackage;
    /**
     * Pickup time for Local fares outside the create-taxi context and for regular taxi rides. It
     * is clamped the same way as localPickupTime.
     */
    public Date regularTaxiRidePickupTime;
    /**
     * setPickupLocation moves the rental pickup to now when it is null or already past; no other
     * minimum applies.
     */
    public Date rentalPickUpTime;
    public Location pickupLocation;
    public Location dropLocation;
    public Location currentLocation;
    /**
     * The vehicle class strings survive when the fare objects are cleared after a refetch.
     * resetSelectedTaxi and resetReturnSelectedTaxi use them to pick the same class from the new
     * fare list.
     */
    public String selectedVehicleClass;
    public String returnVehicleClass;
    /**
     * Every outbound fare result sets selectedTaxi to null. returnSelectedTaxi is cleared only
     * when a return fetch fails.
     */
    public FareForVehicleClass returnSelectedTaxi;
    public FareForVehicleClass selectedTaxi;
    public Date localReturnPickupTime;
    /** The taxi pool slot the user picked; it is also the local pickup time the fares are fetched for. */
    public Date taxiPoolStartTime;
    /** Set once the fare's own discount beats the coupon, so the coupon view shows the discount. */
    public boolean disCountApplied;
    /**
     * Template for a recurring ride; prepareRegularTaxiRide copies its date range and per-day
     * times. It must be set before that method, checkWhetherInputsChangedAndUpdateRegularTaxiRide
     * or isValidRegularRideForCreation is called.
     */
    public RegularTaxiRide regularTaxiRide;
    /**
     * Candidate routes, deduplicated by route id in setRoutePaths. setRoutePaths assigns a new
     * list, so a reference to an older list goes stale.
     */
    public ArrayList<RideRoute> routePaths = new ArrayList<>();
    public String journeyType;
    /**
     * Zero means no route is selected yet; getSelectedRouteId then adopts the first path's id.
     */
    public long selectedRouteId = 0;
    /**
     * selectedRouteId is sent to the fare services only when this flag is true; otherwise they
     * receive "0".
     */
    public boolean routeChosenByUser = false;
    public String enterpriseTripType;
    public String selectedPaymentMode;
    /**
     * Fare edited by the customer. It is reset to 0 whenever a fare result arrives or a taxi or
     * rental package is selected, and it is passed unchanged to the booking helper.
     */
    public double customerUpdatedFare;
    /**
     * The default context is a one-off taxi; setInputArguments replaces it with the value from the
     * bundle.
     */
    public String bookingContext = CREATE_TAXI_RIDE;
    public boolean bookingInProgress = false;
    /**
     * bookTaxi and bookTaxiReturn copy this value onto each outgoing request as the exclusive
     * fixed fare reference.
     */
    public String exclusiveFareId = null;
    /**
     * Decides which fare and time validateAndSetStartTimeAsPerSelectedTaxi aligns: the return leg
     * when true, the outbound leg otherwise.
     */
    public boolean userSelectedReturnTrip = false;
    /**
     * Read through getSelectedEnterpriseType and passed to the booking helper with each booking.
     */
    public String isSelectedEnterpriseType;
    public String selectedPaymentType;
    /**
     * Passed unchanged to the booking helper with each booking.
     */
    public int advancePaymentPercentage;
    /**
     * Holds the last request built by a prepare method. Building the return request overwrites the
     * outbound one.
     */
    public TaxiRidePassenger taxiRidePassenger = null;
    /**
     * Map markers of nearby partners. They are cleared whenever setPickupLocation runs, before
     * partners near the new pickup are fetched.
     */
    public final ArrayList<Marker> nearByPartnersMarkers = new ArrayList<>();
    /**
     * Route lines drawn on the map. clearRoutePolyLines removes them from the map and empties the
     * list.
     */
    public ArrayList<MapPolyline> routePolylines = new ArrayList<>();
    public boolean displaySelectedTaxiOnly = false;
    public static final String FLD_SELECTED_RENTAL_PACKAGE = "selectedRentalPackage";
    /**
     * Id of the ride a booking was prefilled from. Only a PassengerRide sets it, so every other
     * booking sends "0".
     */
    public long refRequestId;
    /**
     * notifyBookingData posts a SUCCESS or FAILURE message here after most input changes.
     * getBookingUpdateMutableLiveData replaces this object on each call.
     */
    public MutableLiveData<RestCallEvent<String>> bookingUpdateEvent = new MutableLiveData<>();
    /**
     * Null means the positions are not loaded or the fetch failed; in either case
     * getPartnerRecentLocationMutableLiveDate fetches again.
     */
    public final MutableLiveData<List<PartnerRecentLocationInfo>> partnerRecentLocations =
            new MutableLiveData<>();
    public TaxiRidePassengerDetails taxiRidePassengerDetails = null;
    /**
     * Coupons for the outbound and return legs. prepareTaxiRidePassenger and
     * prepareReturnTaxiRidePassenger read their coupon codes from here.
     */
    public final MutableLiveData<UserCouponCode> userCouponCodeLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserCouponCode> returnUserCouponCodeLiveData = new MutableLiveData<>();

    /**
     * Coupon chosen by the server for the return trip.
     * getApplicableUserOrSystemCouponCodeForReturnTrip fills it asynchronously.
     */
    public UserSystemCouponCode userSystemCouponCode;

    /**
     * Applies a route the user picked. A saved preferred route moves pickup and drop to its ends
     * without fetching, then supplies its embedded route, or else the route cached under its id.
     * If neither exists, or all four endpoint coordinates are 0, the method returns with routes
     * cleared. Without a preferred route, userSelectedRoute is used as given and must be non-null.
     * The chosen route becomes the single candidate, is marked as user-chosen, and a fetch follows
     * so the server prices that route.
     */
    public void userSelectedRoute(UserPreferredRoute userPreferredRoute, RideRoute userSelectedRoute) {
        Log.d("com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel", "userPreferredRoute : " + userPreferredRoute);
        RideRoute rideRoute = userSelectedRoute;
        if (userPreferredRoute != null) {
            Location fromLocation = new Location(userPreferredRoute.getFromLatitude(), userPreferredRoute.getFromLongitude(), userPreferredRoute.getFromLocation());
            Location toLocation = new Location(userPreferredRoute.getToLatitude(), userPreferredRoute.getToLongitude(), userPreferredRoute.getToLocation());
            this.setPickupLocation(fromLocation, false);
            this.setDropLocation(toLocation, false);
            rideRoute = userPreferredRoute.getRideRoute();
            if (rideRoute == null)
                rideRoute = MyRoutesCache.getInstance().getUserRoute(userPreferredRoute.getRouteId());
            if (rideRoute == null || (rideRoute.getFromLatitude() == 0 && rideRoute.getFromLongitude() == 0 &&
                    rideRoute.getToLatitude() == 0 && rideRoute.getToLongitude() == 0)) {
                return;
            }
        }

        // The direct-route path has not cleared the routes yet, so they are cleared here before
        // the single route is installed.
        resetRoutesData();
        setSelectedRouteId(rideRoute.getRouteId());
        routeChosenByUser = true;
        setRoutePaths(Collections.singletonList(rideRoute));
        getAvailableTaxiFares(true);
    }
    /**
     * Folds a fare response back into the view model. A non-blank trip type in the response
     * replaces the current one, and tripTypeChanged records whether it differed, ignoring case. If
     * the type changed and the response has a start time, pickup times are clamped again through
     * setters that each start a new fare fetch for the new type. Otherwise, when fares exist, the
     * routes in the response replace the candidates. Example: a Local request answered as
     * Outstation with a start time moves outStationStartTime and refetches, and applies no routes.
     */
    public static void applyEstimatedFare(TaxiBookingViewModel taxiBookingViewModel, DetailedEstimatedFare detailedEstimatedFare) {
        boolean tripTypeChanged = false;
        if (detailedEstimatedFare != null) {
            if(StringUtils.isNotBlank(detailedEstimatedFare.getTripType())){
                tripTypeChanged = !detailedEstimatedFare.getTripType().equalsIgnoreCase(taxiBookingViewModel.getTripType());
                taxiBookingViewModel.setTripType(detailedEstimatedFare.getTripType());
            }
        }

        // Fares count as present only when the first taxi group holds at least one fare entry.
        if (detailedEstimatedFare != null && CollectionUtils.isNotEmpty(detailedEstimatedFare.getFareForTaxis()) && CollectionUtils.isNotEmpty(detailedEstimatedFare.getFareForTaxis().get(0).getFares())) {
            if(tripTypeChanged && detailedEstimatedFare.getStartTime() != null){
                // For Local, the local and regular pickup times are accepted again for the pickup
                // location, and the response start time is not used. For other types, the response
                // start time is clamped. Unless an existing regular ride is being updated, the
                // context then returns to a one-off booking.
                if("Local".equalsIgnoreCase(taxiBookingViewModel.getTripType())){
                    taxiBookingViewModel.setLocalPickupTime(TaxiBookingUtils.getPickupTimeAcceptedForLocalTaxi(taxiBookingViewModel.pickupLocation,taxiBookingViewModel.localPickupTime));
                    taxiBookingViewModel.setRegularTaxiRidePickupTime(TaxiBookingUtils.getPickupTimeAcceptedForLocalTaxi(taxiBookingViewModel.pickupLocation,taxiBookingViewModel.regularTaxiRidePickupTime));
                }else{
                    taxiBookingViewModel.setOutStationStartTime(TaxiBookingUtils.getPickupTimeAcceptedForOutstationTaxi(taxiBookingViewModel.pickupLocation, detailedEstimatedFare.getStartTime()));
                    if(!taxiBookingViewModel.isRegularTaxiRideUpdate()){
                        taxiBookingViewModel.setBookingContext(CREATE_TAXI_RIDE);
                    }
                }
            }else{
                // The first fare of the first group supplies the default route. When that fare has
                // a route id and a polyline, the route is added at the front and selected, after
                // the alternative routes are installed.
                FareForVehicleClass availableFareForTaxi = detailedEstimatedFare.getFareForTaxis().get(0).getFares().get(0);
                if (CollectionUtils.isNotEmpty(detailedEstimatedFare.getAlternativeRoutes())) {
                    taxiBookingViewModel.setRoutePaths(detailedEstimatedFare.getAlternativeRoutes());
                }
                if (!StringUtils.isEmpty(availableFareForTaxi.getRouteId()) && !StringUtils.isEmpty(availableFareForTaxi.getOverviewPolyline())) {
                    // The route id arrives as a string, and Long.parseLong throws
                    // NumberFormatException if it is not numeric. Pickup and drop must both be set
                    // here.
                    taxiBookingViewModel.addRoutePath(new RideRoute(Long.parseLong(availableFareForTaxi.getRouteId()), taxiBookingViewModel.getPickupLocation().getLatitude(), taxiBookingViewModel.getPickupLocation().getLongitude()
                            , taxiBookingViewModel.getDropLocation().getLatitude(), taxiBookingViewModel.getDropLocation().getLongitude(), "Default"
                            , availableFareForTaxi.getOverviewPolyline(), availableFareForTaxi.getDistance(), availableFareForTaxi.getTimeDuration(), null));
                }
            }
        }else if(tripTypeChanged && detailedEstimatedFare.getStartTime() != null){
            if("Local".equalsIgnoreCase(taxiBookingViewModel.getTripType())){
                taxiBookingViewModel.setLocalPickupTime(TaxiBookingUtils.getPickupTimeAcceptedForLocalTaxi(taxiBookingViewModel.pickupLocation,taxiBookingViewModel.localPickupTime));
                taxiBookingViewModel.setRegularTaxiRidePickupTime(TaxiBookingUtils.getPickupTimeAcceptedForLocalTaxi(taxiBookingViewModel.pickupLocation,taxiBookingViewModel.regularTaxiRidePickupTime));
            }else{
                taxiBookingViewModel.setOutStationStartTime(TaxiBookingUtils.getPickupTimeAcceptedForOutstationTaxi(taxiBookingViewModel.pickupLocation, detailedEstimatedFare.getStartTime()));
                if(!taxiBookingViewModel.isRegularTaxiRideUpdate()){
                    taxiBookingViewModel.setBookingContext(CREATE_TAXI_RIDE);
                }
            }
        }
    }
    /**
     * Looks up city and state in the background only when one of them is empty; a null location
     * does nothing. The callable runs on the io scheduler and errors are printed to standard
     * output. Errors are then replaced by the CursorParser fallback, and the outcome is delivered
     * on the main thread to CallbackDispatcher4 along with the same location object.
     */
    public static void fillMissingAddressDetails( Location location) {
        if(location != null && (StringUtils.isEmpty(location.getCity()) || StringUtils.isEmpty(location.getState()))){
            Observable addressObservable = Observable.fromCallable(new LocationAddressCallable(location)).subscribeOn(SchedulersHolder.ioScheduler);
            Observable loggingObservable = addressObservable.doOnError(System.out::println);
            loggingObservable.onErrorReturn(new CursorParser(9)).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackDispatcher4(location, 27));
        }

    }

    public String getTripType() {
        return tripType;
    }
    public int getAdvancePaymentPercentage() {
        return advancePaymentPercentage;
    }

    public void setAdvancePaymentPercentage(int advancePaymentPercentage) {
        this.advancePaymentPercentage = advancePaymentPercentage;
    }

    public MutableLiveData<RestCallEvent<List<RentalPackageConfig>>> getAllRentalPackagesForKmAndTimeMutableLiveData() {
        return allRentalPackagesEvent;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public Date getLocalPickupTime() {
        return localPickupTime;
    }

    public Date getRentalPickUpTime() {
        return rentalPickUpTime;
    }
    public String getBookingContext(){
        return this.bookingContext;
    }
    public Location getPickupLocation() {
        return pickupLocation;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public Date getLocalReturnPickupTime() {
        return localReturnPickupTime;
    }

    public Location getDropLocation() {
        return dropLocation;
    }

    /**
     * These two checks test only for null. checkRequiredInputs also rejects zero coordinates.
     */
    public boolean isDropAvailable() {
        return dropLocation != null;
    }

    public boolean isPickupAvailable() {
        return pickupLocation != null;
    }

    /**
     * Used after the user picks a vehicle, to adopt the fare's start time without an immediate
     * refetch. If the return time then falls before the minimum drop time, it is raised through
     * setOutStationReturnTime, and that setter does refetch fares.
     */
    public void setOutStationStartTimeWhenSelectVehicle(Date outStationStartTime){
        this.outStationStartTime = outStationStartTime;
        Date minDropTime = TaxiBookingUtils.getMinDropTimeAcceptedForOutstationTaxi(outStationStartTime);
        if(outStationReturnTime != null && outStationReturnTime.before(minDropTime)){
            setOutStationReturnTime(minDropTime);
        }
        notifyBookingData(null);
    }

    public FareForVehicleClass getSelectedTaxi() {
        return selectedTaxi;
    }

    public FareForVehicleClass getReturnSelectedTaxi() {
        return returnSelectedTaxi;
    }

    /**
     * Needs selectedTaxi to be set; otherwise a NullPointerException is thrown.
     */
    public String getSharingType() {
        return selectedTaxi.getShareType();
    }


    /**
     * Builds a fresh RegularTaxiRide from the current inputs. The pickup location,
     * regularTaxiRidePickupTime, selectedTaxi and the regularTaxiRide template must all be
     * non-null, because each is read without a check. Drop, route id and route details are filled
     * only when present. The date range and all seven per-day times come from the template, so day
     * changes must be made on regularTaxiRide first.
     */
    public RegularTaxiRide prepareRegularTaxiRide() {
        Date pickupTime = regularTaxiRidePickupTime;

        RegularTaxiRide regularTaxiRide = new RegularTaxiRide();
        // The session user id is held as a string and is parsed to a long here.
        regularTaxiRide.setUserId(Long.parseLong(SessionManager.getInstance().getUserId()));
        regularTaxiRide.setStartTimeMs(pickupTime.getTime());
        regularTaxiRide.setStartAddress(pickupLocation.getAddress());
        regularTaxiRide.setStartLat(pickupLocation.getLatitude());
        regularTaxiRide.setStartLng(pickupLocation.getLongitude());
        regularTaxiRide.setStartCity(pickupLocation.getCity());
        regularTaxiRide.setStartState(pickupLocation.getState());
        regularTaxiRide.setStartArea(pickupLocation.getAreaName());


        if (dropLocation != null) {
            regularTaxiRide.setEndLat(dropLocation.getLatitude());
            regularTaxiRide.setEndLng(dropLocation.getLongitude());
            regularTaxiRide.setEndAddress(dropLocation.getAddress());
            regularTaxiRide.setEndCity(dropLocation.getCity());
            regularTaxiRide.setEndState(dropLocation.getState());
            regularTaxiRide.setEndArea(dropLocation.getAreaName());
        }


        if (selectedTaxi != null) {
            regularTaxiRide.setShareType(selectedTaxi.getShareType());
            regularTaxiRide.setTaxiType(selectedTaxi.getTaxiType());
        }
        // Zero means no route, so no route id is set in that case.
        if (selectedRouteId != 0) {
            regularTaxiRide.setRouteId(selectedRouteId);
        }

        // getSelectedRoute may select the first candidate route on its own, so route details can
        // be sent even when the user never chose a route.
        if (getSelectedRoute() != null) {
            RideRoute route = getSelectedRoute();
            regularTaxiRide.setDistance(route.getDistance());
            regularTaxiRide.setRoutePathPolyline(route.getOverviewPolyline());
            regularTaxiRide.setWayPoints(route.getWaypoints());
            regularTaxiRide.setDuration(route.getDuration());
        }

        regularTaxiRide.setTripType(tripType);

        regularTaxiRide.setTaxiVehicleCategory(selectedTaxi.getVehicleClass());
        regularTaxiRide.setFromDateMs(this.regularTaxiRide.getFromDateMs());
        regularTaxiRide.setToDateMs(this.regularTaxiRide.getToDateMs());

        regularTaxiRide.setSunday(this.regularTaxiRide.getSunday());
        regularTaxiRide.setMonday(this.regularTaxiRide.getMonday());
        regularTaxiRide.setTuesday(this.regularTaxiRide.getTuesday());
        regularTaxiRide.setWednesday(this.regularTaxiRide.getWednesday());
        regularTaxiRide.setThursday(this.regularTaxiRide.getThursday());
        regularTaxiRide.setFriday(this.regularTaxiRide.getFriday());
        regularTaxiRide.setSaturday(this.regularTaxiRide.getSaturday());
        return regularTaxiRide;
    }

    /**
     * Reports a taxi search to analytics, and only for serviceable results. qrTaxiSearched is sent
     * for every such result, and qrTaxiOutstationSearched is sent as well for Outstation. Any
     * exception is logged and swallowed, including one from a null drop location or pickup time,
     * so a failure here cannot break the fare callback that calls this method.
     */
    public static void sendTaxiSearchEvent(TaxiBookingViewModel taxiBookingViewModel, DetailedEstimatedFare result, Date selectedPickupTime, Date selectedDropTime) {
        if (result != null) {
            try {
                if (result.isServiceableArea()) {
                    HashMap<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("userId", SessionManager.getInstance().getUserId());
                    paramsMap.put("tripType", result.getTripType());
                    paramsMap.put("fromAddress",taxiBookingViewModel.pickupLocation.getAddress());
                    paramsMap.put("toAddress", taxiBookingViewModel.dropLocation.getAddress());
                    // Times are formatted for DB storage. The return time is added only when the
                    // caller passes one.
                    paramsMap.put("startTime", DateUtils.getFormattedStringForDBStorageFromDateTime(new Date(selectedPickupTime.getTime())));

                    if (selectedDropTime != null) {
                        paramsMap.put("returnTime", DateUtils.getFormattedStringForDBStorageFromDateTime(new Date(selectedDropTime.getTime())));
                    }

                    paramsMap.put("eventUniqueField", "userId");

                    AnalyticsWrapper.getAnalyticsWrapper(QuickRideApplication.getInstance().getApplicationContext()).triggerEvent("qrTaxiSearched", paramsMap);
                    if ("Outstation".equalsIgnoreCase(result.getTripType())) {
                        AnalyticsWrapper.getAnalyticsWrapper(QuickRideApplication.getInstance().getApplicationContext()).triggerEvent("qrTaxiOutstationSearched", paramsMap);
                    }
                }
            } catch (Exception e) {
                Log.e(TaxiBookingViewModel.class.getName(), "sendTaxiSearchEvent failed with exception ", e);
            }
        }
    }
    /**
     * For Rental trips only the field is stored, because rental package fetches use
     * rentalPickUpTime. Otherwise observers are notified and outbound fares are refetched; return
     * fares are not refetched.
     */
    public void setLocalPickupTime(Date localPickupTime) {
        this.localPickupTime = localPickupTime;
        if (isRentalTaxi()) {
            return;
        }
        notifyBookingData(null);
        getAvailableTaxiFares(true);
    }

    /**
     * Assigns localPickupTime directly instead of calling setLocalPickupTime, so picking a pool
     * slot neither notifies nor refetches.
     */
    public void setTaxiPoolStartTime(Date taxiPoolStartTime) {
        this.taxiPoolStartTime = taxiPoolStartTime;
        this.localPickupTime = taxiPoolStartTime;
    }

    public Date getTaxiPoolStartTime() {
        return taxiPoolStartTime;
    }

    public boolean isDisCountApplied() {
        return disCountApplied;
    }

    public void setDisCountApplied(boolean disCountApplied) {
        this.disCountApplied = disCountApplied;
    }

    /**
     * Used after a vehicle is chosen. It stores the time and notifies but does not fetch fares, so
     * the displayed fares stay as they are.
     */
    public void setLocalPickupTimeWhenSelectVehicle(Date localPickupTime) {
        this.localPickupTime = localPickupTime;
        notifyBookingData(null);
    }

    /**
     * A change of rental time refetches; for a Rental trip that fetch loads packages for the new
     * time.
     */
    public void setRentalPickUpTime(Date rentalPickUpTime) {
        this.rentalPickUpTime = rentalPickUpTime;
        notifyBookingData(null);
        getAvailableTaxiFares(true);
    }


    /**
     * Unlike setLocalPickupTime, this also refetches return fares when a return pickup time
     * exists.
     */
    public void setRegularTaxiRidePickupTime(Date regularTaxiRidePickupTime) {
        this.regularTaxiRidePickupTime = regularTaxiRidePickupTime;
        if (isRentalTaxi()) {
            return;
        }
        notifyBookingData(null);
        getAvailableTaxiFares(true);

        if (getLocalReturnPickupTime() != null) {
            getReturnAvailableTaxiFares();
        }
    }

    /**
     * Order matters here. Markers and partner data are cleared, the new pickup is stored, routes
     * are reset, and then nearby partners are fetched, which reads the pickup just assigned. Local
     * and regular times earlier than the new location's minimum are raised to it. Fares are
     * fetched only when getEstimateFare is true, so a caller updating both ends can fetch once.
     */
    public void setPickupLocation(Location location, boolean getEstimateFare) {
        this.nearByPartnersMarkers.clear();
        partnerRecentLocations.setValue(null);
        this.pickupLocation = location;
        resetRoutesData();
        getNearByPartners();
        fillMissingAddressDetails(location);

        // Example: with a minimum of 10:30 for this pickup, a localPickupTime of 10:00 becomes
        // 10:30, while 11:00 stays.
        Date minTime = TaxiBookingUtils.getMinPickupTimeAcceptedForLocalTaxi(location);
        if (localPickupTime != null && localPickupTime.before(minTime)) {
            localPickupTime = minTime;
        }

        if (regularTaxiRidePickupTime != null && regularTaxiRidePickupTime.before(minTime)) {
            regularTaxiRidePickupTime = minTime;
        }

        if (rentalPickUpTime == null || rentalPickUpTime.before(new Date())) {
            rentalPickUpTime = new Date();
        }

        notifyBookingData(null);
        if (getEstimateFare) {
            getAvailableTaxiFares(true);
            if (getLocalReturnPickupTime() != null) {
                getReturnAvailableTaxiFares();
            }
        }
    }

    /**
     * Sets the return-leg time; for Rental it only stores the value. A null time notifies
     * observers but fetches nothing.
     */
    public void setLocalReturnPickupTime(Date localReturnPickupTime) {
        this.localReturnPickupTime = localReturnPickupTime;
        if (isRentalTaxi()) {
            return;
        }
        notifyBookingData(null);
        if (getLocalReturnPickupTime() != null) {
            getReturnAvailableTaxiFares();
        }
    }

    /**
     * Stores the time and notifies without fetching, like the outbound variant.
     */
    public void setLocalReturnPickupTimeWhenSelectVehicle(Date localReturnPickupTime) {
        this.localReturnPickupTime = localReturnPickupTime;
        notifyBookingData(null);
    }

    /**
     * Unlike setOutStationStartTimeWhenSelectVehicle, this raises the return time by plain
     * assignment. One outbound fetch follows, plus a return-leg fetch when a return pickup time
     * exists.
     */
    public void setOutStationStartTime(Date outStationStartTime) {
        this.outStationStartTime = outStationStartTime;
        Date minDrop = TaxiBookingUtils.getMinDropTimeAcceptedForOutstationTaxi(outStationStartTime);
        if (outStationReturnTime != null && outStationReturnTime.before(minDrop)) {
            outStationReturnTime = minDrop;
        }
        notifyBookingData(null);
        getAvailableTaxiFares(true);
        if (getLocalReturnPickupTime() != null) {
            getReturnAvailableTaxiFares();
        }
    }

    public Date getOutStationReturnTime() {
        return outStationReturnTime;
    }

    public Date getOutStationStartTime() {
        return outStationStartTime;
    }

    /**
     * The time is not compared with the start time here. checkRequiredInputs makes that comparison
     * and rejects a round trip whose start is after its return.
     */
    public void setOutStationReturnTime(Date outStationReturnTime) {
        this.outStationReturnTime = outStationReturnTime;
        notifyBookingData(null);
        getAvailableTaxiFares(true);
        if (getLocalReturnPickupTime() != null) {
            getReturnAvailableTaxiFares();
        }
    }

    /**
     * Needs a non-null fare. The vehicle class is remembered separately, and any customer-edited
     * fare is reset to 0.
     */
    public void setSelectedTaxi(FareForVehicleClass selectedTaxi) {
        this.selectedTaxi = selectedTaxi;
        this.selectedVehicleClass = selectedTaxi.getVehicleClass();
        setCustomerUpdatedFareOfTaxi(0);
    }

    public void setReturnSelectedTaxi(FareForVehicleClass returnSelectedTaxi) {
        this.returnSelectedTaxi = returnSelectedTaxi;
        this.returnVehicleClass = returnSelectedTaxi.getVehicleClass();
        setCustomerUpdatedFareOfTaxi(0);
    }

    public void setRegularTaxiRide(RegularTaxiRide regularTaxiRide) {
        this.regularTaxiRide = regularTaxiRide;
    }

    public RegularTaxiRide getRegularTaxiRide() {
        return regularTaxiRide;
    }


    /**
     * Records the maximum fare the user picked for the selected taxi. It searches the current
     * outbound result for the fare with the same fixed fare id, ignoring case, and stores the
     * value on that fare object. The same result is then republished in a new, finished event so
     * observers redraw, and the labelled break stops at the first match. Nothing is published when
     * no taxi is selected, no result exists or no id matches. Every fare's fixed fare id must be
     * non-null.
     */
    public void maxFareSelected(double selectedMaxFare) {
        if (selectedTaxi == null) {
            return;
        }

        MutableLiveData<RestCallEvent<DetailedEstimatedFare>> liveData = detailEstimatedFareEvent;
        RestCallEvent<DetailedEstimatedFare> tempEstFare = liveData.getValue();
        if (tempEstFare == null) {
            return;
        }
        DetailedEstimatedFare detailedEstimatedFare = tempEstFare.getData();
        if (detailedEstimatedFare == null) {
            return;
        }

        int availableTaxiSize = detailedEstimatedFare.getFareForTaxis().size();
        out:
        for (int i = 0; i < availableTaxiSize; i++) {
            EstimatedFareForTaxi estimatedFareForTaxi = detailedEstimatedFare.getFareForTaxis().get(i);
            for (FareForVehicleClass fareForVehicleClass : estimatedFareForTaxi.getFares()) {
                if (fareForVehicleClass.getFixedFareId().equalsIgnoreCase(selectedTaxi.getFixedFareId())) {
                    fareForVehicleClass.setSelectedMaxFare(selectedMaxFare);
                    RestCallEvent<DetailedEstimatedFare> restCallEvent = new RestCallEvent<>();
                    restCallEvent.setData(detailedEstimatedFare);
                    restCallEvent.setInProgress(false);
                    liveData.setValue(restCallEvent);
                    break out;
                }
            }
        }
    }

    /**
     * Installs candidate routes and drops repeated route ids, keeping the first occurrence of
     * each. A repeat of the selected route's id is never dropped. Example with ids [5, 7, 5]: if 7
     * is selected the result is [5, 7]; if 5 is selected, both copies of 5 stay. The input is
     * copied first, so a caller may pass this.routePaths itself, as addRoutePath does, or an
     * immutable list.
     */
    public void setRoutePaths(List<RideRoute> routePaths) {
        ArrayList<RideRoute> rideRouteList = new ArrayList<>(routePaths);

        ArrayList<RideRoute> copyOfDuplicates = new ArrayList<>();
        HashMap<String, RideRoute> checkMap = new HashMap<>();

        for (RideRoute route : rideRouteList) {
            String routeId = String.valueOf(route.getRouteId());
            // getSelectedRouteId reads the previous this.routePaths, because the new list is
            // assigned only after the loop. With a selected id of 0, it adopts the old first
            // route.
            if(checkMap.get(routeId) != null && route.getRouteId() != getSelectedRouteId()){
                copyOfDuplicates.add(route);
            }else {
                checkMap.put(routeId, route);
            }
        }
        checkMap.clear();
        rideRouteList.removeAll(copyOfDuplicates);
        this.routePaths = rideRouteList;
        notifyBookingData(null);
    }

    /**
     * Swaps pickup and drop. The old pickup is kept in tempLocation because setPickupLocation
     * overwrites the field. Both setters run with fetching off, so outbound fares are fetched once
     * at the end with the swapped ends, plus return fares when a return time exists.
     */
    public void swapLocations() {
        resetRoutesData();
        Location tempLocation = pickupLocation;
        setPickupLocation(dropLocation, false);
        setDropLocation(tempLocation, false);
        getAvailableTaxiFares(true);
        if (getLocalReturnPickupTime() != null) {
            getReturnAvailableTaxiFares();
        }
    }

    /**
     * Puts the route at the front, selects it and runs deduplication again. Because the route is
     * now selected, it survives even if its id repeats. A null route is ignored.
     */
    public void addRoutePath(RideRoute routePath) {
        if (routePath == null) {
            return;
        }
        if (routePaths == null) {
            routePaths = new ArrayList<>();
        }
        routePaths.add(0, routePath);
        setSelectedRouteId(routePath.getRouteId());
        setRoutePaths(routePaths);
    }

    public List<RideRoute> getRoutePaths() {
        return routePaths;
    }

    /**
     * Returns at most three routes with distinct polylines for display, keeping the first route of
     * each polyline. The selected route is forced into the result: if it is not among the first
     * three, it overwrites position 0. Example: polylines A, B, A, C, D with D selected give [A,
     * B, C, D]. D lies outside the first three, so the list becomes [D, B, C, D] and [D, B, C] is
     * returned.
     */
    public List<RideRoute> getDistinctRoutes() {
        ArrayList<RideRoute> distinctRouteList = new ArrayList<>();
        ArrayList<String> distinctRoutePolylines = new ArrayList<>();
        for (RideRoute route : getRoutePaths()) {
            if (!distinctRoutePolylines.contains(route.getOverviewPolyline())) {
                distinctRouteList.add(route);
                distinctRoutePolylines.add(route.getOverviewPolyline());
            }
        }

        // With no routes, both lists are empty and set(0, ...) is skipped.
        if (getRoutePaths().size() >= 1) {

            if (distinctRouteList.size() >= 3 && !distinctRouteList.subList(0, 3).contains(getSelectedRoute())) {
                distinctRouteList.set(0, getSelectedRoute());
            } else if (!distinctRouteList.contains(getSelectedRoute())) {
                distinctRouteList.set(0, getSelectedRoute());
            }


        }

        // subList returns a view backed by distinctRouteList, not a copy.
        return distinctRouteList.size() > 3 ? distinctRouteList.subList(0, 3) : distinctRouteList;
    }

    /**
     * Creates a default recurring ride only when none exists. The range starts and ends at the
     * pickup time, Monday to Friday carry the pickup time, and Saturday and Sunday stay 0.
     * isValidRegularRideForCreation treats a day value of 0 as an unused day.
     */
    public void checkAndCreateDefaultRegularTaxiRide(Date pickupTime) {
        if (regularTaxiRide == null) {
            regularTaxiRide = new RegularTaxiRide(pickupTime.getTime(), pickupTime.getTime());
            regularTaxiRide.setMonday(pickupTime.getTime());
            regularTaxiRide.setTuesday(pickupTime.getTime());
            regularTaxiRide.setWednesday(pickupTime.getTime());
            regularTaxiRide.setThursday(pickupTime.getTime());
            regularTaxiRide.setFriday(pickupTime.getTime());
        }
    }

    /**
     * Refreshes the template's start and end from the current locations. An end with a zero
     * latitude or longitude, or a blank address, is not copied. TaxiTripCache is then asked for a
     * matching existing regular ride. regularTaxiRide is changed even when the answer is false,
     * and the method returns false when there is no template.
     */
    public boolean isDuplicateRegularTaxi() {
        if (regularTaxiRide == null) {
            return false;
        }

        if (pickupLocation != null
                && pickupLocation.getLatitude() != 0
                && pickupLocation.getLongitude() != 0 && StringUtils.isNotBlank(pickupLocation.getAddress())) {
            regularTaxiRide.setStartAddress(pickupLocation.getAddress());
            regularTaxiRide.setStartLat(pickupLocation.getLatitude());
            regularTaxiRide.setStartLng(pickupLocation.getLongitude());
        }
        if (dropLocation != null
                && dropLocation.getLatitude() != 0
                && dropLocation.getLongitude() != 0
                && StringUtils.isNotBlank(dropLocation.getAddress())) {
            regularTaxiRide.setEndAddress(dropLocation.getAddress());
            regularTaxiRide.setEndLat(dropLocation.getLatitude());
            regularTaxiRide.setEndLng(dropLocation.getLongitude());
        }

        RegularTaxiRide existingRegularTaxiRide = TaxiTripCache.getInstance().checkForRedundancyOfRegularTaxiRide(regularTaxiRide);
        if (existingRegularTaxiRide != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies the current inputs into regularTaxiRide and returns true when any compared value
     * changed. Addresses, share and taxi types, polyline, waypoints, trip type and vehicle
     * category are compared ignoring case; coordinates, route id, distance and duration are
     * compared exactly. City, state and area are always copied but never count as a change. The
     * template, pickup and selectedTaxi must be non-null.
     */
    public boolean checkWhetherInputsChangedAndUpdateRegularTaxiRide() {
        boolean inputChanged = false;
        // With a single candidate, equalsAnyIgnoreCase works as a case-insensitive equals that
        // tolerates nulls, so two null addresses count as equal.
        if (!StringUtils.equalsAnyIgnoreCase(regularTaxiRide.getStartAddress(), pickupLocation.getAddress())) {
            regularTaxiRide.setStartAddress(pickupLocation.getAddress());
            inputChanged = true;
        }
        if (regularTaxiRide.getStartLat() != pickupLocation.getLatitude()) {
            regularTaxiRide.setStartLat(pickupLocation.getLatitude());
            inputChanged = true;
        }
        if (regularTaxiRide.getStartLng() != pickupLocation.getLongitude()) {
            regularTaxiRide.setStartLng(pickupLocation.getLongitude());
            inputChanged = true;
        }
        regularTaxiRide.setStartCity(pickupLocation.getCity());
        regularTaxiRide.setStartState(pickupLocation.getState());
        regularTaxiRide.setStartArea(pickupLocation.getAreaName());

        if (dropLocation != null) {
            if (!StringUtils.equalsAnyIgnoreCase(regularTaxiRide.getEndAddress(), dropLocation.getAddress())) {
                regularTaxiRide.setEndAddress(dropLocation.getAddress());
                inputChanged = true;
            }
            if (regularTaxiRide.getEndLat() != dropLocation.getLatitude()) {
                regularTaxiRide.setEndLat(dropLocation.getLatitude());
                inputChanged = true;
            }
            if (regularTaxiRide.getEndLng() != dropLocation.getLongitude()) {
                regularTaxiRide.setEndLng(dropLocation.getLongitude());
                inputChanged = true;
            }
            regularTaxiRide.setEndCity(dropLocation.getCity());
            regularTaxiRide.setEndState(dropLocation.getState());
            regularTaxiRide.setEndArea(dropLocation.getAreaName());
        }

        if(selectedTaxi != null){
            if(!StringUtils.equalsAnyIgnoreCase(regularTaxiRide.getShareType(), selectedTaxi.getShareType())){
                regularTaxiRide.setShareType(selectedTaxi.getShareType());
                inputChanged = true;
            }
            if(!StringUtils.equalsAnyIgnoreCase(regularTaxiRide.getTaxiType(), selectedTaxi.getTaxiType())){
                regularTaxiRide.setTaxiType(selectedTaxi.getTaxiType());
                inputChanged = true;
            }
        }

        if(selectedRouteId != 0){
            if(regularTaxiRide.getRouteId() != selectedRouteId){
                regularTaxiRide.setRouteId(selectedRouteId);
                inputChanged = true;
            }
        }

        if (getSelectedRoute() != null) {
            RideRoute selectedRoute = getSelectedRoute();
            if (regularTaxiRide.getDistance() != selectedRoute.getDistance()) {
                regularTaxiRide.setDistance(selectedRoute.getDistance());
                inputChanged = true;
            }
            if (!StringUtils.equalsAnyIgnoreCase(regularTaxiRide.getRoutePathPolyline(), selectedRoute.getOverviewPolyline())) {
                regularTaxiRide.setRoutePathPolyline(selectedRoute.getOverviewPolyline());
                inputChanged = true;
            }
            if (!StringUtils.equalsAnyIgnoreCase(regularTaxiRide.getWayPoints(), selectedRoute.getWaypoints())) {
                regularTaxiRide.setWayPoints(selectedRoute.getWaypoints());
                inputChanged = true;
            }
            if (regularTaxiRide.getDuration() != selectedRoute.getDuration()) {
                regularTaxiRide.setDuration(selectedRoute.getDuration());
                inputChanged = true;
            }
        }
        if (!StringUtils.equalsAnyIgnoreCase(regularTaxiRide.getTripType(), tripType)) {
            regularTaxiRide.setTripType(tripType);
            inputChanged = true;
        }
        if (!StringUtils.equalsAnyIgnoreCase(regularTaxiRide.getTaxiVehicleCategory(), selectedTaxi.getVehicleClass())) {
            regularTaxiRide.setTaxiVehicleCategory(selectedTaxi.getVehicleClass());
            inputChanged = true;
        }


        return inputChanged;
    }

    /**
     * Finds the candidate whose id equals getSelectedRouteId(); that call may adopt the first
     * route's id when none is selected. Returns null when there are no routes or no id matches.
     */
    public RideRoute getSelectedRoute() {
        if (CollectionUtils.isEmpty(getRoutePaths())) {
            return null;
        }
        return CollectionUtils.find(getRoutePaths(), rideRoute -> rideRoute.getRouteId() == getSelectedRouteId());
    }

    public void setSelectedRouteId(long selectedRouteId) {
        this.selectedRouteId = selectedRouteId;
    }

    /**
     * This getter has a side effect. With no selection and at least one route, it adopts the first
     * route's id and clears routeChosenByUser, so later fare requests send "0" as the route.
     */
    public long getSelectedRouteId() {
        if (selectedRouteId == 0 && CollectionUtils.isNotEmpty(routePaths)) {
            selectedRouteId = routePaths.get(0).getRouteId();
            routeChosenByUser = false;
        }
        return selectedRouteId;
    }

    /**
     * Clears the list in place; it is the same list object that getRoutePaths last handed out.
     */
    public void resetRoutesData() {
        this.routePaths.clear();
        this.selectedRouteId = 0;
        this.routeChosenByUser = false;
    }

    /**
     * Returns null before any rental fetch. While a fetch is running, the in-progress event still
     * carries the previous list.
     */
    public List<RentalPackageConfig> getAllRentalPackages() {
        if (allRentalPackagesEvent.getValue() == null) {
            return null;
        } else {
            return allRentalPackagesEvent.getValue().getData();
        }
    }

    public List<RentalPackageConfig> getDistinctRentalPackagesForKM() {
        if (allRentalPackagesEvent.getValue() == null) {
            return null;
        } else {
            return RentalTaxiBookingUtils.getDistinctRentalPackagesForKM(allRentalPackagesEvent.getValue().getData());
        }
    }

    /**
     * Delegates to RentalTaxiBookingUtils. getSelectedRentalPackage may first select the first
     * loaded package.
     */
    public List<RentalPackageConfig> getAllRentalPackagesForSelectedPackageRange() {
        if (allRentalPackagesEvent.getValue() == null) {
            return null;
        } else {
            return RentalTaxiBookingUtils.getAllRentalPackagesForSelectedPackageRange(
                    allRentalPackagesEvent.getValue().getData(),
                    getSelectedRentalPackage());
        }
    }

    /**
     * Prefills locations and times together. Both locations are set without fetching, and a null
     * start time means now. Each per-type time is clamped to its own minimum. A waypoint route is
     * kept and marked as chosen only when it has waypoints. Fares are fetched once at the end:
     * Rental needs only a pickup, other trips need both ends.
     */
    public void updateLocationAndTime(Location fromLocation,
                                      Location toLocation,
                                      Date startTime,
                                      RideRoute waypointRoute) {
        setPickupLocation(fromLocation, false);
        setDropLocation(toLocation, false);
        resetRoutesData();
        if (startTime == null) {
            startTime = new Date();
        }
        Date minTime = TaxiBookingUtils.getMinPickupTimeAcceptedForLocalTaxi(pickupLocation);
        localPickupTime = startTime.before(minTime) ? minTime : startTime;
        // The rental time takes the start time without clamping.
        rentalPickUpTime = startTime;


        if (waypointRoute != null && StringUtils.isNotBlank(waypointRoute.getWaypoints())) {
            addRoutePath(waypointRoute);
            routeChosenByUser = true;
        }

        Date minTimeOutstation = TaxiBookingUtils.getMinPickupTimeAcceptedForOutstationTaxi(pickupLocation);
        // startTime is reused here, so the Outstation start becomes the later of the caller's time
        // and the outstation minimum, independent of the Local clamp above.
        startTime = startTime.before(minTimeOutstation) ? minTimeOutstation : startTime;
        outStationStartTime = startTime;

        minTimeOutstation = TaxiBookingUtils.getMinDropTimeAcceptedForOutstationTaxi(outStationStartTime);
        if (outStationReturnTime != null && outStationReturnTime.before(minTimeOutstation)) {
            outStationReturnTime = minTimeOutstation;
        }

        boolean canGetEstimateFares = false;
        if (isRentalTaxi()) {
            canGetEstimateFares = isPickupAvailable();
        } else {
            canGetEstimateFares = isPickupAvailable() && isDropAvailable();
        }

        if (canGetEstimateFares) {
            getAvailableTaxiFares(true);
            if (getLocalReturnPickupTime() != null) {
                getReturnAvailableTaxiFares();
            }
        }
    }

    /**
     * Starts a fetch the first time it is read with no value. For Local and Outstation trips, the
     * in-progress event is set before getAvailableTaxiFares returns, so a second call finds a
     * value and does not fetch again.
     */
    public MutableLiveData<RestCallEvent<DetailedEstimatedFare>> getDetailEstimatedFareMutableLiveData() {

        MutableLiveData<RestCallEvent<DetailedEstimatedFare>> data = detailEstimatedFareEvent;
        if (data.getValue() == null) {
            getAvailableTaxiFares(true);
        }
        return data;
    }


    public DetailedEstimatedFare getDetailEstimatedFare() {
        if (detailEstimatedFareEvent.getValue() != null && detailEstimatedFareEvent.getValue().getData() != null) {
            return detailEstimatedFareEvent.getValue().getData();
        }

        return null;
    }

    /**
     * Returns the cached return fares. When there are none, it starts a return fetch and returns
     * null; the data arrives later through detailReturnEstimatedFareEvent.
     */
    public DetailedEstimatedFare getDetailReturnEstimatedFare() {
        if (detailReturnEstimatedFareEvent.getValue() != null && detailReturnEstimatedFareEvent.getValue().getData() != null) {
            return detailReturnEstimatedFareEvent.getValue().getData();
        }
        getReturnAvailableTaxiFares();
        return null;
    }

    /**
     * Fetches only when nothing has been published yet and a return pickup time exists.
     */
    public MutableLiveData<RestCallEvent<DetailedEstimatedFare>> getDetailReturnEstimatedFareMutableLiveData() {

        MutableLiveData<RestCallEvent<DetailedEstimatedFare>> data = detailReturnEstimatedFareEvent;
        if (data.getValue() == null && localReturnPickupTime != null) {
            getReturnAvailableTaxiFares();
        }
        return data;
    }

    /**
     * Requests outbound fares, or rental packages for Rental trips. A Business enterprise trip is
     * validated and then sent to the enterprise fare service, with applyEstimateFares forced to
     * true and no in-progress event. Other trips first publish an in-progress event carrying the
     * previous data, so lists stay visible while loading, and are then validated. A validation
     * failure replaces that event with the QuickRideException and null data. applyEstimateFares
     * decides whether the response may change trip type, times and routes.
     */
    public void getAvailableTaxiFares(boolean applyEstimateFares) {
        if ("Business".equalsIgnoreCase(getEnterpriseTripType())) {
            try {
                checkRequiredInputs();
            } catch (QuickRideException quickRideException) {
                setTaxiRestCallEvent(null, quickRideException, false);
                return;
            }
            getEstimatedFareForBusiness(true);
            return;
        }
        if (isRentalTaxi()) {
            List<RentalPackageConfig> oldList = null;
            if (allRentalPackagesEvent.getValue() != null) {
                oldList = allRentalPackagesEvent.getValue().getData();
            }
            setRentalTaxiRestCallEvent(oldList, null, true);
        } else {
            DetailedEstimatedFare oldFare = null;
            if (detailEstimatedFareEvent.getValue() != null) {
                oldFare = detailEstimatedFareEvent.getValue().getData();
            }
            setTaxiRestCallEvent(oldFare, null, true);
        }

        try {
            checkRequiredInputs();
        } catch (QuickRideException quickRideException) {
            if (isRentalTaxi()) {
                setRentalTaxiRestCallEvent(null, quickRideException, false);
            } else {
                setTaxiRestCallEvent(null, quickRideException, false);
            }
            return;
        }

        if (isRentalTaxi()) {
            String userName = null;
            long userContactNo = 0;
            // The user's name and contact number are sent only when a current user is cached;
            // otherwise null and 0 are sent. The contact number is parsed through its string form
            // into a long.
            Person person = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getCurrentActivity()).getCurrentUser();
            if (person != null) {
                userName = person.getName();
                userContactNo = Long.parseLong(String.valueOf(person.getContactNo()));
            }
            new GetAllRentalPackagesRetrofit(
                    pickupLocation.getLatitude(),
                    pickupLocation.getLongitude(),
                    pickupLocation.getAddress(),
                    pickupLocation.getCity(),
                    rentalPickUpTime,
                    new RetrofitResponseListener() {
                        @Override
                        public void success(Object data) {
                            List<RentalPackageConfig> result = (List<RentalPackageConfig>) data;
                            RestCallEvent<List<RentalPackageConfig>> restCallEvent = new RestCallEvent<>();
                            restCallEvent.setInProgress(false);
                            restCallEvent.setData(result);
                            // Rental results reset any customer-edited fare to 0, on success and
                            // on failure alike.
                            customerUpdatedFare = 0;
                            allRentalPackagesEvent.setValue(restCallEvent);
                        }

                        @Override
                        public void failed(Throwable error) {
                            RestCallEvent<List<RentalPackageConfig>> restCallEvent = new RestCallEvent<>();
                            restCallEvent.setData(null);
                            restCallEvent.setException(error);
                            restCallEvent.setInProgress(false);
                            customerUpdatedFare = 0;
                            allRentalPackagesEvent.setValue(restCallEvent);
                        }
                    }, userName, userContactNo);
            return;
        }

        // A progress dialog is shown on the current activity and dismissed in both callbacks.
        ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
        progressDialog.show();

        // isLocalTripTyp is true only for Outstation. Outstation sends its start time, return time
        // and journey type. Other trips send no return time, and their start time depends on
        // context: localPickupTime when creating a one-off taxi, regularTaxiRidePickupTime
        // otherwise.
        boolean isLocalTripTyp = "Outstation".equalsIgnoreCase(tripType);
        Date startTime = isLocalTripTyp ? outStationStartTime : (isCreateTaxiContext() ? localPickupTime : regularTaxiRidePickupTime);

        Date returnTime = isLocalTripTyp ? outStationReturnTime : null;
        String journey = isLocalTripTyp ? journeyType : null;
        Date finalStartTime = startTime;
        Date finalReturnTime = returnTime;
        // The selected route id is sent only when the user chose the route, otherwise "0".
        // checkRequiredInputs above has ensured that pickup and drop are non-null for non-rental
        // trips.
        AvailableTaxiAndFareRetrofit availableTaxiAndFare = new AvailableTaxiAndFareRetrofit(startTime, returnTime, pickupLocation.getAddress(), dropLocation.getAddress(),
                pickupLocation.getLatitude(), pickupLocation.getLongitude(), dropLocation.getLatitude(), dropLocation.getLongitude(), journey,String.valueOf(routeChosenByUser ? selectedRouteId:0),new RetrofitResponseListener() {
            @Override
            public void success(Object data) {
                DetailedEstimatedFare result = (DetailedEstimatedFare) data;
                progressDialog.dismiss();
                // applyEstimatedFare runs before the result is published, so trip type and routes
                // are already updated when observers see the new fares. If it changes the trip
                // type, it can start another fetch from inside this callback.
                if (applyEstimateFares) {
                    applyEstimatedFare(TaxiBookingViewModel.this,result);
                }
                sendTaxiSearchEvent(TaxiBookingViewModel.this,result, finalStartTime, finalReturnTime);

                RestCallEvent<DetailedEstimatedFare> restCallEvent = new RestCallEvent<>();
                restCallEvent.setData(result);
                restCallEvent.setException(null);
                restCallEvent.setInProgress(false);
                // The selection is cleared. resetSelectedTaxi can then choose a fare from the new
                // list using the remembered selectedVehicleClass.
                selectedTaxi = null;
                customerUpdatedFare = 0;
                detailEstimatedFareEvent.setValue(restCallEvent);
            }

            @Override
            public void failed(Throwable error) {
                progressDialog.dismiss();
                RestCallEvent<DetailedEstimatedFare> restCallEvent = new RestCallEvent<>();
                restCallEvent.setData(null);
                selectedTaxi = null;
                customerUpdatedFare = 0;
                restCallEvent.setException(error);
                restCallEvent.setInProgress(false);
                detailEstimatedFareEvent.setValue(restCallEvent);
            }
        });
        availableTaxiAndFare.execute();
    }

    /**
     * Requests fares for the return leg. The return-trip coupon is requested first, an in-progress
     * event carrying the old data is published, and inputs are validated as for the outbound trip.
     * Outside Outstation, the start time is localReturnPickupTime in the create-taxi context and
     * regularTaxiRidePickupTime otherwise. No route id is sent. Success leaves returnSelectedTaxi
     * as it was, while failure clears it.
     */
    public void getReturnAvailableTaxiFares() {
        getApplicableUserOrSystemCouponCodeForReturnTrip();
        DetailedEstimatedFare oldFare = null;
        if (detailReturnEstimatedFareEvent.getValue() != null) {
            oldFare = detailReturnEstimatedFareEvent.getValue().getData();
        }
        setReturnTaxiRestCallEvent(oldFare, null, true);

        try {
            checkRequiredInputs();
        } catch (QuickRideException quickRideException) {
            setReturnTaxiRestCallEvent(null, quickRideException, false);
            return;
        }

        ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
        progressDialog.show();

        boolean isLocalTripTyp = "Outstation".equalsIgnoreCase(tripType);
        Date startTime = isLocalTripTyp ? outStationStartTime : (isCreateTaxiContext() ? localReturnPickupTime : regularTaxiRidePickupTime);
        Date returnTime = isLocalTripTyp ? outStationReturnTime : null;
        String journey = isLocalTripTyp ? journeyType : null;
        // Pickup and drop are passed in swapped positions, so the server prices the trip from drop
        // back to pickup.
        AvailableTaxiAndFareRetrofit availableTaxiAndFare = new AvailableTaxiAndFareRetrofit(startTime, returnTime, dropLocation.getAddress(), pickupLocation.getAddress(),
                dropLocation.getLatitude(), dropLocation.getLongitude(), pickupLocation.getLatitude(), pickupLocation.getLongitude(), journey,null, new RetrofitResponseListener() {
            @Override
            public void success(Object data) {
                DetailedEstimatedFare result = (DetailedEstimatedFare) data;

                progressDialog.dismiss();
                RestCallEvent<DetailedEstimatedFare> restCallEvent = new RestCallEvent<>();
                restCallEvent.setData(result);
                restCallEvent.setException(null);
                restCallEvent.setInProgress(false);
                customerUpdatedFare = 0;
                detailReturnEstimatedFareEvent.setValue(restCallEvent);
            }

            @Override
            public void failed(Throwable error) {
                progressDialog.dismiss();
                RestCallEvent<DetailedEstimatedFare> restCallEvent = new RestCallEvent<>();
                restCallEvent.setData(null);
                returnSelectedTaxi = null;
                customerUpdatedFare = 0;
                restCallEvent.setException(error);
                restCallEvent.setInProgress(false);
                detailReturnEstimatedFareEvent.setValue(restCallEvent);
            }
        });
        availableTaxiAndFare.execute();
    }

    /**
     * Business version of the outbound fetch. It uses the same times, route id rule and response
     * handling, plus the employee's enterprise id. It shows no progress dialog, and the analytics
     * event gets no return time. employeeBasicDetails and its employee must be non-null.
     */
    public void getDetailedEstimatedFareForBusinessFromServer(EmployeeBasicDetails employeeBasicDetails, boolean applyEstimateFares) {
        boolean isLocalTripType = "Outstation".equalsIgnoreCase(tripType);
        Date startTime = isLocalTripType ? outStationStartTime : (isCreateTaxiContext() ? localPickupTime : regularTaxiRidePickupTime);

        Date returnTime = isLocalTripType ? outStationReturnTime : null;
        String journey = isLocalTripType ? journeyType : null;
        Date finalStartTime = startTime;
        // As in the outbound request, the selected route id is sent only when the user chose the
        // route, else "0".
        new EnterpriseB2bPartnerFareRetrofit(startTime, returnTime, pickupLocation.getAddress(), dropLocation.getAddress(), pickupLocation.getLatitude(),
                pickupLocation.getLongitude(), dropLocation.getLatitude(), dropLocation.getLongitude(), journey,String.valueOf(routeChosenByUser ? selectedRouteId:0), String.valueOf(employeeBasicDetails.getEmployee().getEnterpriseId()), new RetrofitResponseListener() {
            @Override
            public void success(Object data) {
                DetailedEstimatedFare result = (DetailedEstimatedFare) data;
                if (applyEstimateFares) {
                    applyEstimatedFare(TaxiBookingViewModel.this,result);
                }
                sendTaxiSearchEvent(TaxiBookingViewModel.this,result, finalStartTime, null);

                RestCallEvent<DetailedEstimatedFare> restCallEvent = new RestCallEvent<>();
                restCallEvent.setData(result);
                restCallEvent.setException(null);
                restCallEvent.setInProgress(false);
                // As in the outbound success, the selected fare and the customer-edited fare are
                // cleared once a new result arrives.
                selectedTaxi = null;
                customerUpdatedFare = 0;
                detailEstimatedFareEvent.setValue(restCallEvent);
            }

            @Override
            public void failed(Throwable error) {
                RestCallEvent<DetailedEstimatedFare> restCallEvent = new RestCallEvent<>();
                restCallEvent.setData(null);
                selectedTaxi = null;
                customerUpdatedFare = 0;
                restCallEvent.setException(error);
                restCallEvent.setInProgress(false);
                detailEstimatedFareEvent.setValue(restCallEvent);
            }
        });
    }

    public String getEnterpriseTripType() {
        return enterpriseTripType;
    }

    public void setEnterpriseTripType(String enterpriseTripType) {
        this.enterpriseTripType = enterpriseTripType;
    }

    public String getJourneyType() {
        return journeyType;
    }

    /**
     * The journey type is sent only for Outstation trips. Any change notifies observers and
     * refetches outbound fares, and return fares too when a return time exists.
     */
    public void setJourneyType(String journeyType) {
        this.journeyType = journeyType;
        notifyBookingData(null);
        getAvailableTaxiFares(true);
        if (getLocalReturnPickupTime() != null) {
            getReturnAvailableTaxiFares();
        }
    }

    public void setIsBookingInProgress(boolean isBookingInProgress) {
        this.bookingInProgress = isBookingInProgress;
    }

    public boolean getIsBookingInProgress() {
        return this.bookingInProgress;
    }

    /**
     * Selects the first loaded package when none is chosen, so this getter can change state.
     */
    public RentalPackageConfig getSelectedRentalPackage() {
        if (allRentalPackagesEvent.getValue() != null
                && CollectionUtils.isNotEmpty(allRentalPackagesEvent.getValue().getData())
                && selectedRentalPackage == null) {
            selectedRentalPackage = (RentalPackageConfig) allRentalPackagesEvent.getValue().getData().get(0);
        }
        return selectedRentalPackage;
    }

    /**
     * These checks are case-insensitive string matches on tripType and bookingContext.
     */
    public boolean isRentalTaxi() {
        return "Rental".equalsIgnoreCase(getTripType());
    }

    public boolean isRegularTaxiRide(){
        return CREATE_REGULAR_TAXI.equalsIgnoreCase(bookingContext);
    }

    /**
     * Resets the customer-edited fare but does not refetch. setRentalPackage below also refetches
     * packages, and return fares when a return time exists.
     */
    public void setSelectedRentalPackage(RentalPackageConfig selectedRentalPackage) {
        this.selectedRentalPackage = selectedRentalPackage;
        setCustomerUpdatedFareOfTaxi(0);
    }

    public void setRentalPackage(RentalPackageConfig selectedRentalPackage) {
        this.selectedRentalPackage = selectedRentalPackage;
        setCustomerUpdatedFareOfTaxi(0);
        getAvailableTaxiFares(true);
        if (getLocalReturnPickupTime() != null) {
            getReturnAvailableTaxiFares();
        }
    }

    public void setSelectedPaymentMode(String selectedPaymentMode) {
        this.selectedPaymentMode = selectedPaymentMode;
    }

    /**
     * Uses cached employee details when present. Otherwise it fetches them, caches a non-null
     * answer and then requests the enterprise fares. A null answer or a failed lookup publishes
     * nothing, so detailEstimatedFareEvent keeps its previous value.
     */
    public void getEstimatedFareForBusiness(boolean applyEstimateFares) {
        EmployeeBasicDetails employeeBasicDetails = UserDataCache.getCacheInstance().getEmployeeBasicDetails();
        if (employeeBasicDetails != null) {
            getDetailedEstimatedFareForBusinessFromServer(employeeBasicDetails, applyEstimateFares);
        } else {
            getEnterpriseEmployeeDetailsCompletedRetrofit(new RetrofitResponseListener<EmployeeBasicDetails>() {
                @Override
                public void success(EmployeeBasicDetails employeeBasicDetails) {
                    if (employeeBasicDetails != null) {
                        // Cached so that later business fare requests read the details from
                        // UserDataCache instead of looking them up again.
                        UserDataCache.getCacheInstance().saveEmployeeBasicDetails(employeeBasicDetails);
                        getDetailedEstimatedFareForBusinessFromServer(employeeBasicDetails, applyEstimateFares);
                    }
                }

                @Override
                public void failed(Throwable error) {

                }
            });
        }
    }

    public void getEnterpriseEmployeeDetailsCompletedRetrofit(RetrofitResponseListener<EmployeeBasicDetails> retrofitResponseListener) {
        new EnterpriseEmployeeDetailsCompletedRetrofit(SessionManager.getInstance().getUserId(), retrofitResponseListener);
    }

    /**
     * True only when the current outbound result names Enterprise as the payer, ignoring case;
     * false when no result is loaded.
     */
    public boolean isPaymentByEnterprise() {
        DetailedEstimatedFare detailedEstimatedFare = getDetailEstimatedFare();
        return detailedEstimatedFare != null && StringUtils.equalsIgnoreCase(detailedEstimatedFare.getPaymentBy(), "Enterprise");
    }

    public String getSelectedPaymentMode() {
        return selectedPaymentMode;
    }

    public void setCustomerUpdatedFareOfTaxi(double customerUpdatedFare) {
        this.customerUpdatedFare = customerUpdatedFare;
    }

    public double getCustomerUpdatedFareOfTaxi() {
        return customerUpdatedFare;
    }

    /**
     * Each call installs a new LiveData and returns it, so notifyBookingData reaches only
     * observers of the most recently returned instance.
     */
    public MutableLiveData<RestCallEvent<String>> getBookingUpdateMutableLiveData() {
        bookingUpdateEvent = new MutableLiveData<>();
        return bookingUpdateEvent;
    }

    /**
     * Publishes SUCCESS for a null throwable, and FAILURE together with the exception otherwise.
     * Every caller in this class passes null. LiveData.setValue must run on the main thread.
     */
    public void notifyBookingData(Throwable throwable){
        RestCallEvent<String> bookingUpdateMessage = new RestCallEvent<>();

        bookingUpdateMessage.setData(throwable != null ? "FAILURE" : "SUCCESS");
        bookingUpdateMessage.setException(throwable);
        bookingUpdateEvent.setValue(bookingUpdateMessage);
    }

    /**
     * Returns false when no taxi is selected.
     */
    public boolean isTaxiFromOrToAirportLocation() {
        FareForVehicleClass vehicleClass = getSelectedTaxi();
        if(vehicleClass == null){
            return false;
        }

        return vehicleClass.isAirportPickUp() || vehicleClass.isAirportDrop();
    }

    public String getSelectedPaymentType() {
        return selectedPaymentType;
    }

    public void setSelectedPaymentType(String selectedPaymentType) {
        this.selectedPaymentType = selectedPaymentType;
    }

    /**
     * After a vehicle is picked, copies that fare's start time into the matching pickup time
     * through the WhenSelectVehicle setters. Returns true when the time differed from the previous
     * one. For Local, userSelectedReturnTrip switches to the return fare and
     * localReturnPickupTime. Other trip types, including Rental, return false with nothing
     * changed. Example: localPickupTime 10:00 and a fare starting 10:15 store 10:15 and return
     * true. The relevant selected fare must be non-null.
     */
    public boolean validateAndSetStartTimeAsPerSelectedTaxi() {
        if("Local".equalsIgnoreCase(tripType)) {
            if (userSelectedReturnTrip) {
                if (!TaxiBookingUtils.isSameTime(localReturnPickupTime, new Date(getReturnSelectedTaxi().getStartTimeMs()))) {
                    setLocalReturnPickupTimeWhenSelectVehicle(new Date(getReturnSelectedTaxi().getStartTimeMs()));
                    return true;
                } else {
                    // The fare's timestamp is stored even when isSameTime reports a match, so the
                    // fare's own value replaces the old one.
                    setLocalReturnPickupTimeWhenSelectVehicle(new Date(getReturnSelectedTaxi().getStartTimeMs()));
                }
            } else {
                if (!TaxiBookingUtils.isSameTime(localPickupTime, new Date(getSelectedTaxi().getStartTimeMs()))) {
                    setLocalPickupTimeWhenSelectVehicle(new Date(getSelectedTaxi().getStartTimeMs()));
                    return true;
                } else {
                    setLocalPickupTimeWhenSelectVehicle(new Date(getSelectedTaxi().getStartTimeMs()));
                }
            }
        }else if("Outstation".equalsIgnoreCase(tripType)){
            if (!TaxiBookingUtils.isSameTime(outStationStartTime, new Date(getSelectedTaxi().getStartTimeMs()))) {
                setOutStationStartTimeWhenSelectVehicle(new Date(getSelectedTaxi().getStartTimeMs()));
                return true;
            } else {
                setOutStationStartTimeWhenSelectVehicle(new Date(getSelectedTaxi().getStartTimeMs()));
            }
        }

        return false;
    }

    /**
     * Valid when checkRequiredInputs passes and a choice exists: a package for Rental, a fare for
     * other trip types.
     */
    public boolean validateInputsForTaxiBooking() {
        try {
            checkRequiredInputs();
        } catch (QuickRideException exception) {
            return false;
        }

        if (isRentalTaxi()) {
            return selectedRentalPackage != null;
        } else {
            return getSelectedTaxi() != null;
        }
    }

    /**
     * Carries the return selection into a new fare list. Entries are tested in list order, and the
     * first entry matching any rule wins: same fixed fare id or vehicle class as the previous
     * fare; with no previous fare, the remembered class; with neither, a Hatchback; or the
     * remembered class again. Otherwise the first entry is taken. Example: a previous Sedan in
     * [SUV, Sedan] picks the second entry. With nothing remembered, [SUV, Hatchback] picks
     * Hatchback and [SUV, Sedan] picks SUV. An empty list clears the selection and returns null.
     */
    public FareForVehicleClass resetReturnSelectedTaxi(List<FareForVehicleClass> fareForVehicleClassList){
        if(CollectionUtils.isEmpty(fareForVehicleClassList)){
            returnSelectedTaxi = null;
            return null;
        }
        for (FareForVehicleClass data : fareForVehicleClassList) {
            if (returnSelectedTaxi != null && (((returnSelectedTaxi.getFixedFareId().equalsIgnoreCase(data.getFixedFareId()))) || StringUtils.equalsIgnoreCase(returnSelectedTaxi.getVehicleClass(),data.getVehicleClass())) ) {
                returnSelectedTaxi = data;
                returnVehicleClass = returnSelectedTaxi.getVehicleClass();
                return returnSelectedTaxi;
            }else if(returnSelectedTaxi == null && StringUtils.isNotBlank(returnVehicleClass) && StringUtils.equalsIgnoreCase(returnVehicleClass,data.getVehicleClass())){
                returnSelectedTaxi = data;
                return returnSelectedTaxi;
            }else if(returnSelectedTaxi == null && StringUtils.isBlank(returnVehicleClass) && StringUtils.equalsIgnoreCase("Hatchback", data.getVehicleClass())){
                returnSelectedTaxi = data;
                returnVehicleClass = returnSelectedTaxi.getVehicleClass();
                return returnSelectedTaxi;
            }else if(StringUtils.equalsIgnoreCase(returnVehicleClass,data.getVehicleClass())){
                returnSelectedTaxi = data;
                returnVehicleClass = returnSelectedTaxi.getVehicleClass();
                return returnSelectedTaxi;
            }
        }

        returnSelectedTaxi = fareForVehicleClassList.get(0);
        returnVehicleClass = returnSelectedTaxi.getVehicleClass();
        return returnSelectedTaxi;
    }

    /**
     * Applies the same rules to the outbound selection, with one difference: a null entry stops
     * the search, clears selectedTaxi and returns null, even when later entries would match.
     */
    public FareForVehicleClass resetSelectedTaxi(List<FareForVehicleClass> fareForVehicleClassList){
        if(CollectionUtils.isEmpty(fareForVehicleClassList)){
            selectedTaxi = null;
            return null;
        }
        for (FareForVehicleClass data : fareForVehicleClassList) {
            if(data == null){
                selectedTaxi = null;
                return null;
            }else if (selectedTaxi != null && (((selectedTaxi.getFixedFareId().equalsIgnoreCase(data.getFixedFareId()))) || StringUtils.equalsIgnoreCase(selectedTaxi.getVehicleClass(),data.getVehicleClass())) ) {
                selectedTaxi = data;
                selectedVehicleClass = selectedTaxi.getVehicleClass();
                return selectedTaxi;
            }else if(selectedTaxi == null && StringUtils.isNotBlank(selectedVehicleClass) && StringUtils.equalsIgnoreCase(selectedVehicleClass,data.getVehicleClass())){
                selectedTaxi = data;
                return selectedTaxi;
            }else if(selectedTaxi == null && StringUtils.isBlank(selectedVehicleClass) && StringUtils.equalsIgnoreCase("Hatchback", data.getVehicleClass())){
                selectedTaxi = data;
                selectedVehicleClass = selectedTaxi.getVehicleClass();
                return selectedTaxi;
            }else if(StringUtils.equalsIgnoreCase(selectedVehicleClass,data.getVehicleClass())){
                selectedTaxi = data;
                selectedVehicleClass = selectedTaxi.getVehicleClass();
                return selectedTaxi;
            }
        }

        selectedTaxi = fareForVehicleClassList.get(0);
        selectedVehicleClass = selectedTaxi.getVehicleClass();
        return selectedTaxi;
    }

    /**
     * A package matching the previous package by id or vehicle class is stored and returned. A
     * package matching only selectedVehicleClass, or the first-package fallback, is returned
     * without being stored. The list must be non-empty, because the fallback reads index 0.
     */
    public RentalPackageConfig resetSelectedRentalPackage(List<RentalPackageConfig> rentalPackageConfigList){
        for (RentalPackageConfig data : rentalPackageConfigList) {
            if (selectedRentalPackage != null && ((selectedRentalPackage.getId() == data.getId()) ||  StringUtils.equalsIgnoreCase(data.getVehicleClass(),selectedRentalPackage.getVehicleClass())) ) {
                selectedRentalPackage = data;
                return selectedRentalPackage;
            }else if(StringUtils.equalsIgnoreCase(selectedVehicleClass,data.getVehicleClass())){
                return data;
            }
        }

        return rentalPackageConfigList.get(0);
    }


    /**
     * Unlike setPickupLocation, this leaves partner markers and pickup times alone; in this class
     * both are derived from the pickup.
     */
    public void setDropLocation(Location location, boolean getEstimateFare) {
        this.dropLocation = location;
        resetRoutesData();
        fillMissingAddressDetails(location);
        notifyBookingData(null);
        if (getEstimateFare) {
            getAvailableTaxiFares(true);
            if (getLocalReturnPickupTime() != null) {
                getReturnAvailableTaxiFares();
            }
        }
    }

    /**
     * Stores the current location. Only while no pickup is set is it resolved in the background:
     * BackgroundTask2 runs on the io scheduler, errors are printed and replaced through
     * AddressErrorFallback, and the result goes on the main thread to MultiActionListener with
     * this view model and the location.
     */
    public void setCurrentLocation(Location location) {
        this.currentLocation = location;
        if (pickupLocation == null && location != null) {
            Observable addressObservable = Observable.fromCallable(new BackgroundTask2(location, 4)).subscribeOn(SchedulersHolder.ioScheduler);
            Observable loggingObservable = addressObservable.doOnError(System.out::println);
            loggingObservable.onErrorReturn(new AddressErrorFallback(7)).observeOn(MainThreadSchedulers.mainThread()).subscribe(new MultiActionListener(this, location, 15));
        }
    }

    // Prefills the booking inputs from whichever ride or route the bundle carries
    public void setInputArguments(Bundle bundle) {
        // Runs only when both pickup and drop are null and a bundle is given. A repeat call after
        // the user has set locations therefore changes nothing except the address fill at the end.
        // Sources are tried in order: a PassengerRide, a TaxiRidePassenger, a RegularTaxiRide,
        // then a saved route or plain start and end locations. Only that last branch fetches
        // fares.
        if (!isPickupAvailable() && !isDropAvailable() && bundle != null) {
            Ride passengerRide = (PassengerRide) bundle.getSerializable(FLD_PASSENGER_RIDE);
            TaxiRidePassenger taxiPassengerRide = (TaxiRidePassenger) bundle.getSerializable(FLD_TAXI_PASSENGER_RIDE);
            RegularTaxiRide regularRide = (RegularTaxiRide) bundle.getSerializable(FLD_REGULAR_TAXI_RIDE);
            if (passengerRide != null) {
                pickupLocation = new Location(passengerRide.getStartLatitude(), passengerRide.getStartLongitude(),
                        passengerRide.getStartAddress());
                dropLocation = new Location(passengerRide.getEndLatitude(), passengerRide.getEndLongitude(),
                        passengerRide.getEndAddress());
                // The trip type comes from the ride's distance. Local and regular times are the
                // ride start raised to the local minimum, rental uses the start as given, and the
                // Outstation start is raised to its own minimum with the return one day later.
                tripType = TaxiBookingUtils.getTripTypeBasedOnDistance(passengerRide.getDistance());
                Date startTime = passengerRide.getStartTime();
                Date minLocalTime = TaxiBookingUtils.getMinPickupTimeAcceptedForLocalTaxi(pickupLocation);
                Date localTime = startTime.before(minLocalTime) ? minLocalTime : startTime;
                localPickupTime = localTime;
                regularTaxiRidePickupTime = localTime;
                checkAndCreateDefaultRegularTaxiRide(localTime);
                rentalPickUpTime = startTime;
                journeyType = "OneWay";
                Date minOutstationTime = TaxiBookingUtils.getMinPickupTimeAcceptedForOutstationTaxi(pickupLocation);
                if (startTime.before(minOutstationTime)) {
                    startTime = minOutstationTime;
                }
                outStationStartTime = startTime;
                outStationReturnTime = org.apache.commons.lang3.time.DateUtils.addDays(startTime, 1);
                // The context comes from the bundle, defaulting to CREATE_TAXI_RIDE. It decides
                // which of the two Local times later fetches use.
                bookingContext = bundle.getString(FLD_BOOKING_CONTEXT, CREATE_TAXI_RIDE);
                RideRoute route = new RideRoute();
                route.setRouteId(passengerRide.getRouteId());
                route.setOverviewPolyline(passengerRide.getRoutePathPolyline());
                route.setDistance(passengerRide.getDistance());
                route.setToLatitude(dropLocation.getLatitude());
                route.setToLongitude(dropLocation.getLongitude());
                route.setFromLatitude(pickupLocation.getLatitude());
                route.setFromLongitude(pickupLocation.getLongitude());
                route.setDuration(passengerRide.getDurationOfRide());
                // The ride's own route becomes the selected, user-chosen candidate, so the first
                // fare request prices that route.
                addRoutePath(route);
                routeChosenByUser = true;
                // Only this branch sets refRequestId, which the prepare methods send as the
                // reference.
                refRequestId = passengerRide.getId();
            } else if (taxiPassengerRide != null) {
                Date pickupTime = new Date();
                // This is read before tripType is replaced from the ride below, so the 24- or
                // 8-hour offset follows the trip type already held, not the ride's.
                boolean isOutstationTrip = "Outstation".equalsIgnoreCase(tripType);
                // For a return booking, the ride's start becomes the drop and its end, when valid,
                // the pickup. The pickup time is the ride's actual end, or its expected end when
                // there is no actual end, plus the offset. With no expected end it is now plus the
                // offset. Example: with Outstation already held, a ride expected to end at 18:00
                // with no actual end gives a pickup at 18:00 the next day.
                if (bundle.getBoolean(FLD_IS_RETURN_RIDE)) {
                    dropLocation = new Location(taxiPassengerRide.getStartLat(), taxiPassengerRide.getStartLng(),
                            taxiPassengerRide.getStartAddress());
                    if (LocationClientUtils.isValidLatLng(taxiPassengerRide.getEndLat(), taxiPassengerRide.getEndLng())) {
                        pickupLocation = new Location(taxiPassengerRide.getEndLat(), taxiPassengerRide.getEndLng(),
                                taxiPassengerRide.getEndAddress());
                    }
                    int hoursToAdd = isOutstationTrip ? 24 : 8;
                    if (taxiPassengerRide.getExpectedEndTimeMs() != 0L) {
                        pickupTime = DateUtils.addHours(new Date(taxiPassengerRide.getActualEndTimeMs() == 0L
                                ? taxiPassengerRide.getExpectedEndTimeMs() : taxiPassengerRide.getActualEndTimeMs()), hoursToAdd);
                    } else {
                        pickupTime = DateUtils.addHours(pickupTime, hoursToAdd);
                    }
                } else {
                    // A forward booking keeps pickupTime at now, and takes the drop only when the
                    // ride's end coordinates are valid.
                    if (LocationClientUtils.isValidLatLng(taxiPassengerRide.getEndLat(), taxiPassengerRide.getEndLng())) {
                        dropLocation = new Location(taxiPassengerRide.getEndLat(), taxiPassengerRide.getEndLng(),
                                taxiPassengerRide.getEndAddress());
                    }
                    pickupLocation = new Location(taxiPassengerRide.getStartLat(), taxiPassengerRide.getStartLng(),
                            taxiPassengerRide.getStartAddress());
                }
                tripType = taxiPassengerRide.getTripType();
                bookingContext = bundle.getString(FLD_BOOKING_CONTEXT, CREATE_TAXI_RIDE);
                Date minLocalTime = TaxiBookingUtils.getMinPickupTimeAcceptedForLocalTaxi(pickupLocation);
                Date localTime = pickupTime.before(minLocalTime) ? minLocalTime : pickupTime;
                localPickupTime = localTime;
                regularTaxiRidePickupTime = localTime;
                checkAndCreateDefaultRegularTaxiRide(localTime);
                rentalPickUpTime = pickupTime;
                journeyType = taxiPassengerRide.getJourneyType();
                Date minOutstationTime = TaxiBookingUtils.getMinPickupTimeAcceptedForOutstationTaxi(pickupLocation);
                if (pickupTime.before(minOutstationTime)) {
                    pickupTime = minOutstationTime;
                }
                outStationStartTime = pickupTime;
                // The return time is offset from pickupTime by the minutes that
                // DateUtils.calculateTimeDifferenceBetweenDatesInMins computes between pickupTime
                // and the ride's actual start, or its planned start when the actual start is 0.
                outStationReturnTime = DateUtils.addMinutes(pickupTime,
                        DateUtils.calculateTimeDifferenceBetweenDatesInMins(pickupTime,
                                new Date(taxiPassengerRide.getActualStartTimeMs() == 0L ? taxiPassengerRide.getStartTimeMs()
                                        : taxiPassengerRide.getActualStartTimeMs())));
                // Remembered so the first fare list can select the same vehicle class again.
                selectedVehicleClass = taxiPassengerRide.getTaxiVehicleCategory();
            } else if (regularRide != null) {
                // A regular ride forces the regular-taxi context and the RoundTrip journey type.
                setRegularTaxiRide(regularRide);
                setBookingContext(CREATE_REGULAR_TAXI);
                pickupLocation = new Location(regularRide.getStartLat(), regularRide.getStartLng(),
                        regularRide.getStartAddress());
                dropLocation = new Location(regularRide.getEndLat(), regularRide.getEndLng(), regularRide.getEndAddress());
                tripType = TaxiBookingUtils.getTripTypeBasedOnDistance(regularRide.getDistance());
                Date startTime = new Date(regularRide.getStartTimeMs());
                Date minLocalTime = TaxiBookingUtils.getMinPickupTimeAcceptedForLocalTaxi(pickupLocation);
                localPickupTime = startTime.before(minLocalTime) ? minLocalTime : startTime;
                // This is the reverse comparison, giving the same later-of-two value as
                // localPickupTime.
                regularTaxiRidePickupTime = !startTime.before(minLocalTime) ? startTime : minLocalTime;
                rentalPickUpTime = startTime;
                journeyType = "RoundTrip";
                Date minOutstationTime = TaxiBookingUtils.getMinPickupTimeAcceptedForOutstationTaxi(pickupLocation);
                if (startTime.before(minOutstationTime)) {
                    startTime = minOutstationTime;
                }
                outStationStartTime = startTime;
                outStationReturnTime = org.apache.commons.lang3.time.DateUtils.addDays(startTime, 1);
                RideRoute route = new RideRoute();
                route.setRouteId(regularRide.getRouteId());
                route.setOverviewPolyline(regularRide.getRoutePathPolyline());
                route.setDistance(regularRide.getDistance());
                route.setToLatitude(dropLocation.getLatitude());
                route.setToLongitude(dropLocation.getLongitude());
                route.setFromLatitude(pickupLocation.getLatitude());
                route.setFromLongitude(pickupLocation.getLongitude());
                route.setDuration(regularRide.getDuration());
                addRoutePath(route);
                routeChosenByUser = true;
                selectedVehicleClass = regularRide.getTaxiVehicleCategory();
            } else {
                // A saved route gives both ends and the route id to select. Without one, the
                // bundle's startLocation and endLocation are used, and either may be null.
                UserPreferredRoute preferredRoute = (UserPreferredRoute) bundle.getSerializable("SELECTED_ROUTE");
                if (preferredRoute != null) {
                    pickupLocation = new Location(preferredRoute.getFromLatitude(), preferredRoute.getFromLongitude(),
                            preferredRoute.getFromLocation());
                    dropLocation = new Location(preferredRoute.getToLatitude(), preferredRoute.getToLongitude(),
                            preferredRoute.getToLocation());
                    setSelectedRouteId(preferredRoute.getRouteId());
                    routeChosenByUser = true;
                } else {
                    pickupLocation = (Location) bundle.getSerializable("startLocation");
                    dropLocation = (Location) bundle.getSerializable("endLocation");
                }
                bookingContext = bundle.getString(FLD_BOOKING_CONTEXT, CREATE_TAXI_RIDE);
                tripType = bundle.getString(FLD_TRIP_TYPE, "Local");
                // Every time starts at its minimum for the pickup, and the outstation return is
                // one day after the outstation start.
                localPickupTime = TaxiBookingUtils.getMinPickupTimeAcceptedForLocalTaxi(pickupLocation);
                regularTaxiRidePickupTime = TaxiBookingUtils.getMinPickupTimeAcceptedForLocalTaxi(pickupLocation);
                checkAndCreateDefaultRegularTaxiRide(regularTaxiRidePickupTime);
                rentalPickUpTime = new Date();
                selectedRentalPackage = (RentalPackageConfig) bundle.getSerializable(FLD_SELECTED_RENTAL_PACKAGE);
                journeyType = "OneWay";
                outStationStartTime = TaxiBookingUtils.getMinPickupTimeAcceptedForOutstationTaxi(pickupLocation);
                outStationReturnTime = org.apache.commons.lang3.time.DateUtils.addDays(outStationStartTime, 1);
                // Rental needs only a pickup to fetch; other trips need both ends.
                boolean canGetEstimateFares = isRentalTaxi() ? isPickupAvailable() : isPickupAvailable() && isDropAvailable();
                if (canGetEstimateFares) {
                    getAvailableTaxiFares(true);
                    if (getLocalReturnPickupTime() != null) {
                        getReturnAvailableTaxiFares();
                    }
                }
            }
        }
        // Runs on every call, even when the bundle was ignored; fillMissingAddressDetails skips
        // null locations.
        fillMissingAddressDetails(pickupLocation);
        fillMissingAddressDetails(dropLocation);
    }

    /**
     * Builds the outbound booking request from the current state and stores it as
     * taxiRidePassenger. The start time is rentalPickUpTime for Rental, outStationStartTime for
     * Outstation, and otherwise localPickupTime or regularTaxiRidePickupTime by context.
     * Outstation also sends the return time and journey type. The pickup and the chosen start time
     * must be non-null, as must the selected fare for non-rental trips or the package for rental
     * trips. Package values override the taxi type and fixed fare reference taken from any
     * selected fare.
     */
    public TaxiRidePassenger prepareTaxiRidePassenger() {
        Date fromTime;
        if (isRentalTaxi()) {
            fromTime = rentalPickUpTime;
        } else {
            boolean isLocalTripTyp = "Outstation".equalsIgnoreCase(tripType);
            fromTime = isLocalTripTyp ? outStationStartTime : (isCreateTaxiContext() ? localPickupTime : regularTaxiRidePickupTime);
        }
        Date toTime = null;
        String tripTyp = null;
        if ("Outstation".equalsIgnoreCase(tripType)) {
            toTime = outStationReturnTime;
            tripTyp = journeyType;
        }

        TaxiRidePassenger taxiRidePassenger = new TaxiRidePassenger();
        taxiRidePassenger.setCreationTimeMs(System.currentTimeMillis());
        taxiRidePassenger.setStartTimeMs(fromTime.getTime());
        if (toTime != null) {
            taxiRidePassenger.setExpectedEndTimeMs(toTime.getTime());
        }

        taxiRidePassenger.setStartAddress(pickupLocation.getAddress());
        taxiRidePassenger.setStartLat(pickupLocation.getLatitude());
        taxiRidePassenger.setStartLng(pickupLocation.getLongitude());
        taxiRidePassenger.setStartCity(pickupLocation.getCity());
        taxiRidePassenger.setStartState(pickupLocation.getState());
        taxiRidePassenger.setStartArea(pickupLocation.getAreaName());



        if (dropLocation != null) {
            taxiRidePassenger.setEndLat(dropLocation.getLatitude());
            taxiRidePassenger.setEndLng(dropLocation.getLongitude());
            taxiRidePassenger.setEndAddress(dropLocation.getAddress());
            taxiRidePassenger.setEndCity(dropLocation.getCity());
            taxiRidePassenger.setEndState(dropLocation.getState());
            taxiRidePassenger.setEndArea(dropLocation.getAreaName());
        }

        if (selectedTaxi != null) {
            taxiRidePassenger.setShareType(selectedTaxi.getShareType());
            taxiRidePassenger.setMaxFare(selectedTaxi.getSelectedMaxFare());
            taxiRidePassenger.setFixedFareRefId(selectedTaxi.getFixedFareId());
            taxiRidePassenger.setTaxiType(selectedTaxi.getTaxiType());
        }
        taxiRidePassenger.setTripType(tripType);
        taxiRidePassenger.setJourneyType(tripTyp);
        // refRequestId stays 0 unless the booking was prefilled from a PassengerRide, in which
        // case that ride's id is sent.
        taxiRidePassenger.setRefRequestId(String.valueOf(getRefRequestId()));

        if (isRentalTaxi()) {
            taxiRidePassenger.setTaxiVehicleCategory(selectedRentalPackage.getVehicleClass());
            taxiRidePassenger.setRentalPkgId(selectedRentalPackage.getId());
            taxiRidePassenger.setTaxiType(selectedRentalPackage.getTaxiType());
            taxiRidePassenger.setFixedFareRefId(selectedRentalPackage.getFixedFareId());
        } else {
            taxiRidePassenger.setTaxiVehicleCategory(selectedTaxi.getVehicleClass());
        }
        taxiRidePassenger.setPaymentMode(getSelectedPaymentMode());
        taxiRidePassenger.setPaymentType(PaymentUtils.getSelectedPaymentType(selectedPaymentType));

        // getCouponCode returns an empty string when no coupon is set, and then no coupon code is
        // set on the request.
        if(StringUtils.isNotBlank(getCouponCode())){
            taxiRidePassenger.setCouponCode(getCouponCode());
        }
        setTaxiRidePassenger(taxiRidePassenger);
        return taxiRidePassenger;
    }


    /**
     * Builds the return-leg request. Drop becomes the start and pickup the end, returnSelectedTaxi
     * replaces selectedTaxi, and the return coupon is used. Outstation reuses the outbound start
     * and return times, and Local in the create-taxi context starts at localReturnPickupTime. The
     * result also overwrites taxiRidePassenger.
     */
    public TaxiRidePassenger prepareReturnTaxiRidePassenger() {
        Date fromTime;
        boolean isLocalTripTyp = "Outstation".equalsIgnoreCase(tripType);
        if (isRentalTaxi()) {
            fromTime = rentalPickUpTime;
        } else {
            fromTime = isLocalTripTyp ? outStationStartTime : (isCreateTaxiContext() ? localReturnPickupTime : regularTaxiRidePickupTime);
        }
        Date toTime = isLocalTripTyp ? outStationReturnTime : null;
        String tripTyp = isLocalTripTyp ? journeyType : null;
        TaxiRidePassenger taxiRidePassenger = new TaxiRidePassenger();
        taxiRidePassenger.setCreationTimeMs(System.currentTimeMillis());
        taxiRidePassenger.setStartTimeMs(fromTime.getTime());

        if (toTime != null) {
            taxiRidePassenger.setExpectedEndTimeMs(toTime.getTime());
        }

        if (dropLocation != null) {
            taxiRidePassenger.setStartAddress(dropLocation.getAddress());
            taxiRidePassenger.setStartLat(dropLocation.getLatitude());
            taxiRidePassenger.setStartLng(dropLocation.getLongitude());
            taxiRidePassenger.setStartCity(dropLocation.getCity());
            taxiRidePassenger.setStartState(dropLocation.getState());
            taxiRidePassenger.setStartArea(dropLocation.getAreaName());
        }

        taxiRidePassenger.setEndLat(pickupLocation.getLatitude());
        taxiRidePassenger.setEndLng(pickupLocation.getLongitude());
        taxiRidePassenger.setEndAddress(pickupLocation.getAddress());
        taxiRidePassenger.setEndCity(pickupLocation.getCity());
        taxiRidePassenger.setEndState(pickupLocation.getState());
        taxiRidePassenger.setEndArea(pickupLocation.getAreaName());


        if (returnSelectedTaxi != null) {
            taxiRidePassenger.setShareType(returnSelectedTaxi.getShareType());
            taxiRidePassenger.setMaxFare(returnSelectedTaxi.getSelectedMaxFare());
            taxiRidePassenger.setFixedFareRefId(returnSelectedTaxi.getFixedFareId());
            taxiRidePassenger.setTaxiType(returnSelectedTaxi.getTaxiType());
        }
        taxiRidePassenger.setTripType(tripType);
        taxiRidePassenger.setJourneyType(tripTyp);
        taxiRidePassenger.setRefRequestId(String.valueOf(getRefRequestId()));

        if (isRentalTaxi()) {
            taxiRidePassenger.setTaxiVehicleCategory(selectedRentalPackage.getVehicleClass());
            taxiRidePassenger.setRentalPkgId(selectedRentalPackage.getId());
            taxiRidePassenger.setTaxiType(selectedRentalPackage.getTaxiType());
            taxiRidePassenger.setFixedFareRefId(selectedRentalPackage.getFixedFareId());
        } else {
            taxiRidePassenger.setTaxiVehicleCategory(returnSelectedTaxi.getVehicleClass());
        }
        taxiRidePassenger.setPaymentMode(getSelectedPaymentMode());
        taxiRidePassenger.setPaymentType(PaymentUtils.getSelectedPaymentType(selectedPaymentType));

        // getReturnCouponCode may start an asynchronous coupon lookup and still return an empty
        // string for this call.
        if(StringUtils.isNotBlank(getReturnCouponCode())){
            taxiRidePassenger.setCouponCode(getReturnCouponCode());
        }
        // This second payment type assignment replaces the one set from PaymentUtils above.
        taxiRidePassenger.setPaymentType(getPaymentTypeSelected());

        setTaxiRidePassenger(taxiRidePassenger);
        return taxiRidePassenger;
    }

    /**
     * Resolves the payment type. A blank choice falls back to the user's default linked wallet,
     * and to INAPP when that is blank too. PAYMENT_LINK and INAPP are recognised in any case and
     * returned in upper case; anything else is returned unchanged. Example: "inapp" gives "INAPP",
     * and "Card" stays "Card".
     */
    public String getPaymentTypeSelected() {
        String paymentTypeSelected = getSelectedPaymentType();
        if(StringUtils.isBlank(paymentTypeSelected)){
            String linkedWalletType = UserDataCache.getCacheInstance().getDefaultLinkedWalletTypeOfUser();
            if(StringUtils.isBlank(linkedWalletType)){
                linkedWalletType = "INAPP";
            }
            return linkedWalletType;
        }else{
            if(StringUtils.equalsIgnoreCase("PAYMENT_LINK",paymentTypeSelected)){
                return "PAYMENT_LINK";
            }else if(StringUtils.equalsIgnoreCase("INAPP",paymentTypeSelected)){
                return "INAPP";
            }else {
                return paymentTypeSelected;
            }
        }
    }

    /**
     * Builds the outbound request from the current state and attaches exclusiveFareId. It then
     * passes the request to TaxiBookingHelper on the current activity, together with the advance
     * percentage, the customer-edited fare and the enterprise settings.
     */
    public void bookTaxi(String section, String source, RetrofitResponseListener<TaxiRidePassengerDetails> bookingListener) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        TaxiRidePassenger taxiRidePassenger = prepareTaxiRidePassenger();
        taxiRidePassenger.setExclusiveFixedFareRefId(exclusiveFareId);
        TaxiBookingHelper taxiBookingHelper = new TaxiBookingHelper();
        taxiBookingHelper.bookTaxi(activity, taxiRidePassenger, advancePaymentPercentage, section, source, customerUpdatedFare, true, getEnterpriseTripType(), getSelectedEnterpriseType(), bookingListener);
    }

    /**
     * Same flow for the return leg, with the request built by prepareReturnTaxiRidePassenger.
     */
    public void bookTaxiReturn(String section, String source, RetrofitResponseListener<TaxiRidePassengerDetails> bookingListener){
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        TaxiRidePassenger taxiRidePassenger = prepareReturnTaxiRidePassenger();
        taxiRidePassenger.setExclusiveFixedFareRefId(exclusiveFareId);
        TaxiBookingHelper taxiBookingHelper = new TaxiBookingHelper();
        taxiBookingHelper.bookTaxi(activity,taxiRidePassenger,advancePaymentPercentage,section,source, customerUpdatedFare,true, getEnterpriseTripType(), getSelectedEnterpriseType(), bookingListener);
    }

    public void createOrUpdateRegularTaxiRide(RegularTaxiRide regularTaxiRide, RetrofitResponseListener<RegularTaxiRide> listener) {
        new RegularTaxiRideRetrofit().createOrUpdateRegularTaxiRide(regularTaxiRide, 0L, listener);
    }

    public String getExclusiveFareId() {
        return exclusiveFareId;
    }

    public void setExclusiveFareId(String exclusiveFareId) {
        this.exclusiveFareId = exclusiveFareId;
    }

    public boolean isExtraPickupApplicableForSelectedVehicle() {
        return getSelectedTaxi() != null && getSelectedTaxi().isExtraPickUpChargesCanBeApplied();
    }

    public boolean isTollIncludedForSelectedVehicle() {
        return getSelectedTaxi() != null && getSelectedTaxi().getTollCharges() > 0;
    }

    public boolean isUserSelectedReturnTrip() {
        return userSelectedReturnTrip;
    }

    public void setUserSelectedReturnTrip(boolean userSelectedReturnTrip) {
        this.userSelectedReturnTrip = userSelectedReturnTrip;
    }

    /**
     * Picks the first fare whose vehicle class is Hatchback, Sedan, Sedan-Electric or
     * SUV-Electric, in the order TaxiBookingUtils.classifyAvailableTaxiFares returns them. Returns
     * null when no result is loaded or nothing matches.
     */
    public FareForVehicleClass getExclusiveFareForTaxiPool(){
        if(detailEstimatedFareEvent.getValue() == null){
            return null;
        }
        List<FareForVehicleClass> fareForVehicleClassList = TaxiBookingUtils.classifyAvailableTaxiFares(detailEstimatedFareEvent.getValue().getData());
        if(CollectionUtils.isEmpty(fareForVehicleClassList)){
            return null;
        }

        FareForVehicleClass fareForVehicleClass = null;
        for(FareForVehicleClass fareForVclass : fareForVehicleClassList){
            if("Hatchback".equalsIgnoreCase(fareForVclass.getVehicleClass()) ||
                    "Sedan".equalsIgnoreCase(fareForVclass.getVehicleClass())  ||
                    "Sedan-Electric".equalsIgnoreCase(fareForVclass.getVehicleClass())  ||
                    "SUV-Electric".equalsIgnoreCase(fareForVclass.getVehicleClass())){
                fareForVehicleClass = fareForVclass;
                break;
            }
        }
        return fareForVehicleClass;
    }

    /**
     * True when the given drop is within 0.7 of the pickup as measured by
     * LocationUtils.getDistance; false when there is no pickup. The argument must be non-null.
     */
    public boolean isSameAsPickup(Location dropLocation){
        if(pickupLocation == null){
            return false;
        }
        double meterDistance = LocationUtils.getDistance(pickupLocation.getLatitude(),pickupLocation.getLongitude(),dropLocation.getLatitude(),dropLocation.getLongitude());
        return  meterDistance <= 0.7;
    }

    /**
     * Mirror check against the stored drop. The parameter hides the pickupLocation field, so the
     * field is not used here.
     */
    public boolean isSameAsDrop(Location pickupLocation){
        if(dropLocation == null){
            return false;
        }
        double meterDistance = LocationUtils.getDistance(pickupLocation.getLatitude(),pickupLocation.getLongitude(),this.dropLocation.getLatitude(),this.dropLocation.getLongitude());
        return  meterDistance <= 0.7;
    }

    /**
     * Requests partner positions around the current pickup, for the vehicle type of the selected
     * fare, or Car when none is selected. Success replaces partnerRecentLocations and failure sets
     * it to null.
     */
    public void getNearByPartners(){
        if(pickupLocation == null){
            return;
        }

        String vehicleType = "Car";
        if(getSelectedTaxi() != null){
            vehicleType = StringUtil.getVehicleTypeBasedOnVehicleClass(getSelectedTaxi().getVehicleClass());
        }

        new GetNearByPartnersLocationsRetrofit(pickupLocation.getLatitude(),pickupLocation.getLongitude(),vehicleType,new RetrofitResponseListener<List<PartnerRecentLocationInfo>>(){

            @Override
            public void success(List<PartnerRecentLocationInfo> partnerRecentLocationInfoList) {
                partnerRecentLocations.setValue(partnerRecentLocationInfoList);
            }

            @Override
            public void failed(Throwable error) {
                partnerRecentLocations.setValue(null);
            }
        });
    }

    /**
     * Fetches whenever no value is held, including after a failed fetch.
     */
    public MutableLiveData<List<PartnerRecentLocationInfo>>getPartnerRecentLocationMutableLiveDate(){
        if(partnerRecentLocations.getValue() == null){
            getNearByPartners();
        }
        return partnerRecentLocations;
    }

    public void setBookingContext(String bookingContext) {
        this.bookingContext = bookingContext;
    }

    public TaxiRidePassenger isDuplicateOnSameDay(){
        return TaxiBookingUtils.isDuplicateOnSameDay(pickupLocation,dropLocation,tripType, outStationStartTime, localPickupTime,0);
    }

    public List<Marker> getNearByPartnersMarkers() {
        return nearByPartnersMarkers;
    }

    public void setNearByPartnersMarker(Marker marker) {
        this.nearByPartnersMarkers.add(marker);
    }

    public String getSelectedEnterpriseType() {
        return isSelectedEnterpriseType;
    }

    public void setSelectedEnterpriseType(String isSelectedEnterpriseType) {
        this.isSelectedEnterpriseType = isSelectedEnterpriseType;
    }

    public void updateUserCouponCode(UserCouponCode userCouponCode){
        userCouponCodeLiveData.setValue(userCouponCode);
    }

    public void setReturnUserCouponCodeMutableLiveData(UserCouponCode userCouponCode){
        returnUserCouponCodeLiveData.setValue(userCouponCode);
    }

    public MutableLiveData<UserCouponCode> getReturnUserCouponCodeMutableLiveData() {
        return returnUserCouponCodeLiveData;
    }

    /**
     * Returns an empty string rather than null when no coupon is set, so callers can test the
     * result with isNotBlank.
     */
    public String getCouponCode(){
        if(userCouponCodeLiveData.getValue() != null){
            return userCouponCodeLiveData.getValue().getCouponCode();
        }
        return "";
    }

    /**
     * When neither a return coupon nor a system coupon is held, a lookup is started. Its result
     * arrives later, so this call still returns an empty string.
     */
    public String getReturnCouponCode(){
        if(returnUserCouponCodeLiveData.getValue() == null && (getUserSystemCouponCode() == null )){
            getApplicableUserOrSystemCouponCodeForReturnTrip();
        }

        if(returnUserCouponCodeLiveData.getValue() != null){
            return returnUserCouponCodeLiveData.getValue().getCouponCode();
        }
        return "";
    }

    public MutableLiveData<UserCouponCode> getUserCouponCodeMutableLiveData(){
        return userCouponCodeLiveData;
    }

    public UserCouponCode getUserCouponCode() {
        if(userCouponCodeLiveData.getValue() != null){
            return userCouponCodeLiveData.getValue();
        }
        return null;
    }

    /**
     * Lazy getter: a null value starts a lookup, and null is returned until the response sets the
     * field.
     */
    public UserSystemCouponCode getUserSystemCouponCode() {
        if(userSystemCouponCode == null){
            getApplicableUserOrSystemCouponCodeForReturnTrip();
        }

        return userSystemCouponCode;
    }

    public void setUserSystemCouponCode(UserSystemCouponCode userSystemCouponCode) {
        this.userSystemCouponCode = userSystemCouponCode;
    }

    /**
     * Asks the server for the coupon that applies to the logged-in user's return trip. A non-null
     * answer is stored, and its user coupon is pushed to returnUserCouponCodeLiveData. A null
     * answer or a failure leaves both unchanged.
     */
    public void getApplicableUserOrSystemCouponCodeForReturnTrip() {

        new GetApplicableUserOrSystemCouponCodeForReturnTripRetrofit(QuickRideApplication.getInstance().getCurrentActivity(), String.valueOf(UserDataCache.getLoggedInUserUserId()), new RetrofitResponseListener() {
            @Override
            public void success(Object data) {
                UserSystemCouponCode userSystemCouponCode = (UserSystemCouponCode) data;

                if (userSystemCouponCode != null) {
                    setUserSystemCouponCode(userSystemCouponCode);
                    returnUserCouponCodeLiveData.setValue(userSystemCouponCode.getUserCouponCode());
                }
            }

            @Override
            public void failed(Throwable error) {
            }
        });
    }

    public long getRefRequestId() {
        return refRequestId;
    }

    public boolean isRegularTaxiRideContext(){
        return CREATE_REGULAR_TAXI.equalsIgnoreCase(getBookingContext());
    }

    public boolean isCreateTaxiContext(){
        return CREATE_TAXI_RIDE.equalsIgnoreCase(getBookingContext());
    }

    /**
     * True only for an existing regular ride (non-zero id) outside the one-off context.
     * applyEstimatedFare checks it to keep the regular context when the trip type changes.
     */
    public boolean isRegularTaxiRideUpdate() {
        if(regularTaxiRide == null){
            return false;
        }
        if(CREATE_TAXI_RIDE.equalsIgnoreCase(bookingContext)){
            return false;
        }
        return regularTaxiRide.getId() != 0;
    }

    /**
     * The selected fare counts as pool when its share type equals AnySharing.
     */
    public boolean isSelectedTaxiPool(){
        if(selectedTaxi == null){
            return false;
        }
        if(org.shadow.apache.commons.lang3.StringUtils.equals(selectedTaxi.getShareType(),"AnySharing")){
            return true;
        }
        return false;
    }

    public boolean isDisplaySelectedTaxiOnly() {
        return displaySelectedTaxiOnly;
    }

    public void setDisplaySelectedTaxiOnly(boolean displaySelectedTaxiOnly) {
        this.displaySelectedTaxiOnly = displaySelectedTaxiOnly;
    }

    public List<MapPolyline> getRoutePolylines() {
        return routePolylines;
    }

    /**
     * Creates the list again if it is null before adding.
     */
    public void addRoutePolyLines(MapPolyline polyline) {
        if(this.routePolylines == null){
            this.routePolylines = new ArrayList<>();
        }
        this.routePolylines.add(polyline);
    }
    /**
     * Removes each line from the map before the references are dropped.
     */
    public void clearRoutePolyLines(){
        if(CollectionUtils.isNotEmpty(routePolylines)){
            for(MapPolyline polyline :routePolylines){
                polyline.remove();
            }
            routePolylines.clear();
        }
    }

    // Tapping the already selected route only marks it as chosen; another route is selected and fares are refreshed
    public void onPolylineSelected(Polyline polyline) {
        // Untagged lines are ignored. Tags must be Long route ids, or the cast throws
        // ClassCastException.
        if (polyline.getTag() == null) {
            return;
        }
        List<RideRoute> routes = getRoutePaths();
        if (CollectionUtils.isNotEmpty(routes)) {
            if (((Long) polyline.getTag()).longValue() == selectedRouteId) {
                routeChosenByUser = true;
                return;
            }
            for (RideRoute route : routes) {
                // A tag that matches no candidate route leaves the state unchanged.
                if (((Long) polyline.getTag()).longValue() == route.getRouteId()) {
                    setSelectedRouteId(route.getRouteId());
                    routeChosenByUser = true;
                    getAvailableTaxiFares(true);
                    return;
                }
            }
        }
    }

    /**
     * Each of these helpers publishes a new RestCallEvent that replaces the previous value, so
     * observers always receive data, error and progress flag together.
     */
    public void setRentalTaxiRestCallEvent(List<RentalPackageConfig> rentalPackageConfigList, Throwable exceptionObj, boolean isInProgress){
        RestCallEvent<List<RentalPackageConfig>> restCallEvent = new RestCallEvent<>();
        restCallEvent.setException(exceptionObj);
        restCallEvent.setData(rentalPackageConfigList);
        restCallEvent.setInProgress(isInProgress);
        allRentalPackagesEvent.setValue(restCallEvent);
    }

    public void setTaxiRestCallEvent(DetailedEstimatedFare detailedEstimatedFare, Throwable exceptionObj, boolean isInProgress){
        RestCallEvent<DetailedEstimatedFare> restCallEvent = new RestCallEvent<>();
        restCallEvent.setException(exceptionObj);
        restCallEvent.setData(detailedEstimatedFare);
        restCallEvent.setInProgress(isInProgress);
        detailEstimatedFareEvent.setValue(restCallEvent);
    }

    public void setReturnTaxiRestCallEvent(DetailedEstimatedFare detailedEstimatedFare, Throwable exceptionObj, boolean isInProgress){
        RestCallEvent<DetailedEstimatedFare> restCallEvent = new RestCallEvent<>();
        restCallEvent.setException(exceptionObj);
        restCallEvent.setData(detailedEstimatedFare);
        restCallEvent.setInProgress(isInProgress);
        detailReturnEstimatedFareEvent.setValue(restCallEvent);
    }

    /**
     * Valid when at least one day of the week carries a non-zero time; regularTaxiRide must be
     * set.
     */
    public boolean isValidRegularRideForCreation() {
        if(regularTaxiRide.getSunday() == 0 && regularTaxiRide.getMonday() == 0 && regularTaxiRide.getTuesday() == 0 && regularTaxiRide.getWednesday() == 0 && regularTaxiRide.getThursday() == 0
                && regularTaxiRide.getFriday() == 0 && regularTaxiRide.getSaturday() == 0){
            return false;
        }else{
            return true;
        }
    }

    public TaxiRidePassengerDetails getTaxiRidePassengerDetails() {
        return taxiRidePassengerDetails;
    }

    public void setTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        this.taxiRidePassengerDetails = taxiRidePassengerDetails;
    }

    public TaxiRidePassenger getTaxiRidePassenger() {
        return this.taxiRidePassenger;
    }

    public void setTaxiRidePassenger(TaxiRidePassenger taxiRidePassenger) {
        this.taxiRidePassenger = taxiRidePassenger;
    }

    /**
     * Validates inputs in a fixed order and throws a QuickRideException with error code 2018 and a
     * user message at the first gap. The order is pickup, then drop (skipped for Rental), trip
     * type, then the time fields for the trip type. A zero latitude or longitude counts as
     * missing. Any non-empty trip type other than Local or Outstation is checked like Rental.
     * Example: an Outstation RoundTrip starting 10:00 and returning 09:00 fails with "Please check
     * the return time"; equal times pass, because after is strict.
     */
    public final void checkRequiredInputs() throws QuickTaxiException {
        QuickRideException quickRideException = new QuickRideException();
        com.syvitia.quickride.result.Error error = new com.syvitia.quickride.result.Error();
        error.setErrorCode(2018);
        quickRideException.setError(error);
        if (pickupLocation == null || pickupLocation.getLatitude() == 0 || pickupLocation.getLongitude() == 0) {
            quickRideException.getError().setUserMsg("Please select Pickup address");
            throw quickRideException;
        }
        if(!isRentalTaxi()) {
            if (dropLocation == null || dropLocation.getLatitude() == 0 || dropLocation.getLongitude() == 0) {
                quickRideException.getError().setUserMsg("Please select Drop address");
                throw quickRideException;
            }
        }

        if (StringUtils.isEmpty(tripType)) {
            quickRideException.getError().setUserMsg("Please confirm trip type, Local/Out station");
            throw quickRideException;
        }

        if ("Local".equalsIgnoreCase(tripType)) {
            if (localPickupTime == null) {
                quickRideException.getError().setUserMsg("Please confirm pickup time");
                throw quickRideException;
            } else if (isRegularTaxiRideContext() && regularTaxiRidePickupTime == null) {
                quickRideException.getError().setUserMsg("Please confirm regular taxi ride pickup time");
                throw quickRideException;
            }
        } else if ("Outstation".equalsIgnoreCase(tripType)) {
            if (StringUtils.isEmpty(journeyType)) {
                quickRideException.getError().setUserMsg("Please confirm journey type, One way/Round trip");
                throw quickRideException;
            }
            // Any journey type other than OneWay, compared ignoring case, needs both times, with
            // the start not after the return.
            if (!journeyType.equalsIgnoreCase("OneWay")) {
                if (outStationStartTime == null || outStationReturnTime == null) {
                    quickRideException.getError().setUserMsg("Please confirm journey  time");
                    throw quickRideException;
                }
                if (outStationStartTime.after(outStationReturnTime)) {
                    quickRideException.getError().setUserMsg("Please check the return time");
                    throw quickRideException;
                }
            } else {
                if (outStationStartTime == null) {
                    quickRideException.getError().setUserMsg("Please confirm pickup time");
                    throw quickRideException;
                }
            }
        } else {// Rental
            if(rentalPickUpTime == null){
                quickRideException.getError().setUserMsg("Please confirm pickup time");
                throw quickRideException;
            }
        }
    }
}
