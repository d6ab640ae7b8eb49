/*
 * Click handler that sends the create-group fragment to the map location-selection screen, passing
 * request code 206 with the navigation.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupFragment;
import com.syvitia.quickride.domain.model.Location;

public final class LocationMapClickListener implements View.OnClickListener {
    public final CreateNewUserGroupFragment fragment;

    public LocationMapClickListener(CreateNewUserGroupFragment createNewUserGroupFragment) {
        fragment = createNewUserGroupFragment;
    }

    @Override
    public final void onClick(View view) {
        CreateNewUserGroupFragment fragment = this.fragment;
        // A latitude or longitude of exactly 0.0 counts as unset and gives null; otherwise the
        // point takes its label from the location text view.
        Location location = (fragment.startLatitude == 0.0d || fragment.startLongitude == 0.0d) ? null : new Location(fragment.startLatitude, fragment.startLongitude, fragment.locationTextView.getText().toString());
        fragment.navigate(R.id.action_global_locationSelectionFromMapFragment, 206);
    }
}
