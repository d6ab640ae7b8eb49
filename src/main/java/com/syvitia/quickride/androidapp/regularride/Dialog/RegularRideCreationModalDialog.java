/*
 * Builds the bottom sheets used to set up a regular ride: an info sheet of bulleted lines, a list
 * for resuming inactive rides, a week-days picker and a start-date editor. Each sheet inflates its
 * layout, clears the window background, then measures the content so it opens fully expanded. The
 * week-days and date sheets change the given RegularRide in place and report it through
 * RegularRideDataUpdateListener. The date sheet keeps a snapshot and restores it if closed without
 * confirming. updateTime moves every set day to one time, and getDefaultRegularRideObj turns a
 * one-off ride into a weekday regular ride.
 */
package com.syvitia.quickride.androidapp.regularride.Dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.regularride.RegularRideBaseFragment;
import com.syvitia.quickride.androidapp.regularride.RegularRideWeekDatesAdaptor;
import com.syvitia.quickride.androidapp.regularride.WeekDaysAdaptor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.sql.Time;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DispatchRunnable;
import unnamed.MultiActionListener2;
import unnamed.PrevPageListener;
import unnamed.WeekDatesCallback;

public class RegularRideCreationModalDialog {

    /**
     * Held for showDialog, which casts activity to QuickRideHomeActivity to navigate, so any other
     * activity type fails there.
     */
    public final AppCompatActivity activity;
    public final RegularRide regularRide;
    public final RegularRideDataUpdateListener listener;

    public RegularRideCreationModalDialog(AppCompatActivity activity, RegularRide regularRide, RegularRideDataUpdateListener listener) {
        this.activity = activity;
        this.regularRide = regularRide;
        this.listener = listener;
    }

    /**
     * Opens the regular ride screen on this ride, where its days and times are set and the regular
     * ride is created. The listener, when given, is told the ride first. Without a ride nothing
     * happens.
     */
    public void showDialog() {
        // A missing or finishing activity also stops here, before the listener is called, so the
        // listener hears nothing in those cases.
        if (regularRide == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (listener != null) {
            listener.doPrimaryAction(regularRide);
        }
        // The ride goes to the next screen as a Serializable bundle argument. Unlike the static
        // sheets, this method has no catch, so a failed cast or navigation reaches the caller.
        Bundle bundle = new Bundle();
        bundle.putSerializable(RegularRideBaseFragment.INPUT_RIDE_OBJ, regularRide);
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_regularRideFragment, bundle);
    }

