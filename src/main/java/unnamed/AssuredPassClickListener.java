/*
 * On click, constructs a SubscribeAssuredPassRetrofit for the fragment's pass incentive and
 * activity, with an AssuredPassCallback over the same fragment.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.assuredPass.AssuredPassDetailsFragment;
import com.syvitia.quickride.androidapp.assuredPass.network.SubscribeAssuredPassRetrofit;
import com.syvitia.quickride.domain.model.RideAssuredIncentive;

public final class AssuredPassClickListener implements View.OnClickListener {

    public final AssuredPassDetailsFragment fragment;

    @Override
    public final void onClick(View v) {

        // Read when the click happens, not at construction, so the incentive the fragment holds at
        // tap time is the one used.
        RideAssuredIncentive passIncentive = fragment.passIncentive;
        new SubscribeAssuredPassRetrofit(passIncentive, fragment.activity, new AssuredPassCallback(fragment));
    }

    public AssuredPassClickListener(AssuredPassDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
