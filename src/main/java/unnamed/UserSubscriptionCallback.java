/*
 * Posts non-null subscription details to the cache's live data, ignoring null responses and
 * failures.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;

public final class UserSubscriptionCallback implements RetrofitResponseListener {
    public final UserDataCache userDataCache;

    @Override
    public final void failed(Throwable th) {
    }

    @Override
    public final void success(Object response) {
        UserSubscriptionDetails userSubscriptionDetails = (UserSubscriptionDetails) response;
        if (userSubscriptionDetails != null) {
            // postValue hands the update to the main thread, so success may be called from a
            // background thread.
            this.userDataCache.subscriptionDetailsLiveData.postValue(userSubscriptionDetails);
        }
    }

    public UserSubscriptionCallback(UserDataCache dataCache) {
        this.userDataCache = dataCache;
    }
}
