/*
 * Runs one of two cleanup routines when a dialog is dismissed, chosen by the mode given to the
 * constructor. The untyped slots hold different objects in each mode and are cast in onDismiss, so
 * callers must pass them in the order the chosen branch expects or a ClassCastException follows.
 * Mode 0 resets a recurring taxi ride when the edit was not confirmed. Any other mode saves a
 * changed auto-confirm switch to ride preferences.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideUtils;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateAsyncTask;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.databinding.DialogRecurringTaxiRideEditBinding;
import com.syvitia.quickride.databinding.DialogRecurringTaxiRideEditDateBinding;
import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object arg0;
    public final QuickRideMessageEntity message;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Every mode other than 0 takes the default branch, so modes 1 and 7 behave the same.
        switch (this.mode) {
            default: {
                CompoundButton autoConfirmSwitch = (SwitchCompat) this.arg0;
                RidePreferences preferences = (RidePreferences) this.message;
                AppCompatActivity activity = (AppCompatActivity) this.arg2;
                QuickRideModalDialog.AutoMatchUpdatedListener listener = (QuickRideModalDialog.AutoMatchUpdatedListener) this.arg3;
                // Only a real change triggers work: if the switch already matches the stored
                // preference, nothing is saved and the listener is not called.
                if (autoConfirmSwitch.isChecked() != preferences.getAutoConfirmEnabled()) {
                    preferences.setAutoConfirmEnabled(autoConfirmSwitch.isChecked());
                    // The preference update is run on the shared thread pool, so the dismissal
                    // does not wait for it to finish.
                    new RidePreferencesUpdateAsyncTask(activity, preferences, false, null, false, false, false)
                            .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                    // The listener is optional; when it is null, the change is saved without
                    // notifying anyone.
                    if (listener != null) {
                        listener.autoMatchUpdated();
                    }
                }
                return;
            }

            case 0: {
                // The flag is read from a one-element array at dismiss time, so a value written
                // into it after construction is still seen.
                boolean[] confirmed = (boolean[]) this.arg0;
                RegularTaxiRide regularTaxiRide = (RegularTaxiRide) this.message;
                RegularTaxiRide rideCopy = (RegularTaxiRide) this.arg2;
                DialogRecurringTaxiRideEditBinding binding = (DialogRecurringTaxiRideEditBinding) this.arg3;
                // When the edit was not confirmed, the ride is reset from the copy, passing along
                // the date-edit row's edit button and weekday list.
                if (!confirmed[0]) {
                    DialogRecurringTaxiRideEditDateBinding dateEditRl = binding.dateEditRl;
                    RegularTaxiRideUtils.resetRegularTaxiRideData(regularTaxiRide, rideCopy, dateEditRl.editButton,
                            dateEditRl.rvWeekDays);
                }
                return;
            }

        }
    }

    /**
     * The argument order differs from the field order: mode comes last.
     */
    public DialogDismissListener(Object arg0, QuickRideMessageEntity message, Object arg2, Object arg3, int mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.message = message;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
