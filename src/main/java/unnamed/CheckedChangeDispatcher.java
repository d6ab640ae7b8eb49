/*
 * One checked-change listener whose kind field picks one of three behaviours, with target and
 * listener cast to different types for each kind. Kind 0 adds or removes a regular ride in an
 * adaptor's map of enabled rides. Kind 1 sets a taxi ride's status and reports the ride through
 * the dialog's update listener. Any other kind records the toggle with the click tracker and then
 * forwards the event to an optional delegate listener.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRidesResumeAdaptor;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideEditDialog;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;
    public final Object listener;

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                RegularRidesResumeAdaptor adaptor = (RegularRidesResumeAdaptor) this.target;
                // For this kind the listener field holds an array, and only its first element is
                // used.
                RegularRide ride = ((RegularRide[]) this.listener)[0];
                if (isChecked) {
                    // The map is keyed by ride id, so checking twice keeps a single entry and
                    // unchecking a ride that is absent changes nothing.
                    adaptor.enabledRidesById.put(ride.getId(), ride);
                } else {
                    adaptor.enabledRidesById.remove(ride.getId());
                }
                break;
            }
            case 1: {
                RegularTaxiRideEditDialog dialog = (RegularTaxiRideEditDialog) this.target;
                RegularTaxiRide taxiRide = (RegularTaxiRide) this.listener;
                // Throws NullPointerException before the ride is touched if the target dialog is
                // null.
                dialog.getClass();
                // Checked maps to "Scheduled" and unchecked to "Suspended"; the status is set
                // before the update listener is called, so the listener receives the new value.
                taxiRide.setStatus(isChecked ? "Scheduled" : "Suspended");
                dialog.updateListener.updateRegularTaxiRideStatus(taxiRide);
                break;
            }
            default: {
                View view = (View) this.target;
                CompoundButton.OnCheckedChangeListener delegate = (CompoundButton.OnCheckedChangeListener) this.listener;
                ClickTracker tracker = ClickTracker.INSTANCE;
                Intrinsics.checkNotNullParameter(view, "$view");
                // For this kind the target must be a CompoundButton, and its label text is the
                // value that gets tracked.
                String text = ((CompoundButton) view).getText().toString();
                ClickTracker clickTracker = ClickTracker.INSTANCE;
                clickTracker.getClass();
                clickTracker.track("onCheckedChange", text, view);
                // Tracking always happens first; a null delegate only skips the forwarding step.
                if (delegate != null) {
                    delegate.onCheckedChanged(button, isChecked);
                }
                break;
            }
        }

    }

    /**
     * Arguments arrive as target, listener, kind, which is not the order in which the fields are
     * declared.
     */
    public CheckedChangeDispatcher(Object target, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }
}
