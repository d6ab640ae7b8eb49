/*
 * Takes a favourite-partners service result for the owning AddFavouritePartnerRetrofit. It
 * converts the result into a FavouritePartner list, saves that list on the owner and in the user
 * data cache, then refreshes the matched-users cache. apply always returns the same result object,
 * so the handler can sit in a mapping chain. A failure in conversion or caching is logged, closes
 * the owner's progress dialog if one is showing, and is passed to ErrorProcessUtil.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouritePartnerRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.FavouritePartner;
import com.syvitia.quickride.result.QRServiceResult;

public final class FavouritePartnerResultHandler implements ResponseMapper {
    public final AddFavouritePartnerRetrofit owner;

    public FavouritePartnerResultHandler(AddFavouritePartnerRetrofit addFavouritePartnerRetrofit) {
        this.owner = addFavouritePartnerRetrofit;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        QRServiceResult result = (QRServiceResult) value;
        AddFavouritePartnerRetrofit addFavouritePartnerRetrofit = this.owner;
        addFavouritePartnerRetrofit.getClass();
        String tag = addFavouritePartnerRetrofit.tag;
        // A null result is returned at once, so neither cache is touched.
        if (result == null) {
            return result;
        }
        try {
            Log.d(tag, "success onResponseOfTripReport " + result.toString());
            addFavouritePartnerRetrofit.favouritePartners = RetrofitUtils.convertJsonToPOJOList(result, FavouritePartner.class);
            UserDataCache.getCacheInstance().storeFavouritePartnersInCache(addFavouritePartnerRetrofit.favouritePartners);
            MatchedUsersCache.getInstance().refreshMatchedUsersCache();
        } catch (Throwable throwable) {
            Log.e(tag, "resultFailure", throwable);
            ProgressDialog progressDialog = addFavouritePartnerRetrofit.progressDialog;
            AppCompatActivity appCompatActivity = addFavouritePartnerRetrofit.activity;
            // Dismiss only when a dialog exists and its activity is not finishing, because a
            // finishing activity's window may already be gone.
            if (progressDialog != null && appCompatActivity != null && !appCompatActivity.isFinishing()) {
                addFavouritePartnerRetrofit.progressDialog.dismiss();
            }
            ErrorProcessUtil.processException(appCompatActivity, throwable, false, null);
        }
        // The result is returned after a success and after a handled failure alike, so exceptions
        // from this block never reach the caller.
        return result;
    }
}
