/*
 * Base screen for editing the logged-in user's vacation window. A subclass builds the views, puts
 * the chosen dates into the static startTime and endTime, and calls checkAndUpdateVacationSetting.
 * That method compares those dates with the fragment's copy of the cached vacation, validates
 * them, and builds a new or cloned vacation for UserVacationUpdateRetrofit. If any active ride
 * starts inside the new window, the user is first asked whether to cancel those rides; either
 * answer still saves the vacation. The date range is held in static fields, so it is shared by
 * every instance and outlives any one fragment.
 */
package com.syvitia.quickride.androidapp.usermgmt.vacation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelRidesInBulkRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.UserVacation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ViewUtils;

public abstract class UserVacationBaseFragment extends QuickRideFragment implements MyRidesCacheListener, UserVacationUpdateRetrofit.VacationUpdateListner {

    protected View rootView;
    protected UserVacation userVacation;
    /**
     * Static, so every instance of this fragment and its subclasses reads and writes the same pair
     * of chosen dates.
     */
    public static Date startTime;
    public static Date endTime;
    /**
     * Replaced with the cache's active rides each time a changed vacation is checked; if the cache
     * instance is null, the previous list is kept.
     */
    public List<Ride> upcomingRides = new ArrayList<>();
    /**
     * Rides whose start time falls inside the chosen window; cleared and rebuilt on each update.
     */
    public List<Ride> recurringride = new ArrayList<>();
    /**
     * Filled only when the user confirms cancellation; these four lists are handed as they are to
     * CancelRidesInBulkRetrofit.
     */
    public final ArrayList riderRides = new ArrayList();
    public final ArrayList passengerRides = new ArrayList();
    public final ArrayList regularRiderRides = new ArrayList();
    public final ArrayList regularPassengerRides = new ArrayList();
    public AppCompatActivity activity;

    /**
     * If the dates have not changed, nothing happens. If they fail validation, a toast is shown
     * and nothing is saved. finishAfterUpdate is passed through unchanged to the update request.
     */
    public void checkAndUpdateVacationSetting(boolean finishAfterUpdate) {
        boolean userVacationChanged = isUserVacationChanged();
        if(userVacationChanged) {
            MyActiveRidesCache ridesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
            if(ridesCacheInstance != null){
                upcomingRides = ridesCacheInstance.getActiveRides();
            }
            boolean validVacation = validateChanges();
            if(validVacation)
                updateUserVacationChanges(finishAfterUpdate);
        }
    }

