/*
 * Bridges the add-favourite-partner request's receiver to the profile display fragment: once the
 * partner is added, the fragment's addToFavourite runs.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouritePartnerRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayFragment;

public final class FavPartnerAddedListener implements AddFavouritePartnerRetrofit.AddFavPartnerReceiver
{
    public final ProfileDisplayFragment fragment;

    public FavPartnerAddedListener(final ProfileDisplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void favPartnerAdded() {
        this.fragment.addToFavourite();
    }
}
