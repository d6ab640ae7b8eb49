/*
 * Reacts to a rest call event for a matched taxi passenger and updates that passenger's status in
 * the fragment's adapter. A failure reports the exception through the activity and sets the status
 * to false. A success with data shows a long toast and sets the status to true.
 */
package unnamed;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerDetailViewFragment;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

public final class MatchedPassengerEventHandler implements ValueConsumer {
    public final MatchedTaxiPassengerDetailViewFragment fragment;

    public MatchedPassengerEventHandler(MatchedTaxiPassengerDetailViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLiveDataValue(Object value) {
        MatchedTaxiPassengerDetailViewFragment matchedTaxiPassengerDetailViewFragment = this.fragment;
        RestCallEvent restCallEvent = (RestCallEvent) value;
        // An exception takes precedence over data. An event with neither an exception nor data
        // changes nothing.
        if (restCallEvent.getException() != null) {
            ErrorProcessUtil.processException(matchedTaxiPassengerDetailViewFragment.activity, restCallEvent.getException(), false, null);
            // The event's data is cast to Long even on failure, so data that is not a Long throws
            // ClassCastException here.
            matchedTaxiPassengerDetailViewFragment.adapter.updateMatchedTaxiPassengerStatus((Long) restCallEvent.getData(), false);
        } else if (restCallEvent.getData() != null) {
            AppCompatActivity appCompatActivity = matchedTaxiPassengerDetailViewFragment.activity;
            MiscHelpers.showToast(appCompatActivity, R.string.request_sent_successfully, appCompatActivity, Toast.LENGTH_LONG);
            matchedTaxiPassengerDetailViewFragment.adapter.updateMatchedTaxiPassengerStatus((Long) restCallEvent.getData(), true);
        }
    }
}
