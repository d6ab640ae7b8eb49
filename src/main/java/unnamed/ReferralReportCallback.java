/*
 * Handles the referral-report response. It converts the result into a list of referred users and,
 * when the list is non-empty, shows the tabs and fills the report's recycler view through a
 * vertical list adapter. Request errors are ignored, and failures while converting or binding are
 * caught and logged.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.referral.leaderboard.ReferralReportAdapter;
import com.syvitia.quickride.androidapp.referral.referralNew.ReferralReport;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.referral.ReferredUserInfoDto;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class ReferralReportCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ReferralReport report;

    public ReferralReportCallback(ReferralReport report) {
        this.report = report;
    }

    /**
     * Empty, so a failed request leaves the report's views as they were.
     */
    @Override
    public final void onErrorRes(Throwable th) {
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        ReferralReport referralReport = this.report;
        referralReport.getClass();
        try {
            // A conversion failure skips all view updates and goes to the catch below.
            List<ReferredUserInfoDto> referredUsers = RetrofitUtils.convertJsonToPOJOList(result, ReferredUserInfoDto.class);
            // The tabs are hidden first, so a null or empty result leaves them hidden. They become
            // visible only when at least one referred user is returned.
            referralReport.tabsLayout.setVisibility(View.GONE);
            if (referredUsers != null && referredUsers.size() > 0) {
                referralReport.tabsLayout.setVisibility(View.VISIBLE);
                RecyclerView recyclerView = (RecyclerView) referralReport.rootView.findViewById(R.id.rv_list);
                // Tells RecyclerView that its size does not depend on the adapter's contents.
                recyclerView.setHasFixedSize(true);
                // Each successful response builds a new layout manager and stores it on the
                // report.
                referralReport.layoutManager = new LinearLayoutManager(referralReport.getContext());
                referralReport.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(referralReport.layoutManager);
                // The adapter gets the whole list and the report's activity.
                recyclerView.setAdapter(new ReferralReportAdapter(referredUsers, referralReport.activity));
            }
        } catch (Throwable th) {
            try {
                Log.e(ReferralReport.LOG_TAG, " Retrofit failed ", th);
            } catch (RestClientException e) {
                Log.e(ReferralReport.LOG_TAG, "Could not retrieve information ", e);
            }
        }
    }
}
