/*
 * Single-click handler on the my-rides screen that opens the ride preferences fragment through the
 * fragment's navigate method.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.MyRidesFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class MyRidesClickListener extends OnSingleClickListener {
    public final MyRidesFragment fragment;

    public MyRidesClickListener(final MyRidesFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onSingleClick(View view) {
        // This is a global navigation action, so it does not depend on the current destination.
        fragment.navigate(R.id.action_global_ridePreferencesFragment);
    }
}
