/*
 * One click listener serves four actions, chosen by kind. The first constructor maps p0 to owner,
 * p1 to p3 to arg1 to arg3, and p4 to kind. onClick casts owner and the args to the types that
 * action needs. Kind 0 handles a rate-us or feedback bottom dialog, kind 1 a refund-method choice,
 * and kind 2 opens a note editor. Every other kind validates and applies a vehicle configuration
 * form.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.account.bill.CustomBottomDialog;
import com.syvitia.quickride.androidapp.account.recharge.UpdateAccountPreferenceRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleValidationUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.RatingBarUtil;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Vehicle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiActionClickListener3 implements View.OnClickListener {
    // Selects which of the click actions in onClick runs
    public final int kind;
    /**
     * The args and owner are untyped, so the casts in onClick are the only check: objects that
     * don't fit the kind throw ClassCastException when the view is clicked.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object owner;

    public MultiActionClickListener3(Object p0, Object p1, Object p2, Object p3, int p4) {
        this.kind = p4;
        this.owner = p0;
        this.arg1 = p1;
        this.arg2 = p2;
        this.arg3 = p3;
    }

    /**
     * Fixes kind to 0 and stores feedbackChosen in arg2 and dialogView in arg3, the reverse of the
     * parameter order, which matches the reads in case 0.
     */
    public MultiActionClickListener3(CustomBottomDialog dialog, AtomicBoolean rateUsChosen, View dialogView, AtomicBoolean feedbackChosen) {
        this.kind = 0;
        this.owner = dialog;
        this.arg1 = rateUsChosen;
        this.arg3 = dialogView;
        this.arg2 = feedbackChosen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CustomBottomDialog dialog = (CustomBottomDialog) this.owner;
                AtomicBoolean rateUsChosen = (AtomicBoolean) this.arg1;
                View dialogView = (View) this.arg3;
                AtomicBoolean feedbackChosen = (AtomicBoolean) this.arg2;
                // Rate-us wins when both flags are set. When neither is set, the click does
                // nothing and the dialog stays open.
                if (rateUsChosen.get()) {
                    RatingBarUtil.reViewOnPlayStore(dialogView.getContext());
                    // If the cache is absent, only the status update is skipped; the review still
                    // opens and the dialog is dismissed.
                    if (UserDataCache.getCacheInstance() != null) {
                        UserDataCache.getCacheInstance()
                                .updateAllowRateUsDialogStatus(true, SessionManager.getInstance().getUserId());
                    }
                    dialog.dismiss();
                } else if (feedbackChosen.get()) {
                    ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
                    // Sends mail to the support address from the cached client configuration, with
                    // the feedback_mail_subject string as subject.
                    ClientCommunicationUtils.sendEmailWithToAddress(
                            dialog.activity,
                            clientConfiguration.getEmailForSupport(), null, null,
                            dialogView.getContext().getResources().getString(R.string.feedback_mail_subject),
                            false
                    );
                    dialog.dismiss();
                }
                break;
            }
            case 1: {
                boolean isChecked;
                AppCompatActivity appCompatActivity;
                // Only isChecked is read, so the RadioButton is held as a CompoundButton.
                CompoundButton checkbox = (RadioButton) this.owner;
                appCompatActivity = (AppCompatActivity) this.arg1;
                LinkedWalletModalDialog.SelectDefaultRefundMethodListner listener =
                        (LinkedWalletModalDialog.SelectDefaultRefundMethodListner) this.arg2;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog =
                        (com.google.android.material.bottomsheet.BottomSheetDialog) this.arg3;

                isChecked = checkbox.isChecked();
                String selectedValue = "INAPP";
                // Checked sends ORIGINAL_SRC and unchecked sends INAPP; the same value goes to the
                // account update and to the listener.
                if (isChecked) {
                    selectedValue = "ORIGINAL_SRC";
                }
                // The instance is not kept. The listener is told and the sheet dismissed right
                // after construction, without waiting for any reply.
                new UpdateAccountPreferenceRetrofit(
                        appCompatActivity,
                        selectedValue, false, null
                );
                listener.defaultRefundMethodUpdated(selectedValue);
                bottomSheetDialog.dismiss();
                break;
            }
            case 2: {
                CarpoolLiveRideBottomSheetView liveRideBottomSheetView;
                View otherView = (View) this.arg3;
                liveRideBottomSheetView = (CarpoolLiveRideBottomSheetView) this.owner;
                String dotIndex = (String) this.arg1;
                RelativeLayout layout = (RelativeLayout) this.arg2;
                // arg1 is the String passed first, arg2 the first layout, and arg3 the second
                // layout.
                liveRideBottomSheetView.showNoteEditor(dotIndex, layout, (RelativeLayout) otherView);
                break;
            }
            // Any kind other than 0, 1 or 2 lands here.
            default: {
                boolean validated;
                VehicleConfigurationDialogue vehicleConfigurationDialogue;
                AppCompatActivity appCompatActivity;
                QuickRideModalDialog.VehicleConfigurationReceiver vehicleConfigurationReceiver;
                Vehicle updatingVehicle;
                vehicleConfigurationDialogue = (VehicleConfigurationDialogue) this.owner;
                appCompatActivity = (AppCompatActivity) this.arg1;
                updatingVehicle = (Vehicle) this.arg2;
                vehicleConfigurationReceiver = (QuickRideModalDialog.VehicleConfigurationReceiver) this.arg3;
                ClientConfiguration clientConfiguration = vehicleConfigurationDialogue.getClientConfiguration();
                // Validation reads the dialog's capacity, number, fare, type and model fields; on
                // failure nothing else runs and the dialog stays open.
                validated = VehicleValidationUtils.validateVehicleDetailsFromFields(
                        clientConfiguration,
                        appCompatActivity,
                        vehicleConfigurationDialogue.capacityEditText,
                        vehicleConfigurationDialogue.vehicleNumberEditText,
                        vehicleConfigurationDialogue.dialogFareEditText,
                        vehicleConfigurationDialogue.vehicleType,
                        vehicleConfigurationDialogue.modelText
                );
                if (validated) {
                    Vehicle managedVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(appCompatActivity);
                    // A background save starts only when the cached default vehicle has id 0 and a
                    // null or empty regno.
                    if (managedVehicle.getId() == 0 && (managedVehicle.getRegno() == null || managedVehicle.getRegno().isEmpty())) {
                        vehicleConfigurationDialogue.copyFormTo(updatingVehicle);
                        // The save runs on QuickRideThreadPoolExecutor, so this click handler does
                        // not block on it.
                        new VehicleSavingAsyncTask(appCompatActivity, null, Boolean.FALSE, Boolean.TRUE, updatingVehicle, false, false, false, false, null, false, true, null).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                    }
                    // This copy runs whether or not a save began, so the receiver always gets the
                    // edited form values.
                    vehicleConfigurationDialogue.copyFormTo(updatingVehicle);
                    if (vehicleConfigurationReceiver != null) {
                        vehicleConfigurationReceiver.vehicleConfigured(updatingVehicle);
                    }
                    // The focused view is read before dismiss, while the dialog is still showing.
                    VehicleConfigurationDialogue.hideKeyboard(vehicleConfigurationDialogue.dialog.getCurrentFocus(), appCompatActivity);
                    vehicleConfigurationDialogue.dialog.dismiss();
                }
                break;
            }
        }
    }
}
