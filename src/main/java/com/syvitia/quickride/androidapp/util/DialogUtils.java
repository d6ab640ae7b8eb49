/*
 * Shows and hides Android dialogs for the app: alerts, a single shared wait indicator, a
 * two-button popup, a date-then-time ride scheduler and a 1 to 5 seat picker. Most of the showing
 * and hiding goes through the instance methods showDialog and hideDialog on the shared instance,
 * and both skip the call when the activity is finishing or destroyed. The static waitDialog field
 * links showWaitIndication and hideWaitIndication. The scheduler keeps the chosen date in the
 * instance's calendar and dateTimePicker between the date and time callbacks, and results reach
 * CallBackUtil.onSuccess only when the user confirms.
 */
package com.syvitia.quickride.androidapp.util;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolBikeRideCancellationDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener;

import java.util.Calendar;

@SuppressLint("DefaultLocale")
public class DialogUtils {
    /**
     * Shared instance created on the first getAppPopupDialogAction call; the static helpers send
     * their dialogs through it.
     */
    public static DialogUtils appPopupDialogAction;

    /**
     * Holds the year, month, day, hour and minute used as picker defaults; showRideScheduler seeds
     * it with the current time and the date callback overwrites the date parts.
     */
    public final DateTimePickerUtil dateTimePicker = new DateTimePickerUtil();

    /**
     * Replaced on each showRideScheduler call; the date callback writes the picked date into it
     * and the time callback copies it, so it carries the date across the two dialogs.
     */
    public Calendar calendar;

    /**
     * Last callback passed to showRideScheduler.
     */
    public CallBackUtil callBackUtil;

    /** The wait indication currently shown by showWaitIndication, if any. */
    public static android.app.ProgressDialog waitDialog;

    /** Shows the message with an OK button that only closes it. */
    public static void showAlertDialog(AppCompatActivity activity, String message) {
        // Goes through showDialog, so nothing appears if the activity is finishing or destroyed.
        getAppPopupDialogAction().showDialog(activity, new AlertDialog.Builder(activity)
                .setMessage(message).setPositiveButton(android.R.string.ok, null).create());
    }

    /**
     * Replaces any wait indication shown before. It can be cancelled by back press only when a
     * cancel listener is given.
     */
    public static void showWaitIndication(AppCompatActivity activity, String message, DialogInterface.OnCancelListener cancelListener) {
        // Dismisses the previous indicator first; overwriting waitDialog without this would drop
        // the only reference and leave an old dialog on screen that hideWaitIndication could no
        // longer reach.
        hideWaitIndication(activity);
        waitDialog = new android.app.ProgressDialog(activity);
        waitDialog.setMessage(message);
        waitDialog.setCancelable(cancelListener != null);
        waitDialog.setOnCancelListener(cancelListener);
        getAppPopupDialogAction().showDialog(activity, waitDialog);
    }

    /**
     * Clears waitDialog even when hideDialog skips the dismiss because the activity is finishing,
     * so a later showWaitIndication starts from an empty slot; with nothing shown it does nothing.
     */
    public static void hideWaitIndication(AppCompatActivity activity) {
        if (waitDialog != null) {
            getAppPopupDialogAction().hideDialog(activity, waitDialog);
            waitDialog = null;
        }
    }

