/*
 * Concrete vacation screen with two states. One is an editable layout with start and end date
 * fields and a save button. The other summarises a vacation already set and offers edit and end
 * actions. initialiseViews chooses the state from the fragment's vacation, and the show methods
 * switch between the states, copying the vacation's dates into the shared static startTime and
 * endTime that the base class checks and saves. A vacation whose end time has already passed is
 * reset automatically when the views are built. After a successful update, sucess stores the
 * returned vacation and rebuilds the views.
 */
package com.syvitia.quickride.androidapp.usermgmt.vacation;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserVacation;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

import unnamed.BackClickListener3;
import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher4;
import unnamed.ViewClickDispatcher;

/**
 * Fragment for creating a vacation for the user.
 *
 */
public class UserVacationFragment extends UserVacationBaseFragment {

    /** user vacation view field */
    public TextView startDateText,endDateText,editVacationView,vacationTitleText,vacationSubtitleText,dontUpdateVacationText;
    public Button vacationButton,endVacationButton;
    public EditText startDateField,endDateField;
    public ImageView backImage,vacationImage;
    public static final int NO_VALUE = 0;
    public LinearLayout toBeSetLayout;
    public RelativeLayout alreadySetLayout;

    /**
     * Shows the editable vacation fields filled with the current vacation.
     */
    public static void showEditVacationView(UserVacationFragment fragment) {
        // Expects fragment.userVacation to be non-null, because its dates are read directly.
        fragment.toBeSetLayout.setVisibility(View.VISIBLE);
        fragment.alreadySetLayout.setVisibility(View.GONE);
        fragment.startDateField.setText(DateUtils.getDateWithOutSpecialChars(fragment.userVacation.getFromTime()));
        // Setting the statics to the current dates means that pressing Update without editing
        // makes isUserVacationChanged return false, so no request is sent.
        UserVacationBaseFragment.startTime = fragment.userVacation.getFromTime();
        fragment.endDateField.setText(DateUtils.getDateWithOutSpecialChars(fragment.userVacation.getToTime()));
        UserVacationBaseFragment.endTime = fragment.userVacation.getToTime();
        fragment.vacationButton.setVisibility(View.VISIBLE);
        fragment.vacationButton.setText(R.string.vacation_update);
        fragment.vacationButton.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.main_button_selector_new));
        fragment.dontUpdateVacationText.setVisibility(View.VISIBLE);
    }

    @Override
    public void initialiseViews() {
        // Runs on every view creation and again after each successful update, so views are looked
        // up and listeners attached again each time.
        toBeSetLayout = (LinearLayout) rootView.findViewById(R.id.to_be_set_vacation);
        startDateText = (TextView) rootView.findViewById(R.id.vacation_date_start);
        endDateText = (TextView) rootView.findViewById(R.id.vacation_date_end);
        editVacationView = (TextView) rootView.findViewById(R.id.edit_vacation);
        vacationButton = (Button) rootView.findViewById(R.id.vacation_button);
        dontUpdateVacationText = (TextView) rootView.findViewById(R.id.dont_update_vacation);
        endVacationButton = (Button) rootView.findViewById(R.id.end_vacation_button);
        backImage = (ImageView) rootView.findViewById(R.id.iv_back);
        vacationImage= (ImageView) rootView.findViewById(R.id.vacation_image);
        vacationTitleText = (TextView) rootView.findViewById(R.id.vacation_text1);
        vacationSubtitleText = (TextView) rootView.findViewById(R.id.vacation_text2);
        alreadySetLayout = (RelativeLayout) rootView.findViewById(R.id.already_vacation_set);
        backImage.setOnClickListener( new BackClickListener3(this, 25) );
        startDateField = (EditText) rootView.findViewById(R.id.vacation_start_field);
        startDateField.setOnClickListener(new ClickDispatcher4(this, 3));
        endDateField = (EditText) rootView.findViewById(R.id.vacation_end_field);
        endDateField.setOnClickListener(new ClickDispatcher2(this, 20));
        if(this.userVacation != null) {
            // Both dates null shows the edit form and both set shows the summary. With only one
            // date set, neither branch changes the layouts.
            if( this.userVacation.getFromTime() == null && this.userVacation.getToTime() == null) {
                toBeSetLayout.setVisibility(View.VISIBLE);
                vacationButton.setVisibility(View.VISIBLE);
            }
            if( this.userVacation.getFromTime() != null && this.userVacation.getToTime() != null){
                showSetVacationView();
            }
        } else {
            // With no vacation at all, the edit form is shown.
            toBeSetLayout.setVisibility(View.VISIBLE);
            vacationButton.setVisibility(View.VISIBLE);
        }

        editVacationView.setOnClickListener(new ViewClickDispatcher(this, 23));
        dontUpdateVacationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling an edit returns to the summary. That also resets the statics to the
                // vacation's stored dates, discarding any dates picked while editing.
                dontUpdateVacationText.setVisibility(View.GONE);
                showSetVacationView();
            }
        });
        vacationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 /* check for any changes made */
                checkAndUpdateVacationSetting(true);
            }
        });
        // An expired vacation is reset when the screen is built. With now after the stored end,
        // both statics are cleared. isUserVacationChanged then sees a change, validateChanges
        // accepts two nulls, and the reset is saved without a ride check. finishAfterUpdate is
        // false here.
        if(userVacation != null && userVacation.getToTime() != null){
            Date date = new Date();
            if (date.after(userVacation.getToTime())) {
                startDateField.setText(null);
                UserVacationBaseFragment.startTime=null;
                UserVacationBaseFragment.endTime=null;
                endDateField.setText(null);
                checkAndUpdateVacationSetting(false);
                toBeSetLayout.setVisibility(View.VISIBLE);
                vacationButton.setVisibility(View.VISIBLE);
                vacationImage.setVisibility(View.VISIBLE);
                vacationImage.setImageResource(R.drawable.vacation_entry);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Bottom margin of 19dp, converted to pixels, with the image centred.
                param.setMargins(0, 0, 0, DisplayUtils.dpToPx(19));
                param.gravity = Gravity.CENTER;
                vacationImage.setLayoutParams(param);
                vacationTitleText.setVisibility(View.VISIBLE);
                vacationTitleText.setText(R.string.going_for_vacation);
                vacationSubtitleText.setVisibility(View.VISIBLE);
                alreadySetLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the summary of a set vacation, copies its dates into the statics, and wires the end
     * button. The end listener is attached even when userVacation is null.
     */
    public final void showSetVacationView() {
        if(userVacation != null){
            vacationTitleText.setText(R.string.vacation_change);
            vacationSubtitleText.setVisibility(View.GONE);
            vacationImage.setImageResource(R.drawable.end_vacation);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixel values, unlike the dp-converted margin used for the
            // expired case.
            params.setMargins(0,-150,0,-80);
            vacationImage.setLayoutParams(params);
            alreadySetLayout.setVisibility(View.VISIBLE);
            toBeSetLayout.setVisibility(View.GONE);
            startDateText.setText(DateUtils.getDateWithOutSpecialChars(this.userVacation.getFromTime()));
            startTime = this.userVacation.getFromTime();
            endDateText.setText(DateUtils.getDateWithOutSpecialChars(this.userVacation.getToTime()));
            endTime = this.userVacation.getToTime();
            vacationButton.setVisibility(View.GONE);
        }
        endVacationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop the vacation immediately
                startTime = null;
                endTime = null;
                // With both dates null, validation passes and the base class saves a reset
                // directly, without prompting about rides.
                checkAndUpdateVacationSetting(true);
            }
        });
    }

    /**
     * Called with the updated vacation after a successful update.
     *
     * @param userVacationRetl the updated vacation
     */
    @Override
    public void sucess(UserVacation userVacationRetl) {
        // A null result leaves the screen as it is. Otherwise the new vacation replaces the old
        // one, and initialiseViews rebuilds the screen from it.
        if(userVacationRetl != null) {
            this.userVacation=userVacationRetl;
            initialiseViews();
        }
    }

    /**
     * Called when retrieval fails; ignored here.
     *
     * @param exception the failure
     */
    @Override
    public void onRetrievalFailure(RestClientException exception) {
    }

    /**
     * Active rides; not used here.
     */
    @Override
    public void receiveActiveRides(Map<Long,RiderRide> riderRideMap, Map<Long,PassengerRide> passengerRideMap, Map<Long,RegularRiderRide> regularRiderRideMap, Map<Long,RegularPassengerRide> regularPassengerRideMap) {

    }

    @Override
    public void receiveClosedRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides, Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides) {

    }

    @Override
    public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {

    }

    @Override
    public void receiveRegularRiderInfo(MatchedRegularRider regularRider) {

    }

    /**
     * Matched regular passengers; not used here.
     */
    @Override
    public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> matchedRegularPassenger) {

    }
    
}
