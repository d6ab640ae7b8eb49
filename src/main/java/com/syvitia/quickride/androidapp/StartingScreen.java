/*
 * Decides which screen the app opens on at launch and starts the launch-time background work.
 * onViewCreated first checks for a notification action passed in the arguments. If there is none,
 * it shows service notifications and starts a background task. It then routes, in priority order,
 * to a stored onboarding step, a geo link, an active carpool or taxi ride, or a home page. Last it
 * triggers the trip report check and fetches pending payments. The routing helpers end by chaining
 * the location check and then the notification-permission check, so those screens are pushed on
 * top of whichever ride or home screen was opened.
 */
package com.syvitia.quickride.androidapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.GetTaxiRidePendingAmountRetrofit;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationHandler;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.payment.PendingPaymentsUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.MainThreadSchedulers;
import unnamed.MultiFunctionHelper;
import unnamed.NotificationPermissionChecker;
import unnamed.OnErrorResumeNextObservable;
import unnamed.ResultDispatcher;
import unnamed.SchedulersHolder;
import unnamed.StartingScreenCallable;

public class StartingScreen extends QuickRideFragment {

    public static final String LOG_TAG = StartingScreen.class.getName();

    /**
     * Runs only on API 33 (TIRAMISU) and above; on older versions it returns without navigating.
     */
    public void checkAndNavigateToNotificationPermission() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            return ;

