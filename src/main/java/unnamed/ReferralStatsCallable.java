/*
 * Wraps a referral-statistics GET request so any executor can run it through call(). The response
 * is converted to UserReferralStatisticsDto.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ReferralStatsCallable implements Callable {

    public final String url;
    public final Map params;

    public ReferralStatsCallable(String url, HashMap params) {
        this.url = url;
        // Stores the caller's map itself, so changes made to it before call() reach the request.
        this.params = params;
    }

    @Override
    public final Object call() {
        return RetrofitClientInstance.makeHttpGetCallInSyn(this.url, this.params, UserReferralStatisticsDto.class);
    }
}
