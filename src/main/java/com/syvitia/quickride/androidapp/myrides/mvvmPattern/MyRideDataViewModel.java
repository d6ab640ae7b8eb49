/*
 * Exposes the ride and taxi lists of a MyRidesRepository to the UI as LiveData, creating one
 * repository for each view model instance. Each getter returns the repository's own LiveData
 * object, so observers see whatever the repository posts. loadActiveRides asks the repository to
 * read its caches again.
 */
package com.syvitia.quickride.androidapp.myrides.mvvmPattern;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.List;

import androidx.lifecycle.AndroidViewModel;

public class MyRideDataViewModel extends AndroidViewModel {
    public final MyRidesRepository repository;

    public MyRideDataViewModel(Application application) {
        super(application);
        // Constructing the repository already starts a first load, so the lists begin filling
        // before any explicit loadActiveRides call.
        repository = new MyRidesRepository();
    }

    public LiveData<List<Ride>> getAllRecurringRideList() {
        return repository.getAllRecurringRideList();
    }

    public LiveData<List<Ride>> getAllUpcomingRideList() {
        return repository.getAllUpcomingRideList();
    }

    public LiveData<List<TaxiRidePassenger>> getAllUpcomingTaxiList() {
        return repository.getAllUpcomingTaxiList();
    }

    public LiveData<List<TaxiRidePassenger>> getAllClosedTaxiList() {
        return repository.getAllClosedTaxiList();
    }

    public void loadActiveRides() {
        repository.loadActiveRides();
    }
}
