package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvitia.quickride.androidapp.BottomNavigationHelper;
import com.syvitia.quickride.androidapp.BottomNavigationItem;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;

/**
 * Sets the drawer menu for the destination. Shows the bottom navigation only on its own destinations (carpool and taxi home) and redraws
 * its items so the one of the current destination is highlighted. Other destinations hide it.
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
        // The drawer holds the menu of the destination's area (taxi, carpool or QuickShare).
        activity.handleDrawerMenu(destination.getId());
        BottomNavigationHelper helper = new BottomNavigationHelper();
        BottomNavigationItem current = null;
        for (BottomNavigationItem item : helper.getBottomNavigationMenuItemDetails()) {
            if (item.getBottomNavigationId() == destination.getId()) {
                current = item;
            }
        }
        if (current == null) {
            bottomNavigationView.setVisibility(View.GONE);
            return;
        }
        bottomNavigationView.setVisibility(View.VISIBLE);
        // The item views were attached by setUpNavigation, so only their look is updated here.
        helper.handleBottomNavigationMenuDisplay(activity, bottomNavigationView, current, true);
    }
}
