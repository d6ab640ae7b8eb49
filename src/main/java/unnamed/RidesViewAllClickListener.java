package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.numbermaskingfloatingwidget.CallHistoryAdapter;
import com.syvitia.quickride.androidapp.taxi.live.TaxiRideEtiquetteAdapter;
import com.syvitia.quickride.domain.model.CallHistory;

/**
 * The "view all" of the upcoming rides (kind 0, index is the navigation action), a call history
 * row (kind 1) and a taxi etiquette item (kind 2); index is the row's position for the lists.
 */
public final class RidesViewAllClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;
    public final int kind;

    public RidesViewAllClickListener(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((QuickRideFragment) target).navigate(index);
                return;
            case 1: {
                // The other party of the call: the caller for an incoming call, else the callee,
                // as the row's photo uses it.
                CallHistoryAdapter adapter = (CallHistoryAdapter) target;
                CallHistory call = adapter.displayedCallHistory.get(index);
                String userId = call.getStatus().equalsIgnoreCase(CallHistory.INCOMING)
                        ? String.valueOf(call.getFromUserId()) : String.valueOf(call.getToUserId());
                adapter.listener.onCallHistorySelected(userId);
                return;
            }
            case 2: {
                TaxiRideEtiquetteAdapter adapter = (TaxiRideEtiquetteAdapter) target;
                adapter.itemClickListener.onItemSelected(adapter.mediaList.get(index));
                return;
            }
            default:
                throw new IllegalStateException("No click action known for kind " + kind);
        }
    }
}
