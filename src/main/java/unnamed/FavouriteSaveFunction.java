/*
 * Maps a service result by parsing it into a UserFavouriteLocation, storing that on the given
 * FavouriteCreationRetrofit and adding it to the user cache when a cache exists. The original
 * result is then passed on unchanged.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteCreationRetrofit;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.result.QRServiceResult;

public final class FavouriteSaveFunction implements ResponseMapper {

    public final FavouriteCreationRetrofit retrofit;

    public FavouriteSaveFunction(FavouriteCreationRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final Object apply(Object response) throws Exception {
        QRServiceResult result = (QRServiceResult) response;
        FavouriteCreationRetrofit retrofit = this.retrofit;
        // Throws NullPointerException before any parsing when no retrofit was supplied.
        retrofit.getClass();
        try {
            retrofit.favouriteLocation = RetrofitUtils.convertJsonToPOJO(result, UserFavouriteLocation.class);
            UserDataCache instance = UserDataCache.getCacheInstance();
            // With no cache instance the parsed location is only stored on retrofit.
            if (instance != null) {
                instance.addUserFavouriteLocation(retrofit.favouriteLocation);
            }
        } catch (Throwable e) {
            retrofit.error = e;
        }
        return result;
    }
}
