/*
 * Receives promotion campaigns from the ads data call and stores the list as given on the user
 * data cache, replacing the list that was there.
 */
package unnamed;

import com.syvitia.quickride.androidapp.offers.promotionads.GetAllPromotionAdsDataRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.impression.Campaign;

import java.util.List;

public final class CampaignCacheReceiver implements GetAllPromotionAdsDataRetrofit.CampaignDataReceiver
{
    public final UserDataCache userDataCache;

    public CampaignCacheReceiver(final UserDataCache userDataCache) {
        this.userDataCache = userDataCache;
    }

    @Override
    public final void received(final List<Campaign> promotionCampaigns) {
        this.userDataCache.promotionCampaigns = promotionCampaigns;
    }

    /**
     * A failure leaves the cached campaigns unchanged and is neither logged nor rethrown.
     */
    @Override
    public final void failed(final Throwable t) {
    }
}