    /**
     * Compares the static dates with the fragment's vacation by millisecond value. For example, a
     * stored start of null with a chosen start set counts as a change, and two different Date
     * objects for the same instant do not. If both dates are null on both sides, nothing has
     * changed.
     */
    public boolean isUserVacationChanged() {
        Date existingStartDate = null;
        Date existingEndDate  = null;
        if(userVacation != null) {
            existingStartDate = userVacation.getFromTime();
            existingEndDate = userVacation.getToTime();
        }
        boolean vacationChanged = false;
        // A date present on one side and absent on the other, at either end, is a change.
        if(existingStartDate == null && startTime != null || existingStartDate != null && startTime == null || existingEndDate == null && endTime != null || existingEndDate != null && endTime == null) {
            vacationChanged = true;
        } else if(existingStartDate != null && startTime != null && existingStartDate.getTime() != UserVacationBaseFragment.startTime.getTime()) {
            vacationChanged = true;
        } else if(existingEndDate != null && endTime != null && existingEndDate.getTime() != UserVacationBaseFragment.endTime.getTime()) {
            vacationChanged = true;
        }
        return vacationChanged;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.vacation_screen, container, false);
        activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(false);
            actionBar.hide();
        }
        UserVacation vacation = UserDataCache.getCacheInstance().getLoggedInUserVacation();
        if(vacation != null) {
            try {
                // The fragment holds a clone rather than the cached object. On
                // CloneNotSupportedException it keeps the cached instance itself.
                vacation = vacation.clone();
            } catch (CloneNotSupportedException e) {
                // keep the cached instance
            }
        }
        this.userVacation = vacation;
        // userVacation is assigned before initialiseViews runs, so the subclass can read it while
        // laying out the screen.
        initialiseViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the vacation to send. If one exists, it is cloned and given the chosen dates.
     * Otherwise a new one is built from the current user id and the chosen dates. That vacation is
     * saved directly, or after a ride-cancellation prompt.
     */
    public void updateUserVacationChanges(boolean finishAfterUpdate) {

        UserVacation vacation;
        if(userVacation != null) {
            vacation = null;
            try {
                vacation = userVacation.clone();
            } catch (CloneNotSupportedException e) {
            }
            vacation.setFromTime(startTime);
            vacation.setToTime(endTime);
        } else {
            vacation = new UserVacation(0,ViewUtils.getCurrentUserId(),startTime,endTime);
        }
        // Both dates null means the vacation is being ended, so no rides are checked and the reset
        // is saved at once.
        if((startTime == null && endTime == null)){
            // entire user vacation reset
            savechanges(vacation, finishAfterUpdate);
        } else {
            // if upcoming rides exists within vacation period send confirmation else not
            if (upcomingRides != null && !upcomingRides.isEmpty()) {
                // check if any upcoming rides exists or not.
                recurringride.clear();
                for (Ride ride : upcomingRides) {
                    // This local startTime hides the static field, which is why the static is
                    // named through the class in the comparison below.
                    Date startTime = ride.getStartTime();
                    //checking any rides are lying between vacation start time and end time.
                    if(( (startTime.compareTo(UserVacationBaseFragment.startTime) > 0) || (startTime.compareTo(UserVacationBaseFragment.startTime) == 0) )
                            && ((startTime.compareTo(UserVacationBaseFragment.endTime) < 0) || (startTime.compareTo(endTime) == 0)) ){
                        //triggers a cancel confirmation because rides exists in any part of vacation period.
                        recurringride.add(ride);
                    }
                }
                if(recurringride != null && !recurringride.isEmpty()){
                    // An effectively final copy, so the anonymous dialog listener can capture it.
                    UserVacation vacationToSave = vacation;
                    QuickRideModalDialog.displayConfirmationsDialog(activity, activity.getResources().getString(R.string.vacation_cancel_confirm),
                            activity.getResources().getString(R.string.yes_button), activity.getResources().getString(R.string.no_button),
                            new QuickRideModalDialog.ModelDialogActionListener() {
                                @Override
                                public void doPrimaryAction() {
                                    //cancel existing rides
                                    if (recurringride != null && !recurringride.isEmpty()) {
                                        // The lists are cleared so that a second confirmation does
                                        // not resend rides collected earlier.
                                        riderRides.clear();
                                        passengerRides.clear();
                                        regularRiderRides.clear();
                                        regularPassengerRides.clear();
                                        // Rides are sorted by type. Regular rider and regular
                                        // passenger rides are always included. One-off rider and
                                        // passenger rides are included only when their status
                                        // allows cancelling and no cancellation penalty applies.
                                        // Rides of any other type are not added to any list.
                                        for (Ride ride : recurringride) {
                                            if ("RegularRider".equalsIgnoreCase(ride.getRideType())) {
                                                regularRiderRides.add(ride);
                                            }
                                            if ("RegularPassenger".equalsIgnoreCase(ride.getRideType())) {
                                                regularPassengerRides.add(ride);
                                            }
                                            if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                                                if (RideViewUtils.isCancelActionAllowed(ride.prepareRideStatusObject()) && !RideManagementUtils.checkIfPenaltyApplicableOnRideCancellation(ride)) {
                                                    riderRides.add(ride);
                                                }
                                            }
                                            if ("Passenger".equalsIgnoreCase(ride.getRideType()) ) {
                                                if (RideViewUtils.isCancelActionAllowed(ride.prepareRideStatusObject()) && !RideManagementUtils.checkIfPenaltyApplicableOnRideCancellation(ride)) {
                                                    passengerRides.add(ride);
                                                }
                                            }
                                        }
                                        new CancelRidesInBulkRetrofit(riderRides, passengerRides,regularRiderRides, regularPassengerRides, activity);
                                    }
                                    // The vacation is saved in the same handler, directly after
                                    // the bulk-cancel object is constructed.
                                    savechanges(vacationToSave, finishAfterUpdate);
                                }

                                @Override
                                public void doSecondaryAction() {
                                    // Declining to cancel the rides still saves the vacation; the
                                    // rides are left as they are.
                                    savechanges(vacationToSave, finishAfterUpdate);
                                }

                                @Override
                                public void handleCheckBox(boolean checked) {

                                }
                            });
                } else {
                    //no rides exists within vacation period.
                    savechanges(vacation, finishAfterUpdate);
                }
            } else{
                // no upcoming rides. save changes.
                savechanges(vacation, finishAfterUpdate);
            }
        }
    }


    /**
     * Implemented by the subclass to find its views and attach listeners. It is called from
     * onCreateView after userVacation has been set.
     */
    public abstract void initialiseViews();


    public void savechanges(UserVacation vacation, boolean finishAfterUpdate) {
        // UserVacationUpdateRetrofit sends the request from its constructor, so the reference does
        // not need to be kept. This fragment is passed as the listener for the result.
        UserVacationUpdateRetrofit userVacationUpdateRetro = new UserVacationUpdateRetrofit(activity, vacation, finishAfterUpdate, this);
    }

    /**
     * Both dates null is accepted as a reset, and both set with start not after end is accepted. A
     * start equal to the end passes. For example, a start on the 5th and an end on the 3rd shows a
     * toast and returns false, as does a window with only one date set.
     */
    public boolean validateChanges() {
        if(startTime != null && endTime != null) {
            if(startTime.getTime() > endTime.getTime()) {
                Toast.makeText(activity, R.string.start_date_more_than_end_date, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if(startTime != null && endTime == null) {
            Toast.makeText(activity, R.string.end_time_cannot_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        if(startTime == null && endTime != null) {
            Toast.makeText(activity, R.string.start_time_cannot_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

}
