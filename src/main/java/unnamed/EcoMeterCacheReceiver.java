/*
 * Bridges a user-data cache lookup to an EcoMeterBaseFragment: a successful result redraws the
 * background and then fills in contribution details, and a failure is handed to the shared error
 * processing with the fragment's activity.
 */
package unnamed;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ecometer.EcoMeterBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.RideSharingCommunityContribution;

public final class EcoMeterCacheReceiver implements UserDataCacheReceiver 
{
    public final EcoMeterBaseFragment fragment;

    public EcoMeterCacheReceiver(EcoMeterBaseFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void receiveDataFromCacheSucceed(Object returnedObject) {
        this.fragment.updateBackground();
        // The cast assumes the cache returns a RideSharingCommunityContribution; any other type
        // throws ClassCastException after the background was already updated.
        this.fragment.initialiseContributionDetails((RideSharingCommunityContribution) returnedObject);
    }

    @Override
    public final void receiveDataFromCacheFailed(Throwable e) {
        ErrorProcessUtil.processException(((QuickRideFragment) this.fragment).activity, e, false,null);
    }
}
