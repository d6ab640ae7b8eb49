/*
 * Click listener that sends a back press to the host activity of a passenger detail fragment, so a
 * tap acts like the system Back button.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerDetailViewFragment;

public final class MatchedTaxiPassengerBackClickListener implements View.OnClickListener {

    public final MatchedTaxiPassengerDetailViewFragment fragment;

    public MatchedTaxiPassengerBackClickListener(MatchedTaxiPassengerDetailViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Reads the fragment's activity field at click time, not when the listener is built.
        this.fragment.activity.onBackPressed();
    }
}
