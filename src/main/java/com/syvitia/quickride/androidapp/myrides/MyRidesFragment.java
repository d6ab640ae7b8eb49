/*
 * Drives the My Rides screen as an abstract fragment. onCreateView inflates the layout and binds
 * its views, then wires a vertical upcoming list and horizontal recurring, completed and cancelled
 * lists before handing the upcoming, recurring and closed list loading and the view type setup to
 * subclasses. Active rides are reloaded through the shared MyRideDataViewModel on resume, on
 * refresh, after cancellation, invite and participant callbacks, and when a taxi status broadcast
 * arrives. Listeners come in pairs: the active rides listener lives from onResume to onStop, and
 * the invite listener and broadcast receiver from onCreateView to onDestroy, so onCreateView must
 * run before onResume touches the view model.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.myrides.mvvmPattern.MyRideDataViewModel;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideRouteUpdateRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInvitationUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateAsyncTask;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserVacation;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.AutoMatchTriggerClickListener;
import unnamed.NavigateToAutoConfirmListener;
import unnamed.MyRidesClickListener;
import unnamed.MyRidesVacationClickListener;
import unnamed.MiscHelpers;
import unnamed.RouteUpdateReceiverNoOp;

/**
 * Base for My Rides screens: it owns the shared views, adapters and listener lifecycle, while
 * subclasses supply the action bar, the list loading and the view type through the abstract
 * methods.
 */
