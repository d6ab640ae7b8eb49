/*
 * Receives a cached user profile and shows its company name, title-cased, in the held TextView, or
 * hides the view when the profile has no company name; a failed cache read leaves the view
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.UserProfile;

public final class CompanyNameReceiver implements UserDataCacheReceiver {
    public final TextView companyView;

    public CompanyNameReceiver(TextView companyView) {
        this.companyView = companyView;
    }

    @Override
    public final void receiveDataFromCacheSucceed(Object data) {
        // Any data that is not a UserProfile fails here with a ClassCastException.
        UserProfile userProfile = (UserProfile) data;
        if (userProfile.getCompanyname() != null) {
            companyView.setVisibility(View.VISIBLE);
            companyView.setText(StringUtil.toTitleCase(userProfile.getCompanyname()));
        } else {
            companyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void receiveDataFromCacheFailed(Throwable error) {
    }
}
