/*
 * Listens for ride freeze-status changes and redraws the whole completed-rides list through its
 * adapter, whether the ride became frozen or unfrozen.
 */
package unnamed;

import com.syvitia.quickride.androidapp.myrides.MyRidesCompletedRVAdapter;
import com.syvitia.quickride.androidapp.rideview.FreezeRideRetrofit;

public final class FreezeStatusRefresher implements FreezeRideRetrofit.FreezStatusListener {
    public final MyRidesCompletedRVAdapter adapter;

    public FreezeStatusRefresher(MyRidesCompletedRVAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void freezStatusChage(boolean frozen) {
        this.adapter.notifyDataSetChanged();
    }
}
