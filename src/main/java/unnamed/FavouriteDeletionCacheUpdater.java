/*
 * Returns the service result unchanged and, as a side effect, removes the retrofit's
 * favouriteLocation from the user data cache.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteDeletionRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

public final class FavouriteDeletionCacheUpdater implements ResponseMapper {
    public final FavouriteDeletionRetrofit retrofit;

    public FavouriteDeletionCacheUpdater(FavouriteDeletionRetrofit favouriteDeletionRetrofit) {
        this.retrofit = favouriteDeletionRetrofit;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        FavouriteDeletionRetrofit favouriteDeletionRetrofit = this.retrofit;
        // Throws ClassCastException if the value is not a QRServiceResult.
        QRServiceResult result = (QRServiceResult) value;
        // Throws NullPointerException here if the retrofit field is null.
        favouriteDeletionRetrofit.getClass();
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        // With no cache instance the deletion is skipped, but the result is still returned.
        if (cacheInstance != null) {
            cacheInstance.deleteUserFavouriteLocation(favouriteDeletionRetrofit.favouriteLocation);
        }
        return result;
    }
}