    /** Shows a two-button dialog; each button runs its listener's doPrimaryAction. */
    public static AlertDialog getPopUpDialog(FragmentActivity activity, String title, String message, String positiveText,
                                             ModelDialogActionListener positiveListener, String negativeText, ModelDialogActionListener negativeListener) {
        // Both listeners must be non-null, because each lambda calls doPrimaryAction on them
        // directly; the dialog closes itself after either button runs.
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, (d, which) -> positiveListener.doPrimaryAction())
                .setNegativeButton(negativeText, (d, which) -> negativeListener.doPrimaryAction()).create();
        // The dialog is built and returned in every case but shown only while the activity is
        // alive, so a caller may get back a dialog that never appeared.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static DialogUtils getAppPopupDialogAction() {
        if (appPopupDialogAction == null) {
            appPopupDialogAction = new DialogUtils();
        }
        return appPopupDialogAction;
    }

    /**
     * Constructs CarpoolBikeRideCancellationDialog once the stored bike-ride cancellation count
     * reaches three and then resets the count: counts 1 and 2 do nothing, while 3 builds the
     * dialog and the count starts again from zero.
     */
    public void checkAndDisplayPreferredVehicleChangesRecommendDialog(AppCompatActivity activity) {
        int cancelledRideCount = SharedPreferencesHelper.getBikeRideCancellationCount(activity);
        if (cancelledRideCount >= 3) {
            new CarpoolBikeRideCancellationDialog(activity);
            SharedPreferencesHelper.removeBikeRideCancellationCountToZero(activity);
        }
    }

    /**
     * Dismisses only a dialog that is showing on a live activity; any exception from dismiss is
     * swallowed, so the caller gets no signal if the dialog stayed up.
     */
    public void hideDialog(AppCompatActivity activity, Dialog dialog) {
        if (dialog != null) {
            if (dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }

    /**
     * Does nothing for a null dialog or activity, a dialog already showing, or a finishing or
     * destroyed activity, so no window is shown on a dead activity; exceptions from show are
     * swallowed.
     */
    public void showDialog(AppCompatActivity activity, Dialog dialog) {
        if (dialog != null && activity != null) {
            if (!dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    dialog.show();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }

    /**
     * Opens a date picker and, once a date is picked, a time picker, then passes the combined date
     * and time as a Date to callBackUtil.onSuccess; cancelling either dialog gives no callback.
     */
    public void showRideScheduler(AppCompatActivity activity, CallBackUtil callBackUtil) {
        this.callBackUtil = callBackUtil;
        // A fresh calendar on each call makes both pickers start at the current date and time.
        calendar = Calendar.getInstance();
        dateTimePicker.setmYear(calendar.get(Calendar.YEAR));
        // Calendar.MONTH and DatePickerDialog both count months from 0, so the value passes
        // through unchanged.
        dateTimePicker.setmMonth(calendar.get(Calendar.MONTH));
        dateTimePicker.setmDay(calendar.get(Calendar.DAY_OF_MONTH));
        dateTimePicker.setmHour(calendar.get(Calendar.HOUR_OF_DAY));
        dateTimePicker.setmMinute(calendar.get(Calendar.MINUTE));

        DatePickerDialog datePickerDialog;
        datePickerDialog = new DatePickerDialog(activity, (view, year, monthOfYear, dayOfMonth) -> {
            dateTimePicker.setmYear(year);
            dateTimePicker.setmDay(dayOfMonth);
            dateTimePicker.setmMonth(monthOfYear);

            // Changes only the year, month and day; the hour, minute, seconds and milliseconds
            // from getInstance stay until the time callback runs.
            calendar.set(dateTimePicker.getmYear(), dateTimePicker.getmMonth(), dateTimePicker.getmDay());

            // The final false argument gives a 12-hour clock; the time picker starts at the hour
            // and minute captured when the scheduler opened.
            new TimePickerDialog(activity, (timeView, hourOfDay, minute) -> {
                // Works on a copy so calendar keeps the picked date as it is.
                Calendar localCalenders = Calendar.getInstance();
                localCalenders.setTimeInMillis(calendar.getTimeInMillis());

                // Replaces only the hour and minute; seconds and milliseconds stay from when the
                // scheduler opened, so opening it at 10:15:42.300 and choosing 18:30 gives
                // 18:30:42.300 on the picked date.
                localCalenders.set(Calendar.HOUR_OF_DAY, hourOfDay);
                localCalenders.set(Calendar.MINUTE, minute);

                callBackUtil.onSuccess(localCalenders.getTime());
            }, dateTimePicker.getmHour(), dateTimePicker.getmMinute(),
                    false).show();
        }, dateTimePicker.getmYear(), dateTimePicker.getmMonth(), dateTimePicker.getmDay());
        // Sets the earliest selectable moment to one second before now, which disables past days
        // while today stays selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Builds an untitled custom dialog offering 1 to 5 seats and reports the chosen count through
     * callBackUtil.onSuccess only when confirm is pressed; back press or a touch outside closes it
     * with no callback.
     */
    public void showSeatSelectionDialog(AppCompatActivity activity, CallBackUtil callBackUtil, int defaultSelectedSeats) {
        Dialog seatSelectionDialog = new Dialog(activity);
        seatSelectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = activity.getLayoutInflater();
        View seatDialog = inflater.inflate(R.layout.dialog_seat_selection, null);
        seatSelectionDialog.setContentView(seatDialog);

        seatSelectionDialog.setCancelable(true);
        seatSelectionDialog.setCanceledOnTouchOutside(true);

        // A transparent window background lets the layout's own drawable set the shape; the width
        // uses the screen width cached by DisplayUtils, so a 1080-pixel screen gives (int)(1080 *
        // 0.75) = 810 pixels.
        seatSelectionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //ensure that dialog window is 3/4th of the screen
        seatSelectionDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity)*0.75),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView seatIcon = seatDialog.findViewById(R.id.iv_vehicle_seat);
        TextView oneSeatView = seatDialog.findViewById(R.id.tv_one_seat);
        TextView twoSeatView = seatDialog.findViewById(R.id.tv_two_seat);
        TextView threeSeatView = seatDialog.findViewById(R.id.tv_three_seat);
        TextView fourSeatView = seatDialog.findViewById(R.id.tv_four_seat);
        TextView fiveSeatView = seatDialog.findViewById(R.id.tv_five_seat);
        Button confirmButton = seatDialog.findViewById(R.id.bt_confirm_seat);

        //this array wrapper is only to bypass lambda issue
        TextView[] selectedSeatViews = new TextView[]{null};
        // Single-element arrays let all six listeners share one current selection; the count
        // starts at the default, so confirming without a tap returns defaultSelectedSeats
        // unchanged.
        int[] selectedSeatsCount = new int[]{defaultSelectedSeats};
        //show default selected seat count in the seat selection dialog
        switch (defaultSelectedSeats) {
            // A default outside 1 to 5 matches no case, so no option is highlighted and
            // selectedSeatViews[0] stays null until the first tap, yet confirm still returns that
            // default.
            case 1:
                showSeatOption(oneSeatView, seatIcon, activity, R.drawable.one_seat_icon);
                selectedSeatViews[0] = oneSeatView;
                break;

            case 2:
                showSeatOption(twoSeatView, seatIcon, activity, R.drawable.two_seat_icon);
                selectedSeatViews[0] = twoSeatView;
                break;

            case 3:
                showSeatOption(threeSeatView, seatIcon, activity, R.drawable.three_seat_icon);
                selectedSeatViews[0] = threeSeatView;
                break;

            case 4:
                showSeatOption(fourSeatView, seatIcon, activity, R.drawable.four_seat_icon);
                selectedSeatViews[0] = fourSeatView;
                break;

            case 5:
                showSeatOption(fiveSeatView, seatIcon, activity, R.drawable.five_seat_icon);
                selectedSeatViews[0] = fiveSeatView;
                break;
        }

        // Each listener restyles the previous choice before recording the new one; in the reverse
        // order the new view would be passed as the previous one and the old option would stay
        // highlighted. Tapping the current option again greys it and re-highlights it, so it stays
        // selected.
        oneSeatView.setOnClickListener(v -> {
            selectSeatOption(selectedSeatViews[0], oneSeatView, seatIcon, R.drawable.one_seat_icon, activity);
            selectedSeatViews[0] = oneSeatView;
            selectedSeatsCount[0] = 1;
        });

        twoSeatView.setOnClickListener(v -> {
            selectSeatOption(selectedSeatViews[0], twoSeatView, seatIcon, R.drawable.two_seat_icon, activity);
            selectedSeatViews[0] = twoSeatView;
            selectedSeatsCount[0] = 2;
        });

        threeSeatView.setOnClickListener(v -> {
            selectSeatOption(selectedSeatViews[0], threeSeatView, seatIcon, R.drawable.three_seat_icon, activity);
            selectedSeatViews[0] = threeSeatView;
            selectedSeatsCount[0] = 3;
        });

        fourSeatView.setOnClickListener(v -> {
            selectSeatOption(selectedSeatViews[0], fourSeatView, seatIcon, R.drawable.four_seat_icon, activity);
            selectedSeatViews[0] = fourSeatView;
            selectedSeatsCount[0] = 4;
        });

        fiveSeatView.setOnClickListener(v -> {
            selectSeatOption(selectedSeatViews[0], fiveSeatView, seatIcon, R.drawable.five_seat_icon, activity);
            selectedSeatViews[0] = fiveSeatView;
            selectedSeatsCount[0] = 5;
        });

        confirmButton.setOnClickListener(view -> {
            // Dismisses the dialog before running the callback.
            hideDialog(activity, seatSelectionDialog);
            callBackUtil.onSuccess(selectedSeatsCount[0]);
        });
        // Goes through showDialog, so nothing appears on a finishing or destroyed activity.
        showDialog(activity, seatSelectionDialog);
    }

    /**
     * Applies the selected look and sets the seat image without changing any other option; it is
     * used only for the starting default.
     */
    public static void showSeatOption(TextView seatOption, ImageView seatIcon, AppCompatActivity activity, int seatImageRes) {

        seatIcon.setImageResource(seatImageRes);
        seatOption.setTextColor(activity.getResources().getColor(R.color.white));
        seatOption.setBackgroundResource(R.drawable.vehicle_type_grey_back);
    }

    /**
     * Returns the previous option, if any, to the unselected colour and background, then gives the
     * current one the selected look and sets its seat image; previous is null on the first tap
     * when no default was highlighted.
     */
    public static void selectSeatOption(TextView previousSelectedView, TextView currentSelectedView, ImageView seatIcon,
                                         int seatImageRes, AppCompatActivity activity) {
        seatIcon.setImageResource(seatImageRes);
        if (previousSelectedView != null) {
            previousSelectedView.setTextColor(activity.getResources().getColor(R.color._4C4C4C));
            previousSelectedView.setBackgroundResource(R.drawable.vehicle_type_drawable_grey_corner);
        }
        currentSelectedView.setTextColor(activity.getResources().getColor(R.color.white));
        currentSelectedView.setBackgroundResource(R.drawable.vehicle_type_grey_back);
    }
}
