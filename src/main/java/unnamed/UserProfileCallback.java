package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.referral.referralNew.ReferralReport;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.UserProfile;

/**
 * Receives a user profile from UserDataCache. For a billing row it shows the user's company name in
 * the (hidden) organization view when there is one; for the referral report it keeps the profile,
 * whose image and gender the share dialog uses.
 */
public final class UserProfileCallback implements UserDataCacheReceiver {
    public final TextView organizationName;
    public final ReferralReport referralReport;

    public UserProfileCallback(TextView organizationName) {
        this.organizationName = organizationName;
        this.referralReport = null;
    }

    public UserProfileCallback(ReferralReport referralReport) {
        this.organizationName = null;
        this.referralReport = referralReport;
    }

    @Override
    public void receiveDataFromCacheSucceed(Object ob) {
        UserProfile userProfile = (UserProfile) ob;
        if (referralReport != null) {
            referralReport.userProfile = userProfile;
            return;
        }
        if (userProfile != null && userProfile.getCompanyname() != null && !userProfile.getCompanyname().isEmpty()) {
            organizationName.setText(userProfile.getCompanyname());
            organizationName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable throwable) {
        Log.e("unnamed.UserProfileCallback", "user profile retrieval failed", throwable);
    }
}
