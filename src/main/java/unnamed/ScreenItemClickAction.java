package unnamed;

import androidx.car.app.model.OnClickListener;

import com.syvitia.quickride.androidapp.car.auto.LocationSearchScreen;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreen1;
import com.syvitia.quickride.androidapp.car.auto.rideparticipants.RideParticipantDetailsScreen;
import com.syvitia.quickride.androidapp.location.SelectableLocationData;
import com.syvitia.quickride.domain.model.RideParticipant;

import org.apache.commons.lang3.StringUtils;

/**
 * A click action that performs a predefined operation on an item in a
 * {@link QuickRideBaseScreen}.
 *
 * <p>The behavior of this class is controlled by its {@code kind} value:
 * <ul>
 *   <li><b>Kind 0:</b> Handles location selection in {@link LocationSearchScreen}.</li>
 *   <li><b>Any other kind:</b> Opens details of a {@link RideParticipant} in {@link CurrentRideScreen1},
 *   unless the participant has already started.</li>
 * </ul>
 */
public final class ScreenItemClickAction implements OnClickListener {

    /** Defines the type of click action. */
    public final int kind;

    /** The screen on which the action is performed. */
    public final QuickRideBaseScreen screen;

    /** The object associated with the action (e.g., selected location or ride participant). */
    public final Object item;

    /**
     * Constructs a {@code ScreenItemClickAction} with the given parameters.
     *
     * @param screen The screen on which the action should be performed.
     * @param item   The object associated with the action.
     * @param kind   The type of action to be executed (0 for location selection, otherwise ride participant details).
     */
    public ScreenItemClickAction(QuickRideBaseScreen screen, Object item, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.item = item;
    }

    @Override
    public void onClick() {
        // Kind 0 requires screen to be a LocationSearchScreen and item a SelectableLocationData.
        // Any other kind requires a CurrentRideScreen1 and a RideParticipant. A mismatch throws
        // ClassCastException here at click time, not at construction.
        if (kind == 0) {
            LocationSearchScreen locationSearchScreen = (LocationSearchScreen) screen;
            SelectableLocationData locationData = ((SelectableLocationData) item);
            locationSearchScreen.onLocationSelection(locationData);

        } else {
            CurrentRideScreen1 currentRideScreen = (CurrentRideScreen1) screen;
            RideParticipant rideParticipant = (RideParticipant) item;
            // The status is compared ignoring case, so "started" or "STARTED" also suppress the
            // details screen. A null status matches nothing and lets the screen open.
            if (!StringUtils.equalsIgnoreCase(rideParticipant.getStatus(), "Started")) {
                // A new details screen is built on every qualifying click, from the ride screen's
                // current car context and riderRide.
                currentRideScreen.getScreenManager()
                        .push(new RideParticipantDetailsScreen(currentRideScreen.getCarContext(), currentRideScreen.riderRide, rideParticipant));
            }
        }
    }
}
