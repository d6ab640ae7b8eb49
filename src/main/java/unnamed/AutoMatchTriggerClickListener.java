package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.myrides.MyRidesFragment;

/**
 * The auto-match label next to the switch on My Rides: flips the auto-match switch, whose own
 * listener saves the new preference.
 */
public final class AutoMatchTriggerClickListener implements View.OnClickListener {
    public final MyRidesFragment fragment;

    public AutoMatchTriggerClickListener(MyRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.toggle_switch_auto_match_ride.toggle();
    }
}
