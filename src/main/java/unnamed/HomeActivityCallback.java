package unnamed;

import android.location.Location;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;

/**
 * The home activity's drawer menu selection (navigates to the item's destination and closes the
 * drawer) and its last-known-location result (updates the user's primary region from it).
 */
public final class HomeActivityCallback implements NavigationView.OnNavigationItemSelectedListener, OnSuccessListener<Location> {
    public final QuickRideHomeActivity activity;

    public HomeActivityCallback(QuickRideHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        activity.drawerLayout.closeDrawer(activity.navigationView, true);
        activity.navigate(item.getItemId());
        return true;
    }

    @Override
    public final void onSuccess(Location location) {
        if (location != null) {
            activity.checkAndUpdatePrimaryRegionOfUser(location.getLatitude(), location.getLongitude(), null);
        }
    }
}
