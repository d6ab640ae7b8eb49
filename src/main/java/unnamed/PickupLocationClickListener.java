package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.PickUpAndDropUpdateFragment;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;

public final class PickupLocationClickListener implements View.OnClickListener {
    public final PickUpAndDropUpdateFragment fragment;

    public PickupLocationClickListener(PickUpAndDropUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Applies a pickup-type preference using the matched user's route polyline; the clicked view
        // is ignored.
        this.fragment.applyPreferredPickupDrop(UserPreferredPickupDrop.TYPE_PICKUP, fragment.matchedUser.getRoutePolyline());
    }
}