public abstract class MyRidesFragment extends MyRidesBaseFragment implements MyRideUpComingRVAdapter.ItemClickListener,
        RideInstanceCancelCallBack, RideInvitationUpdateListener {

    /**
     * Limit passed to MyClosedRidesCache when fetching recent closed rides, so the completed and
     * cancelled rows are built from this bounded fetch rather than the whole history.
     */
    public static final int TOTAL_COMPLETED_RIDES_FOR_COUNT = 4;

    protected AppCompatActivity activity;

    public final String logTag = MyRidesFragment.class.getName();

    protected View rootView;

    /**
     * Backs the upcoming adapter directly, since the same list object is handed to
     * MyRideUpComingRVAdapter in onCreateView; subclasses fill it and the adapter reads from it.
     */
    public List<Ride> upcomingRides = new ArrayList<>();

    public List<TaxiRidePassenger> completedTaxiRidepassanger = new ArrayList<>();

    public List<TaxiRidePassenger> taxiRideUpcomingPassengers = new ArrayList<>();

    /**
     * Backs the recurring adapter in the same way; it is the list object handed to
     * MyRidesRecurringRVAdapter.
     */
    public List<Ride> upcomingRegularRides = new ArrayList<>();

    protected UserDataCache userDataCache = UserDataCache.getCacheInstance();

    /**
     * May be null if the invite cache was not created yet; onCreateView looks it up again before
     * registering.
     */
    protected RideInviteCache rideInvitationCache = RideInviteCache.getInstanceIfExists();

    /**
     * Receives this fragment as a ride update listener under a fixed key between onResume and
     * onStop.
     */
    protected MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();

    protected RecyclerView rv_upcoming_ride, rv_recurring_ride, rvRecentCompletedRides, rvRecentCancelledRides;

    protected RidePreferences ridePreferences;

    protected SwitchCompat toggle_switch_auto_match_ride;

    protected ImageView iv_user_status;

    protected LinearLayout llLayoutRecent, llRecentCancelled;

    protected RelativeLayout on_vacation_layout, no_upcoming_ride_view, rl_auto_match_click;
    protected View viewBelowUpcomingRides;
    protected View viewAboveUpcomingRides, viewLineBelowRecurringRl;


    protected View tv_auto_match_trigger;
    protected TextView tv_on, tv_verified, tv_ride_taker_offer, tv_ride_giver_offer, tv_text, tv_recent_rides, tvRecentCancelledRide;

    protected TextView textCreateNewRide, textUpcomingRides;
    protected ProgressDialog dialog;
    protected View viewAboveCancellationLy;

    protected CardView endVacationBtn;
    protected TextView vacationFromTv, vacationToTv, createRideBtn;
    protected RelativeLayout vacationRl, rv_ride_settings, rv_vacation_setttings, rlCreateNewRide, recurringRideRl;
    protected RelativeLayout rlRecurringRide;
    protected RelativeLayout rlBelowUpcomingRides;
    protected ImageView iv_dot;

    protected MyRidesRecurringRVAdapter myRidesRecurringRVAdapter;
    protected MyRideUpComingRVAdapter myRideUpComingRVAdapter;

    protected MyRidesCompletedRVAdapter myRidesCompletedRVAdapter;

    protected MyRidesCompletedRVAdapter myRidesCancelledRVAdapter;
    protected MyRideDataViewModel myRideDataViewModel;

    protected NestedScrollView nestedScrollView;

    protected View view4;
    protected UserVacation userVacation;
    /**
     * A single instance is kept so that onDestroy unregisters the same receiver object that
     * onCreateView registered.
     */
    public final TaxiRidePassengerStatusReceiver taxiRidePassengerStatusReceiver = new TaxiRidePassengerStatusReceiver();


    /**
     * Reloads rides and refreshes the auto-match panel each time the screen returns. The view
     * model must already be set by onCreateView.
     */
    @Override
    public void onResume() {
        Log.d(logTag, "onResume of MyRidesFragmentNew");
        myRideDataViewModel.loadActiveRides();
        setUserPreference();
        // The listener is keyed by a fixed string, and onStop removes it by the same key, so ride
        // updates reach this fragment only while it is resumed.
        if (myActiveRidesCache != null)
            myActiveRidesCache.addRideUpdateListener(this, "MY_RIDE_VIEW_KEY");
        super.onResume();
    }

    @Override
    public void onStop() {
        // Cancels any dialog held in the shared field so it is not left showing once the screen
        // stops.
        super.onStop();
        if (dialog != null) {
            dialog.cancel();
        }
        if (myActiveRidesCache != null)
            myActiveRidesCache.removeRideUpdateListener("MY_RIDE_VIEW_KEY");
    }


    public abstract void getAllUpcomingList();

    public abstract void customizeActionBar();


    public abstract void getAllRecurringList();

    public abstract void getAllClosedList();

    public abstract void initializeViewType();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(logTag, "on create view for MyRidesFragmentNew");
        // The fragment keeps its own root and activity references; most later methods read
        // activity without a null check, so they assume the view has been created.
        rootView = inflater.inflate(R.layout.new_myride_main_laylout, container, false);
        activity = (AppCompatActivity) getActivity();
        nestedScrollView = rootView.findViewById(R.id.scroll_view);
        // Called after the root view and activity are set, so a subclass can rely on both when it
        // customizes the action bar.
        customizeActionBar();
        no_upcoming_ride_view = rootView.findViewById(R.id.no_upcoming_ride_view);
        on_vacation_layout = rootView.findViewById(R.id.on_vacation_layout);
        toggle_switch_auto_match_ride = rootView.findViewById(R.id.toggle_switch_auto_match_ride);
        createRideBtn = rootView.findViewById(R.id.bt_create_ride);
        endVacationBtn = rootView.findViewById(R.id.tv_end_vacation);
        vacationFromTv = rootView.findViewById(R.id.vacation_from_tv);
        vacationToTv = rootView.findViewById(R.id.vacation_to_tv);
        vacationRl = rootView.findViewById(R.id.vacation_rl);
        rv_ride_settings = rootView.findViewById(R.id.rv_ride_settings);
        rv_vacation_setttings = rootView.findViewById(R.id.rv_vocation_settings);
        tv_on = rootView.findViewById(R.id.tv_on);
        iv_dot = rootView.findViewById(R.id.iv_dot);
        rlCreateNewRide = rootView.findViewById(R.id.rv_create_new_ride);
        tv_auto_match_trigger = rootView.findViewById(R.id.tv_auto_match_trigger);
        rv_recurring_ride = rootView.findViewById(R.id.rv_recurring_ride);
        rvRecentCompletedRides = rootView.findViewById(R.id.rv_recent_ride);
        rvRecentCancelledRides = rootView.findViewById(R.id.rv_recent_rides);
        llLayoutRecent = rootView.findViewById(R.id.ll_layout_recent);
        llRecentCancelled = rootView.findViewById(R.id.ll_layout_recents);
        rv_upcoming_ride = rootView.findViewById(R.id.rv_upcoming_ride);
        tv_ride_giver_offer = rootView.findViewById(R.id.tv_ride_giver_offer);
        tv_ride_taker_offer = rootView.findViewById(R.id.tv_ride_taker_offer);
        rl_auto_match_click = rootView.findViewById(R.id.rl_auto_match_click);
        tv_verified = rootView.findViewById(R.id.tv_verified);
        iv_user_status = rootView.findViewById(R.id.iv_user_status);
        rlRecurringRide = rootView.findViewById(R.id.rl_main);
        rlBelowUpcomingRides = rootView.findViewById(R.id.rl_below_UpcomingRides);
        viewBelowUpcomingRides = rootView.findViewById(R.id.view_3);
        viewAboveUpcomingRides = rootView.findViewById(R.id.view_one);
        textCreateNewRide = rootView.findViewById(R.id.tv_create_new_ride);
        textUpcomingRides = rootView.findViewById(R.id.tv_upcoming_rides);
        viewLineBelowRecurringRl = rootView.findViewById(R.id.view_line_taxi);
        tv_text = rootView.findViewById(R.id.tv_text);
        recurringRideRl = rootView.findViewById(R.id.recurring_ride_rl);
        view4 = rootView.findViewById(R.id.view_4);
        viewAboveCancellationLy = rootView.findViewById(R.id.view_above_cancellation_lyt);
        tv_recent_rides = rootView.findViewById(R.id.tv_recent_rides);
        tvRecentCancelledRide = rootView.findViewById(R.id.tv_recent_Cancelled_ride);
        // Every lookup above must succeed before this point, because the visibility code and
        // adapters below use these views without null checks.
        recurringRideRl.setOnClickListener(new RecurringRideInfoClickListener(this));

        // Recurring, completed and cancelled rides scroll sideways, while upcoming rides use the
        // vertical manager on the next lines.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(QuickRideApplication.getInstance(), RecyclerView.HORIZONTAL, false);
        rv_recurring_ride.setLayoutManager(linearLayoutManager);
        rv_upcoming_ride.setLayoutManager(new LinearLayoutManager(QuickRideApplication.getInstance(), RecyclerView.VERTICAL, false));

        LinearLayoutManager completedRidesLayoutManager = new LinearLayoutManager(QuickRideApplication.getInstance(), RecyclerView.HORIZONTAL, false);
        rvRecentCompletedRides.setLayoutManager(completedRidesLayoutManager);
        LinearLayoutManager cancelledRidesLayoutManager = new LinearLayoutManager(QuickRideApplication.getInstance(), RecyclerView.HORIZONTAL, false);
        rvRecentCancelledRides.setLayoutManager(cancelledRidesLayoutManager);

        // Each adapter receives the backing list itself, so a subclass that changes upcomingRides
        // or upcomingRegularRides only needs to notify the adapter.
        myRidesRecurringRVAdapter = new MyRidesRecurringRVAdapter(upcomingRegularRides, this, this);
        myRideUpComingRVAdapter = new MyRideUpComingRVAdapter(upcomingRides, this, this, this, false);
        rv_upcoming_ride.setAdapter(myRideUpComingRVAdapter);
        rv_recurring_ride.setAdapter(myRidesRecurringRVAdapter);
        // Tells RecyclerView that item changes do not resize the list view itself, letting it skip
        // relayout on updates.
        rv_upcoming_ride.setHasFixedSize(true);
        rv_recurring_ride.setHasFixedSize(true);
        // The dot and the "on" label start hidden and are then set by the stored recurring
        // preference below.
        iv_dot.setVisibility(View.GONE);
        tv_on.setVisibility(View.GONE);
        tv_auto_match_trigger.setOnClickListener(new AutoMatchTriggerClickListener(this));
        rl_auto_match_click.setOnClickListener(new NavigateToAutoConfirmListener(this));
        // When the stored preference is true the recurring list shows and the dot and "on" label
        // hide; when it is false the list hides and the dot and label appear.
        if (SharedPreferencesHelper.getMyRidesRecurringRideHidePreference(activity)) {
            rv_recurring_ride.setVisibility(View.VISIBLE);
            iv_dot.setVisibility(View.GONE);
            tv_on.setVisibility(View.GONE);
        } else {
            rv_recurring_ride.setVisibility(View.GONE);
            iv_dot.setVisibility(View.VISIBLE);
            tv_on.setVisibility(View.VISIBLE);
        }
        rv_ride_settings.setOnClickListener(new MyRidesClickListener(this));
        rv_vacation_setttings.setOnClickListener(new MyRidesVacationClickListener(this));
        // Scoped to the activity, so the view model outlives this fragment's view and is shared
        // with anything else on the activity using the same class. It is created before the
        // subclass loaders run, so they can use it.
        myRideDataViewModel = new ViewModelProvider(activity).get(MyRideDataViewModel.class);
        getAllRecurringList();
        getAllUpcomingList();
        getAllClosedList();
        // This is looked up again because the field initializer may have run before the invite
        // cache existed. If the cache is still absent, no invite listener is added. onDestroy
        // removes it.
        rideInvitationCache = RideInviteCache.getInstanceIfExists();
        if (rideInvitationCache != null) {
            rideInvitationCache.addRideInviteStatusListener(this);
        }
        // Closed rides are read from the cache here rather than by a subclass, so the completed
        // and cancelled rows fill on every view creation.
        getAllClosedRides();
        initializeViewType();

        // The receiver is registered on the activity and reloads active rides for each taxi
        // passenger status broadcast. It stays registered until onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TAXI_RIDE_PASSENGER_STATUS_ACTION");
        activity.registerReceiver(taxiRidePassengerStatusReceiver, intentFilter);

        return rootView;
    }

    /**
     * Opens the single ride view. REFRESH_RIDE_DETAILS asks that screen to reload the ride rather
     * than show only the serialized copy.
     */
    public void openRideViewForSelectedRide(Ride ride) {
        Log.i(logTag, "opening ride view for selected ride");
        Bundle bundle = new Bundle();
        bundle.putSerializable("RideObj", ride);
        bundle.putBoolean("REFRESH_RIDE_DETAILS", true);
        navigate(R.id.action_global_rideView_rideViewFragment, bundle, 0);
    }

    @Override
    public void onRefresh() {
        // Refresh reloads only active rides; the closed ride rows are not rebuilt here.
        myRideDataViewModel.loadActiveRides();
    }


    /**
     * Fills the auto-match panel from the logged-in user's ride preferences, falling back to
     * SharedPreferences when the user cache is absent. Any exception, for example from a null
     * preferences object, is swallowed and leaves the panel partly updated.
     */
    public void setUserPreference() {
        try {
            // The change listener is cleared first because the setChecked calls below would
            // otherwise fire it and send a preferences update that the user never asked for.
            toggle_switch_auto_match_ride.setOnCheckedChangeListener(null);
            if (userDataCache != null) {
                ridePreferences = userDataCache.getLoggedInUserRidePreferences();
            } else {
                ridePreferences = SharedPreferencesHelper.getCurrentUserRidePreferences(activity);
            }
            // Only the values ALL, VERIFIED and FAVPARTNERS change the icon and label; any other
            // value leaves them as they were.
            if ("ALL".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
                iv_user_status.setImageResource(R.drawable.ic_people_green);
                tv_verified.setText(activity.getString(R.string.all_users));
            } else if ("VERIFIED".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
                iv_user_status.setImageResource(R.drawable.ic_verified_new);
                tv_verified.setText(activity.getString(R.string.verified_users_));
            } else if ("FAVPARTNERS".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
                iv_user_status.setImageResource(R.drawable.favourite_icon_green);
                tv_verified.setText(activity.getString(R.string.favourite_user_));
            }
            if (ridePreferences.getAutoConfirmEnabled()) {
                toggle_switch_auto_match_ride.setChecked(true);
            } else {
                toggle_switch_auto_match_ride.setChecked(false);
            }
            // Match percentages are shown with a percent sign appended, so a stored value of 80
            // displays as "80%".
            tv_ride_giver_offer.setText(ridePreferences.getAutoConfirmRideMatchPercentageAsRider() + "%");
            tv_ride_taker_offer.setText(ridePreferences.getAutoConfirmRideMatchPercentageAsPassenger() + "%");

            // Attached only after the switch reflects stored state, so only user toggles reach it.
            toggle_switch_auto_match_ride.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    try {
                        // Changes the shared ridePreferences object in place, then sends the whole
                        // object to the server on the app thread pool; a failure to start the task
                        // is ignored.
                        ridePreferences.setAutoConfirmEnabled(isChecked);
                        new RidePreferencesUpdateAsyncTask(activity, ridePreferences, false, null, false, false, false).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                    } catch (Exception e) {
                        //do nothing
                    }
                }
            });

        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Opens a regular ride with its position in the recurring list. The overload below opens one
     * without a position.
     */
    public void openRegularRideViewForSelectedRide(Ride ride, int pos) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RideObj", ride);
        bundle.putInt("ridePosition", pos);
        navigate(R.id.action_global_regularRideFragment, bundle);
    }

    public void openRegularRideViewForSelectedRide(Ride ride) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RideObj", ride);
        navigate(R.id.action_global_regularRideFragment, bundle);
    }

    /**
     * The rideType string says which list was tapped. Recurring taps carry their position, while
     * upcoming taps for regular rider or passenger rides open the regular view without one. Any
     * other string does nothing.
     */
    @Override
    public void onClickCarpoolRide(Ride rideObj, int pos, String rideType) {
        if (rideType.equalsIgnoreCase("upcomingRegularRides")) {
            openRegularRideViewForSelectedRide(rideObj, pos);
        } else if (rideType.equalsIgnoreCase("upcomingRides")) {
            if ("RegularRider".equalsIgnoreCase(rideObj.getRideType()) || "RegularPassenger".equalsIgnoreCase(rideObj.getRideType())) {
                openRegularRideViewForSelectedRide(rideObj);
            } else {
                openRideViewForSelectedRide(rideObj);
            }
        }
    }

    /**
     * Fetches recent closed rides from the cache and splits them into the "Completed" and
     * "Cancelled" map entries; a missing key gives null, which the display methods treat as empty.
     */
    public void getAllClosedRides() {
        Map<String, List<Ride>> rideMap = MyClosedRidesCache.getClosedRidesCacheInstance(activity).getRecentlyCompletedRidesForCount(TOTAL_COMPLETED_RIDES_FOR_COUNT);
        displayCompletedRides(rideMap.get("Completed"));
        displayCancelledRides(rideMap.get("Cancelled"));
    }

    /**
     * Shows or hides the completed row along with its label and the divider below the upcoming
     * rides. A null or empty list hides all three, and a non-empty list gets a new adapter each
     * time.
     */
    public void displayCompletedRides(List<Ride> rides) {
        if (CollectionUtils.isEmpty(rides)) {
            llLayoutRecent.setVisibility(View.GONE);
            tv_recent_rides.setVisibility(View.GONE);
            viewBelowUpcomingRides.setVisibility(View.GONE);
        } else {
            llLayoutRecent.setVisibility(View.VISIBLE);
            tv_recent_rides.setVisibility(View.VISIBLE);
            viewBelowUpcomingRides.setVisibility(View.VISIBLE);
            // An empty list is passed as the second argument and the taxi click callback does
            // nothing, so this row holds only carpool rides.
            myRidesCompletedRVAdapter = new MyRidesCompletedRVAdapter(rides, Collections.emptyList(), this, true, new MyRidesCompletedRVAdapter.MyRidesCompletedAdapterListener() {
                @Override
                public void onLongClickListener(int position, View v) {
                }

                @Override
                public void onArchive() {
                    // Archiving reloads both closed rows from the cache, rebuilding the completed
                    // and cancelled adapters.
                    getAllClosedRides();
                }

                @Override
                public void onClickTaxiRidePassengerListener(TaxiRidePassenger taxiRidePassenger, View anchor) {
                }

                @Override
                public void onClickRideListener(Ride ride, View anchor) {
                    onClickRideListenerInside(ride);
                }
            });
            rvRecentCompletedRides.setAdapter(myRidesCompletedRVAdapter);

        }
    }


    /**
     * Mirrors displayCompletedRides for cancelled rides, toggling the cancelled row, its label and
     * the divider above it.
     */
    public void displayCancelledRides(List<Ride> rides) {
        if (CollectionUtils.isEmpty(rides)) {
            llRecentCancelled.setVisibility(View.GONE);
            tvRecentCancelledRide.setVisibility(View.GONE);
            viewAboveCancellationLy.setVisibility(View.GONE);
        } else {
            llRecentCancelled.setVisibility(View.VISIBLE);
            tvRecentCancelledRide.setVisibility(View.VISIBLE);
            viewAboveCancellationLy.setVisibility(View.VISIBLE);
            myRidesCancelledRVAdapter = new MyRidesCompletedRVAdapter(rides, Collections.emptyList(), this, true, new MyRidesCompletedRVAdapter.MyRidesCompletedAdapterListener() {
                @Override
                public void onLongClickListener(int position, View v) {
                }

                @Override
                public void onArchive() {
                    getAllClosedRides();
                }

                @Override
                public void onClickTaxiRidePassengerListener(TaxiRidePassenger taxiRidePassenger, View anchor) {
                }

                @Override
                public void onClickRideListener(Ride ride, View anchor) {
                    onClickRideListenerInside(ride);
                }
            });
            rvRecentCancelledRides.setAdapter(myRidesCancelledRVAdapter);

        }
    }

    /**
     * Picks a report screen from ride type and status. Completed checks come first, so a cancelled
     * ride of any type reaches the last branch. Any other status does nothing.
     */
    public void onClickRideListenerInside(Ride ride) {
        if ("Rider".equalsIgnoreCase(ride.getRideType()) && "Completed".equalsIgnoreCase(ride.getStatus())) {
            RiderRide riderRide = (RiderRide) ride;
            // A completed rider ride with passengers gets the normal trip report. With zero
            // passengers it opens the no-passenger report instead.
            if (riderRide.getNoOfPassengers() > 0) {
                RideManagementUtils.checkAndNavigateToTripReport(ride);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("RIDER_RIDE", riderRide);
                navigate(R.id.action_global_riderTripReportNoPassenger, bundle);
            }
        } else if ("Passenger".equalsIgnoreCase(ride.getRideType()) && "Completed".equalsIgnoreCase(ride.getStatus())) {
            PassengerRide passengerRide = (PassengerRide) ride;
            // A completed passenger ride opens a report only when its id is positive.
            if (passengerRide.getId() > 0)
                RideManagementUtils.checkAndNavigateToTripReport(ride);
        } else if ("Cancelled".equalsIgnoreCase(ride.getStatus())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("RideObj", ride);
            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_userCancellationReportFragment, bundle);
        }
    }

    public void checkAndNavigateToNotificationActivity() {
        navigate(R.id.action_global_notificationsFragment);
    }

    public void checkAndNavigateToConversationChatActivity() {
        navigate(R.id.action_global_GlobalChatFragment);
    }

    /**
     * Shows a badge when there are action-pending notifications, for example a count of 3 displays
     * "3". At zero or below, both the badge and its background hide.
     */
    public void checkAndDisplayNotificationCount(View view) {
        TextView unreadNotifications = view.findViewById(R.id.drawer_unread_notifications);
        LinearLayout drawerUnreadNotificationsBackground = view.findViewById(R.id.drawer_unread_notifications_background);
        int actionPendingNotificationCount = NotificationStore.getInstance(activity.getApplicationContext()).getActionPendingNotificationCount();
        if (actionPendingNotificationCount > 0) {
            drawerUnreadNotificationsBackground.setVisibility(View.VISIBLE);
            unreadNotifications.setVisibility(View.VISIBLE);
            unreadNotifications.setText(String.valueOf(actionPendingNotificationCount));
        } else {
            unreadNotifications.setVisibility(View.GONE);
            drawerUnreadNotificationsBackground.setVisibility(View.GONE);
        }
    }

    public void navigateToTripReportTaxiRidePassenger(TaxiRidePassenger taxiRidePassenger) {
        // With no data connection a short toast is shown, if the activity is still alive, and
        // nothing is fetched.
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            if (activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.internet_error, activity, Toast.LENGTH_SHORT);
            }
            return;
        }
        // The dialog is shown before the fetch. On success it is handed to the report helper, and
        // on null details or failure it is cancelled here.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRidePassenger.getId(), new TaxiTripListener() {
            @Override
            public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails trp) {
                if (trp != null) {
                    // A non-zero enterprise id sends the user to the B2B trip report, while zero
                    // uses the regular taxi report.
                    if (trp.getEnterpriseId() != 0) {
                        RideManagementUtils.navigateB2BTaxiRidePassengerTripReport(taxiRidePassenger, progressDialog);
                    } else {
                        RideManagementUtils.navigateTaxiRidePassengerTripReport(taxiRidePassenger, progressDialog);
                    }
                } else {
                    progressDialog.cancel();
                }
            }

            @Override
            public void failed(Throwable err) {
                progressDialog.cancel();
                ErrorProcessUtil.processException(activity, err, false, null);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removes the listener and receiver that onCreateView registered. Unregistering is wrapped
        // because it throws if the receiver is not registered, and the error is only logged.
        super.onDestroy();
        if (rideInvitationCache != null) {
            rideInvitationCache.removeRideInviteStatusListener(this);
        }
        try {
            activity.unregisterReceiver(taxiRidePassengerStatusReceiver);
        } catch (Throwable e) {
            Log.e(logTag, "unregisterReceiver failed", e);
        }
    }

    /**
     * Both cancellation outcomes reload active rides, so the list shows whichever state the ride
     * ended in.
     */
    @Override
    public void rideCancelled() {
        myRideDataViewModel.loadActiveRides();
    }

    @Override
    public void rideCancellationCancelled() {
        myRideDataViewModel.loadActiveRides();
    }

    @Override
    public void rideInvitationStatusUpdated(List<RideInviteStatus> rideInviteStatusList) {
        // The reload is posted to the UI thread, so it starts there whatever thread the invite
        // cache calls from.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myRideDataViewModel.loadActiveRides();
            }
        });
    }

    @Override
    public void newInvitationReceived(RideInvite rideInvite) {

    }

    @Override
    public void participantRideRescheduled(RideStatus rideStatus) {

    }

    @Override
    public void participantStatusUpdated(RideStatus rideStatus) {
        myRideDataViewModel.loadActiveRides();
    }

    @Override
    public void rideDetailInfoRetrieved(RideDetailInfo rideDetailInfo) {
        myRideDataViewModel.loadActiveRides();
    }

    @Override
    public void freezeRideStatusUpdated(FreezeRideStatus freezeRideStatus) {
    }

    /**
     * Completed taxi rides open the trip report and cancelled ones the cancellation screen. Any
     * other status fetches the trip details first and opens the live ride screen only when they
     * arrive. Only the passenger id goes into that bundle.
     */
    @Override
    public void onClickTaxiRide(TaxiRidePassenger taxiRidePassenger, int position) {
        if ("Completed".equalsIgnoreCase(taxiRidePassenger.getStatus())) {
            navigateToTripReportTaxiRidePassenger(taxiRidePassenger);
        } else if ("Cancelled".equalsIgnoreCase(taxiRidePassenger.getStatus())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TAXI_RIDE_PASSENGER", taxiRidePassenger);
            navigate(R.id.action_global_taxiRidePassengerCancellationFragment, bundle);
        } else {
            TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRidePassenger.getId(), new TaxiTripListener() {
                @Override
                public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TAXI_TRIP_ID", taxiRidePassenger.getId());
                    navigate(R.id.action_myRidesFragment_to_taxiLiveRideFragment, bundle, 0);
                }

                @Override
                public void failed(Throwable err) {
                    // On failure the error is shown and no navigation happens.
                    ErrorProcessUtil.processException(activity, err, false, null);
                }
            });
        }
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
        // Request 143 carries a rescheduled route and its ride, and the route update is sent with
        // a receiver that ignores the result. A null ride here would throw.
        if (requestCode == 143) {
            RideRoute scheduleRoute = (RideRoute) result.getSerializable("scheduleRoute");
            Ride ride = (Ride) result.getSerializable("scheduleRide");
            new RideRouteUpdateRetrofit(activity, scheduleRoute, ride.getId(), ride.getRideType(), new RouteUpdateReceiverNoOp());
        }
        // Request 111 starts a role change for the ride stored under the "riderId" key, if one is
        // present. Other request codes are handled only by the parent.
        if (requestCode == 111) {
            Ride ride = (Ride) result.getSerializable("riderId");
            if (ride != null) {
                RideViewPopUpMenu.handleChangeTheRole(activity, ride);
            }
        }
    }

    // Reloads the active rides whenever a taxi ride passenger's status changes
    public class TaxiRidePassengerStatusReceiver extends BroadcastReceiver {

        /**
         * As a non-static inner class it reaches this fragment's view model directly.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the intent filter already limits it, so
            // other actions delivered to this receiver are ignored.
            if (intent.getAction().equalsIgnoreCase("TAXI_RIDE_PASSENGER_STATUS_ACTION")) {
                myRideDataViewModel.loadActiveRides();
            }
        }
    }
}
