package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;
import com.syvitia.quickride.domain.model.CompanyDetails;

/**
 * Shows how many users of the office email's company have verified, under the OTP entry; the line
 * stays hidden when there are none or the count can't be read.
 */
public final class VerifiedUsersCountReceiver implements RetrofitResponseListener<CompanyDetails> {
    public final VerifyOrganisationFragment fragment;
    public final TextView countText;

    public VerifiedUsersCountReceiver(VerifyOrganisationFragment fragment, TextView countText) {
        this.fragment = fragment;
        this.countText = countText;
    }

    @Override
    public void success(CompanyDetails companyDetails) {
        if (companyDetails == null || companyDetails.getNoOfUsers() <= 0 || fragment.activity == null) {
            countText.setVisibility(View.GONE);
            return;
        }
        countText.setText(fragment.activity.getString(R.string.verified_users_count_from_company,
                companyDetails.getNoOfUsers(), companyDetails.getCompanyName()));
        countText.setVisibility(View.VISIBLE);
    }

    @Override
    public void failed(Throwable error) {
        Log.e(VerifyOrganisationFragment.class.getName(), "Verified users count failed", error);
        countText.setVisibility(View.GONE);
    }
}
