/*
 * Handles a change on the auto-confirm switch. It copies the new state onto the stored toggle and
 * writes it, with auto-confirm mode "VERIFIED", into the shared RidePreferences object. It then
 * submits a preference update task to the app thread pool, passing the activity that is held by a
 * weak reference. Any failure while creating or submitting the task is logged under the promotion
 * view's tag.
 */
package unnamed;

import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.bill.TripReportPromotionView;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateAsyncTask;
import com.syvitia.quickride.domain.model.RidePreferences;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

// auto-confirm toggle: update the toggle and ride preferences, then submit a preference update async task
public final class AutoConfirmCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final TripReportPromotionView promotionView;

    public final CompoundButton toggle;

    public final RidePreferences preferences;

    /**
     * A weak reference, so the listener does not keep the activity alive. If the activity has been
     * collected, get() returns null and that null is passed to the task unchanged.
     */
    public final WeakReference activityRef;

    public AutoConfirmCheckListener(final TripReportPromotionView promotionView, final CompoundButton toggle, final RidePreferences preferences, final WeakReference activityRef) {
        this.promotionView = promotionView;
        this.toggle = toggle;
        this.preferences = preferences;
        this.activityRef = activityRef;
    }

    @Override  // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Reference reference = this.activityRef;
        TripReportPromotionView promotionView = this.promotionView;
        // A null promotionView fails here, before any state is changed, because getClass() throws
        // NullPointerException.
        promotionView.getClass();
        // CompoundButton notifies its listeners only when the checked state actually changes. If
        // the toggle already matches, this call does not fire the listener again.
        this.toggle.setChecked(isChecked);
        RidePreferences ridePreferences = this.preferences;
        // The preferences object is changed in place, so any other holder of the same
        // RidePreferences sees the new values before the update task runs.
        ridePreferences.setAutoConfirmEnabled(isChecked);
        ridePreferences.setAutoConfirmRides("VERIFIED");
        // Throwable is caught, so a failed cast, a rejected submission or any error in the task
        // constructor is only logged and the UI keeps the new state.
        try {
            new RidePreferencesUpdateAsyncTask(((AppCompatActivity)reference.get()), ridePreferences, false, null, false, false, false).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
        }
        catch(Throwable throwable) {
            Log.e(promotionView.TAG, "callRidePreferenceUpdateAsync failed", throwable);
        }
    }
}
