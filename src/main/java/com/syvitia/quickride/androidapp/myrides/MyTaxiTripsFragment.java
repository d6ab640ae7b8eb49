/*
 * Shows the user's taxi trips: a vertical list of upcoming and past trips, and a horizontal row of
 * recurring taxi rides. onCreateView builds the views from a fragment-scoped MyTaxiTripViewModel.
 * onViewCreated observes its two LiveData values to rebuild the trip rows and the recurring row. A
 * broadcast receiver is registered while the view exists and reloads data from the cache on status
 * broadcasts; both cancellation callbacks reload the same way. Tapping a trip opens its trip
 * report, its cancellation screen or the live ride view, depending on its status.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.databinding.MyTaxiRidesLayoutBinding;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ClickHandler;
import unnamed.ClickRouter;
import unnamed.MiscHelpers;

public class MyTaxiTripsFragment extends QuickRideFragment implements MyRideUpComingRVAdapter.ItemClickListener, RideInstanceCancelCallBack {
    /**
     * Passed as the last argument of the no-network toast.
     */
    public static final int DEFAULT_VALUE = 0;

    protected MyTaxiRecurringRidesRVAdapter myTaxiRecurringRidesRVAdapter;
    protected MyTaxiRidesLayoutBinding binding;
    protected MyTaxiRidesRVAdapter myTaxiRideRVAdapter;
    /**
     * Built with the past-trip count at creation, then kept in step by the completed-list
     * observer.
     */
    public TaxiTripsPaginationListener paginationListener;

    /**
     * customize action bar which associates with corresponding views
     */
    public void customizeActionBar() {
        View view = setCustomActionBar(R.layout.action_bar_taxirides);
        view.findViewById(R.id.ll_action_bar_ride).setOnClickListener(new ClickRouter(this, 22));
        view.findViewById(R.id.book_recurring_taxi_txt).setOnClickListener(new ClickHandler(this, 10));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MyTaxiRidesLayoutBinding.inflate(inflater);
        binding.setFragment(this);
        // Scoped to this fragment, so the same view model and its lists survive view recreation
        // while the fragment lives; initializeData still re-reads the cache each time a view is
        // built.
        MyTaxiTripViewModel myTaxiTripViewModel = new ViewModelProvider(this).get(MyTaxiTripViewModel.class);
        myTaxiTripViewModel.initializeData();
        binding.setViewmodel(myTaxiTripViewModel);

        customizeActionBar();

        LinearLayoutManager upComingRideLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.rvUpcomingRide.setLayoutManager(upComingRideLayoutManager);
        // Rows are prepared here so the adapter has content before the observer first fires.
        myTaxiRideRVAdapter = new MyTaxiRidesRVAdapter(activity, this, binding.getViewmodel().prepareTaxiRideInfoList(), this);
        binding.rvUpcomingRide.setAdapter(myTaxiRideRVAdapter);
        // Starts from the number of past trips, not the number of rows, so headers and upcoming
        // trips are not counted toward the paging threshold.
        paginationListener = new TaxiTripsPaginationListener(this, upComingRideLayoutManager, binding.getViewmodel().getCompletedTaxiRidePassenger().size());
        binding.rvUpcomingRide.addOnScrollListener(paginationListener);

        // Needs the view model already set on binding, which happens above.
        updateRecurringRideVisibility();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.recurringTaxiRv.setLayoutManager(layoutManager);
        myTaxiRecurringRidesRVAdapter = new MyTaxiRecurringRidesRVAdapter(binding.getViewmodel().getRegularTaxiRideList(), new RegularTaxiRideUpdateHandler(this));
        binding.recurringTaxiRv.setAdapter(myTaxiRecurringRidesRVAdapter);
        // Registers the receiver; onDestroyView unregisters it, so each built view registers it
        // exactly once.
        initializeViewType();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // initializeData has already set a value, so this observer runs as soon as the view
        // lifecycle starts, hiding the progress bar and rebuilding the rows. It runs again for
        // each new page or cache reload.
        binding.getViewmodel().getCompletedTaxiRidePassengerMutableLiveData().observe(getViewLifecycleOwner(), taxiRidePassengerList -> {
            binding.progressBar.setVisibility(View.GONE);
            paginationListener.updateTotalItemCount(binding.getViewmodel().getCompletedTaxiRidePassenger().size());
            myTaxiRideRVAdapter.updateList(binding.getViewmodel().prepareTaxiRideInfoList());
        });

        // The ride value is ignored; the recurring row is always rebuilt from the view model's
        // list.
        binding.getViewmodel().getRegularTaxiRideMutableLiveData().observe(getViewLifecycleOwner(), regularTaxiRide -> MyTaxiTripsFragment.refreshRecurringRides(this));

    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initializeViewType; without it the receiver would
        // outlive the view and write to an old binding.
        activity.unregisterReceiver(taxiStatusReceiver);
        super.onDestroyView();
    }

    /**
     * Static and takes the fragment explicitly. The adapter null check covers a call before
     * onCreateView has built it, but binding must already exist for the visibility step.
     */
    public static void refreshRecurringRides(MyTaxiTripsFragment myTaxiTripsFragment) {
        if (myTaxiTripsFragment.myTaxiRecurringRidesRVAdapter != null) {
            myTaxiTripsFragment.myTaxiRecurringRidesRVAdapter.updateData(myTaxiTripsFragment.binding.getViewmodel().getRegularTaxiRideList());
        }
        myTaxiTripsFragment.updateRecurringRideVisibility();
    }

    public final void updateRecurringRideVisibility() {
        // The recurring section is hidden for a null or empty list.
        if (CollectionUtils.isEmpty(binding.getViewmodel().getRegularTaxiRideList())) {
            binding.recurringTaxiRl.setVisibility(View.GONE);
        } else {
            binding.recurringTaxiRl.setVisibility(View.VISIBLE);
        }
    }

    public void navigateToTripReportTaxiRidePassenger(TaxiRidePassenger taxiRidePassenger) {
        // Without a data connection, only a toast is shown, and only if the activity is still
        // alive; no dialog opens.
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            if (activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.internet_error, activity, DEFAULT_VALUE);

            }
            return;
        }
        // Shown before the report helper is called and handed to it; this method does not dismiss
        // it.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        // An "Enterprise" payment type, in any letter case, selects the B2B trip report.
        if (taxiRidePassenger.getPaymentType().equalsIgnoreCase("Enterprise")) {
            RideManagementUtils.navigateB2BTaxiRidePassengerTripReport(taxiRidePassenger, progressDialog);
        } else {
            RideManagementUtils.navigateTaxiRidePassengerTripReport(taxiRidePassenger, progressDialog);
        }
    }


    public void navigateToNotificationActivity() {
        navigate(R.id.action_global_notificationsFragment);
    }

    public final BroadcastReceiver taxiStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Four actions are registered, but only the passenger status action reloads; the other
            // three arrive here and do nothing.
            if (action.equalsIgnoreCase("TAXI_RIDE_PASSENGER_STATUS_ACTION")) {
                // Reloading publishes the completed list, which fires the observer that rebuilds
                // every trip row.
                binding.getViewmodel().initializeData();
            }
        }
    };

    public void initializeViewType() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TAXI_RIDE_PASSENGER_STATUS_ACTION");
        intentFilter.addAction("TAXI_RIDE_PASSENGER_NEW_RIDE_ACTION");
        intentFilter.addAction("TAXI_GROUP_STATUS_ACTION");
        intentFilter.addAction("TAXI_RIDE_LOCATION_ACTION");
        activity.registerReceiver(taxiStatusReceiver, intentFilter);
    }

    @Override
    public void onClickCarpoolRide(Ride ride, int position, String filter) {

    }

    /**
     * Status decides the target. Completed opens the trip report. Cancelled opens the cancellation
     * screen with the whole passenger object. Any other status first loads details through
     * TaxiTripCache, then opens the live ride view.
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
                    // The received details are not passed on; only the trip id goes to the live
                    // ride screen.
                    navigate(R.id.action_myRidesFragment_to_taxiLiveRideFragment, bundle,0);
                }

                @Override
                public void failed(Throwable ex) {
                    ErrorProcessUtil.processException(activity, ex, false, null);
                }
            });
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Both cancellation outcomes reload the lists from the cache.
     */
    @Override
    public void rideCancelled() {
        binding.getViewmodel().initializeData();
    }

    @Override
    public void rideCancellationCancelled() {
        binding.getViewmodel().initializeData();
    }
}
