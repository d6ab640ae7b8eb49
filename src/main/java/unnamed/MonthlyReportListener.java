/*
 * Response listener for the monthly report fragment: success calls the host activity's
 * onBackPressed, while failure is ignored.
 */
package unnamed;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.transaction.MonthlyReportFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

public final class MonthlyReportListener implements RetrofitResponseListener {
    public final MonthlyReportFragment fragment;

    public MonthlyReportListener(MonthlyReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(Object result) {
        ((QuickRideFragment) this.fragment).activity.onBackPressed();
    }

    /**
     * No error handling here, so a failed request leaves the screen open without feedback.
     */
    @Override
    public final void failed(Throwable error) {
    }
}
