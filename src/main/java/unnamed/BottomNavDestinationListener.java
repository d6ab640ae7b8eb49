package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvitia.quickride.androidapp.BottomNavigationHelper;
import com.syvitia.quickride.androidapp.BottomNavigationItem;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;

/**
 * On each destination change the drawer menu is switched to the destination's set, and when the
 * destination is a bottom navigation item that item is redrawn as the selected one.
 */
public final class BottomNavDestinationListener implements NavController.OnDestinationChangedListener {
    public final QuickRideHomeActivity activity;
    public final BottomNavigationView bottomNavigationView;

    public BottomNavDestinationListener(QuickRideHomeActivity activity, BottomNavigationView bottomNavigationView) {
        this.activity = activity;
        this.bottomNavigationView = bottomNavigationView;
    }

    @Override
    public final void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        activity.handleDrawerMenu(destination.getId());
        BottomNavigationHelper helper = new BottomNavigationHelper();
        for (BottomNavigationItem item : helper.getBottomNavigationMenuItemDetails()) {
            if (item.getBottomNavigationId() == destination.getId()) {
                helper.handleBottomNavigationMenuDisplay(activity, bottomNavigationView, item, true);
                return;
            }
        }
    }
}
