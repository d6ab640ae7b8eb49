/*
 * Follows an insurance reminder from the push to a completed form. A ride giver is brought to the
 * carpool home, and a reminder push naming the car is delivered. From the notifications screen the
 * user opens the reminder and lands on their vehicles. The car's insurance details sheet then
 * opens, and the user fills its update form with an expiry date chosen in a date picker. Each
 * dialog opens over the one before, so every step waits on ShadowDialog.getLatestDialog and checks
 * its type.
 */
package com.syvitia.quickride.androidapp.notification;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolLive;
import com.syvitia.quickride.androidapp.usermgmt.profile.MyVehicleFragment;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleInsuranceDetailsBottomSheetDialogue;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance.UpdateInsuranceDetailsDialogue;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import java.util.Map;

/** The servers remind a ride giver that their car's insurance has no expiry date: the push opens the user's vehicles and the car's insurance details, which the user completes. */
@RunWith(RobolectricTestRunner.class)
public class VehicleInsuranceNotificationTest {

    @Test
    public void anInsuranceReminderForTheUsersCarOpensTheirVehicles() {
        // The helper signs up a ride giver with the given phone, name and vehicle number; its
        // activity is the home screen.
        QuickRideHomeActivity home = (QuickRideHomeActivity) CarpoolLive.rideGiverToCarpoolHome("9785900031", "Naveen Gowda", "KA09NG5931").getActivity();
        // MsgObject holds JSON whose vehicleDetails value is itself a JSON string, hence the
        // doubled escaping; the vehicle number inside matches the car registered above.
        AppRun.deliverPush(Map.of("Type", "NOT_TYPE_QR_USER_VEHICLE_INSURANCE_WITHOUT_EXPIRY_DATE_REMAINDER",
                "Title", "Insurance of KA09NG5931", "Description", "Add your car's insurance expiry date",
                "Unique_Id", "785931", "Time", String.valueOf(System.currentTimeMillis()),
                "MsgObject", "{\"vehicleDetails\":\"{\\\"vehicleNumber\\\":\\\"KA09NG5931\\\"}\"}"));
        NotificationManager tray = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder counts as delivered once a notification with its title is in the tray.
        AppRun.waitFor(() -> shadowOf(tray).getAllNotifications().stream()
                .anyMatch(n -> "Insurance of KA09NG5931".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))), "the reminder in the tray");

        // from the notifications screen the user opens it: their vehicles, with the car
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        OnHome.showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view));
        View list = OnHome.showing(home, R.id.notificationsFragment, NotificationsFragment.class);
        AppRun.waitFor(() -> AppRun.texts(list).contains("Insurance of KA09NG5931"), "the reminder listed");
        // Tapping the listed reminder's row is what opens the vehicles screen.
        AppRun.tap(list.findViewById(R.id.linear_notification));
        View vehicles = OnHome.showing(home, R.id.myVehicleFragment, MyVehicleFragment.class);
        AppRun.waitFor(() -> AppRun.texts(vehicles).toString().contains("KA09NG5931"), "the car among the vehicles in " + AppRun.texts(vehicles));

        // over them, the car's insurance details, where the user adds the insurer, the policy and its expiry date
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VehicleInsuranceDetailsBottomSheetDialogue, "the car's insurance details");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet names the car from the push, which shows it opened for that vehicle.
        assertTrue(AppRun.texts(sheet.getWindow().getDecorView()).contains("KA09NG5931"));
        // Tapping the sheet's expiry date field opens the update form over it.
        AppRun.tap(sheet.findViewById(R.id.tv_expiry_date));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateInsuranceDetailsDialogue, "the insurance form");
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.insurer)).setText("Acko General");
        ((EditText) form.findViewById(R.id.policy_no)).setText("PL785931");
        AppRun.tap(form.findViewById(R.id.expiry_date));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog, "the date picker");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // One year from today, so the picked expiry lies in the future.
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 1);
        picker.updateDate(expiry.get(Calendar.YEAR), expiry.get(Calendar.MONTH), expiry.get(Calendar.DAY_OF_MONTH));
        AppRun.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The expected text uses the same dd-MM-yyyy pattern and default locale that the form is
        // expected to display.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(expiry.getTime());
        AppRun.waitFor(() -> AppRun.texts(form.getWindow().getDecorView()).contains(date), "the picked date on the form");
        AppRun.tap(form.findViewById(R.id.update));
        // After Update, the form closes and the sheet shows the insurer and the new date, so the
        // saved values reached the sheet.
        AppRun.waitFor(() -> !form.isShowing() && AppRun.texts(sheet.getWindow().getDecorView()).containsAll(List.of("Acko General", date)),
                "the saved details in " + AppRun.texts(sheet.getWindow().getDecorView()));
    }
}
