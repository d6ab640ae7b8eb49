package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.syvitia.quickride.R;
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
        CompoundButton autoMatchSwitch = fragment.getView().findViewById(R.id.toggle_switch_auto_match_ride);
        autoMatchSwitch.toggle();
    }
}
