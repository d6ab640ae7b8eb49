/*
 * Receives the result of a location-name lookup for coordinates and stores it as a matched user's
 * drop address, falling back to the user's destination address when no usable name comes back. It
 * then copies that address onto the view model's current matched user. Only the success path also
 * replaces the view model's user with this one.
 */
package unnamed;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class SharedRideDropLocationNameCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final MatchedUserSharedRideDetailViewBaseFragment fragment;
    public final MatchedUser user;

    @Override
    public final void getLatLongName(String s, LocationInfo locationInfo) {

    }

    @Override
    public final void getLocationName(double v, double v1, LocationInfo locationInfo) {
        // If the activity is finishing, the user's address is left unchanged, but the view-model
        // copy below still runs.
        if (!fragment.activity.isFinishing()) {
            String name = locationInfo.getLocationName();
            // A null or empty name falls back to the user's destination address.
            if (name != null && !name.isEmpty()) user.setDropLocationAddress(name);
            else user.setDropLocationAddress(user.getToLocationAddress());
        }

        // Copy the drop address to the view model's matched user, then replace it
        MatchedUser freshUser = fragment.binding.getViewmodel().getMatchedUserInfo();
        if (freshUser != null) {
            freshUser.setDropLocationAddress(user.getDropLocationAddress());
        }
        // This runs after the copy, so the view model ends up holding this callback's user.
        fragment.binding.getViewmodel().setMatchedUserInfo(user);
    }

    @Override
    public final void gettingLatLongNameFailed(String s) {

    }

    @Override
    public final void gettingLocationNameFailed(double v, double v1) {
        user.setDropLocationAddress(user.getToLocationAddress());

        // Copy the drop address to the view model's matched user
        MatchedUser freshUser = fragment.binding.getViewmodel().getMatchedUserInfo();
        if (freshUser != null) {
            freshUser.setDropLocationAddress(user.getDropLocationAddress());
        }
    }

    public SharedRideDropLocationNameCallback(MatchedUserSharedRideDetailViewBaseFragment fragment, MatchedUser user) {
        this.fragment = fragment;
        this.user = user;
    }
}
