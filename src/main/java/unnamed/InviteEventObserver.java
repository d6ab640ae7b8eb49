package unnamed;

import androidx.lifecycle.Observer;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerFragment;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;

/**
 * Outcome of inviting a matched taxipool passenger from the list: a failure shows the error and
 * puts the passenger's invite button back; a success tells the user the request went out, ends the
 * passenger's in-progress state and marks the passenger invited.
 */
public final class InviteEventObserver implements Observer<RestCallEvent<Long>> {
    public final MatchedTaxiPassengerFragment fragment;

    public InviteEventObserver(MatchedTaxiPassengerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RestCallEvent<Long> restCallEvent) {
        if (restCallEvent == null || restCallEvent.getData() == null) {
            return;
        }
        if (restCallEvent.getException() != null) {
            ErrorProcessUtil.processException(fragment.activity, restCallEvent.getException(), false, null);
            fragment.recyclerView.updateMatchedTaxiPassengerStatus(restCallEvent.getData(), false);
        } else {
            MiscHelpers.showToast(fragment.activity, R.string.request_sent_successfully, fragment.activity, 1);
            fragment.recyclerView.updateMatchedTaxiPassengerStatus(restCallEvent.getData(), true);
        }
    }
}