        if (!(new NotificationPermissionChecker(activity).isNotificationsEnabled()))
            navigate(R.id.action_global_notificationPermissionCheckFragment);

    }

    /**
     * Pushes the carpool home page first and then the ride view, so the ride view sits on top with
     * the home page below it. The bundle carries the ride and two flags that the ride view reads.
     */
    public void navigateToCarPoolRide(Ride ride) {
        navigate(R.id.action_global_quickrideHomePageFragment, 0);
        Bundle bundle = new Bundle();
        bundle.putSerializable("RideObj", ride);
        bundle.putBoolean("FromAppReOpen", true);
        bundle.putBoolean("REFRESH_RIDE_DETAILS", true);
        navigate(R.id.action_global_rideViewFragment, bundle, 0);
        navigateToLocationCheckOrNotificationPermission();
    }

    /**
     * The location check is pushed when GPS or location permission is missing, and the
     * notification check runs after it, so the notification screen can end up above the location
     * screen.
     */
    public void navigateToLocationCheckOrNotificationPermission() {
        if (!ServicesAndFeaturesAvailabilityChecker.isGpsAndLocationPermissionAllowed(activity))
            navigate(R.id.action_global_LocationCheckFragment, null, 0);
        checkAndNavigateToNotificationPermission();
    }

    /**
     * The taxi home page opens at once. The live-ride screen is pushed only when the cache returns
     * non-null details for this trip id. On null details or on failure, only the permission checks
     * run.
     */
    public void navigateToTaxiRide(TaxiRidePassenger  currentTaxiRidePassenger) {
        navigate(R.id.action_global_taxiHomePageFragment, 0);
        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(currentTaxiRidePassenger.getId(),
               new TaxiTripListener() {
                   @Override
                   public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
                       if (taxiRidePassengerDetails != null) {
                           Bundle bundle = new Bundle();
                           bundle.putSerializable("TAXI_TRIP_ID", currentTaxiRidePassenger.getId());
                           navigate(R.id.action_global_taxiLiveRideFragment, bundle, 0);
                       }
                       navigateToLocationCheckOrNotificationPermission();
                   }

                   @Override
                   public void failed(Throwable error) {
                       navigateToLocationCheckOrNotificationPermission();
                   }
               }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_location_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A notification action takes over the launch. The action is handled and then cleared from
        // the arguments, so a later onViewCreated on the same arguments does not handle it again.
        // The early return skips all routing, the trip report and the payment checks.
        if(getArguments() != null && !StringUtils.isBlank(getArguments().getString("ACTION"))) {
            new ServiceNotificationHandler().handleServiceNotificationActionClicks(activity, this ,getArguments().getString("ACTION"));
            getArguments().putString("ACTION",null);
            return;
        }

        new ServiceNotificationHandler().handleServiceNotificationDisplay(activity);

        // background task on the io scheduler, result delivered on the main thread
        StartingScreenCallable callable = new StartingScreenCallable(this, 0);
        // The callable runs on the io scheduler because that is the innermost subscribeOn; the
        // second subscribeOn on the same scheduler has no further effect. Errors pass through the
        // resume-next wrapper before observeOn, so both results and fallbacks reach the dispatcher
        // on the main thread.
        Observable observable = Observable.fromCallable(callable);
        Scheduler scheduler = SchedulersHolder.ioScheduler;
        Observable source = observable.subscribeOn(scheduler);
        MultiFunctionHelper errorHandler = new MultiFunctionHelper(7);
        new OnErrorResumeNextObservable<>(source, errorHandler).subscribeOn(scheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ResultDispatcher(4));

        SignUpFlowInfo  signUpFlowInfo = SharedPreferencesHelper.getSignUpFlowInfo(this.activity);
        Map<String, Integer> navigationIdNameMap = SignUpFlowInfo.getNavigationIdNameMap();
        // Together with the next check, a non-blank stored onboarding navigation id sends the user
        // to its mapped destination whether or not sign-up flow info exists. The return skips the
        // geo, ride, trip report and payment steps.
        if( signUpFlowInfo == null && StringUtils.isNotBlank(RideManagementUtils.getOnBoardingFlowFragmentNavigationId(activity))){
            navigate(navigationIdNameMap.get(RideManagementUtils.getOnBoardingFlowFragmentNavigationId(activity)));
            return;
        }

        if(signUpFlowInfo != null && StringUtils.isNotBlank(RideManagementUtils.getOnBoardingFlowFragmentNavigationId(activity))){
            navigate(navigationIdNameMap.get(RideManagementUtils.getOnBoardingFlowFragmentNavigationId(activity)));
            return;
        }
        // A geo-scheme intent is passed to the host activity, which is cast to
        // QuickRideHomeActivity, so this fragment assumes that host.
        Intent intent = activity.getIntent();
        boolean isGeoScheme = false;
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null && "geo".equals(data.getScheme())) {
                isGeoScheme = true;
            }
            if(isGeoScheme) {
                QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) activity;
                quickRideHomeActivity.handleGeoIntent(data);
            }
        }
        // A geo link only triggers the permission checks; active rides are not resumed on this
        // path.
        if(isGeoScheme){
            navigateToLocationCheckOrNotificationPermission();
        }else {
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            TaxiTripCache taxiTripCache = TaxiTripCache.getInstance();
            // A null cache is treated the same as having no active ride of that kind.
            Ride currentRide = myActiveRidesCache != null ? myActiveRidesCache.getCurrentActiveRideOfUser(0) : null;
            TaxiRidePassenger currentTaxiRidePassenger = taxiTripCache != null ? taxiTripCache.getCurrentActiveTaxiRideOfUser() : null;

            // When both rides are active, a started carpool wins first. Next, a taxi that is
            // started or has a driver heading to or at pickup wins. Otherwise the earlier start
            // time wins. For example, carpool at 10:00 and taxi at 9:30 makes compareTo positive
            // and opens the taxi; equal times open the carpool.
            if (currentRide != null && currentTaxiRidePassenger != null) {
                if ("Started".equalsIgnoreCase(currentRide.getStatus()))
                    navigateToCarPoolRide(currentRide);
                else if (org.apache.commons.lang3.StringUtils.equalsAnyIgnoreCase(currentTaxiRidePassenger.getStatus(), "DriverReachPickup", "DriverEnRoutePickup", "Started"))
                    navigateToTaxiRide(currentTaxiRidePassenger);
                else if (currentRide.getStartTime().compareTo(new Date(currentTaxiRidePassenger.getStartTimeMs())) > 0)
                    navigateToTaxiRide(currentTaxiRidePassenger);
                else
                    navigateToCarPoolRide(currentRide);

            } else if (currentRide != null)
                navigateToCarPoolRide(currentRide);
            else if (currentTaxiRidePassenger != null)
                navigateToTaxiRide(currentTaxiRidePassenger);
            else {
                // With no active ride, the page for the most recently selected service is opened
                // when sign-up flow info exists, otherwise the carpool home page.
                if(signUpFlowInfo != null)
                 navigate(RideManagementUtils.getNavigationIdForServiceName(signUpFlowInfo.getRecentSelectedPreference()), 0);
                else
                 navigate(R.id.action_global_quickrideHomePageFragment, 0);
                navigateToLocationCheckOrNotificationPermission();
            }

        }
        // Reached after the geo path and every ride or home route, but never after an onboarding
        // redirect or a notification action.
        RideManagementUtils.checkAndNavigateToTripReport(activity.getApplicationContext());

        //check for any pending payments
        PendingPaymentsUtils.getPendingTransactions(activity);
        // The pending taxi amount is requested for the user id of the current session.
        String currentUserId = SessionManager.getInstance().getUserId();
        GetTaxiRidePendingAmountRetrofit getTaxiRidePendingAmountRetrofit =  new GetTaxiRidePendingAmountRetrofit(currentUserId, null);
        getTaxiRidePendingAmountRetrofit.execute();
    }
}
