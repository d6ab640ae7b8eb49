/*
 * Fills the requester section of a refund request screen from a cached user profile. On success it
 * shows the title-cased company name or a dash, loads the profile image with a gender-specific
 * default, and then requests verification data for the request's sender, handing the badge view
 * and company name to a ProfileVerificationReceiver. On failure it shows an error toast, marks the
 * fragment to finish on back and triggers a back press.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.RefundRequestDisplayFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.RefundRequest;
import com.syvitia.quickride.domain.model.UserProfile;

public final class RefundRequestProfileReceiver implements UserDataCacheReceiver {
    public final TextView companyName;
    public final ImageView avatar;
    public final ImageView badge;
    public final RefundRequest request;
    public final RefundRequestDisplayFragment fragment;

    @Override
    public void receiveDataFromCacheFailed(Throwable exception) {
        AppCompatActivity activity = this.fragment.activity;
        MiscHelpers.showToast(activity, R.string.something_went_wrong_text, activity, 0);
        // The flag is set before the back press is triggered, so it is already true while that
        // back press is handled.
        this.fragment.finishOnBack = true;
        this.fragment.activity.onBackPressed();
    }

    @Override
    public void receiveDataFromCacheSucceed(Object object) {
        UserProfile profile = (UserProfile) object;
        // A null company name shows "-"; any other name is title-cased before it is shown.
        if (profile.getCompanyname()!= null) {
            this.companyName.setText(StringUtil.toTitleCase(profile.getCompanyname()));
        } else {
            this.companyName.setText("-");
        }
        // The image load is skipped when the activity is not valid for Glide or the fragment is
        // detached, but the verification request below still runs.
        if (ImageUtils.isValidContextForGlide(this.fragment.activity) && !this.fragment.isDetached()) {
            // "F" in any letter case selects the female default, and any other value, including
            // null, selects the male one; the same drawable serves as both placeholder and error
            // image.
            if ("F".equalsIgnoreCase(profile.getGender())) {
                GlideApp.with(this.fragment.activity).load(profile.getImageURI()).placeholder(R.drawable.profile_female_default).error(R.drawable.profile_female_default).into(this.avatar);
            } else {
                GlideApp.with(this.fragment.activity).load(profile.getImageURI()).placeholder(R.drawable.profile_male_default).error(R.drawable.profile_male_default).into(this.avatar);
            }
        }
        // The raw company name, not the title-cased text, is handed on and may be null.
        String userCompanyName =  profile.getCompanyname();
        TextView userCompanyNameValue = (TextView) fragment.rootView.findViewById(R.id.requestor_company_name);
        // The sender's user id is turned into a string for the lookup, and the company-name view
        // is found in the fragment's root view.
        UserDataCache.getCacheInstance(fragment.activity).getProfileVerificationData(String.valueOf(request.getFromUserId()), new ProfileVerificationReceiver(fragment, userCompanyNameValue, badge, userCompanyName));
    }

    public RefundRequestProfileReceiver(RefundRequestDisplayFragment fragment, TextView companyName, ImageView avatar, RefundRequest request, ImageView badgeView) {
        this.fragment = fragment;
        this.companyName = companyName;
        this.avatar = avatar;
        this.request = request;
        this.badge = badgeView;
    }
}
