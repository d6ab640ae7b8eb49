/*
 * Holds the state of one live taxi booking screen. The trip details event in
 * taxiRidePassengerDetailLiveData is the hub that most getters read; when no event or no data is
 * held, several of them fall back to TaxiTripCache, keyed by taxiTripId. setInputParams has to set
 * taxiTripId before the details are first loaded. Side streams (fare, ETA, support agent, risks,
 * driver bids, nearby partners) are filled lazily by their getters, which start a request only
 * when nothing is held. A main-looper Handler re-posts a location refresh every 10 seconds until
 * it is stopped. Trip edits pass from updateTrip through route lookup and fare estimation to
 * executeTaxiUpdate.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.google.android.gms.maps.model.Marker;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCache;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCacheDataReceiver;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.taxi.booking.AddNextStopForRentalTaxiRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.AvailableTaxiAndFareRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.EnterpriseB2bPartnerFareRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.GetNearByPartnersLocationsRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.PassengerFareBreakupRetrievalRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiUpdateRetrofit;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiLiveRideOperatorDetailsRetrofit;
import com.syvitia.quickride.androidapp.taxipool.TaxiRideShareUtils;
import com.syvitia.quickride.androidapp.taxipool.UpdateExclusiveToTaxiPoolRetrofit;
import com.syvitia.quickride.androidapp.taxipool.UpdateTaxiPoolToExclusiveRetrofit;
import com.syvitia.quickride.androidapp.taxipool.invite.SyncTaxiRideInviteOfRideRetrofit;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.androidapp.taxipool.routematch.FindProbableMatchingTaxiPassengerRetrofit;
import com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.taxipool.UpdateSharingOnlyPreferredToExclusiveRetrofit;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.taxi.model.book.TaxiBookingDisplayContent;
import com.syvitia.quickride.taxi.model.book.TaxiRideDriverChangeInfo;
import com.syvitia.quickride.taxi.model.trip.location.KioskEnabledCityBoundaries;
import com.google.maps.android.PolyUtil;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRideOtherCommuterDetails;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerBasicInfo;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.taxi.model.fare.TaxiPaymentDetails;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.taxi.model.riskyrides.RideRiskAssessment;
import com.syvitia.quickride.taxi.model.supply.location.PartnerRecentLocationInfo;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;
import com.syvitia.quickride.taxi.model.trip.request.TaxiTripBidRequest;
import com.syvitia.quickride.util.GsonUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.NullSafeCollections;
import unnamed.EnterpriseFareResponseListener;
import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.TaskRunnable;
import unnamed.TaxiUpdateResponseListener;

public class TaxiLiveRideViewModel extends ViewModel {

    /**
     * Bundle keys that setInputParams reads from the screen's launch extras.
     */
    public static final String FLD_TAXI_TRIP_ID = "TAXI_TRIP_ID";
    public static final String FLD_TAXI_RIDE_PASSENGER = "FLD_TAXI_RIDE_PASSENGER";
    public static final String IS_CREATE_PAYMENT_LINK = "IS_CREATE_PAYMENT_LINK";

    public static final int TIME_DIFF_TO_CONSIDER_SCHEDULE_TAXI_IN_MINS = 15;

    //15 mins
    public static final int MIN_TIME_DIFF_TO_DISPLAY_AMPLIFY_FARE = 15;
    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    public static final long TAXI_TOTAL_ALLOCATION_TIME = 5 * 60 * 1000;
    /**
     * Twenty minutes in milliseconds (1200000). isAllocationStarted treats a confirmed group whose
     * start is closer than this as allocating. updateTripFareDetails clears the stored allocation
     * flag when a new start time moves more than this past the current one.
     */
    public static final long TAXI_ALLOCATION_START_TIME = 20 * 60 * 1000;

    /**
     * Bound to the main looper, so the location refresh runnable and the LiveData writes it
     * triggers run on the UI thread, where setValue is allowed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The central trip state. It is null until the first cache load, then holds a RestCallEvent
     * that carries either the details or the exception from that load.
     */
    public final MutableLiveData<RestCallEvent<TaxiRidePassengerDetails>> taxiRidePassengerDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<SupportAgentDetails> supportAgentDetailsLiveData = new MutableLiveData<>();
    /**
     * Appended to only through setNearByPartnersMarker; nothing in this class clears it.
     */
    public final ArrayList<Marker> nearByPartnersMarkers = new ArrayList<>();
    /**
     * A fresh instance is made on each call to getRestAPIAvailableTaxiAndFareLiveData. The
     * callbacks of getEstimatedFareForExclusiveTaxi write into whichever instance is current when
     * the answer arrives.
     */
    public MutableLiveData<RestCallEvent<DetailedEstimatedFare>> availableTaxiAndFareLiveData;
    public final MutableLiveData<List<PartnerRecentLocationInfo>> partnerRecentLocationLiveData = new MutableLiveData<>();
    /**
     * Created, with no initial value, by getTaxiRidePaymentDetailsRestCallEventMutableLiveData;
     * payNow's callbacks set a new event on it.
     */
    public MutableLiveData<RestCallEvent<TaxiPaymentDetails>> taxiPaymentDetailsLiveData;
    /**
     * Key for every TaxiTripCache lookup in this class. Once it is nonzero, setInputParams does
     * not overwrite it.
     */
    public long taxiTripId;
    /**
     * When true, scheduleLocationRefresh returns before re-posting itself, which ends the
     * 10-second loop.
     */
    public boolean locationRefreshStopped = false;
    /**
     * Stored once, so that the same Runnable instance is posted each time and can be matched by
     * Handler.hasCallbacks.
     */
    public final Runnable locationRefreshRunnable = this::scheduleLocationRefresh;

    /**
     * Replaced by getRestAPIMatchingTaxiPassengerLiveData; postMatchingTaxiPassengerResult writes
     * into the instance current at that moment.
     */
    public MutableLiveData<RestCallEvent<MatchingTaxiPassenger>> matchingTaxiPassengerLiveData;

    public final MutableLiveData<RouteMetrics> etaResponseLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<RideRiskAssessment>> rideRiskAssessmentsLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<TaxiTripBidRequest>> taxiTripBidRequestLiveData = new MutableLiveData<>();

    /**
     * Set while a driver bid request is in flight, and cleared by both of its callbacks, so
     * overlapping fetches are skipped.
     */
    public boolean gettingDriverBidRequest = false;
    /**
     * Taken from the extras by setInputParams, which then resets the extra so the same Bundle does
     * not raise it again.
     */
    public boolean createPaymentLink;
    /** The latest device fix, kept for the airport landing confirmation; null until one arrives. */
    public android.location.Location location;
    /** Server display texts for the booking card; null while none has been received. */
    public TaxiBookingDisplayContent taxiBookingDisplayContent;
    /**
     * 0.1 km, that is 100 metres.
     */
    public static final double DEVIATION_THRESHOLD_IN_KM = 0.1;

    /**
     * Clears the stop flag before the first run; without that, a stopped loop would return at once
     * and never re-post.
     */
    public void startRefreshTaxiRideLocation() {
        locationRefreshStopped = false;
        scheduleLocationRefresh();
    }

    /**
     * Takes effect at the next scheduled run, which returns without re-posting.
     */
    public void stopRefreshTaxiRideLocation() {
        locationRefreshStopped = true;
    }

    /**
     * Runs every 10 seconds. A location fetch happens only when a taxi is allotted and either
     * pickup is at most 30 minutes (1800000 ms) away or the driver is en route, has reached
     * pickup, or the trip has started. Even then it fetches only when the cached location is
     * missing or stale. When no taxi is allotted, the cached location for the group is dropped.
     * Example: allotted, pickup 45 minutes away, status still booked gives no fetch, but the loop
     * continues.
     */
    public final void scheduleLocationRefresh() {
        // Returning here skips the re-post, so the loop ends; only startRefreshTaxiRideLocation
        // restarts it.
        if (getTaxiRideGroup() == null || locationRefreshStopped) {
            return;
        }
        // Negative once pickup time has passed, which still satisfies the 30-minute test.
        long timeDiffToTaxiStart = getTaxiRidePassenger().getPickupTimeMs() - System.currentTimeMillis();
        if (isTaxiAllotted() && (timeDiffToTaxiStart <= 30 * 60 * 1000 || isDriverStarted() || isTaxiStarted()
                || isTaxiReached())) {

            RideParticipantLocation taxiLocation = TaxiTripCache.getInstance().getTaxiLocation(getTaxiRideGroup().getId(), getPartnerId());
            // A last update time of 0 counts as never updated. Example: the last update was 12 s
            // ago, 12000 > 10000, so the location is fetched.
            boolean isTaxiLocationToRefresh = (taxiLocation == null || taxiLocation.getLastUpdateTimeMillis() == 0
                    || (System.currentTimeMillis() - taxiLocation.getLastUpdateTimeMillis()) > 10 * 1000);
            if (isTaxiLocationToRefresh) {
                getTaxiLocationFromServer();
            }
        } else if (!isTaxiAllotted()) {
            TaxiTripCache.getInstance().removeTaxiLocation(getTaxiRideGroup().getId());
        }
        // Handler.hasCallbacks exists only from API 29. There, a post is skipped when the runnable
        // is already queued, so a repeated start does not add a second loop; older versions always
        // post.
        if (Build.VERSION.SDK_INT < 29 || !handler.hasCallbacks(locationRefreshRunnable)) {
            handler.postDelayed(locationRefreshRunnable, 10 * 1000);
        }
    }

    /**
     * Starts a fetch only while no list is held. A failed fetch stores null, so the next call
     * tries again.
     */
    public MutableLiveData<List<PartnerRecentLocationInfo>> getPartnerRecentLocationMutableLiveDate() {
        if (partnerRecentLocationLiveData.getValue() == null) {
            getNearByPartners();
        }
        return partnerRecentLocationLiveData;
    }

    /**
     * Each call replaces the LiveData with one holding an empty event; observers of an earlier
     * instance get no later results. postMatchingTaxiPassengerResult needs this event to exist.
     */
    public MutableLiveData<RestCallEvent<MatchingTaxiPassenger>> getRestAPIMatchingTaxiPassengerLiveData() {
        matchingTaxiPassengerLiveData = new MutableLiveData<>(new RestCallEvent<>());
        return matchingTaxiPassengerLiveData;
    }

    /**
     * Mutates the held event and sets it again to notify observers. If no event is held, the
     * result is dropped. Data and exception are always written together, so a success clears an
     * earlier exception.
     */
    public final void postMatchingTaxiPassengerResult(MatchingTaxiPassenger result, Throwable throwable) {
        RestCallEvent<MatchingTaxiPassenger> restCallEvent = matchingTaxiPassengerLiveData.getValue();
        if (restCallEvent == null) {
            return;
        }
        restCallEvent.setData(result);
        restCallEvent.setException(throwable);
        matchingTaxiPassengerLiveData.setValue(restCallEvent);
    }

    /**
     * Three paths. If the invite is not in the invite cache, an empty passenger is posted. If the
     * invite names a ride, the matched-passenger cache is tried, then the server. Otherwise a
     * passenger is built from the invite's own fields plus the user cache.
     */
    public void getMatchedTaxiPassenger(String inviteId) {
        TaxiRideInvite taxiRideInvite = TaxiInviteCache.getInstance(QuickRideApplication.getInstance().getApplicationContext()).getTaxiRideInvite(inviteId);
        if (taxiRideInvite == null) {
            postMatchingTaxiPassengerResult(new MatchingTaxiPassenger(), null);
            return;
        }

        // A nonzero invited ride id means the invite points to a ride that route matching can look
        // up.
        if (taxiRideInvite.getInvitedRideId() != 0) {
            MatchingTaxiPassenger matchingTaxiPassenger = MatchedTaxiPassengerCache.getInstance().getRequiredMatchedTaxiPassenger(getTaxiRidePassenger().getId(), taxiRideInvite.getInvitedRideId());
            if (matchingTaxiPassenger != null) {
                postMatchingTaxiPassengerResult(matchingTaxiPassenger, null);
            } else {
                new FindProbableMatchingTaxiPassengerRetrofit(getTaxiRidePassenger(), taxiRideInvite.getInvitedRideId()
                    , new FindProbableMatchingTaxiPassengerRetrofit.MatchingTaxiPassengerDataReceiver() {
                    @Override
                    public void receiveMatchingTaxiRidesList(long rideId, List<MatchingTaxiPassenger> matchingTaxiRides) {
                        // Only the first match is used, and the invite's status is copied onto it.
                        // An empty answer posts an empty passenger rather than null.
                        if (!CollectionUtils.isEmpty(matchingTaxiRides)) {
                            matchingTaxiRides.get(0).setInvitationStatus(taxiRideInvite.getStatus());
                            postMatchingTaxiPassengerResult(matchingTaxiRides.get(0), null);
                        } else {
                            postMatchingTaxiPassengerResult(new MatchingTaxiPassenger(), null);
                        }
                    }

                    @Override
                    public void matchedTaxiRidesRetrievalFailed(long rideId, Throwable ex) {
                        // Null data with an exception is how observers tell a failed lookup from
                        // an empty result.
                        postMatchingTaxiPassengerResult(null, ex);
                    }

                    @Override
                    public void notifyReceivers() {
                    }
                });
            }
        } else {
            // Without an invited ride there is no server match to fetch, so every field comes from
            // the invite.
            MatchingTaxiPassenger matchingTaxiPassenger = new MatchingTaxiPassenger();
            matchingTaxiPassenger.setUserid(taxiRideInvite.getInvitedUserId());
            matchingTaxiPassenger.setInvitationStatus(taxiRideInvite.getStatus());
            // A pickup time of 0 means none was given; the time fields then keep their defaults.
            if (taxiRideInvite.getPickupTimeMs() != 0) {
                matchingTaxiPassenger.setStTime(taxiRideInvite.getPickupTimeMs());
                matchingTaxiPassenger.setStartDate(new Date(taxiRideInvite.getPickupTimeMs()));
                matchingTaxiPassenger.setPkTime(taxiRideInvite.getPickupTimeMs());
                matchingTaxiPassenger.setPickupTime(new Date(taxiRideInvite.getPickupTimeMs()));
            }

            // The invite's origin fills both the from and pickup coordinates, and its destination
            // fills both drop and to.
            matchingTaxiPassenger.setFromLocationLatitude(taxiRideInvite.getFromLat());
            matchingTaxiPassenger.setFromLocationLongitude(taxiRideInvite.getFromLng());
            matchingTaxiPassenger.setPickupLocationLatitude(taxiRideInvite.getFromLat());
            matchingTaxiPassenger.setPickupLocationLongitude(taxiRideInvite.getFromLng());

            matchingTaxiPassenger.setDropLocationLatitude(taxiRideInvite.getToLat());
            matchingTaxiPassenger.setDropLocationLongitude(taxiRideInvite.getToLng());
            matchingTaxiPassenger.setToLocationLatitude(taxiRideInvite.getToLat());
            matchingTaxiPassenger.setToLocationLongitude(taxiRideInvite.getToLng());

            // The taxi route is this booking's polyline, the passenger route is the invite's, and
            // the deviation is fixed at 0.
            matchingTaxiPassenger.setTaxiRoutePolyline(getTaxiRidePassenger().getRoutePolyline());
            matchingTaxiPassenger.setRoutePolyline(taxiRideInvite.getOverviewPolyLine());
            matchingTaxiPassenger.setDistance(taxiRideInvite.getDistance());
            matchingTaxiPassenger.setDeviation(0.0d);

            //Basic Passenger details from invite, will override using UserDataCache.getCacheInstance()
            matchingTaxiPassenger.setName(taxiRideInvite.getInvitedUserName());
            matchingTaxiPassenger.setGender(taxiRideInvite.getInvitedUserGender());
            matchingTaxiPassenger.setImageURI(taxiRideInvite.getInvitedUserImageURI());

            //Passenger details from cache
            if (UserDataCache.getCacheInstance() != null) {
                UserBasicInfo userBasicInfo = UserDataCache.getCacheInstance().getUserBasicInfo(taxiRideInvite.getInvitedUserId());
                if (userBasicInfo != null) {
                    matchingTaxiPassenger.setProfileVerificationData(userBasicInfo.getProfileVerificationData());
                    matchingTaxiPassenger.setCompanyName(userBasicInfo.getCompanyName());
                    matchingTaxiPassenger.setContactNo(String.valueOf(userBasicInfo.getContactNo()));
                    matchingTaxiPassenger.setRating(userBasicInfo.getRating());
                    matchingTaxiPassenger.setNoOfReviews(userBasicInfo.getNoOfReviews());
                }
            }
            postMatchingTaxiPassengerResult(matchingTaxiPassenger, null);
        }
    }

    /**
     * Lookup order: the value already held, then TaxiTripCache by taxi group id, then the server.
     * Each call after a value is held returns at once.
     */
    public MutableLiveData<SupportAgentDetails> getSupportAgentDetailsMutableLiveData() {
        if (supportAgentDetailsLiveData.getValue() != null) {
            return supportAgentDetailsLiveData;
        }
        SupportAgentDetails supportAgentDetails = TaxiTripCache.getInstance().getSupportAgentDetails(getTaxiRidePassenger().getTaxiGroupId());
        if (supportAgentDetails != null) {
            supportAgentDetailsLiveData.setValue(supportAgentDetails);
        } else {
            getSupportAgentDetailsFromServer();
        }
        return supportAgentDetailsLiveData;
    }


    /**
     * Estimates the fare from the passenger's stored start time, addresses and coordinates, with
     * no end time and route id "0". The answer is written into the current event of
     * availableTaxiAndFareLiveData; if that holds no event, the answer is dropped.
     */
    public void getEstimatedFareForExclusiveTaxi() {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        AvailableTaxiAndFareRetrofit availableTaxiAndFareRetrofit = new AvailableTaxiAndFareRetrofit(new Date(taxiRidePassenger.getStartTimeMs()), null, taxiRidePassenger.getStartAddress(),
                taxiRidePassenger.getEndAddress(), taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng(),
                taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng(), taxiRidePassenger.getJourneyType(), "0", new RetrofitResponseListener() {
            @Override
            public void failed(Throwable ex) {
                RestCallEvent<DetailedEstimatedFare> restCallEvent = availableTaxiAndFareLiveData.getValue();
                if (restCallEvent != null) {
                    restCallEvent.setData(null);
                    restCallEvent.setException(ex);
                    availableTaxiAndFareLiveData.setValue(restCallEvent);
                }
            }

            @Override
            public void success(Object result) {
                DetailedEstimatedFare detailedEstimatedFare = (DetailedEstimatedFare) result;

                RestCallEvent<DetailedEstimatedFare> restCallEvent = availableTaxiAndFareLiveData.getValue();
                if (restCallEvent != null) {
                    restCallEvent.setData(detailedEstimatedFare);
                    restCallEvent.setException(null);
                    availableTaxiAndFareLiveData.setValue(restCallEvent);
                }
            }
        });
        availableTaxiAndFareRetrofit.execute();
    }

    public MutableLiveData<RestCallEvent<DetailedEstimatedFare>> getRestAPIAvailableTaxiAndFareLiveData() {
        availableTaxiAndFareLiveData = new MutableLiveData<>(new RestCallEvent<>());
        return availableTaxiAndFareLiveData;
    }

    /**
     * The vehicle type sent is derived from the booking's vehicle category. A failure stores null,
     * so getPartnerRecentLocationMutableLiveDate will fetch again.
     */
    public void getNearByPartners() {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        String taxiVehicleType = StringUtil.getVehicleTypeBasedOnVehicleClass(taxiRidePassenger.getTaxiVehicleCategory());
        new GetNearByPartnersLocationsRetrofit(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng(), taxiVehicleType, new RetrofitResponseListener() {
            @Override
            public void failed(Throwable ex) {
                partnerRecentLocationLiveData.setValue(null);
            }

            @Override
            public void success(Object result) {
                List<PartnerRecentLocationInfo> nearByPartnersList = (List<PartnerRecentLocationInfo>) result;
                partnerRecentLocationLiveData.setValue(nearByPartnersList);

            }
        });
    }

    public List<Marker> getNearByPartnersMarkers() {
        return nearByPartnersMarkers;
    }

    public void setNearByPartnersMarker(Marker markerDelegate) {
        nearByPartnersMarkers.add(markerDelegate);
    }

    /**
     * Returns null when no event or no data is held. Unlike getTaxiRidePassenger, it has no cache
     * fallback, so callers such as scheduleLocationRefresh see null until the first load.
     */
    public TaxiRideGroup getTaxiRideGroup() {
        RestCallEvent<TaxiRidePassengerDetails> restCallEvent = taxiRidePassengerDetailLiveData.getValue();
        if (restCallEvent == null) {
            return null;
        }
        TaxiRidePassengerDetails taxiRidePassengerDetails = restCallEvent.getData();
        if (taxiRidePassengerDetails == null) {
            return null;
        }
        return taxiRidePassengerDetails.getTaxiRideGroup();
    }

    public boolean isDynamicAllotment() {
        return getTaxiRideGroup() != null && getTaxiRideGroup().isDynamicAllotment();
    }

    /**
     * 0 stands for no partner, covering a missing event, missing data or missing group.
     */
    public long getPartnerId() {
        RestCallEvent<TaxiRidePassengerDetails> restCallEvent = taxiRidePassengerDetailLiveData.getValue();
        if (restCallEvent == null) {
            return 0;
        }
        TaxiRidePassengerDetails taxiRidePassengerDetails = restCallEvent.getData();
        if (taxiRidePassengerDetails == null || taxiRidePassengerDetails.getTaxiRideGroup() == null) {
            return 0;
        }
        return taxiRidePassengerDetails.getTaxiRideGroup().getPartnerId();
    }

    /**
     * Keeps only risks whose raised user type equals "Customer", ignoring case. An empty or failed
     * answer leaves the LiveData unchanged, so the getter fetches again. A non-empty answer with
     * no customer risks stores an empty list, which stops further fetches.
     */
    public void getRideRiskAssessmentsFromServer() {
        GetAllRisksRaisedRetrofit getAllRisksRaisedRetrofit = new GetAllRisksRaisedRetrofit(getTaxiRidePassenger().getTaxiGroupId(), new RetrofitResponseListener() {
            @Override
            public void failed(Throwable ex) {

            }

            @Override
            public void success(Object result) {
                List<RideRiskAssessment> rideRiskAssessmentList = (List<RideRiskAssessment>) result;
                if (!CollectionUtils.isEmpty(rideRiskAssessmentList)) {
                    List<RideRiskAssessment> rideRiskList = new ArrayList<>();
                    for (RideRiskAssessment rideRiskAssessment : rideRiskAssessmentList) {
                        if (StringUtils.equalsIgnoreCase(rideRiskAssessment.getRaisedUserType(), "Customer")) {
                            rideRiskList.add(rideRiskAssessment);
                        }

                    }
                    rideRiskAssessmentsLiveData.setValue(rideRiskList);
                }
            }
        });
        getAllRisksRaisedRetrofit.execute();
    }

    /**
     * Fetches only while the value is null, so this getter doubles as the trigger for the first
     * load.
     */
    public MutableLiveData<List<RideRiskAssessment>> getRideRiskAssessmentsLiveData() {
        if (rideRiskAssessmentsLiveData.getValue() == null) {
            getRideRiskAssessmentsFromServer();
        }
        return rideRiskAssessmentsLiveData;
    }

    /**
     * Going through the getter may start a fetch when nothing is held yet; a server answer
     * arriving after this call replaces the whole list, local addition included.
     */
    public void setRideRiskAssessment(RideRiskAssessment riskAssessment) {
        List<RideRiskAssessment> rideRiskAssessmentList = getRideRiskAssessmentsLiveData().getValue();
        if (rideRiskAssessmentList == null) {
            rideRiskAssessmentList = new ArrayList<>();
        }
        // The held list is mutated and set again; setValue is what notifies observers.
        rideRiskAssessmentList.add(riskAssessment);
        rideRiskAssessmentsLiveData.setValue(rideRiskAssessmentList);
    }

    public MutableLiveData<List<TaxiTripBidRequest>> getTaxiTripBidRequestLiveData() {
        if (taxiTripBidRequestLiveData.getValue() == null) {
            getTaxiTripBidRequestFromServer();
        }
        return taxiTripBidRequestLiveData;
    }

    /**
     * The flag makes this a no-op while a request is in flight; both callbacks clear it, so a
     * failure does not block later attempts.
     */
    public void getTaxiTripBidRequestFromServer() {
        if (gettingDriverBidRequest) {
            return;
        }
        gettingDriverBidRequest = true;
        DriverFareBidDetailsRetrofit driverFareBidDetailsRetrofit = new DriverFareBidDetailsRetrofit();
        driverFareBidDetailsRetrofit.getAllOpenDriverFareBidRequestForTaxiGroupId(getTaxiRidePassenger().getTaxiGroupId(), new RetrofitResponseListener() {
            @Override
            public void failed(Throwable ex) {
                gettingDriverBidRequest = false;
            }

            @Override
            public void success(Object result) {
                List<TaxiTripBidRequest> taxiTripBidRequestList = (List<TaxiTripBidRequest>) result;
                taxiTripBidRequestLiveData.setValue(taxiTripBidRequestList);
                gettingDriverBidRequest = false;
            }
        });
    }

    /**
     * On success, the bid list is set to null, so the next getTaxiTripBidRequestLiveData call
     * fetches again. The trip's fare breakup is also requested again. The callback is optional on
     * both paths.
     */
    public void acceptDriverBidRequest(TaxiTripBidRequest taxiTripBidRequest, RetrofitResponseListener<Void> callback) {
        DriverFareBidDetailsRetrofit driverFareBidDetailsRetrofit = new DriverFareBidDetailsRetrofit();
        driverFareBidDetailsRetrofit.acceptDriverFareBid(getTaxiRidePassenger().getTaxiGroupId(), taxiTripBidRequest.getId(), new RetrofitResponseListener() {
            @Override
            public void failed(Throwable ex) {
                if (callback != null) {
                    callback.failed(ex);
                }
            }

            @Override
            public void success(Object result) {
                Void acceptResult = (Void) result;
                taxiTripBidRequestLiveData.setValue(null);
                refreshOutstationTaxiFareDetails();
                if (callback != null) {
                    callback.success(acceptResult);
                }
            }
        });

    }

    /**
     * Returns null when no bids are held; otherwise it returns the bids whose expiry is still in
     * the future, which can be an empty list. Example: a bid that expired one minute ago is left
     * out.
     */
    public List<TaxiTripBidRequest> getActiveTaxiTripBidRequest() {
        if (CollectionUtils.isEmpty(getTaxiTripBidRequestList())) {
            return null;
        }
        List<TaxiTripBidRequest> bidRequestList = new ArrayList<>();
        for (TaxiTripBidRequest tripBidRequest : getTaxiTripBidRequestList()) {
            if (new Date().before(new Date(tripBidRequest.getExpiryTimeMs()))) {
                bidRequestList.add(tripBidRequest);
            }
        }
        return bidRequestList;
    }

    /**
     * Unlike the fare streams, each answer is posted as a new event. The LiveData has to have been
     * created through getTaxiRidePaymentDetailsRestCallEventMutableLiveData first.
     */
    public void payNow() {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        if (taxiRidePassenger == null) {
            return;
        }
        TaxiRidePaymentRetrofit taxiRidePaymentRetrofit = new TaxiRidePaymentRetrofit(taxiRidePassenger.getId(), taxiRidePassenger.getPaymentType(), false, new RetrofitResponseListener() {
            @Override
            public void failed(Throwable ex) {
                RestCallEvent<TaxiPaymentDetails> taxiPaymentDetailsRestCallEvent = new RestCallEvent<>();
                taxiPaymentDetailsRestCallEvent.setData(null);
                taxiPaymentDetailsRestCallEvent.setException(ex);
                taxiPaymentDetailsLiveData.setValue(taxiPaymentDetailsRestCallEvent);
            }

            @Override
            public void success(Object result) {
                TaxiPaymentDetails taxiPaymentDetails = (TaxiPaymentDetails) result;
                RestCallEvent<TaxiPaymentDetails> taxiPaymentDetailsRestCallEvent = new RestCallEvent<>();
                taxiPaymentDetailsRestCallEvent.setData(taxiPaymentDetails);
                taxiPaymentDetailsRestCallEvent.setException(null);
                taxiPaymentDetailsLiveData.setValue(taxiPaymentDetailsRestCallEvent);
            }
        });
        taxiRidePaymentRetrofit.execute();
    }

    /**
     * Replaces the instance on every call, with no initial value, so getTaxiPaymentDetails returns
     * null until payNow answers.
     */
    public MutableLiveData<RestCallEvent<TaxiPaymentDetails>> getTaxiRidePaymentDetailsRestCallEventMutableLiveData() {
        taxiPaymentDetailsLiveData = new MutableLiveData<>();
        return taxiPaymentDetailsLiveData;
    }

    /**
     * A failure is only logged; the LiveData stays empty, so the next
     * getSupportAgentDetailsMutableLiveData call tries the cache and the server again.
     */
    public void getSupportAgentDetailsFromServer() {
        new TaxiLiveRideOperatorDetailsRetrofit(getTaxiRidePassenger().getTaxiGroupId(), new RetrofitResponseListener() {
            @Override
            public void failed(Throwable ex) {
                Log.d(TaxiLiveRideViewModel.class.getName(), "getSupportAgentDetailsFromServer ", ex);
            }

            @Override
            public void success(Object result) {
                SupportAgentDetails supportAgentDetails = (SupportAgentDetails) result;
                supportAgentDetailsLiveData.setValue(supportAgentDetails);
            }
        });
    }

    /**
     * Null when the LiveData was never created, holds no event, or holds a failure.
     */
    public TaxiPaymentDetails getTaxiPaymentDetails() {
        if (taxiPaymentDetailsLiveData != null && taxiPaymentDetailsLiveData.getValue() != null) {
            return taxiPaymentDetailsLiveData.getValue().getData();
        }
        return null;
    }

    /**
     * 0 when no details are held, which callers see the same as "no decrease allowed".
     */
    public double getMaxFarePercentageForDecrease() {
        RestCallEvent<TaxiRidePassengerDetails> passengerDetailsRestCallEvent = taxiRidePassengerDetailLiveData.getValue();
        if (passengerDetailsRestCallEvent == null) {
            return 0;
        }
        TaxiRidePassengerDetails passengerDetails = passengerDetailsRestCallEvent.getData();
        if (passengerDetails == null) {
            return 0;
        }
        return passengerDetails.getMaxPercentFareCanDecrease();
    }

    /**
     * Share type and trip type checks here and below compare case-insensitively and return false
     * when there is no passenger.
     */
    public boolean isExclusiveTaxi() {
        return getTaxiRidePassenger() != null && "Exclusive".equalsIgnoreCase(getTaxiRidePassenger().getShareType());
    }

    public boolean isOutstationTaxi() {
        return getTaxiRidePassenger() != null && "Outstation".equalsIgnoreCase(getTaxiRidePassenger().getTripType());
    }

    public boolean isRentalTaxi() {
        return getTaxiRidePassenger() != null && "Rental".equalsIgnoreCase(getTaxiRidePassenger().getTripType());
    }

    public TaxiRideDriverChangeInfo getTaxiTripDriverChangeInfo() {
        RestCallEvent<TaxiRidePassengerDetails> taxiRidePassengerDetailsRestCallEvent = taxiRidePassengerDetailLiveData.getValue();
        if (taxiRidePassengerDetailsRestCallEvent == null) {
            return null;
        }
        TaxiRidePassengerDetails taxiRidePassengerDetails = taxiRidePassengerDetailsRestCallEvent.getData();
        if (taxiRidePassengerDetails == null) {
            return null;
        }
        return taxiRidePassengerDetails.getTaxiRideDriverChangeInfo();
    }

    /**
     * Shown only for an exclusive, non-outstation trip with driver change info, before start,
     * while the allocation count does not exceed the allowed maximum. Example: with a maximum of
     * 2, a count of 2 shows the option and a count of 3 hides it.
     */
    public boolean isChangeDriverCanBeShown() {
        TaxiRideDriverChangeInfo taxiRideDriverChangeInfo = getTaxiTripDriverChangeInfo();
        boolean isChangeDriverCanBeShown = "Exclusive".equalsIgnoreCase(getTaxiRidePassenger().getShareType());
        if (!isChangeDriverCanBeShown) {
            return false;
        }
        if ("Outstation".equalsIgnoreCase(getTaxiRidePassenger().getTripType())) {
            return false;
        }
        if (taxiRideDriverChangeInfo == null) {
            return false;
        }
        isChangeDriverCanBeShown = !isTaxiStarted() && taxiRideDriverChangeInfo.getAllocationCount() <= taxiRideDriverChangeInfo.getMaxTimesAllowed();
        return isChangeDriverCanBeShown;
    }

    /**
     * True while a driver change is active and requested, and the trip has not started.
     */
    public boolean isChangeDriverRequested() {
        TaxiRideDriverChangeInfo taxiRideDriverChangeInfo = getTaxiTripDriverChangeInfo();
        boolean result = "Exclusive".equalsIgnoreCase(getTaxiRidePassenger().getShareType());
        if (!result) {
            return false;
        }
        if (taxiRideDriverChangeInfo == null) {
            return false;
        }
        return !isTaxiStarted() && StringUtils.equalsIgnoreCase(taxiRideDriverChangeInfo.getStatus(), "Active")
                && "Requested".equalsIgnoreCase(taxiRideDriverChangeInfo.getDriverChangeStatus());
    }

    /**
     * Unlike the two checks above, there is no started test here, so this stays true after the
     * trip starts.
     */
    public boolean isDriverChangedByChangeDriverMethod() {
        TaxiRideDriverChangeInfo taxiRideDriverChangeInfo = getTaxiTripDriverChangeInfo();
        boolean result = "Exclusive".equalsIgnoreCase(getTaxiRidePassenger().getShareType());
        if (!result) {
            return false;
        }
        if (taxiRideDriverChangeInfo == null) {
            return false;
        }
        return StringUtils.equalsIgnoreCase(taxiRideDriverChangeInfo.getStatus(), "Active")
                && "NewDriverAllotted".equalsIgnoreCase(taxiRideDriverChangeInfo.getDriverChangeStatus());
    }

    /**
     * Sends the fare breakup request with no listener, for the trip in taxiTripId.
     */
    public void refreshOutstationTaxiFareDetails() {
        PassengerFareBreakupRetrievalRetrofit passengerFareBreakupRetrievalRetrofit = new PassengerFareBreakupRetrievalRetrofit(taxiTripId, false, null);
        passengerFareBreakupRetrievalRetrofit.execute();
    }

    /**
     * Same request as above, but the caller's listener receives the breakup.
     */
    public void refreshPassengerFareBreakUpInfo(RetrofitResponseListener<PassengerFareBreakUp> retrofitResponseListener) {
        PassengerFareBreakupRetrievalRetrofit passengerFareBreakupRetrievalRetrofit = new PassengerFareBreakupRetrievalRetrofit(taxiTripId, false, retrofitResponseListener);
        passengerFareBreakupRetrievalRetrofit.execute();
    }

    /**
     * The first call loads from the cache. Later calls mark the held event unhandled so that an
     * observer attaching again treats it as new.
     */
    public MutableLiveData<RestCallEvent<TaxiRidePassengerDetails>> getTaxiRidePassengerDetailLiveData() {
        RestCallEvent<TaxiRidePassengerDetails> taxiRidePassengerDetails = taxiRidePassengerDetailLiveData.getValue();
        if (taxiRidePassengerDetails == null) {
            getTaxiRidePassengerDetailsFromCache();
        } else {
            taxiRidePassengerDetails.setHandled(false);
        }
        return taxiRidePassengerDetailLiveData;
    }

    /**
     * Milliseconds elapsed since the waiting timer started. Example: a timer started 90 s ago
     * gives 90000.
     */
    public long getTripWaitingTime() {
        TaxiRidePassengerDetails taxiRidePassengerDetails = getTaxiRidePassengerDetails();
        if (taxiRidePassengerDetails == null) {
            return 0;
        }
        return System.currentTimeMillis() - taxiRidePassengerDetails.getWaitingTimerStartTime();
    }

    /**
     * Falls back to the cache both when no event is held and when the event carries only an
     * exception.
     */
    public TaxiRidePassengerDetails getTaxiRidePassengerDetails() {
        RestCallEvent<TaxiRidePassengerDetails> restCallEvent = taxiRidePassengerDetailLiveData.getValue();
        if (restCallEvent == null) {
            return TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiTripId);
        }
        TaxiRidePassengerDetails taxiRidePassengerDetails = restCallEvent.getData();
        return taxiRidePassengerDetails == null ? TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiTripId) : taxiRidePassengerDetails;
    }

    public double getMaxFarePercentageForIncrease() {
        RestCallEvent<TaxiRidePassengerDetails> passengerDetailsRestCallEvent = taxiRidePassengerDetailLiveData.getValue();
        if (passengerDetailsRestCallEvent == null) {
            return 0;
        }
        TaxiRidePassengerDetails passengerDetails = passengerDetailsRestCallEvent.getData();
        if (passengerDetails == null) {
            return 0;
        }
        return passengerDetails.getMaxPercentFareCanIncrease();
    }

    /**
     * Every answer is wrapped in a new event. A failure event has an exception and no data, so
     * getters with a cache fallback keep working.
     */
    public void getTaxiRidePassengerDetailsFromCache() {
        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiTripId, new TaxiTripListener() {
            @Override
            public void failed(Throwable ex) {
                RestCallEvent<TaxiRidePassengerDetails> taxiRidePassengerDetailsRestCallEvent = new RestCallEvent<>();
                taxiRidePassengerDetailsRestCallEvent.setException(ex);
                taxiRidePassengerDetailLiveData.setValue(taxiRidePassengerDetailsRestCallEvent);
            }

            @Override
            public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
                RestCallEvent<TaxiRidePassengerDetails> taxiRidePassengerDetailsRestCallEvent = new RestCallEvent<>();
                taxiRidePassengerDetailsRestCallEvent.setData(taxiRidePassengerDetails);
                taxiRidePassengerDetailLiveData.setValue(taxiRidePassengerDetailsRestCallEvent);
            }
        });
    }

    /**
     * Same fallback rule as getTaxiRidePassengerDetails, but it reads the active passenger from
     * the cache.
     */
    public TaxiRidePassenger getTaxiRidePassenger() {
        RestCallEvent<TaxiRidePassengerDetails> restCallEvent = taxiRidePassengerDetailLiveData.getValue();
        if (restCallEvent == null) {
            return TaxiTripCache.getInstance().getActiveTaxiRidePassenger(taxiTripId);
        }
        TaxiRidePassengerDetails taxiRidePassengerDetails = restCallEvent.getData();
        if (taxiRidePassengerDetails == null) {
            return TaxiTripCache.getInstance().getActiveTaxiRidePassenger(taxiTripId);
        } else {
            return taxiRidePassengerDetails.getTaxiRidePassenger();
        }
    }

    /**
     * The trip id is taken only while it is still 0, so a retained ViewModel keeps its trip. The
     * payment link flag is written back as false so that re-reading this Bundle does not raise it
     * again.
     */
    public void setInputParams(Bundle extras) {
        if (taxiTripId == 0) {
            taxiTripId = extras.getLong(FLD_TAXI_TRIP_ID, 0L);
        }

        createPaymentLink = extras.getBoolean(IS_CREATE_PAYMENT_LINK, false);
        extras.putBoolean(IS_CREATE_PAYMENT_LINK, false);
    }

    /**
     * Before the trip starts, this requests the ETA from the taxi's location to pickup. After
     * start it requests the ETA to the drop point, and posts null when that point is invalid. An
     * invalid pickup point or a failed lookup posts nothing.
     */
    public void getETAForPassenger(RideParticipantLocation taxiLocation) {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        if (taxiRidePassenger == null) {
            return;
        }
        // For a rental trip, the latest cached stop point replaces the booked end point as the
        // drop.
        RentalTaxiRideStopPoint rentalTaxiRideStopPoint = getRentalTaxiLastStopPoint();
        double dropLat;
        double dropLng;
        if (isRentalTaxi() && rentalTaxiRideStopPoint != null) {
            dropLat = rentalTaxiRideStopPoint.getStopPointLat();
            dropLng = rentalTaxiRideStopPoint.getStopPointLng();
        } else {
            dropLat = taxiRidePassenger.getEndLat();
            dropLng = taxiRidePassenger.getEndLng();
        }
        // Before start, the request always proceeds; after start, it proceeds only with a valid
        // drop point, and otherwise falls through to post null.
        if (!isTaxiStarted() || LocationClientUtils.isValidLatLng(dropLat, dropLng)) {
            // The target is named pickup but becomes the drop point once started; a taxi at (a, b)
            // on a started trip gets its ETA to the drop.
            double pickupLat = isTaxiStarted() ? dropLat : taxiRidePassenger.getStartLat();
            double pickupLng = isTaxiStarted() ? dropLng : taxiRidePassenger.getStartLng();
            if (!LocationClientUtils.isValidLatLng(pickupLat, pickupLng)) {
                return;
            }
            // Key for the ETA cache, formed from the partner id and the driver contact number.
            String driverKey = getPartnerId() + getTaxiRideGroup().getDriverContactNo();
            String taxiVehicleCategory = taxiRidePassenger.getTaxiVehicleCategory();
            String vehicleType;
            // Anything other than exactly "Auto" or "Bike", including a blank category, is routed
            // as "Car".
            if (StringUtils.isBlank(taxiVehicleCategory)) {
                vehicleType = "Car";
            } else if ("Auto".equals(taxiVehicleCategory)) {
                vehicleType = "Auto";
            } else if ("Bike".equals(taxiVehicleCategory)) {
                vehicleType = "Bike";
            } else {
                vehicleType = "Car";
            }
            // The route origin is always the taxi's reported location passed in by the caller.
            ETARouteMetricsCache.getETARouteMetricsCache().getRouteMetrics(taxiRidePassenger.getId(), driverKey, 0L, new Date(), vehicleType,
                    taxiLocation.getLatitude(), taxiLocation.getLongitude(), pickupLat, pickupLng,
                    "Android.App.eta.TaxiLiveRide.single", false, new ETARouteMetricsCacheDataReceiver() {
                        @Override
                        public void receiveDataFromCacheSucceed(RouteMetrics routeMetrics, long routeId) {
                            // A route id of 0 leaves stored ids alone. Otherwise it is recorded as
                            // the pickup route before start; after start, as the stop point's
                            // scheduled route for a rental with a stop, or else as the trip route.
                            // Ids are written only when they are 0 or differ.
                            if (routeId != 0) {
                                if (!isTaxiStarted() && (taxiRidePassenger.getPickupRouteId() == 0 || taxiRidePassenger.getPickupRouteId() != routeId)) {
                                    Log.d("com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel",
                                            "pickup routeId " + taxiRidePassenger.getPickupRouteId() + ", new :" + routeId);
                                    taxiRidePassenger.setPickupRouteId(routeId);
                                } else if (isTaxiStarted()) {
                                    if (isRentalTaxi() && rentalTaxiRideStopPoint != null) {
                                        if (rentalTaxiRideStopPoint.getScheduledRouteId() == 0 || rentalTaxiRideStopPoint.getScheduledRouteId() != routeId) {
                                            Log.d("com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel",
                                                    "rental routeId " + rentalTaxiRideStopPoint.getScheduledRouteId() + ", new :" + routeId);
                                            rentalTaxiRideStopPoint.setScheduledRouteId(routeId);
                                        }
                                    } else if (taxiRidePassenger.getRouteId() == 0 || taxiRidePassenger.getRouteId() != routeId) {
                                        Log.d("com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel",
                                                "routeId " + taxiRidePassenger.getRouteId() + ", new :" + routeId);
                                        taxiRidePassenger.setRouteId(routeId);
                                    }
                                }
                            }
                            // Posted whatever the route id, so observers get every successful ETA;
                            // failures post nothing.
                            etaResponseLiveData.setValue(routeMetrics);
                        }

                        @Override
                        public void receiveDataFromCacheFailed(Throwable ex) {
                        }
                    });
            return;
        }
        etaResponseLiveData.setValue(null);
    }

    /**
     * Tells which leg an ETA belongs to: it is the pickup ETA when its target lies closer than
     * 0.5, as measured by LocationUtils.getDistance, to the booked start point.
     */
    public boolean isPickupETA(RouteMetrics eta) {
        if (eta == null) {
            return false;
        }
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        double pointLat = taxiRidePassenger.getStartLat();
        double pointLng = taxiRidePassenger.getStartLng();
        return LocationClientUtils.isValidLatLng(pointLat, pointLng) && LocationUtils.getDistance(eta.getToLat(), eta.getToLng(), pointLat, pointLng) < 0.5d;
    }

    /**
     * Same test against the drop, where a rental's latest stop point replaces the booked end when
     * one is cached.
     */
    public boolean isDropETA(RouteMetrics eta) {
        if (eta == null) {
            return false;
        }
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        double pointLat = taxiRidePassenger.getEndLat();
        double pointLng = taxiRidePassenger.getEndLng();

        if (isRentalTaxi()) {
            RentalTaxiRideStopPoint rentalTaxiRideStopPoint = TaxiTripCache.getInstance().getLatestRentalTaxiStopPointFromCache(taxiRidePassenger.getId());
            if (rentalTaxiRideStopPoint != null) {
                pointLat = rentalTaxiRideStopPoint.getStopPointLat();
                pointLng = rentalTaxiRideStopPoint.getStopPointLng();
            }
        }

        return LocationClientUtils.isValidLatLng(pointLat, pointLng) && LocationUtils.getDistance(eta.getToLat(), eta.getToLng(), pointLat, pointLng) < 0.5d;
    }

    public boolean isTaxiStarted() {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        if (taxiRidePassenger == null) {
            return false;
        }

        return "Started".equalsIgnoreCase(taxiRidePassenger.getStatus());
    }

    /**
     * Reads only the held details, with no cache fallback, so this is false until the first load.
     */
    public boolean isDriverStarted() {
        RestCallEvent<TaxiRidePassengerDetails> restCallEvent = taxiRidePassengerDetailLiveData.getValue();
        if (restCallEvent == null) {
            return false;
        }
        TaxiRidePassengerDetails taxiRidePassengerDetails = restCallEvent.getData();
        if (taxiRidePassengerDetails == null) {
            return false;
        }

        return "DriverEnRoutePickup".equalsIgnoreCase(taxiRidePassengerDetails.getTaxiRidePassenger().getStatus());
    }

    public boolean isTaxiReached() {
        RestCallEvent<TaxiRidePassengerDetails> restCallEvent = taxiRidePassengerDetailLiveData.getValue();
        if (restCallEvent == null) {
            return false;
        }
        TaxiRidePassengerDetails taxiRidePassengerDetails = restCallEvent.getData();
        if (taxiRidePassengerDetails == null) {
            return false;
        }

        return "DriverReachPickup".equalsIgnoreCase(taxiRidePassengerDetails.getTaxiRidePassenger().getStatus());
    }

    /**
     * Frozen counts as confirmed here, and isTaxiPending also counts it as pending; both can be
     * true at once.
     */
    public boolean isTaxiConfirmed() {
        TaxiRideGroup taxiRideGroup = getTaxiRideGroup();
        if (taxiRideGroup == null) {
            return false;
        }

        return "Confirmed".equalsIgnoreCase(taxiRideGroup.getStatus())
                || "Frozen".equalsIgnoreCase(taxiRideGroup.getStatus());
    }

    /**
     * A missing group counts as pending, so this is true before the details load.
     */
    public boolean isTaxiPending() {
        TaxiRideGroup taxiRideGroup = getTaxiRideGroup();
        return taxiRideGroup == null || "Open".equalsIgnoreCase(taxiRideGroup.getStatus())
                || "Frozen".equalsIgnoreCase(taxiRideGroup.getStatus())
                || "Confirmed".equalsIgnoreCase(taxiRideGroup.getStatus());
    }

    /**
     * Only for a started trip. The client configuration flag for its trip type decides; Local,
     * Outstation and Rental are matched ignoring case, and any other type gives false.
     */
    public boolean isAddPaymentRequired() {
        if (getTaxiRideGroup() == null || !isTaxiStarted()) {
            return false;
        }

        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        if (StringUtils.equalsIgnoreCase(getTaxiRidePassenger().getTripType(), "Local")) {
            return clientConfiguration.isEnableAddPaymentForLocalTrip();

        } else if (StringUtils.equalsIgnoreCase(getTaxiRidePassenger().getTripType(), "Outstation")) {
            return clientConfiguration.isEnableAddPaymentForOutstation();

        } else if (StringUtils.equalsIgnoreCase(getTaxiRidePassenger().getTripType(), "Rental")) {
            return clientConfiguration.isEnableAddPaymentForRentalTrip();

        } else {
            return false;
        }
    }

    public boolean isTaxiAllotted() {
        LiveData<RestCallEvent<TaxiRidePassengerDetails>> liveData = taxiRidePassengerDetailLiveData;

        if (liveData.getValue() == null) {
            return false;
        }

        TaxiRidePassengerDetails taxiRidePassengerDetails = liveData.getValue().getData();
        if (taxiRidePassengerDetails == null) {
            return false;
        }

        return TaxiBookingUtils.isTaxiAllotted(taxiRidePassengerDetails);
    }

    public boolean isTaxiAllocatedIfPoolNotConfirmed() {
        TaxiRidePassengerDetails taxiRidePassengerDetails = taxiRidePassengerDetailLiveData.getValue().getData();
        if (taxiRidePassengerDetails == null) {
            return false;
        }

        return TaxiRideShareUtils.isTaxiAllottedAsExclusiveIfPoolNotConfirmed(taxiRidePassengerDetails);
    }


    public void syncTaxiRideInvites() {
        new SyncTaxiRideInviteOfRideRetrofit(getTaxiRidePassenger().getId(), "Taxi");
    }

    /**
     * Null origin or destination means unchanged. When waypoints exist and a location changed, a
     * new route is fetched first and its first route id is used. When a location changed without
     * waypoints, route id 0 is sent. Otherwise the existing route id is kept. Example: a time-only
     * change reuses the current route id.
     */
    public void updateTrip(Location originLocation, Location destinationLocation, long startTime, String pickUpNote, double schedulePickupTimeNow) {
        boolean isLocationChanged = originLocation != null || destinationLocation != null;
        if (CollectionUtils.isNotEmpty(getTaxiWayPoints()) && isLocationChanged) {
            double startLat = originLocation != null ? originLocation.getLatitude() : getTaxiRidePassenger().getStartLat();
            double startLng = originLocation != null ? originLocation.getLongitude() : getTaxiRidePassenger().getStartLng();
            double endLat = destinationLocation != null ? destinationLocation.getLatitude() : getTaxiRidePassenger().getEndLat();
            double endLng = destinationLocation != null ? destinationLocation.getLongitude() : getTaxiRidePassenger().getEndLng();
            MyRoutesCache.getInstance().getUserRoute(getTaxiRidePassenger().getId(), "Android.App.TaxiRide.MainRoute.RouteCustomView", startLat, startLng,
                    endLat, endLng, getTaxiWayPoints(), true, QuickRideApplication.getInstance().getCurrentActivity(), false, new RouteRetrofit.RouteReceiver() {
                        @Override
                        public void receiveRoute(List<RideRoute> rideRoutes) {
                            updateTripFareDetails(originLocation, destinationLocation, startTime, pickUpNote, rideRoutes.get(0).getRouteId());
                        }

                        @Override
                        public void receiveRouteFailed(Throwable ex) {
                            ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), ex, false, null);
                        }
                    });
        } else {
            updateTripFareDetails(originLocation, destinationLocation, startTime, pickUpNote, isLocationChanged ? 0 : getTaxiRidePassenger().getRouteId());
        }
    }

    /**
     * If the new start is more than 20 minutes after the current one, the stored allocation flag
     * is cleared. Example: a new start 25 minutes later clears it. The progress dialog is then
     * shown. Rental trips go straight to the update without a fare check; an enterprise id selects
     * the enterprise fare; all else uses the standard fare lookup.
     */
    public final void updateTripFareDetails(Location originLocation, Location destinationLocation, long startTime, String pickUpNote, long routeId) {
        if (startTime != 0 && startTime > getTaxiRidePassenger().getStartTimeMs() + TAXI_ALLOCATION_START_TIME) {
            SharedPreferencesHelper.updateAllocationInfoStatus(QuickRideApplication.getInstance().getCurrentActivity(), getTaxiRidePassenger().getId(), false);
        }
        ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
        progressDialog.show();
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        TaxiRidePassengerDetails taxiRidePassengerDetails = getTaxiRidePassengerDetails();
        String tripType = taxiRidePassenger.getTripType();
        if (StringUtils.equalsIgnoreCase(tripType, "Rental")) {
            // A start time of 0 keeps the booked start; new Date(x).getTime() is just x.
            long rentalTripStartDate = startTime != 0 ? startTime : new Date(taxiRidePassenger.getStartTimeMs()).getTime();
            executeTaxiUpdate(null, null, rentalTripStartDate, originLocation, destinationLocation, progressDialog, pickUpNote, routeId);
        } else if (taxiRidePassengerDetails != null) { //check is enterprise event, from ride details if it has EnterpriseId or not
            int enterpriseId = taxiRidePassengerDetails.getEnterpriseId();
            if (enterpriseId != 0) {
                // The listener is handed everything needed to continue the update once the
                // enterprise fare arrives.
                new EnterpriseB2bPartnerFareRetrofit(startTime == 0 ? new Date(taxiRidePassenger.getStartTimeMs()) : new Date(startTime),
                        new Date(taxiRidePassenger.getExpectedEndTimeMs()),
                        originLocation == null ? taxiRidePassenger.getStartAddress() : originLocation.getAddress(),
                        destinationLocation == null ? taxiRidePassenger.getEndAddress() : destinationLocation.getAddress(),
                        originLocation == null ? taxiRidePassenger.getStartLat() : originLocation.getLatitude(),
                        originLocation == null ? taxiRidePassenger.getStartLng() : originLocation.getLongitude(),
                        destinationLocation == null ? taxiRidePassenger.getEndLat() : destinationLocation.getLatitude(),
                        destinationLocation == null ? taxiRidePassenger.getEndLng() : destinationLocation.getLongitude(),
                        taxiRidePassenger.getJourneyType(), String.valueOf(routeId), String.valueOf(taxiRidePassengerDetails.getEnterpriseId()), new EnterpriseFareResponseListener(this, originLocation, destinationLocation,
                        startTime, pickUpNote, routeId, taxiRidePassenger, progressDialog)
                );
            } else {
                getAvailableTaxiFareRetrofit(originLocation, destinationLocation, startTime, pickUpNote, routeId, taxiRidePassenger, progressDialog);
            }
        } else {
            getAvailableTaxiFareRetrofit(originLocation, destinationLocation, startTime, pickUpNote, routeId, taxiRidePassenger, progressDialog);
        }
    }

    /**
     * Reads through getTaxiRidePassengerDetails, so cached details are used when none are held.
     */
    public int getEnterpriseIdFromTaxiRidePassengerDetails() {
        TaxiRidePassengerDetails taxiRidePassengerDetails = getTaxiRidePassengerDetails();
        if(taxiRidePassengerDetails.getEnterpriseId() != 0)
            return taxiRidePassengerDetails.getEnterpriseId();
        else
            return 0;
    }



    /**
     * Each argument left null or 0 is replaced by the booked value, so the estimate covers the
     * trip as it would be after the edit. The progress dialog is dismissed on failure or on an
     * empty answer.
     */
    public void getAvailableTaxiFareRetrofit(Location originLocation, Location destinationLocation, long startTime,
                                             String pickUpNote, long routeId, TaxiRidePassenger taxiRidePassenger, ProgressDialog progressDialog) {
        AvailableTaxiAndFareRetrofit availableTaxiAndFareRetrofit = new AvailableTaxiAndFareRetrofit(startTime == 0 ? new Date(taxiRidePassenger.getStartTimeMs()) : new Date(startTime), new Date(taxiRidePassenger.getExpectedEndTimeMs()),
                originLocation == null ? taxiRidePassenger.getStartAddress() : originLocation.getAddress(),
                destinationLocation == null ? taxiRidePassenger.getEndAddress() : destinationLocation.getAddress(),
                originLocation == null ? taxiRidePassenger.getStartLat() : originLocation.getLatitude(),
                originLocation == null ? taxiRidePassenger.getStartLng() : originLocation.getLongitude(),
                destinationLocation == null ? taxiRidePassenger.getEndLat() : destinationLocation.getLatitude(),
                destinationLocation == null ? taxiRidePassenger.getEndLng() : destinationLocation.getLongitude(),
                taxiRidePassenger.getJourneyType(), String.valueOf(routeId), new RetrofitResponseListener() {
            @Override
            public void failed(Throwable ex) {
                progressDialog.dismiss();
                ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), ex, false, null);
            }

            @Override
            public void success(Object result) {
                DetailedEstimatedFare detailedEstimatedFare = (DetailedEstimatedFare) result;
                if (detailedEstimatedFare != null) {
                    setSuccessDetailedEstimatedFareDetails(detailedEstimatedFare, originLocation, destinationLocation, startTime, pickUpNote, routeId, taxiRidePassenger, progressDialog);
                } else {
                    progressDialog.dismiss();
                }
            }
        });
        availableTaxiAndFareRetrofit.execute();
    }

    /**
     * Steps: a server error shows its message; an empty classification just closes the dialog.
     * Otherwise the fare whose class matches the booked vehicle category is taken, and if there is
     * none a toast is shown. For AnySharing with fallback allocation, the first Hatchback, Sedan
     * or electric class becomes the sharing fare. A higher maximum fare asks the user to confirm
     * before updating.
     */
    public void setSuccessDetailedEstimatedFareDetails(DetailedEstimatedFare detailedEstimatedFare, Location originLocation, Location destinationLocation,
                                                       long startTime, String pickUpNote, long routeId,
                                                       TaxiRidePassenger taxiRidePassenger, ProgressDialog progressDialog) {
        if (detailedEstimatedFare.getError() != null) {
            progressDialog.dismiss();
            QuickRideModalDialog.displayErrorDialog(QuickRideApplication.getInstance().getCurrentActivity(),
                    detailedEstimatedFare.getError() != null ? detailedEstimatedFare.getError().getUserMsg() : "We are not serving in this area", false, null);
            return;
        }

        List<FareForVehicleClass> fareForVehicleClassList = TaxiBookingUtils.classifyAvailableTaxiFares(detailedEstimatedFare);
        if (NullSafeCollections.isEmpty(fareForVehicleClassList)) {
            progressDialog.dismiss();
            return;
        }
        String taxiVehicleType = getTaxiRidePassenger().getTaxiVehicleCategory();
        FareForVehicleClass exclusiveFare = null, sharingFare = null;
        for (FareForVehicleClass fareForVehicleClass : fareForVehicleClassList) {
            if (StringUtils.equalsIgnoreCase(taxiVehicleType, fareForVehicleClass.getVehicleClass())) {
                exclusiveFare = fareForVehicleClass;
                break;
            }
        }
        if (exclusiveFare == null) {
            progressDialog.dismiss();
            Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(),
                    "Selected Vehicle class not serviceable for the selected destination", Toast.LENGTH_LONG).show();
            return;
        }

        if ("AnySharing".equalsIgnoreCase(taxiRidePassenger.getShareType()) && taxiRidePassenger.isAllocateTaxiIfPoolNotConfirmed()) {//If shareType is AnySharing and isAllocateTaxiIfPoolNotConfirmed is true then pass a hatchback, sedan or electric class fare
            for (FareForVehicleClass fareForVehicleClass : fareForVehicleClassList) {
                if ("Hatchback".equalsIgnoreCase(fareForVehicleClass.getVehicleClass())
                        || "Sedan".equalsIgnoreCase(fareForVehicleClass.getVehicleClass())
                        || "Sedan-Electric".equalsIgnoreCase(fareForVehicleClass.getVehicleClass())
                        || "SUV-Electric".equalsIgnoreCase(fareForVehicleClass.getVehicleClass())) {
                    sharingFare = fareForVehicleClass;
                    break;
                }
            }
        }

        double maxFare = exclusiveFare.getMaxTotalFare();
        // The current fare is the final fare, or the initial fare while the final fare is 0.
        // Example: final 0, initial 300 and max 350 give 300 < 350, so the confirmation sheet
        // appears.
        boolean isMaxFareGreaterThanExistingFare = (getTaxiRidePassenger().getFinalFare() == 0 ?
                getTaxiRidePassenger().getInitialFare() : getTaxiRidePassenger().getFinalFare()) < maxFare;

        if (isMaxFareGreaterThanExistingFare) {
            // exclusiveFare and sharingFare are reassigned above, so Java lets the anonymous class
            // capture only these unchanged copies.
            FareForVehicleClass selectedExclusiveFare = exclusiveFare;
            FareForVehicleClass selectedSharingFare = sharingFare;
            QuickRideModalDialog.showFareUpDateBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(),
                    StringUtil.getPointsWithTwoDecimal(exclusiveFare.getMaxTotalFare()), new QuickRideModalDialog.OnClick() {
                        @Override
                        public void onConfirmClick(String reason) {
                            executeTaxiUpdate(selectedExclusiveFare, selectedSharingFare, startTime, originLocation, destinationLocation,
                                    progressDialog, pickUpNote, routeId);
                        }

                        @Override
                        public void onGoBackClicked() {
                            // Backing out closes the dialog without sending any update.
                            progressDialog.dismiss();
                        }
                    });
        } else {
            executeTaxiUpdate(exclusiveFare, sharingFare, startTime, originLocation, destinationLocation, progressDialog, pickUpNote, routeId);
        }
    }

    /**
     * An unchanged location is sent as a null address with 0 coordinates, and a start time of 0 as
     * a null date. A fixed fare id is sent only for each fare given. The response listener
     * receives the dialog and start time to finish the flow.
     */
    public final void executeTaxiUpdate(FareForVehicleClass exclusiveFare, FareForVehicleClass sharingFare,
                           long startTime, Location originLocation, Location destinationLocation,
                           ProgressDialog progressDialog, String pickUpNote, long routeId) {
        TaxiUpdateRetrofit taxiUpdateRetrofit = new TaxiUpdateRetrofit(getTaxiRidePassenger().getId(),
                startTime != 0 ? new Date(startTime) : null, null,
                originLocation == null ? null : originLocation.getAddress(),
                originLocation == null ? 0 : originLocation.getLatitude(),
                originLocation == null ? 0 : originLocation.getLongitude(),
                destinationLocation == null ? null : destinationLocation.getAddress(),
                destinationLocation == null ? 0 : destinationLocation.getLatitude(), destinationLocation == null ? 0 : destinationLocation.getLongitude(),
                exclusiveFare == null ? null : exclusiveFare.getFixedFareId(),
                pickUpNote, sharingFare != null ? sharingFare.getFixedFareId() : null, String.valueOf(routeId),
                0L, 0.0, new TaxiUpdateResponseListener(this, progressDialog, startTime));
        taxiUpdateRetrofit.execute();
    }


    /**
     * Sends no fare ids and reuses the trip's current route id.
     */
    public void updateRentalTaxiTrip(Location originLocation, Location destinationLocation, long startTime,
                                     String pickUpNote) {
        ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
        progressDialog.show();
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        long oldRouteId = taxiRidePassenger.getRouteId();
        long oldPkgId = taxiRidePassenger.getRentalPkgId();
        executeTaxiUpdate(null, null, startTime,
                originLocation, destinationLocation, progressDialog, pickUpNote, oldRouteId);
    }

    /**
     * Only a Confirmed or Frozen group can be allocating. It is so when the stored flag is set or
     * the start is under 20 minutes away, which includes a start already in the past.
     */
    public boolean isAllocationStarted() {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        if (taxiRidePassenger == null || getTaxiRideGroup() == null) {
            return false;
        }
        if ("Confirmed".equalsIgnoreCase(getTaxiRideGroup().getStatus()) || "Frozen".equalsIgnoreCase(getTaxiRideGroup().getStatus())) {
            long timeDifference = getTaxiRidePassenger().getStartTimeMs() - (new Date()).getTime();
            boolean allocationStarted = SharedPreferencesHelper.getAllocationInfoStatus(getTaxiRidePassenger().getId(), QuickRideApplication.getInstance().getApplicationContext())
                    || timeDifference < TAXI_ALLOCATION_START_TIME;
            return allocationStarted;
        }
        return false;
    }

    /**
     * Scheduled means booked more than 25 minutes (1500000 ms) ahead. Example: a start 30 minutes
     * after creation gives 1800000 > 1500000, so the booking is scheduled.
     */
    public boolean isScheduledBooking() {
        long startTime = getTaxiRidePassenger().getStartTimeMs() - getTaxiRidePassenger().getCreationTimeMs();
        long maxStartTimeToTreatBookingAsScheduled = 25 * 60 * 1000;
        return startTime > maxStartTimeToTreatBookingAsScheduled;
    }

    /**
     * The cached fare breakup wins; the passenger's own pending amount is used only when none is
     * cached.
     */
    public double getFareToBePaid() {
        PassengerFareBreakUp passengerFareBreakUp = TaxiTripCache.getInstance().getPassengerFareBreakupForTrip(getTaxiRidePassenger().getId());
        if (passengerFareBreakUp != null) {
            return passengerFareBreakUp.getPendingAmount();
        } else {
            return getTaxiRidePassenger().getPendingAmount();
        }
    }

    public TaxiRideOtherCommuterDetails getTaxiRideOtherCommuterDetails() {
        RestCallEvent<TaxiRidePassengerDetails> taxiRidePassengerDetailsRestCallEvent = taxiRidePassengerDetailLiveData.getValue();
        if (taxiRidePassengerDetailsRestCallEvent == null) {
            return null;
        }
        TaxiRidePassengerDetails taxiRidePassengerDetails = taxiRidePassengerDetailsRestCallEvent.getData();
        if (taxiRidePassengerDetails == null) {
            return null;
        }
        return taxiRidePassengerDetails.getTaxiRideOtherCommuterDetails();
    }

    /**
     * Needs the passenger's flag, the held other-commuter details, and a non-blank passenger name.
     */
    public boolean isBookedForOtherCommuter() {
        if (getTaxiRidePassenger() == null) {
            return false;
        }
        if (!getTaxiRidePassenger().isBookedForOtherCommuter()) {
            return false;
        } else if (getTaxiRideOtherCommuterDetails() == null) {
            return false;
        } else return !StringUtils.isBlank(getTaxiRideOtherCommuterDetails().getPassengerName());
    }

    /**
     * Returns an empty list rather than null when nothing is held.
     */
    public List<TaxiRidePassengerBasicInfo> getTaxiRideOtherPassengers() {
        RestCallEvent<TaxiRidePassengerDetails> taxiRidePassengerDetailsRestCallEvent = taxiRidePassengerDetailLiveData.getValue();
        if (taxiRidePassengerDetailsRestCallEvent == null) {
            return new ArrayList<>();
        }
        TaxiRidePassengerDetails taxiRidePassengerDetails = taxiRidePassengerDetailsRestCallEvent.getData();
        if (taxiRidePassengerDetails == null) {
            return new ArrayList<>();
        }
        return taxiRidePassengerDetails.getOtherPassengersInfo();
    }

    public boolean isPaymentPending() {
        return getFareToBePaid() > 0;
    }

    /**
     * The callback must be given, since both paths call it. On success the details are reloaded
     * through the cache listener before the caller gets null.
     */
    public void updateCommuteUserDetails(String contactNumber, String commuterName, RetrofitResponseListener<String> callback) {
        UpdateCommuteUserDetailsRetrofit userDetailsRetrofit = new UpdateCommuteUserDetailsRetrofit(String.valueOf(getTaxiRidePassenger().getId()), commuterName, contactNumber, new RetrofitResponseListener<TaxiRidePassengerDetails>() {
            @Override
            public void failed(Throwable ex) {
                callback.failed(ex);
            }

            @Override
            public void success(TaxiRidePassengerDetails result) {
                getTaxiRidePassengerDetailsFromCache();
                callback.success(null);
            }
        });

        userDetailsRetrofit.execute();
    }

    /**
     * On success the details are reloaded so that the new stop can reach the screen; a failure
     * goes to the shared error handler.
     */
    public void addNextStopForRentalTaxi(Location nextStopLocation) {
        AddNextStopForRentalTaxiRetrofit addNextStopForRentalTaxiRetrofit = new AddNextStopForRentalTaxiRetrofit(nextStopLocation.getLatitude(),
                nextStopLocation.getLongitude(), nextStopLocation.getAddress(), getTaxiRidePassenger().getId(), new RetrofitResponseListener<RentalTaxiRideStopPoint>() {
            @Override
            public void failed(Throwable ex) {
                ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), ex, false, null);
            }

            @Override
            public void success(RentalTaxiRideStopPoint result) {
                getTaxiRidePassengerDetailsFromCache();
            }
        });

        addNextStopForRentalTaxiRetrofit.execute();
    }

    public RentalTaxiRideStopPoint getRentalTaxiLastStopPoint() {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        return TaxiTripCache.getInstance().getLatestRentalTaxiStopPointFromCache(taxiRidePassenger.getId());
    }


    /**
     * On both paths the details are reloaded. Success also drops the cached fare breakup, so
     * getFareToBePaid falls back to the passenger's amount until a new breakup is cached.
     */
    public void updateSharingToExclusive(boolean allocateTaxiIfNotConfirmed, String fixedFareId) {
        ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
        progressDialog.show();
        UpdateTaxiPoolToExclusiveRetrofit updateTaxiPoolToExclusiveRetrofit = new UpdateTaxiPoolToExclusiveRetrofit(taxiTripId, allocateTaxiIfNotConfirmed, fixedFareId, new RetrofitResponseListener<TaxiRidePassengerDetails>() {
            @Override
            public void failed(Throwable ex) {
                progressDialog.dismiss();
                getTaxiRidePassengerDetailsFromCache();
                ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), ex, false, null);
            }

            @Override
            public void success(TaxiRidePassengerDetails result) {
                progressDialog.dismiss();
                TaxiTripCache.getInstance().removePassengerFareBreakupData(getTaxiRidePassenger().getId());
                getTaxiRidePassengerDetailsFromCache();
            }
        });
        updateTaxiPoolToExclusiveRetrofit.execute();
    }

    /**
     * Mirrors updateSharingToExclusive, with no fare id sent.
     */
    public void updateExclusiveToSharing(boolean allocateTaxiIfNotConfirmed) {
        ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
        progressDialog.show();
        UpdateExclusiveToTaxiPoolRetrofit updateExclusiveToTaxiPoolRetrofit = new UpdateExclusiveToTaxiPoolRetrofit(taxiTripId, allocateTaxiIfNotConfirmed, new RetrofitResponseListener<TaxiRidePassengerDetails>() {
            @Override
            public void failed(Throwable ex) {
                progressDialog.dismiss();
                getTaxiRidePassengerDetailsFromCache();
                ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), ex, false, null);
            }

            @Override
            public void success(TaxiRidePassengerDetails result) {
                progressDialog.dismiss();
                TaxiTripCache.getInstance().removePassengerFareBreakupData(getTaxiRidePassenger().getId());
                getTaxiRidePassengerDetailsFromCache();
            }
        });
        updateExclusiveToTaxiPoolRetrofit.execute();
    }

    public boolean isDisplayPaymentViewForEnterprise() {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        if (taxiRidePassenger == null) {
            return false;
        }
        String paymentType = taxiRidePassenger.getPaymentType();
        return StringUtils.isNotBlank(paymentType)
                && StringUtils.equalsIgnoreCase("Enterprise", paymentType);
    }

    /**
     * False only for an allotted taxi that has not started.
     */
    public boolean isDisplayStartAndEndRoute() {
        return isTaxiStarted() ? true : !isTaxiAllotted();
    }

    public boolean isCreatePaymentLink() {
        return createPaymentLink;
    }

    public boolean isPaymentModeCash() {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        if (taxiRidePassenger == null) {
            return false;
        }
        return StringUtils.equalsIgnoreCase(taxiRidePassenger.getPaymentMode(), "CASH");
    }

    /**
     * True for an AnySharing booking with at least one other passenger held.
     */
    public boolean taxiPoolRideConfirmedWithOtherPassenger() {
        if (!"AnySharing".equalsIgnoreCase(getTaxiRidePassenger().getShareType())) {
            return false;
        }
        return !CollectionUtils.isEmpty(getTaxiRideOtherPassengers());
    }

    public void updatePaymentMode(String paymentMode, String paymentType, RetrofitResponseListener<TaxiRidePassenger> callback) {
        TaxiRidePaymentUpdateRetrofit paymentMethodUpdateRetrofit = new TaxiRidePaymentUpdateRetrofit(getTaxiRidePassenger().getId(), paymentMode, paymentType, callback);
        paymentMethodUpdateRetrofit.execute();
    }

    public void setCreatePaymentLink(boolean createPaymentLink) {
        this.createPaymentLink = createPaymentLink;
    }

    public MutableLiveData<RouteMetrics> getEtaResponseMutableLiveData() {
        return etaResponseLiveData;
    }

    /**
     * Requests the taxi location for the current group; the call runs on the IO scheduler and the
     * answer comes back on the main thread. TaxiLocationCallback writes it to TaxiTripCache, where
     * scheduleLocationRefresh checks its update time.
     */
    public void getTaxiLocationFromServer() {
        if (getTaxiRideGroup() == null) {
            return;
        }
        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/taxiLocation");
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("taxiGroupId", String.valueOf(getTaxiRideGroup().getId()));

        ApiEndPointsService apiEndPointsService = ErrorLogger.createService(null, requestParams.values(), ApiEndPointsService.class);
        apiEndPointsService.makeGetRequestObs(url, requestParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new TaxiLocationCallback());
    }

    public List<TaxiTripBidRequest> getTaxiTripBidRequestList() {
        return taxiTripBidRequestLiveData.getValue();
    }

    public void setGettingDriverBidRequest(boolean gettingDriverBidRequest) {
        this.gettingDriverBidRequest = gettingDriverBidRequest;
    }

    /**
     * The waypoints are stored as JSON text of Location objects; a blank value gives null rather
     * than an empty list.
     */
    public List<Location> getTaxiWayPoints() {
        return StringUtils.isNotBlank(getTaxiRidePassenger().getWayPoints()) ? GsonUtils.getObjectCollectionFromJSONTextForType(Location.class,
                getTaxiRidePassenger().getWayPoints()) : null;
    }

    /**
     * The stop to remove is found by Location.equals. After removal, the route is rebuilt from the
     * booked start and end with the remaining stops, and only the route id changes in the update.
     */
    public void removeWayPoint(Location removeWayPoint) {
        List<Location> existingWayPoints = getTaxiWayPoints();
        if (CollectionUtils.isEmpty(existingWayPoints)) {
            Toast.makeText(QuickRideApplication.getInstance().getApplicationContext(), "No stop points found to update", Toast.LENGTH_LONG).show();
            return;
        }
        if (existingWayPoints.indexOf(removeWayPoint) != -1) {
            existingWayPoints.remove(removeWayPoint);
        } else {
            Toast.makeText(QuickRideApplication.getInstance().getApplicationContext(), "No stop points found to update", Toast.LENGTH_LONG).show();
            return;
        }
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        MyRoutesCache.getInstance().getUserRoute(getTaxiRidePassenger().getId(), "Android.App.TaxiRide.MainRoute.RouteCustomView", taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng(),
                taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng(), existingWayPoints, true, QuickRideApplication.getInstance().getCurrentActivity(), false, new RouteRetrofit.RouteReceiver() {
                    @Override
                    public void receiveRoute(List<RideRoute> rideRoutes) {
                        // Null locations and a start time of 0 tell updateTripFareDetails to keep
                        // the booked locations and time.
                        updateTripFareDetails(null, null, 0,
                                null, rideRoutes.get(0).getRouteId());
                    }

                    @Override
                    public void receiveRouteFailed(Throwable ex) {
                        ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), ex, false, null);
                    }
                });
    }

    public boolean isLocalTaxi() {
        return getTaxiRidePassenger() != null && "Local".equalsIgnoreCase(getTaxiRidePassenger().getTripType());
    }

    /** Exclusive booking that must not be pooled. */
    public boolean isExclusiveOnly() {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        return taxiRidePassenger != null && "Exclusive".equalsIgnoreCase(taxiRidePassenger.getShareType())
                && !taxiRidePassenger.isAllocateTaxiIfPoolNotConfirmed();
    }

    /** Exclusive booking that agreed to be pooled. */
    public boolean isExclusiveOpenToShare() {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        return taxiRidePassenger != null && "Exclusive".equalsIgnoreCase(taxiRidePassenger.getShareType())
                && taxiRidePassenger.isAllocateTaxiIfPoolNotConfirmed();
    }

    /** Sharing booking that stays shared even when no pool partner is found. */
    public boolean isSharingOnly() {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        return taxiRidePassenger != null && "AnySharing".equalsIgnoreCase(taxiRidePassenger.getShareType())
                && !taxiRidePassenger.isAllocateTaxiIfPoolNotConfirmed();
    }

    /** Sharing booking that takes the taxi alone when the pool is not confirmed. */
    public boolean isSharingPreferredOpenToExclusive() {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        return taxiRidePassenger != null && "AnySharing".equalsIgnoreCase(taxiRidePassenger.getShareType())
                && taxiRidePassenger.isAllocateTaxiIfPoolNotConfirmed();
    }

    /** Passengers in the ride group, 0 while no group is known. */
    public int getNoOfPassenger() {
        TaxiRideGroup taxiRideGroup = getTaxiRideGroup();
        return taxiRideGroup == null ? 0 : taxiRideGroup.getNoOfPassengers();
    }

    public TaxiBookingDisplayContent getTaxiBookingDisplayContent() {
        return taxiBookingDisplayContent;
    }

    public void setTaxiBookingDisplayContent(TaxiBookingDisplayContent taxiBookingDisplayContent) {
        this.taxiBookingDisplayContent = taxiBookingDisplayContent;
    }

    public android.location.Location getLocation() {
        return location;
    }

    public void setLocation(android.location.Location location) {
        this.location = location;
    }

    /** True when the pickup lies inside one of the configured kiosk-enabled city boundaries. */
    public boolean isKioskEnabled() {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        if (taxiRidePassenger == null || clientConfiguration == null || CollectionUtils.isEmpty(clientConfiguration.getKioskEnabledCityBoundaries())) {
            return false;
        }
        // The pickup is converted to the maps LatLng type that PolyUtil expects.
        com.google.android.gms.maps.model.LatLng pickup = new com.google.android.gms.maps.model.LatLng(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng());
        for (KioskEnabledCityBoundaries boundaries : clientConfiguration.getKioskEnabledCityBoundaries()) {
            // Null entries and empty boundaries are skipped, not treated as a match.
            if (boundaries == null || CollectionUtils.isEmpty(boundaries.getKioskEnabledCityBoundaryList())) {
                continue;
            }
            List<com.google.android.gms.maps.model.LatLng> polygon = new ArrayList<>();
            for (com.syvitia.quickride.domain.model.LatLng point : boundaries.getKioskEnabledCityBoundaryList()) {
                polygon.add(new com.google.android.gms.maps.model.LatLng(point.getLatitude(), point.getLongitude()));
            }
            // With geodesic set to true, the polygon edges are taken as great-circle segments; the
            // first boundary that contains the pickup ends the search.
            if (PolyUtil.containsLocation(pickup, polygon, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the server for the landing state of the group again (after the passenger chose an
     * exclusive taxi) and reloads the trip details from it.
     */
    public void getLandingPendingConfirmationFromServer() {
        TaxiRideGroup taxiRideGroup = getTaxiRideGroup();
        if (taxiRideGroup == null) {
            return;
        }
        new LandingInAirportConformationRetrofit().landingPendingConfirmation(taxiRideGroup.getId(), new RetrofitResponseListener<TaxiRideGroup>() {
            @Override
            public void failed(Throwable ex) {
                ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), ex, false, null);
            }

            @Override
            public void success(TaxiRideGroup result) {
                // The cached details are removed before reloading, so the reload is not answered
                // from the removed entry.
                TaxiTripCache.getInstance().removeTaxiRidePassengerDetails(getTaxiRidePassenger().getId());
                getTaxiRidePassengerDetailsFromCache();
            }
        });
    }

    /**
     * Changes the sharing preference of the booking; the listener gets the answer (the updated
     * details, or null on failure) after the details are reloaded.
     */
    public void updateSharingPreferredOpenToExclusive(boolean isOpenToShare, String fixedFareId, boolean isExclusive, String shareType,
                                                      java.util.function.Consumer<TaxiRidePassengerDetails> listener) {
        // On both paths the listener is told first and the details are reloaded after. Success
        // also clears the cached fare breakup and details for the trip.
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        new UpdateSharingOnlyPreferredToExclusiveRetrofit(taxiRidePassenger.getId(), isOpenToShare, fixedFareId, isExclusive, shareType, taxiRidePassenger,
                new RetrofitResponseListener<TaxiRidePassengerDetails>() {
                    @Override
                    public void failed(Throwable ex) {
                        listener.accept(null);
                        getTaxiRidePassengerDetailsFromCache();
                        ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), ex, false, null);
                    }

                    @Override
                    public void success(TaxiRidePassengerDetails result) {
                        listener.accept(result);
                        TaxiTripCache.getInstance().removePassengerFareBreakupData(taxiRidePassenger.getId());
                        TaxiTripCache.getInstance().removeTaxiRidePassengerDetails(taxiRidePassenger.getId());
                        getTaxiRidePassengerDetailsFromCache();
                    }
                }).execute();
    }

    /** Opens the pickup time picker; the chosen time updates the trip. Ignored once started. */
    public void handleRescheduleAction() {
        // Outstation and local trips use different earliest pickup times, and the picker opens at
        // the current start. The chosen time goes to updateTrip with no location change, so the
        // current route id is kept.
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger();
        if (taxiRidePassenger == null || isTaxiStarted()) {
            return;
        }
        Location pickup = new Location(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng(), taxiRidePassenger.getStartAddress());
        Date minPickupTime = isOutstationTaxi() ? TaxiBookingUtils.getMinPickupTimeAcceptedForOutstationTaxi(pickup)
                : TaxiBookingUtils.getMinPickupTimeAcceptedForLocalTaxi(pickup);
        new DateTimePicker(QuickRideApplication.getInstance().getCurrentActivity(), minPickupTime, new Date(taxiRidePassenger.getStartTimeMs()),
                selectedDate -> updateTrip(null, null, selectedDate.getTime(), null, 0)).displayDateTimePicker();
    }

    /**
     * Opens the cancel dialog for the current passenger.
     */
    public void handleCancelAction() {
        new RideCancelAlertDialog().displayRideCancelAlertDialogForTaxiRidePassenger(QuickRideApplication.getInstance().getCurrentActivity(), getTaxiRidePassenger(), null);
    }
}
