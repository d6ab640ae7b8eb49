/*
 * Shows one ride as a recurring-ride screen, either an existing recurring ride or a one-off ride
 * being turned into one. The user can pick days, start date, route and pause state, and preview
 * matched users. initializeViews relies on rideTimeText and disableRecurringRide, which
 * initializeActionBar assigns, so the action bar must be set up first. regularRideSchedule is the
 * shared day and date-type state that the weekday adapter, the edit-dates dialog, getDaysString
 * and fillStartTimeFromAdapter read or replace. The recommended and connected list setters put
 * favourites first and hand the lists to setUserImagesAndCount, which draws at most two avatars
 * plus a count.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.myrides.RecurringRideRecommendedMatchesView;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideCreationModalDialog;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.NumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import unnamed.ChatClickListener;
import unnamed.EditRideDatesListener;
import unnamed.ErrorLogger;
import unnamed.LongDistanceDialogListener;
import unnamed.MatchedUsersNavigator;
import unnamed.MiscHelpers;
import unnamed.StartDatePickerListener;
import unnamed.ViewUtils;

public class RegularRideFragment extends RegularRideBaseFragment {

    public TextView rideTimeText;

    /**
     * Day flags, date type and start time being edited. For a recurring ride it starts as the ride
     * object itself, so edits through it change the ride; for a one-off ride it starts as a
     * default built from the ride.
     */
    public RegularRide regularRideSchedule;

    /**
     * Index of the user whose avatar is drawn first in setUserImagesAndCount.
     */
    public static final int DEFAULT_POSITION = 0;

    // Maximum number of matched users handed on for display
    public final int maxDisplayedMatches = 50;

    /**
     * Lower bound for the start date; showStartDatePicker raises it to the current time when it is
     * null or already past.
     */
    public Date earliestStartDate;

    public TextView oddEvenEditText;
    public RecyclerView weekDaysView;
    public View aboveCreateView;
    public LinearLayout linearLayoutView;
    public View bottomLayout;

    public TextView tvRegularRide;
    public RecurringRideRecommendedMatchesView recurringRideRecommendedMatchesLayout;
    /**
     * Pause toggle in the custom action bar: checked for Requested or Scheduled rides, unchecked
     * for Suspended ones. Its change listener is a RegularRideSuspendToggleListener.
     */
    public CompoundButton disableRecurringRide;
    public TextView startDateText;
    public TextView rideTypeText;
    public TextView startEndDateText;
    public ImageView cancelImage;

    @Override
    public void setContentToView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.regular_ride_new, container, false);
        // The cast needs a host AppCompatActivity; initializeActionBar uses it for
        // getSupportActionBar.
        activity = (AppCompatActivity) getActivity();
    }

    /**
     * Writes only the ride time into rideTimeText. That view is assigned in initializeActionBar,
     * so this fails if called before it.
     */
    @Override
    public void setTitle(Date startDate) {
        rideTimeText.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(startDate));
    }

    /**
     * Freeze status changes have no effect on this screen.
     */
    @Override
    public void freezeRideStatusUpdated(FreezeRideStatus freezeRideStatus){}

    /**
     * Initializer Action Bar
     */
    @Override
    public void initializeActionBar() {
        // Catching Throwable means any failure here, such as a missing action bar, is only logged,
        // and the action bar may stay half configured.
        try {
            ActionBar actionbar = activity.getSupportActionBar();
            actionbar.setDisplayShowHomeEnabled(false);
            actionbar.setDisplayShowTitleEnabled(false);

            LayoutInflater inflator = LayoutInflater.from(activity);
            View v = inflator.inflate(R.layout.actionbar_regular_ride, null);
            LinearLayout backImageButton = v.findViewById(R.id.regular_arrow_Left);

            rideTimeText = rootView.findViewById(R.id.ride_time);
            rideTypeText = v.findViewById(R.id.tv_rideType);

            // Hidden when the inherited rideSchedule is set; updateRecurringRideCreated makes it
            // visible again regardless.
            disableRecurringRide = v.findViewById(R.id.enable_recurring_ride_pause);
            if(rideSchedule != null){
                disableRecurringRide.setVisibility(View.GONE);
            }
            // Any status other than these three leaves the toggle in its layout default.
            if ("Suspended".equalsIgnoreCase(ride.getStatus())) {
                disableRecurringRide.setChecked(false);
            }
            else if ("Requested".equalsIgnoreCase(ride.getStatus()) ||
                    "Scheduled".equalsIgnoreCase(ride.getStatus())){
                disableRecurringRide.setChecked(true);
            }
            // Attached only after the initial setChecked, so setting the starting state does not
            // trigger suspend handling.
            disableRecurringRide.setOnCheckedChangeListener(new RegularRideSuspendToggleListener(this));

            // Both RegularRider and Rider count as offering; every other type is shown as finding
            // a carpool.
            if (ride.getRideType().equalsIgnoreCase("RegularRider") || ride.getRideType().equalsIgnoreCase("Rider")) {
                rideTypeText.setText(activity.getResources().getString(R.string.offer_carpool));
            } else {
                rideTypeText.setText(activity.getResources().getString(R.string.find_carpool));
            }
             // The back button assumes the host is QuickRideHomeActivity.
             backImageButton.setOnClickListener(v1 -> ((QuickRideHomeActivity)activity).navigateUp());

            if (ride != null && ride.getStartTime() != null) {
                this.setTitle(ride.getStartTime());
            }
            actionbar.setCustomView(v);
            actionbar.setDisplayShowCustomEnabled(true);
            // Once setCustomView has attached the view, its parent is the Toolbar; zeroing the
            // insets removes the default start gap.
            Toolbar parent = (Toolbar) v.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            actionbar.show();
        } catch (Throwable exception) {
            Log.e("com.syvitia.quickride.androidapp.regularride.RegularRideFragment", "initializeActionBar failed", exception);
        }
    }

    /**
     * ODD or EVEN shows a fixed label and hides the weekday list. Any other date type builds the
     * weekday adapter and hides the label, leaving the list's visibility as it was.
     */
    public final void showDateTypeLabel(RegularRide regularRide) {
        if ("ODD".equalsIgnoreCase(regularRide.getDateType())) {
            ViewUtils.setResourceText(activity, R.string.odd_days_enabled, oddEvenEditText);
            oddEvenEditText.setVisibility(View.VISIBLE);
            weekDaysView.setVisibility(View.GONE);
        } else if ("EVEN".equalsIgnoreCase(regularRide.getDateType())) {
            ViewUtils.setResourceText(activity, R.string.even_days_enabled, oddEvenEditText);
            oddEvenEditText.setVisibility(View.VISIBLE);
            weekDaysView.setVisibility(View.GONE);
        } else {
            setupWeekDaysAdapter(isRegularRide(regularRide.getRideType()));
            oddEvenEditText.setVisibility(View.GONE);
        }
    }

    /**
     * showAllDates is passed straight to WeekDaysAdaptor. Each selection replaces
     * regularRideSchedule; only an existing recurring ride is saved right away, while a one-off
     * ride keeps the choice until creation.
     */
    public final void setupWeekDaysAdapter(boolean showAllDates) {
        WeekDaysAdaptor weekDaysAdaptor = new WeekDaysAdaptor(activity, regularRideSchedule, selectedSchedule -> {
            // Assigning the selected schedule is what getDaysString and fillStartTimeFromAdapter
            // later read.
            this.regularRideSchedule = selectedSchedule;
            if (isRegularRide(ride.getRideType())) {
                saveRegularRideChanges();
            }
        }, showAllDates);
        weekDaysView.setAdapter(weekDaysAdaptor);
        MiscHelpers.setLinearLayoutManager(RecyclerView.HORIZONTAL, weekDaysView);
    }

    /**
     * Sets fromDate and, for recurring rides, endDate, shows them in startEndDateText, and wires
     * both date views to the edit-dates dialog. It needs startDateText to be assigned already.
     */
    @Override
    public void initializeStartAndEndTime() {
        if (isRegularRide(this.ride.getRideType())) {
            this.fromDate = ((RegularRide) this.ride).getFromDate();
        } else {
            // For a one-off ride the series starts the day after the ride, but never before now. A
            // ride tomorrow at 09:00 gives the day after at 09:00; a ride three days ago gives the
            // current time.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(this.ride.getStartTime());
            calendar.add(Calendar.DATE, 1);
            Calendar nextDayCalendar = Calendar.getInstance();
            if (calendar.before(nextDayCalendar))
                calendar = nextDayCalendar;
            this.fromDate = calendar.getTime();
        }

        startEndDateText = rootView.findViewById(R.id.start_end_date_tv);
        startEndDateText.setVisibility(View.VISIBLE);

        // endDate is left unchanged for a one-off ride.
        if (isRegularRide(this.ride.getRideType())) {
            this.endDate = ((RegularRide) this.ride).getToDate();
        }

        // Text reads as the start date in dd MMM yyyy form, then "  |  ", then the ride's time of
        // day.
        startEndDateText.setText(DateUtils.getDateOrTimeStringForADateFormat(this.fromDate, "dd MMM yyyy") + "  |  " + DateUtils.getFormattedStringForDisplayOnlyTime(this.ride.getStartTime()));
        startEndDateText.setOnClickListener(v -> showStartDatePicker(this));

        // initializeViews normally sets the schedule before this runs; this builds one only when
        // it is still null.
        if (regularRideSchedule == null) {
            if (isRegularRide(this.ride.getRideType())) {
                regularRideSchedule = (RegularRide) this.ride;
            } else {
                regularRideSchedule = RegularRideCreationModalDialog.getDefaultRegularRideObj(this.ride);
            }
        }

        TextView addSettingsLabelText = rootView.findViewById(R.id.tv_add_settings);

        oddEvenEditText = rootView.findViewById(R.id.tv_odd_even_edit);
        oddEvenEditText.setVisibility(View.GONE);
        showDateTypeLabel(regularRideSchedule);


        // Both the start-date text and the odd/even label open the same edit-dates dialog on the
        // current schedule; EditRideDatesListener gets the result.
        startDateText.setOnClickListener( (View view) -> RegularRideCreationModalDialog.showEditRegularRideDatesDialog(this.activity, null,
                RegularRideFragment.this.regularRideSchedule, new EditRideDatesListener(RegularRideFragment.this)));

        oddEvenEditText.setOnClickListener( (View view) -> RegularRideCreationModalDialog.showEditRegularRideDatesDialog(this.activity, null,
                RegularRideFragment.this.regularRideSchedule, new EditRideDatesListener(RegularRideFragment.this)));
    }

    /**
     * Copies fromDate, the ride's start time, the seven day values and the date type from the
     * current schedule onto the given ride. With no schedule, only the date and time are copied.
     */
    @Override
    public void fillStartTimeFromAdapter(RegularRide regularRide) {
        regularRide.setFromDate(fromDate);
        if (ride != null)
            regularRide.setStartTime(ride.getStartTime());
        if (regularRideSchedule != null) {
            regularRide.setMonday(regularRideSchedule.getMonday());
            regularRide.setSunday(regularRideSchedule.getSunday());
            regularRide.setTuesday(regularRideSchedule.getTuesday());
            regularRide.setWednesday(regularRideSchedule.getWednesday());
            regularRide.setThursday(regularRideSchedule.getThursday());
            regularRide.setFriday(regularRideSchedule.getFriday());
            regularRide.setSaturday(regularRideSchedule.getSaturday());
            regularRide.setDateType(regularRideSchedule.getDateType());
        }
    }

    /**
     * A day counts when its value is non-null, whatever that value holds. Days are listed Monday
     * to Sunday, each with a leading space and trailing comma.
     */
    public String getDaysString() {
        String scheduleString = "";
        if (regularRideSchedule.getMonday() != null) {
            scheduleString = scheduleString + " Mon,";
        }
        if (regularRideSchedule.getTuesday() != null) {
            scheduleString = scheduleString + " Tue,";
        }
        if (regularRideSchedule.getWednesday() != null) {
            scheduleString = scheduleString + " Wed,";
        }
        if (regularRideSchedule.getThursday() != null) {
            scheduleString = scheduleString + " Thu,";
        }
        if (regularRideSchedule.getFriday() != null) {
            scheduleString = scheduleString + " Fri,";
        }
        if (regularRideSchedule.getSaturday() != null) {
            scheduleString = scheduleString + " Sat,";
        }
        if (regularRideSchedule.getSunday() != null) {
            scheduleString = scheduleString + " Sun,";
        }
        // chop drops the final comma. Monday and Friday give " Mon, Fri"; with no days set the
        // empty string is returned.
        scheduleString = StringUtils.chop(scheduleString);
        return scheduleString;
    }

    /**
     * Title is Rider only for the RegularRider type and Passenger for every other type. Nothing is
     * loaded when ride is null.
     */
    @Override
    public void getMatchedUsersView() {
        if (ride != null) {
            String title;
            if (ride.getRideType().equalsIgnoreCase("RegularRider")) {
                title = "Rider";
            } else {
                title = "Passenger";
            }
            recurringRideRecommendedMatchesLayout.initializeRecommendedMatches(ride,ride.getId(), title, activity, false,this);
        }
    }

    /**
     * Finds the saved preferred route whose endpoints match the ride, loads that route into
     * rideRoute, then opens route selection. Navigation happens whether or not a match was found.
     */
    @Override
    public void getRideRouteForCurrentRide() {
        List<UserPreferredRoute> allPreferredRoutes = UserDataCache.getCacheInstance(activity).getUserPreferredRouteOfUser();
        UserPreferredRoute userPreferredRoute = null;
        // The search is skipped when any ride coordinate is exactly 0.0 or there are no preferred
        // routes.
        if (ride.getStartLatitude() != 0.0 && ride.getStartLongitude() != 0.0 && ride.getEndLatitude() != 0.0 && ride.getEndLongitude() != 0.0 && allPreferredRoutes != null && !allPreferredRoutes.isEmpty()) {
            for (UserPreferredRoute preferredRoute : allPreferredRoutes) {
                // Coordinates are compared after rounding to four decimals, so 12.97161 and
                // 12.97163 match. The first matching route wins.
                if (Double.parseDouble(NumberUtils.getRoundedValue(preferredRoute.getFromLatitude(), 4)) == Double.parseDouble(NumberUtils.getRoundedValue(ride.getStartLatitude(), 4))
                        && Double.parseDouble(NumberUtils.getRoundedValue(preferredRoute.getFromLongitude(), 4)) == Double.parseDouble(NumberUtils.getRoundedValue(ride.getStartLongitude(), 4))
                        && Double.parseDouble(NumberUtils.getRoundedValue(preferredRoute.getToLatitude(), 4)) == Double.parseDouble(NumberUtils.getRoundedValue(ride.getEndLatitude(), 4))
                        && Double.parseDouble(NumberUtils.getRoundedValue(preferredRoute.getToLongitude(), 4)) == Double.parseDouble(NumberUtils.getRoundedValue(ride.getEndLongitude(), 4))) {
                    userPreferredRoute = preferredRoute;
                    break;
                }
            }
        }
        // With no match, rideRoute keeps its earlier value, and navigateToEditRouteActivity uses
        // that.
        if (userPreferredRoute != null) {
            rideRoute = MyRoutesCache.getInstance().getUserRoute(userPreferredRoute.getRouteId());
        }
        this.navigateToEditRouteActivity();

    }

    /**
     * The given ride's date type is always overwritten with ALL.
     */
    @Override
    public void updateDateTypeOfRegularRide(RegularRide regularRide) {
        regularRide.setDateType("ALL");
    }

    /**
     * Delays updateRegularRide by 500 ms. Every call posts its own update, so rapid day changes
     * each trigger one.
     */
    public void saveRegularRideChanges() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(this::updateRegularRide, 500L);
    }

    /**
     * A null ride shows an error and leaves the screen. Otherwise this fills the route text, picks
     * regularRideSchedule and wires the create, delete and edit-route actions. helpCaller decides
     * between the create layout and the summary layout.
     */
    @Override
    public void initializeViews(String helpCaller) {
        // navigateUp still runs when the activity is finishing; only the toast is skipped.
        if (ride == null) {
            if (activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.someUnknownErrorOccured, activity, Toast.LENGTH_SHORT);
            }
            ((QuickRideHomeActivity) activity).navigateUp();
            return;
        }
        this.cancelImage = rootView.findViewById(R.id.cancel_img);
        bottomLayout = rootView.findViewById(R.id.bottom_layout1);
        aboveCreateView = rootView.findViewById(R.id.view_above_create);
        linearLayoutView = rootView.findViewById(R.id.ll_rideview_layout);

        Button ridePosting = rootView.findViewById(R.id.b_confirm);
        weekDaysView = rootView.findViewById(R.id.regular_week_day_view);
        tvRegularRide = rootView.findViewById(R.id.tv_regular_ride);
        recurringRideRecommendedMatchesLayout = rootView.findViewById(R.id.recommended_rv);
        TextView fromAddressTextView = rootView.findViewById(R.id.route_edit_fromlocation);
        fromAddressTextView.setText(ride.getStartAddress());

        TextView toAddressTextView = rootView.findViewById(R.id.route_edit_tolocation);
        toAddressTextView.setText(ride.getEndAddress());

        // This refers to the same b_confirm view as ridePosting; the create handler is attached
        // through this reference.
        Button b2 = rootView.findViewById(R.id.b_confirm);

        if (helpCaller != null) {
            bottomLayout.setVisibility(View.VISIBLE);
            cancelImage.setVisibility(View.INVISIBLE);
            cancelImage.setOnClickListener(null);
        }

        // The bottom bar and the confirm button both start creation, which may first ask for
        // long-distance confirmation.
        bottomLayout.setOnClickListener(v -> createRegularRide());
        b2.setOnClickListener(v -> createRegularRide());

        if (ride.getRideType().equalsIgnoreCase("RegularRider") || ride.getRideType().equalsIgnoreCase("Rider")) {
            ViewUtils.setResourceText(activity, R.string.offer_carpool, rideTypeText);
        } else {
            ViewUtils.setResourceText(activity, R.string.find_carpool, rideTypeText);
        }

            setTitle(ride.getStartTime());

        try {
            TextView fromTV = rootView.findViewById(R.id.regular_ride_fromlocation);
            fromTV.setText(ride.getStartAddress());
            TextView toTV = rootView.findViewById(R.id.regular_ride_tolocation);
            toTV.setText(ride.getEndAddress());
            // For a one-off ride the weekday adapter gets showAllDates false and a default
            // schedule built from the ride.
            boolean showAllDates = true;
            if (!isRegularRide(this.ride.getRideType())) {
                regularRideSchedule = RegularRideCreationModalDialog.getDefaultRegularRideObj(this.ride);
                showAllDates = false;
            } else {
                regularRideSchedule = (RegularRide) this.ride;
            }
            // Only the ALL date type builds the weekday list here; ODD and EVEN are handled by
            // showDateTypeLabel during initializeStartAndEndTime.
            if("ALL".equalsIgnoreCase(regularRideSchedule.getDateType())) {
                setupWeekDaysAdapter(showAllDates);
            }

            // Must be assigned before initializeStartAndEndTime, which sets its click listener.
            startDateText = rootView.findViewById(R.id.tv_start_date);
            // Reattached even after being cleared above; when helpCaller is set, the icon is
            // hidden just below instead.
            this.cancelImage.setOnClickListener(new DeleteDialogClickListener(this));

            initializeStartAndEndTime();
            initialiseEditRoute();
            if (helpCaller != null) {
                aboveCreateView.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                cancelImage.setVisibility(View.GONE);
                weekDaysView.setVisibility(View.VISIBLE);
            }

            // The summary layout is used unless helpCaller is given, except that a ride opened
            // from a trip report always gets it.
            if (helpCaller == null || regularRideSchedule == null || isRideFromTripReport) {
                updateRecurringRideCreated();
            }

            getMatchedUsersView();

        } catch (Exception exception) {
            // Any failure leaves the screen partly set up and is only logged.
            Log.e("com.syvitia.quickride.androidapp.regularride.RegularRideFragment", "initializeViews failed", exception);
        }
    }

    /**
     * For a one-off ride this shows the create bar and the view above it again; recurring rides
     * are left unchanged.
     */
    @Override
    public void reInitializeActionBar() {
        if (!isRegularRide(ride.getRideType())) {
            bottomLayout = rootView.findViewById(R.id.bottom_layout1);
            aboveCreateView.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches to the summary layout: editors and the create bar are hidden, and the pause toggle
     * is shown even where initializeActionBar hid it. It needs startEndDateText, startDateText and
     * disableRecurringRide to be assigned.
     */
    @Override
    public void updateRecurringRideCreated() {
        cancelImage.setVisibility(View.VISIBLE);
        weekDaysView.setVisibility(View.GONE);
        linearLayoutView.setVisibility(View.GONE);
        startEndDateText.setVisibility(View.GONE);
        String daysString = getDaysString();
        // The schedule's time is followed by " |" and the day list, for example a time then " |
        // Mon, Fri".
        startDateText.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(regularRideSchedule.getStartTime()) + " |" + daysString);
        bottomLayout.setVisibility(View.GONE);
        aboveCreateView.setVisibility(View.GONE);
        tvRegularRide.setText("SCHEDULE");
        disableRecurringRide.setVisibility(View.VISIBLE);
    }


    @Override
    public void initializeRecommendedMatches() {
        getRecommendedMatches();
    }

    @Override
    public void initializeConnectedMatches() {
        getConnectedMatches();
    }

    /**
     * Recommended riders are shown as ride givers through RiderAdapter; the flag tells
     * setUserImagesAndCount whether connected matches exist too.
     */
    @Override
    public void setRecommendedRidersList() {
        if (matchedUsersList.size() > 0) {
            matchedUsersList = putFavouritePartnersOnTop(matchedUsersList);

            if (rootView != null) {
                if (connectedUsersList.size() > 0) {
                    setUserImagesAndCount(matchedUsersList, activity.getResources().getString(R.string.ride_givers), "RECOMMENDED MATCHES" , "RiderAdapter", true);
                } else {
                    setUserImagesAndCount(matchedUsersList, activity.getResources().getString(R.string.ride_givers), "RECOMMENDED MATCHES", "RiderAdapter", false);
                }
            }
        } else {
            // An empty result is replaced with a fresh list. The avatars are hidden only if the
            // connected list is empty as well.
            matchedUsersList = new ArrayList<>();
            hideMatchedUsersImage();
        }
    }



    /**
     * Same as the rider version but with the ride takers label and PassengerAdapter.
     */
    @Override
    public void setRecommendedPassengerList() {
        if (matchedUsersList.size() > 0) {

            matchedUsersList = putFavouritePartnersOnTop(matchedUsersList);

            if (rootView != null) {
                if (connectedUsersList.size() > 0) {
                    setUserImagesAndCount(matchedUsersList, activity.getResources().getString(R.string.ride_takers), "RECOMMENDED MATCHES", "PassengerAdapter", true);
                } else {
                    setUserImagesAndCount(matchedUsersList, activity.getResources().getString(R.string.ride_takers), "RECOMMENDED MATCHES", "PassengerAdapter", false);
                }
            }
        } else {
            matchedUsersList = new ArrayList<>();
            hideMatchedUsersImage();
        }
    }


    /**
     * Connected riders are drawn under CONNECTED MATCHES; the flag now reports whether recommended
     * matches exist.
     */
    @Override
    public void setMatchedRegularRidesAdapter() {
        if (connectedUsersList.size() > 0){
            connectedUsersList = putFavouritePartnersOnTop(connectedUsersList);

            if (rootView != null) {
                if (matchedUsersList.size() > 0) {
                    setUserImagesAndCount(connectedUsersList, activity.getResources().getString(R.string.ride_givers), "CONNECTED MATCHES", "RiderAdapter", true);
                } else {
                    setUserImagesAndCount(connectedUsersList, activity.getResources().getString(R.string.ride_givers), "CONNECTED MATCHES", "RiderAdapter", false);
                }
            }
        }else {
            connectedUsersList = new ArrayList<>();
            hideMatchedUsersImage();
        }
    }
    /**
     * Connected passengers with the ride takers label. With the flag set, setUserImagesAndCount
     * takes its ride-takers branch and also shows the recommended-count link.
     */
    @Override
    public void setMatchedRegularPassengerAdapter() {
        if (connectedUsersList.size() > 0){
            connectedUsersList = putFavouritePartnersOnTop(connectedUsersList);
            if (rootView != null) {
                if (matchedUsersList.size() > 0) {
                    setUserImagesAndCount(connectedUsersList, activity.getResources().getString(R.string.ride_takers), "CONNECTED MATCHES", "PassengerAdapter", true);
                } else {
                    setUserImagesAndCount(connectedUsersList, activity.getResources().getString(R.string.ride_takers), "CONNECTED MATCHES", "PassengerAdapter", false);
                }
            }
        } else {
            connectedUsersList = new ArrayList<>();
            hideMatchedUsersImage();
        }
    }

    /**
     * Draws up to two avatars and a remaining-count badge for a list, and wires the frame and the
     * count link. A null rootView does nothing.
     */
    @Override
    public void setUserImagesAndCount(List<MatchedRegularUser> usersList, String title, String type, String fragmentName, boolean isRecommendedMatchesAvailable) {
        if (rootView == null)
            return;
        FrameLayout frameLayout = rootView.findViewById(R.id.recomended_or_connected_regular_matches);
        ImageView image1 = rootView.findViewById(R.id.ic_user_image);
        ImageView image2 = rootView.findViewById(R.id.ic_user_image2);
        LinearLayout weekDayMatchesCount = rootView.findViewById(R.id.week_day_layout);
        TextView countOfMatches = rootView.findViewById(R.id.weekday_info_name);
        TextView roleTV = rootView.findViewById(R.id.tv_role);
        image1.setVisibility(View.VISIBLE);
        image2.setVisibility(View.VISIBLE);
        countOfMatches.setVisibility(View.VISIBLE);
        weekDayMatchesCount.setVisibility(View.VISIBLE);

        if(title!=null){
            roleTV.setVisibility(View.VISIBLE);
            roleTV.setText(title);
        }
        TextView tv_view_recomended_matches = rootView.findViewById(R.id.tv_recomended_matches);
        List<MatchedRegularUser> displayedUsersList = new ArrayList<>();

        // With the flag set and the ride takers label, the frame opens the connected list and the
        // link shows a recommended-match count. Otherwise the frame opens usersList capped at
        // maxDisplayedMatches and the link is hidden.
        if(isRecommendedMatchesAvailable && ErrorLogger.equalsResourceString(activity, R.string.ride_takers, title)){
            // The count shown is maxDisplayedMatches when usersList is larger; otherwise it is the
            // size of matchedUsersList.
            if(usersList.size()>maxDisplayedMatches){
                ErrorLogger.appendResourceText(activity, R.string.rec_matches_found, new StringBuilder().append(maxDisplayedMatches), tv_view_recomended_matches);
            }else {
                ErrorLogger.appendResourceText(activity, R.string.rec_matches_found, new StringBuilder().append(matchedUsersList.size()), tv_view_recomended_matches);
            }
            tv_view_recomended_matches.setVisibility(View.VISIBLE);
            // The type is switched together with the list, so the navigator opens connected
            // matches.
            displayedUsersList = connectedUsersList;
            type = "CONNECTED MATCHES";
        }else {
            // Over the cap, the first 50 users are copied into a new list; otherwise the caller's
            // list is used as is.
            if (usersList.size() > maxDisplayedMatches) {
                displayedUsersList.addAll(usersList.subList(0, maxDisplayedMatches));
            } else {
                displayedUsersList = usersList;
            }
            tv_view_recomended_matches.setVisibility(View.GONE);
        }

        frameLayout.setOnClickListener(new MatchedUsersNavigator(this, displayedUsersList, type, fragmentName));
        tv_view_recomended_matches.setOnClickListener(new ChatClickListener( 1, this, title, usersList));

        // Read before any size check, so the list is expected to hold at least one user.
        MatchedUser matchedUser = displayedUsersList.get(DEFAULT_POSITION);

        // For three or more users the badge counts those beyond the two avatars: 5 users give 3,
        // and 60 recommended users capped to 50 give 48.
        if (displayedUsersList.size() > 2) {
            ImageCache.getInstance().getUserSmallImage(activity.getApplicationContext(), matchedUser.getImageURI(), matchedUser.getGender(), 1, image1, null, null, false);
            countOfMatches.setText(String.format(getString(R.string.connected_count), String.valueOf(displayedUsersList.size() - 2)));
            weekDayMatchesCount.setVisibility(View.VISIBLE);

            MatchedUser matchedUser1 = displayedUsersList.get(1);
            ImageCache.getInstance().getUserSmallImage(activity.getApplicationContext(), matchedUser1.getImageURI(), matchedUser1.getGender(), 1, image2, null, null, false);
        } else {
            // Two users fill both avatars with no badge. One user is drawn in the second slot and
            // the first slot is hidden.
            if (displayedUsersList.size() > 1) {
                ImageCache.getInstance().getUserSmallImage(activity.getApplicationContext(), matchedUser.getImageURI(), matchedUser.getGender(), 1, image1, null, null, false);

                matchedUser = displayedUsersList.get(1);
                ImageCache.getInstance().getUserSmallImage(activity.getApplicationContext(), matchedUser.getImageURI(), matchedUser.getGender(), 1, image2, null, null, false);
                weekDayMatchesCount.setVisibility(View.GONE);

            } else if (displayedUsersList.size() == 1) {
                ImageCache.getInstance().getUserSmallImage(activity.getApplicationContext(), matchedUser.getImageURI(), matchedUser.getGender(), 1, image2, null, null, false);
                image1.setVisibility(View.GONE);
                weekDayMatchesCount.setVisibility(View.GONE);
            } else {
                image1.setVisibility(View.GONE);
                image2.setVisibility(View.GONE);
                weekDayMatchesCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the avatars, badge and role label, but only when both lists are null or empty;
     * otherwise nothing changes.
     */
    @Override
    public void hideMatchedUsersImage() {
        if ((connectedUsersList == null || connectedUsersList.isEmpty()) && (matchedUsersList == null || matchedUsersList.isEmpty())) {
            ImageView image1 = rootView.findViewById(R.id.ic_user_image);
            ImageView image2 = rootView.findViewById(R.id.ic_user_image2);
            LinearLayout weekDayMatchesCount = rootView.findViewById(R.id.week_day_layout);
            TextView countOfMatches = rootView.findViewById(R.id.weekday_info_name);
            TextView roleTV = rootView.findViewById(R.id.tv_role);
            image1.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            countOfMatches.setVisibility(View.GONE);
            weekDayMatchesCount.setVisibility(View.GONE);
            roleTV.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the route card runs confirmRideChanges; it does not open route selection itself.
     */
    public void initialiseEditRoute() {
        CardView cardView = rootView.findViewById(R.id.card_view_edit_route);
        cardView.setOnClickListener(v -> confirmRideChanges(this));
    }

    /**
     * An existing recurring ride is saved at once. A one-off ride of 100 km or more asks for
     * confirmation first, and a shorter one goes to createRegularRide.
     */
    public static void confirmRideChanges(RegularRideFragment fragment) {
        if (fragment.isRegularRide(fragment.ride.getRideType())) {
            fragment.updateRegularRide();
            fragment.startDateText.setVisibility(View.VISIBLE);
        } else if (fragment.ride.getDistance() >= 100.0) {
            // The distance is appended to the message, for example 120.5 gives "... 120.5 Kms.";
            // the result is handled by LongDistanceDialogListener.
            QuickRideModalDialog.displayNextStepAlertDialog(fragment.activity, null, fragment.activity.getResources().getString(R.string.long_distance_ride_text) + " " +
                            fragment.ride.getDistance() + " Kms.", fragment.activity.getResources().getString(R.string.long_distance_ride_sub_text), "UPDATE",
                    "CONFIRM", new LongDistanceDialogListener(fragment), true, false);
        } else {
            fragment.createRegularRide();
        }
    }

    /**
     * Opens the matched-user list screen for the recommended matches; role only chooses the
     * adapter name.
     */
    public static void showMatchedUsers(RegularRideFragment fragment, String role, List<MatchedRegularUser> users) {
        // Matching the ride givers label selects RiderAdapter; any other role, including null,
        // selects PassengerAdapter.
        String adapterName = ErrorLogger.equalsResourceString(fragment.activity, R.string.ride_givers, role) ? "RiderAdapter" : "PassengerAdapter";
        List<MatchedRegularUser> limitedUsersList = new ArrayList<>();
        List<MatchedRegularUser> displayedUsersList = limitedUsersList;
        int maxCount = fragment.maxDisplayedMatches;
        // The size check and the cut list both use the recommended list that the link counts.
        if (fragment.matchedUsersList.size() > maxCount) {
            limitedUsersList.addAll(fragment.matchedUsersList.subList(0, maxCount));
        } else {
            displayedUsersList = fragment.matchedUsersList;
        }
        // The shown list, its RECOMMENDED MATCHES heading, the ride and the adapter name go to the
        // next screen, with request code 0.
        Bundle arguments = new Bundle();
        arguments.putSerializable("matchedUserList", (Serializable) displayedUsersList);
        arguments.putString("nameOfRide", "RECOMMENDED MATCHES");
        arguments.putSerializable("rideData", fragment.ride);
        arguments.putString("adapterName", adapterName);
        fragment.navigate(R.id.action_regularRideFragment_to_matchedUserShowFragment, arguments, 0);
    }

    /**
     * Rides of 100 km or more need confirmation first. Only the Rider type creates a rider series;
     * every other type, including RegularRider, creates a passenger series.
     */
    public final void createRegularRide() {
        if (ride != null && ride.getDistance() >= 100.0) {
            QuickRideModalDialog.displayNextStepAlertDialog(activity, null, activity.getResources().getString(R.string.long_distance_recurring_ride_text), activity.getResources().getString(R.string.long_distance_recurring_ride_sub_text), "CANCEL", "CONFIRM", new QuickRideModalDialog.ModelDialogActionListener() {
                // The primary action is CANCEL and does nothing, so the dialog just closes.
                @Override
                public void doPrimaryAction() {
                }

                // The secondary action is CONFIRM and makes the same type choice as the direct
                // path below.
                @Override
                public void doSecondaryAction() {
                    if (ride.getRideType().equalsIgnoreCase("Rider")) {
                        createRegularRiderRide();
                    } else {
                        createRegularPassengerRide();
                    }

                }

                @Override
                public void handleCheckBox(boolean checked) {

                }
            }, true, false);
        } else {
            // Rides under 100 km are created without a dialog.
            if (ride.getRideType().equalsIgnoreCase("Rider")) {
                createRegularRiderRide();
            } else {
                createRegularPassengerRide();
            }
        }
    }

    /**
     * Does nothing without a ride. It raises earliestStartDate to at least now, then opens a
     * picker with the current time and the ride's start time; StartDatePickerListener gets the
     * chosen date.
     */
    public static void showStartDatePicker(RegularRideFragment fragment)
    {
        if(fragment.ride != null) {
            Calendar cal = Calendar.getInstance();
            Date currentDate = cal.getTime();
            if (fragment.earliestStartDate == null || fragment.earliestStartDate.getTime() < currentDate.getTime()) {
                fragment.earliestStartDate = currentDate;
            }
            // The picker gets a fresh current time rather than earliestStartDate.
            DateTimePicker dp = new DateTimePicker(fragment.activity, Calendar.getInstance().getTime(), fragment.ride.getStartTime(), new StartDatePickerListener(fragment));
            dp.displayDateTimePicker();
        }
    }

    /**
     * Partitions users into favourite partners first, then all others, keeping the original order
     * within each group; null entries are dropped. For example, [A, B*, C, D*] with starred
     * favourites becomes [B, D, A, C].
     */
    public List<MatchedRegularUser> putFavouritePartnersOnTop(List<MatchedRegularUser> users){
        List<MatchedRegularUser> usersList = new ArrayList<>();
        List<MatchedRegularUser> favpartnerslist = new ArrayList<>();
        List<MatchedRegularUser> custompartnerslist = new ArrayList<>();
        // Builds a new list, so the caller's list is left unchanged; reassigning the field is what
        // updates the screen's order.
        for(MatchedRegularUser user : users){
            if (user == null){
                continue;
            }
            if(UserDataCache.getCacheInstance().isFavouritePartner(user.getUserid())){
                favpartnerslist.add(user);
            }else{
                custompartnerslist.add(user);
            }
        }
        usersList.addAll(favpartnerslist);
        usersList.addAll(custompartnerslist);
        return usersList;
    }

    /**
     * Opens route selection with the ride and, when available, a route to start from. The result
     * comes back under SELECT_ROUTE_FROM_MAP_REQUEST_CODE.
     */
    @Override
    public void navigateToEditRouteActivity() {
        Bundle arguments = new Bundle();
        // A route already found by getRideRouteForCurrentRide or an earlier call takes precedence.
        if (this.rideRoute != null){
            arguments.putSerializable("scheduleRoute", this.rideRoute);
        }else {
            RideRoute currentRoute = null;
            // A route is built from the ride only when it has both an expected end time and a path
            // polyline. It is named Default and its duration is the minutes from start to expected
            // end.
            if (this.ride.getExpectedEndTime() != null && this.ride.getRoutePathPolyline() != null) {
                currentRoute = new RideRoute(this.ride.getRouteId(), this.ride.getStartLatitude(), this.ride.getStartLongitude(), this.ride.getEndLatitude(), this.ride.getEndLongitude(), "Default", this.ride.getRoutePathPolyline(), this.ride.getDistance(),
                        DateUtils.calculateTimeDifferenceBetweenDatesInMins(this.ride.getExpectedEndTime(), this.ride.getStartTime()), this.ride.getWaypoints());
                // Caching the built route makes later calls reuse it instead of rebuilding it.
                this.rideRoute = currentRoute;
            }
            if (currentRoute != null) {
                arguments.putSerializable("scheduleRoute", currentRoute);
            }
        }
        // The ride is sent even when there is no route to send.
        arguments.putSerializable("scheduleRide", this.ride);
        navigate(R.id.action_global_routeSelectionFragment, arguments,
                SELECT_ROUTE_FROM_MAP_REQUEST_CODE);
    }


}
