package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.favourites.RemoveFavouritePartnerRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayFragment;

/**
 * The partner shown on the profile screen is no longer a favourite: the favourite row is drawn
 * again from the cache, so it offers "Add as Favourite".
 */
public final class RemoveFavouriteCallback implements RemoveFavouritePartnerRetrofit.RemoveFavPartnerReceiver {
    public final ProfileDisplayFragment fragment;

    public RemoveFavouriteCallback(ProfileDisplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void favouritePartnerRemoved() {
        if (fragment.isAdded()) {
            fragment.addToFavourite();
        }
    }
}
