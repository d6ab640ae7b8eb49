/*
 * Bundles four captured objects into one object that can act as a live-data value consumer, an
 * item click listener or a participant-removed receiver. The constructor used and the order of its
 * arguments decide what each field holds. Invoking a callback whose casts don't match those
 * contents throws ClassCastException.
 */
package unnamed;

import android.text.Html;
import android.util.Pair;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.feedback.LowFeedBackReasonDisplayView;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationHandler;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.domain.model.Ride;

import java.util.List;

// The four fields are shared by several callbacks; each callback casts them to its own types.
public final class ValueBinding implements ValueConsumer, OnItemClickListener, RideViewUtils.RemoveParticipantReceiver {
    public final Object fragment;
    public final Object resultHolder;
    public final Object valueHolder;
    public final Object textView;

    public ValueBinding(Object fragment, Object resultHolder, Object valueHolder, Object textView) {
        this.fragment = fragment;
        this.resultHolder = resultHolder;
        this.valueHolder = valueHolder;
        this.textView = textView;
    }

    /**
     * Takes textView before valueHolder, unlike the general constructor, but stores each into its
     * own field, where onLiveDataValue reads it.
     */
    public ValueBinding(TaxiRidePassengerTripReportFragment fragment, int[] resultHolder, TextView textView, int[] valueHolder) {
        this.fragment = fragment;
        this.resultHolder = resultHolder;
        this.textView = textView;
        this.valueHolder = valueHolder;
    }

    @Override
    public void onLiveDataValue(Object value) {
        QuickRideFragment fragment = (TaxiRidePassengerTripReportFragment) this.fragment;
        int[] resultHolder = (int[]) this.resultHolder;
        TextView textView = (TextView) this.textView;
        int[] valueHolder = (int[]) this.valueHolder;
        // The value must be an Integer; a null one throws NullPointerException on unboxing. It is
        // written to the shared array for the caller to read back.
        resultHolder[0] = (Integer) value;
        // The text is formatted with valueHolder[0], not with the new value, and parsed as HTML so
        // the string's markup renders.
        textView.setText(Html.fromHtml(fragment.activity.getResources()
                .getString(R.string.taxi_refer_and_earn_info, Integer.valueOf(valueHolder[0]))));
    }

    @Override
    public void participantRemoved() {
        // Here resultHolder must be a Ride, valueHolder a QuickRideFragment and textView a String;
        // the ride view reopens refreshed, with textView as the action.
        ServiceNotificationHandler.navigateToRideView((Ride) resultHolder,
                (QuickRideFragment) valueHolder, (String) textView);
    }

    @Override
    public void onItemSelected(Object item) {
        // The item must be a Pair; the view, list, activity and listener come from the four fields
        // in declaration order.
        LowFeedBackReasonDisplayView.showCategoryEtiquettes((LowFeedBackReasonDisplayView) fragment, (List) resultHolder,
                (AppCompatActivity) valueHolder, (OnItemClickListener) textView, (Pair) item);
    }
}
