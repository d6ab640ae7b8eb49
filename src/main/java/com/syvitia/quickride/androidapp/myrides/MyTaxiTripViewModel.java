/*
 * Holds the taxi trip lists shown on the my-trips screen and builds the flat row list for its
 * recycler view. initializeData copies upcoming passenger trips, closed trips and active regular
 * rides from TaxiTripCache. Closed trips are published through a LiveData, so each change,
 * including a new page fetched by doApiCall, makes observers rebuild rows with
 * prepareTaxiRideInfoList. The lastPage and loading flags are shared with scroll paging: doApiCall
 * asks for the next page at an offset equal to the number of closed trips already held, and clears
 * loading when it ends. Recurring ride updates re-read the list from the cache and signal through
 * a second LiveData.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.NullSafeCollections;

public class MyTaxiTripViewModel extends ViewModel {

    /**
     * Page size for closed-trip requests; a reply shorter than this marks the last page.
     */
    public static final int MY_TRIPS_PAGE_SIZE = 20;

    /**
     * Set to true by doApiCall when a page comes back short; only setLastPage can clear it again.
     */
    public boolean lastPage = false;
    /**
     * This class only clears the flag, on both outcomes of doApiCall; setting it while a request
     * runs is left to the caller of setLoading.
     */
    public boolean loading = false;
    public final MutableLiveData<List<TaxiRidePassenger>> completedTaxiRidePassengerLiveData = new MutableLiveData<>();
    public final MutableLiveData<RegularTaxiRide> regularTaxiRideLiveData = new MutableLiveData<>();
    /**
     * Plain lists, not LiveData: changes to these reach the screen only when a LiveData fires
     * afterwards.
     */
    protected List<TaxiRidePassenger> taxiRideUpcomingPassengers = new ArrayList<>();
    protected List<RegularTaxiRide> regularTaxiRideList = new ArrayList<>();

    public void initializeData() {
        // Upcoming trips must be assigned before the completed list is published, because setValue
        // notifies observers at once and they call prepareTaxiRideInfoList, which reads this
        // field.
        taxiRideUpcomingPassengers = TaxiTripCache.getInstance().getActiveTaxiRidePassengers();
        setCompletedTaxiRidePassenger(TaxiTripCache.getInstance().getClosedTaxiRidePassengers());
        // No LiveData fires for this assignment, so a shown recurring adapter is not refreshed by
        // this call.
        regularTaxiRideList = TaxiTripCache.getInstance().getActiveRegularTaxiRideList();
    }

    /**
     * Flattens trips into typed rows. The second TaxiRideInfo argument tags each row: 1 and 2 for
     * the Upcoming and Past section titles, 3 and 4 for the trips under them. With 2 upcoming and
     * 3 past trips the result has 7 rows: title, 2 trips, title, 3 trips.
     */
    public List<TaxiRideInfo> prepareTaxiRideInfoList() {

        List<TaxiRideInfo> taxiRideInfoList = new ArrayList<>();

        List<TaxiRidePassenger> activeTaxiRidePassengerList = getTaxiRideUpcomingPassengers();
        List<TaxiRidePassenger> completedTaxiRidePassengerList = getCompletedTaxiRidePassenger();

        if (NullSafeCollections.isEmpty(activeTaxiRidePassengerList)) {
            // With no upcoming trips, a leading row of kind 5 carrying the past-trip count is
            // added, even when that count is zero. For example, 0 upcoming and 3 past trips gives
            // 5 rows.
            taxiRideInfoList.add(new TaxiRideInfo(getCompletedTaxiRidePassenger().size(), 5));
        }

        if (CollectionUtils.isNotEmpty(activeTaxiRidePassengerList)) {
            taxiRideInfoList.add(new TaxiRideInfo("Upcoming Rides", 1));

            for (TaxiRidePassenger taxiRidePassenger : activeTaxiRidePassengerList) {
                taxiRideInfoList.add(new TaxiRideInfo(taxiRidePassenger, 3));
            }
        }

        if (CollectionUtils.isNotEmpty(completedTaxiRidePassengerList)) {
            taxiRideInfoList.add(new TaxiRideInfo("Past Rides", 2));

            for (TaxiRidePassenger taxiRidePassenger : completedTaxiRidePassengerList) {
                taxiRideInfoList.add(new TaxiRideInfo(taxiRidePassenger, 4));
            }
        }
        return taxiRideInfoList;
    }

    public void setCompletedTaxiRidePassenger(List<TaxiRidePassenger> completedTaxiRidePassengerList) {
        // The list passes through FilterUtils before publishing. setValue must run on the main
        // thread, and it notifies active observers immediately.
        FilterUtils.filterRidesBasedOnPIckUpTime(completedTaxiRidePassengerList);
        completedTaxiRidePassengerLiveData.setValue(completedTaxiRidePassengerList);
    }

    public MutableLiveData<List<TaxiRidePassenger>> getCompletedTaxiRidePassengerMutableLiveData() {
        return completedTaxiRidePassengerLiveData;
    }

    public List<RegularTaxiRide> getRegularTaxiRideList() {
        return regularTaxiRideList;
    }

    public MutableLiveData<RegularTaxiRide> getRegularTaxiRideMutableLiveData() {
        return regularTaxiRideLiveData;
    }

    public List<TaxiRidePassenger> getTaxiRideUpcomingPassengers() {
        return taxiRideUpcomingPassengers;
    }


    public boolean isLastPage() {
        return lastPage;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void doApiCall() {
        // The count of closed trips already held, for example 40 after two full pages, is sent
        // with the page size of 20 as the request's paging position.
        int completedTaxiRidePassengerSize = CollectionUtils.size(getCompletedTaxiRidePassenger());
        GetAllClosedTaxiRidesOfUserRetrofit getAllClosedTaxiRidesOfUserRetrofit = new GetAllClosedTaxiRidesOfUserRetrofit(SessionManager.getInstance().getUserId(), completedTaxiRidePassengerSize, MY_TRIPS_PAGE_SIZE, new RetrofitResponseListener() {
            @Override
            public void success(Object object) {
                List<TaxiRidePassenger> taxiRidePassengerList = (List<TaxiRidePassenger>) object;
                // A short page ends paging: 7 trips returned sets lastPage, since 7 < 20. Exactly
                // 20 leaves it false, so one more request may return an empty list.
                if (taxiRidePassengerList.size() < MyTaxiTripViewModel.MY_TRIPS_PAGE_SIZE) {
                    lastPage = true;
                }
                setLoading(false);
                // The published list is re-read from TaxiTripCache rather than built from the
                // reply, then filtered and sent to observers.
                setCompletedTaxiRidePassenger(TaxiTripCache.getInstance().getClosedTaxiRidePassengers());                //completed taxi ride data
            }

            @Override
            public void failed(Throwable throwable) {
                // Loading is cleared on failure too; otherwise an isLoading check in the scroll
                // listener would block every further request.
                setLoading(false);
                ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), throwable, false, null);
            }
        });
        getAllClosedTaxiRidesOfUserRetrofit.execute();
    }

    public List<TaxiRidePassenger> getCompletedTaxiRidePassenger() {
        // Returns a fresh empty list when nothing has been published yet, so changes made to that
        // result are not kept.
        if (completedTaxiRidePassengerLiveData.getValue() == null)
            return new ArrayList<>();
        else
            return completedTaxiRidePassengerLiveData.getValue();
    }

    /**
     * On success the caller's listener runs first. The recurring list is then re-read from the
     * cache, and the LiveData receives the ride that was passed in, not the reply; the fragment's
     * observer ignores this value and redraws from the list. A null listener is allowed on both
     * paths.
     */
    public void updateRegularTaxiRide(RegularTaxiRide regularTaxiRide, RetrofitResponseListener<RegularTaxiRide> responseListener) {
        new RegularTaxiRideRetrofit().createOrUpdateRegularTaxiRide(regularTaxiRide, 0L, new RetrofitResponseListener<RegularTaxiRide>() {
            @Override
            public void failed(Throwable throwable) {
                Log.e(MyTaxiTripViewModel.class.getName(), "updateRegularTaxiRide failed", throwable);
                if (responseListener != null) {
                    responseListener.failed(throwable);
                }
            }

            @Override
            public void success(RegularTaxiRide updatedRegularTaxiRide) {
                if (responseListener != null) {
                    responseListener.success(updatedRegularTaxiRide);
                }
                regularTaxiRideList = TaxiTripCache.getInstance().getActiveRegularTaxiRideList();
                regularTaxiRideLiveData.setValue(regularTaxiRide);
            }
        });
    }

    public void updateRegularTaxiRideStatus(RegularTaxiRide regularTaxiRide, String status, RetrofitResponseListener<RegularTaxiRide> responseListener) {
        new RegularTaxiRideRetrofit().updateRegularTaxiRideStatus(regularTaxiRide, status, new RetrofitResponseListener<RegularTaxiRide>() {
            @Override
            public void failed(Throwable throwable) {
                Log.e(MyTaxiTripViewModel.class.getName(), "updateRegularTaxiRideStatus failed", throwable);
                if (responseListener != null) {
                    responseListener.failed(throwable);
                }
            }

            // This parameter shadows the method's regularTaxiRide, so here the LiveData receives
            // the ride from the reply.
            @Override
            public void success(RegularTaxiRide regularTaxiRide) {
                if (responseListener != null) {
                    responseListener.success(regularTaxiRide);
                }
                regularTaxiRideList = TaxiTripCache.getInstance().getActiveRegularTaxiRideList();
                regularTaxiRideLiveData.setValue(regularTaxiRide);
            }
        });
    }

}