     // print a bullet point and subsequent line should be space indented.
    public static void showRegularRideInfoModalDialog(AppCompatActivity activity, String text, String titleText) {
        // Each newline in text starts a new bulleted paragraph under the title. Any failure, such
        // as a null text, is logged and no sheet appears.
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_recurring_ride_info,null);
            dialog.setContentView(dialogView);
            // This must follow setContentView, which puts the view inside the sheet container
            // whose behavior is fetched here.
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) dialogView.getParent());
            // A transparent window lets only the inflated layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView title = dialogView.findViewById(R.id.title);
            TextView title1 = dialogView.findViewById(R.id.title1);
            TextView content1 = dialogView.findViewById(R.id.content1);
            Button b_confirm = dialogView.findViewById(R.id.b_confirm);

            // A null title leaves the layout's default heading.
            if(titleText != null){
                title.setText(titleText);
            }

            // String.split drops trailing empty strings. For example, "A\nB\n" gives two bullets,
            // A and B, not a third empty one.
            String[] sentences = text.split("\n");  // Split the text into multiple sentences
            // Ten density-independent pixels in screen pixels. On a density of 2.0 this is a 20 px
            // gap between bullet and text.
            int gapWidthInPixels = (int) (10 * activity.getResources().getDisplayMetrics().density);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            for (int i = 0; i < sentences.length; i++) {
                String sentence = sentences[i];
                SpannableString spannableString = new SpannableString(sentence);
                // The colored, 3 px radius BulletSpan constructor exists only from API 28. Older
                // devices get the default bullet color and size.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableString.setSpan(new BulletSpan(gapWidthInPixels, activity.getResources().getColor(R.color._AD000000),3), 0, sentence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(new BulletSpan(gapWidthInPixels), 0, sentence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spannableStringBuilder.append(spannableString);
                // A newline goes only between lines. It ends each paragraph so every line gets its
                // own bullet, without leaving an empty paragraph at the end.
                if (i < sentences.length - 1) {
                    spannableStringBuilder.append("\n");
                }
            }

            // Set the SpannableStringBuilder to the TextView
            content1.setText(spannableStringBuilder);

            b_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setCancelable(true);
            // A measure spec of 0 is UNSPECIFIED in both directions, giving the content's natural
            // height. That height becomes the peek height, and the sheet is then expanded without
            // animation.
            dialogView.measure(0, 0);
            bottomSheetBehavior.setPeekHeight(dialogView.getMeasuredHeight(), false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.show();
        } catch (Throwable throwable) {
            Log.e(RegularRideCreationModalDialog.class.getName(), "showRegularRideInfoModalDialog() failed", throwable);
        }
    }
    //RecurringRideResumeDialog
    public static void showRegularRideActivateDialog(AppCompatActivity activity, List<RegularRide> inActiveRegularRides) {
        // Lists the inactive rides so they can be resumed. Each call bumps a stored display
        // counter before any views are set up, so the count rises even if a later step fails and
        // the sheet never shows.
        try {
            final BottomSheetDialog alertDialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
            @SuppressLint("InflateParams")
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_recurring_ride_resume,null);
            alertDialog.setContentView(view);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int regularRideAlertCount = SharedPreferencesHelper.getRegularRideAlertDisplayedCount(activity);
            SharedPreferencesHelper.updateRegularRideAlertDisplayedCount(activity,(regularRideAlertCount+1));

            Button b_confirm = view.findViewById(R.id.b_confirm);
            TextView title = view.findViewById(R.id.title);

            // The greeting uses the cached user name in title case.
            title.setText("Hey "+ StringUtil.toTitleCase(UserDataCache.getCacheInstance().getUserName(activity)));

            // The adapter's action listener and the confirm button's listener are both built over
            // this same dialog, and the button's listener also holds the adapter.
            RegularRidesResumeAdaptor recurringRidesListAdaptor = new RegularRidesResumeAdaptor(activity,
                    inActiveRegularRides,new MultiActionListener2(activity,alertDialog,2));

            b_confirm.setOnClickListener(new PrevPageListener(3,recurringRidesListAdaptor, activity,alertDialog));
            RecyclerView recyclerView = view.findViewById(R.id.rv_regular_rides);

            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(recurringRidesListAdaptor);

            // Posted rather than run directly, so it runs later on the UI thread, once the
            // RecyclerView is attached after the sheet is shown.
            recyclerView.post(new DispatchRunnable(recurringRidesListAdaptor,11));

            alertDialog.setCancelable(true);

            view.measure(0, 0);
            bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight(), false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // Full screen width with height fitted to content, set before show.
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.show();
        } catch (Throwable throwable) {
            Log.e(RegularRideCreationModalDialog.class.getName(), "showRegularRideActivateDialog() failed", throwable);
        }
    }

    /**
     * Callback that receives a regular ride once it has been resumed.
     */
    public interface OnRegularRideUpdatedReceiver {
        void regularRideResumed(RegularRide ride);
    }

    /**
     * The sheets here report the edited ride through doPrimaryAction and never call
     * doSecondaryAction.
     */
    public interface RegularRideDataUpdateListener{
        void doPrimaryAction(RegularRide ride);
        void doSecondaryAction();
    }

    /**
     * Lets the user pick the days of ride; the adapter edits ride in place. listener gets the ride
     * once, whether the sheet is confirmed, cancelled, or left through the settings link. listener
     * must not be null. It is called from click and dismiss callbacks that run after this method
     * returns, so the catch below does not cover them.
     */
    public static void showWeekDaysDialog(AppCompatActivity activity, String titleName, RegularRide ride, RegularRideDataUpdateListener listener) {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_recurring_ride_days,null);
            dialog.setContentView(dialogView);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) dialogView.getParent());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView title = dialogView.findViewById(R.id.title);
            TextView tv_settings = dialogView.findViewById(R.id.tv_settings);
            RecyclerView weekDayView = dialogView.findViewById(R.id.regular_week_day_view);
            Button b_confirm = dialogView.findViewById(R.id.b_confirm);
            TextView info = dialogView.findViewById(R.id.info);

            // Opens the info sheet over this one, which stays open beneath it.
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRegularRideInfoModalDialog(activity,activity.getResources().getString(R.string.about_recurring_ride_phase1),activity.getResources().getString(R.string.reg_ride_text));
                }
            });

            if(titleName != null){
                title.setText(titleName);
            }
            // The adapter writes the picked days into ride itself; this sheet needs no tap callback.
            WeekDaysAdaptor weekDaysAdaptor = new WeekDaysAdaptor(activity, ride, null, false);
            weekDayView.setAdapter(weekDaysAdaptor);
            // Days are shown as a horizontal row.
            weekDayView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

            // The settings link dismisses this sheet, which fires the dismiss listener below and
            // reports the ride, then opens the dates sheet.
            tv_settings.setOnClickListener(new EditDatesClickListener(dialog,activity,ride,listener));

            // A one-element array because anonymous classes can capture only effectively final
            // locals, yet the flag must change inside the click handler.
            final boolean[] confirmed = {false};
            b_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm reports here and then dismisses. The dismiss listener below does not
                    // report again on this path, so the listener gets the ride once.
                    listener.doPrimaryAction(ride);
                    confirmed[0] = true;
                    dialog.dismiss();
                }
            });

            dialog.setCancelable(true);
            // Same sizing steps as the info sheet: natural height as peek height, then expanded.
            dialogView.measure(0, 0);
            bottomSheetBehavior.setPeekHeight(dialogView.getMeasuredHeight(), false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.show();

            // Installed right after show. All of this runs on the UI thread, so no dismiss can
            // happen in between.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Back press, an outside tap, a swipe or the settings link all arrive here
                    // unconfirmed. They report the ride with whatever days the adapter has already
                    // set.
                    if(confirmed[0]){
                        return;
                    }
                    listener.doPrimaryAction(ride);
                }
            });

        } catch (Throwable t) {
            Log.e(RegularRideCreationModalDialog.class.getName(), "showWeekDaysDialog() failed", t);
        }
    }

    /**
     * Edits the start date and time of ride and its odd/even date type, writing the picked start
     * straight into ride. Confirm stores the date type and reports the ride. Any other close
     * restores the start, the from date and the day times from a snapshot, and reports nothing.
     * listener must not be null, since it is called only from the confirm click, after this method
     * returns.
     */
    public static void showEditRegularRideDatesDialog(AppCompatActivity activity, String titleName, RegularRide ride, RegularRideDataUpdateListener listener) {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_recurring_ride_edit_date,null);
            dialog.setContentView(dialogView);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) dialogView.getParent());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView title = dialogView.findViewById(R.id.tv_week_schedule);
            TextView start_end_date_tv = dialogView.findViewById(R.id.start_end_date_tv);
            RecyclerView weekDayView = dialogView.findViewById(R.id.rv_sectioned);
            Button b_confirm = dialogView.findViewById(R.id.b_confirm);
            Button edit_button= dialogView.findViewById(R.id.edit_button);
            LinearLayout ll_odd_even_selection = dialogView.findViewById(R.id.ll_odd_even_selection);
            CheckBox checkBox = (CheckBox)dialogView.findViewById(R.id.tv_odd_even);
            TextView odd_days = dialogView.findViewById(R.id.odd_days);
            TextView even_days = dialogView.findViewById(R.id.even_days);

            // The pending choice, "ODD", "EVEN" or null. It is written to ride only on confirm.
            final String[] dateType = new String[1];
            RegularRide copiedRegularRide;

            // The snapshot is taken before any edit, with the start time stored as milliseconds.
            // ride must have a start time: a null one throws here, the outer catch logs it, and no
            // sheet is shown.
            try {
                copiedRegularRide = (RegularRide) ride.clone();
                copiedRegularRide.setStTime(ride.getStartTime().getTime());
            } catch (CloneNotSupportedException e) {
               Log.e(RegularRideCreationModalDialog.class.getName(),"clone failed ", e);
               copiedRegularRide = new RegularRide();
               copiedRegularRide.setStTime(ride.getStartTime().getTime());
               copiedRegularRide.setMonday(ride.getMonday());
               copiedRegularRide.setTuesday(ride.getTuesday());
               copiedRegularRide.setWednesday(ride.getWednesday());
               copiedRegularRide.setThursday(ride.getThursday());
               copiedRegularRide.setFriday(ride.getFriday());
               copiedRegularRide.setSaturday(ride.getSaturday());
               copiedRegularRide.setSunday(ride.getSunday());
            }

            // The initial state comes from the ride's date type, ignoring case. EVEN or ODD checks
            // the box, shows the selector and highlights that option. Anything else, including
            // null or "ALL", hides the selector and dims both options.
            if ("EVEN".equalsIgnoreCase(ride.getDateType())){
                checkBox.setSelected(true);
                checkBox.setChecked(true);
                ll_odd_even_selection.setVisibility(View.VISIBLE);
                even_days.setBackground(activity.getResources().getDrawable(R.drawable.round_button_grey_selected_outline));
                even_days.setTextColor(activity.getResources().getColor(R.color.white));
                dateType[0] = "EVEN";

            } else if ("ODD".equalsIgnoreCase(ride.getDateType())){
                checkBox.setSelected(true);
                checkBox.setChecked(true);
                ll_odd_even_selection.setVisibility(View.VISIBLE);
                odd_days.setBackground(activity.getResources().getDrawable(R.drawable.round_button_grey_selected_outline));
                odd_days.setTextColor(activity.getResources().getColor(R.color.white));
                dateType[0] = "ODD";

            } else{
                dateType[0] = null;
                checkBox.setSelected(false);
                checkBox.setChecked(false);
                ll_odd_even_selection.setVisibility(View.GONE);
                odd_days.setBackground(activity.getResources().getDrawable(R.drawable.round_corner_rect_border_dark));
                odd_days.setTextColor(activity.getResources().getColor(R.color._a8a8a8));
                even_days.setBackground(activity.getResources().getDrawable(R.drawable.round_corner_rect_border_dark));
                even_days.setTextColor(activity.getResources().getColor(R.color._a8a8a8));
            }

            Date fDate = ride.getStartTime();
            if(fDate  == null) {
                fDate = Calendar.getInstance().getTime();
            }
            String sDateOnly = DateUtils.getDateOrTimeStringForADateFormat(fDate, "dd MMM yyyy");
            String sTimeOnly = DateUtils.getFormattedStringForDisplayOnlyTime(ride.getStartTime());

            // The text is the date, then "  |  ", then the time. StartDateTimeSetListener and the
            // dismiss restore build the same text, so all three should stay alike.
            String sDateTime = sDateOnly + "  |  " + sTimeOnly;
            start_end_date_tv.setText(sDateTime);

            if(titleName != null){
                title.setText(titleName);
            }
            // StartDateTimeSetListener later replaces this adapter with a new one when a new start
            // is picked.
            RegularRideWeekDatesAdaptor rideWeekDatesAdaptor = new RegularRideWeekDatesAdaptor(activity, ride, new WeekDatesCallback());
            weekDayView.setLayoutManager(new LinearLayoutManager(activity));
            weekDayView.setAdapter(rideWeekDatesAdaptor);
            edit_button.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(ride.getStartTime()));

            // The click listener holds the button, the date text and the list, so a picked date
            // updates all three as well as ride.
            StartDateTimeClickListener startDateTimeClickListener = new StartDateTimeClickListener(ride,activity,edit_button,start_end_date_tv,weekDayView);
            edit_button.setOnClickListener(startDateTimeClickListener);

            // Toggling follows the selected state, not the checked state. Turning on defaults the
            // choice to ODD and highlights it. Turning off clears the choice and dims both
            // options.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkBox.isSelected()) {
                        v.setActivated(true);
                        checkBox.setSelected(true);
                        checkBox.setChecked(true);
                        ll_odd_even_selection.setVisibility(View.VISIBLE);
                        odd_days.setBackground(activity.getResources().getDrawable(R.drawable.round_button_grey_selected_outline));
                        odd_days.setTextColor(activity.getResources().getColor(R.color.white));
                        dateType[0] = "ODD";
                    } else {
                        dateType[0] = null;
                        v.setActivated(false);
                        checkBox.setSelected(false);
                        checkBox.setChecked(false);
                        ll_odd_even_selection.setVisibility(View.GONE);
                        odd_days.setBackground(activity.getResources().getDrawable(R.drawable.round_corner_rect_border_dark));
                        odd_days.setTextColor(activity.getResources().getColor(R.color._a8a8a8));
                        even_days.setBackground(activity.getResources().getDrawable(R.drawable.round_corner_rect_border_dark));
                        even_days.setTextColor(activity.getResources().getColor(R.color._a8a8a8));
                    }
                }
            });

            // ODD and EVEN exclude each other: picking one highlights it and dims the other.
            odd_days.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    odd_days.setBackground(activity.getResources().getDrawable(R.drawable.round_button_grey_selected_outline));
                    odd_days.setTextColor(activity.getResources().getColor(R.color.white));
                    dateType[0] = "ODD";
                    even_days.setBackground(activity.getResources().getDrawable(R.drawable.round_corner_rect_border_dark));
                    even_days.setTextColor(activity.getResources().getColor(R.color._a8a8a8));
                }
            });

            even_days.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    even_days.setBackground(activity.getResources().getDrawable(R.drawable.round_button_grey_selected_outline));
                    even_days.setTextColor(activity.getResources().getColor(R.color.white));
                    dateType[0] = "EVEN";
                    odd_days.setBackground(activity.getResources().getDrawable(R.drawable.round_corner_rect_border_dark));
                    odd_days.setTextColor(activity.getResources().getColor(R.color._a8a8a8));
                }
            });

            // Same confirm flag as in the week-days sheet; it keeps the dismiss listener from
            // restoring the snapshot.
            final boolean[] confirmed = {false};
            b_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null choice, meaning the box is off, becomes "ALL". The start date, time
                    // and day times the picker already wrote into ride are kept as they are.
                    if ("EVEN".equalsIgnoreCase(dateType[0])){
                        ride.setDateType("EVEN");
                    }else if("ODD".equalsIgnoreCase(dateType[0])){
                        ride.setDateType("ODD");
                    }else{
                        ride.setDateType("ALL");
                    }

                    listener.doPrimaryAction(ride);
                    confirmed[0] = true;
                    dialog.dismiss();
                }
            });

            dialog.setCancelable(true);
            dialogView.measure(0, 0);
            bottomSheetBehavior.setPeekHeight(dialogView.getMeasuredHeight(), false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // Restores the values saved before editing when the dialog is closed without confirming
            final RegularRide savedRide = copiedRegularRide;
            // Set before show, so every close path passes through it.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if(confirmed[0]){
                        return;
                    }
                    if(savedRide == null){
                        return;
                    }
                    // The start is rebuilt from the saved milliseconds.
                    Date sTimeVal = new Date(savedRide.getStTime());
                    if(savedRide.getFromDate() == null){
                        ride.setFromDate(Calendar.getInstance().getTime());
                    }
                    else{
                        ride.setFromDate(savedRide.getFromDate());
                    }

                    ride.setStartTime(sTimeVal);
                    // java.sql.Time takes hour and minute from the deprecated Date getters in the
                    // default time zone, with seconds set to zero. For example, a saved start of
                    // 18:45 gives 18:45:00, which updateTime then applies.
                    Time startTime = new Time(sTimeVal.getHours(), sTimeVal.getMinutes(),0);
                    (ride.getStartTime()).setHours(sTimeVal.getHours());
                    (ride.getStartTime()).setMinutes(sTimeVal.getMinutes());

                    // The button and date labels are reset from the snapshot too, so they match
                    // the restored ride.
                    String time = DateUtils.getTimeStringFromDateWithMeridianInSameLine(savedRide.getStartTime());
                    edit_button.setText(time);

                    String selectedDate = DateUtils.getDateOrTimeStringForADateFormat(sTimeVal, "dd MMM yyyy");
                    String selectedTime = DateUtils.getFormattedStringForDisplayOnlyTime(savedRide.getStartTime());

                    String dateandTime = selectedDate + "  |  " + selectedTime;
                    start_end_date_tv.setText(dateandTime);

                    // Only regular ride types have day times that follow the start.
                    if ("RegularRider".equalsIgnoreCase((ride.getRideType())) ||
                            "RegularPassenger".equalsIgnoreCase((ride.getRideType()))){
                        updateTime(ride,startTime);
                    }

                    // These copy the snapshot's seven day times over whatever updateTime set. The
                    // days end as they were before editing, including any that were unset.
                    ride.setMonday(savedRide.getMonday());
                    ride.setTuesday(savedRide.getTuesday());
                    ride.setWednesday(savedRide.getWednesday());
                    ride.setThursday(savedRide.getThursday());
                    ride.setFriday(savedRide.getFriday());
                    ride.setSaturday(savedRide.getSaturday());
                    ride.setSunday(savedRide.getSunday());
                }
            });
            // The sheet is shown only after every listener is in place.
            dialog.show();

        } catch (Throwable t) {
            Log.e(RegularRideCreationModalDialog.class.getName(), "showWeekDaysDialog() failed", t);
        }
    }
    /**
     * For RegularRider or RegularPassenger rides, both branches give every day that already has a
     * time the new time. Null days stay unset, so which weekdays are chosen does not change. For
     * example, Monday 09:00 and Tuesday null with 08:30 becomes Monday 08:30 and Tuesday still
     * null. Other ride types are left untouched. The cast means a matching type on a
     * non-RegularRide object throws ClassCastException.
     */
    public static void updateTime(Ride ride, Time time) {
        if ("RegularRider".equalsIgnoreCase((ride.getRideType()))) {
            RegularRide regularRide = (RegularRide) ride;
            if (regularRide.getSunday() != null){
                regularRide.setSunday(time);
            }
            if (regularRide.getMonday() != null) {
                regularRide.setMonday(time);
            }
            if (regularRide.getTuesday() != null) {
                regularRide.setTuesday(time);
            }
            if (regularRide.getWednesday() != null){
                regularRide.setWednesday(time);
            }
            if (regularRide.getThursday() != null) {
                regularRide.setThursday(time);
            }
            if (regularRide.getFriday() != null){
                regularRide.setFriday(time);
            }
            if (regularRide.getSaturday() != null){
                regularRide.setSaturday(time);
            }
        } else if ("RegularPassenger".equalsIgnoreCase((ride.getRideType()))) {
            RegularRide regularPassenger = (RegularRide) ride;
            if (regularPassenger.getSunday() != null){
                regularPassenger.setSunday(time);
            }
            if (regularPassenger.getMonday() != null) {
                regularPassenger.setMonday(time);
            }
            if (regularPassenger.getTuesday() != null) {
                regularPassenger.setTuesday(time);
            }
            if (regularPassenger.getWednesday() != null){
                regularPassenger.setWednesday(time);
            }
            if (regularPassenger.getThursday() != null) {
                regularPassenger.setThursday(time);
            }
            if (regularPassenger.getFriday() != null){
                regularPassenger.setFriday(time);
            }
            if (regularPassenger.getSaturday() != null){
                regularPassenger.setSaturday(time);
            }
        }
    }
    /**
     * Turns a one-off ride into a regular ride. A null ride or a null start time gives null. Rider
     * becomes RegularRider and Passenger becomes RegularPassenger; any other type is left as the
     * RegularRide constructor set it. Monday to Friday get the start's time, and Saturday and
     * Sunday are left as the constructor leaves them.
     */
    public static RegularRide getDefaultRegularRideObj(Ride ride) {
        if(ride == null) {
            return null;
        }

        if (ride.getStartTime() == null) {
            return null;
        }
        RegularRide regularRide = new RegularRide(ride);
        // The seconds are dropped. For example, a start at 07:15:40 gives 07:15:00 on each
        // weekday.
        Time time = new Time(ride.getStartTime().getHours(), ride.getStartTime().getMinutes(), 0);

        if ("Rider".equalsIgnoreCase(ride.getRideType())) {
            regularRide.setRideType("RegularRider");
        } else if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
            regularRide.setRideType("RegularPassenger");
        }
        regularRide.setMonday(time);
        regularRide.setTuesday(time);
        regularRide.setWednesday(time);
        regularRide.setThursday(time);
        regularRide.setFriday(time);
        return regularRide;
    }
}
