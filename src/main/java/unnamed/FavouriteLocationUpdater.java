/*
 * Handles the server result of a favourite-location update by refreshing the user data cache. The
 * returned JSON is converted to a location, the cached entry named like the request's location is
 * deleted, and the converted one is added. The result object is always returned unchanged, and any
 * failure is recorded on the request instead of being thrown.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteUpdateRetrofit;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.result.QRServiceResult;

public final class FavouriteLocationUpdater implements ResponseMapper {
    public final FavouriteUpdateRetrofit updateRequest;

    public FavouriteLocationUpdater(final FavouriteUpdateRetrofit updateRequest) {
        this.updateRequest = updateRequest;
    }

    @Override
    public final Object apply(final Object o) throws Exception {
        final QRServiceResult qrServiceResult = (QRServiceResult)o;
        final FavouriteUpdateRetrofit updateRequest = this.updateRequest;
        try {
            final UserFavouriteLocation location = RetrofitUtils.convertJsonToPOJO(qrServiceResult, UserFavouriteLocation.class);
            final UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            // The lookup uses the name from the request's location, not from the returned one. An
            // entry stored under the requested name is therefore replaced even if the server
            // returns a different name.
            cacheInstance.deleteUserFavouriteLocation(cacheInstance.getFavouriteLocationWithName(updateRequest.location.getName()));
            cacheInstance.addUserFavouriteLocation(location);
        }
        catch (Throwable t) {
            // Conversion and cache errors alike end up here. If the add fails after the delete
            // succeeded, the old entry is already gone.
            updateRequest.error = t;
        }
        return qrServiceResult;
    }
}
