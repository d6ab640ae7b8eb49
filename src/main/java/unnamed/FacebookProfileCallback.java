/*
 * Fills a new SocialUserProfile on the owning fragment from a Facebook Graph response and then
 * passes it to the fragment's handleSocialNetworkAccountConfigurationResult. Gender, name, email,
 * first name, id and picture fields are read from the response JSON, and the device's accounts are
 * used when the email is absent. A failure on any required field stops the flow before the handler
 * is called and is only logged, which leaves a partly filled profile on the fragment.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileEditBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialUserProfile;
import com.syvitia.quickride.androidapp.util.EmailUtil;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.common.AccountPicker;

import org.json.JSONObject;

public final class FacebookProfileCallback implements GraphRequest.Callback {

    public final ProfileEditBaseFragment fragment;

    @Override
    public final void onCompleted(GraphResponse facebookResponse) {
        String[] publicDomainEmails = ProfileEditBaseFragment.publicDomainEmails;
        fragment.socialUserProfile = new SocialUserProfile();
        JSONObject result = facebookResponse.getJSONObject();
        try {
            // Gender is optional: a failure here is logged on its own and parsing continues.
            try {
                fragment.socialUserProfile.setGender(result.getString("gender"));
            } catch (Throwable e) {
                Log.e(ProfileEditBaseFragment.LOG_TAG, "facebookResponse.getString(\"gender\") failed", e);
            }

            fragment.socialUserProfile.setFullName(result.getString("name"));
            String email;
            if (result.has("email")) {
                email = result.getString("email");
            } else {
                email = null;
            }
            // On API 26 and later the user is asked to pick a Google or email account through an
            // activity started with request code 7, and email stays null here; on older versions
            // it is read from the device's account configuration instead.
            if (email == null || email.isEmpty()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    fragment.startActivityForResult(AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google", "com.android.email"}, false, null, null, null, null), 7);
                } else {
                    email = EmailUtil.getEmailFromDeviceAccountConfiguration(fragment.activity);
                }
            }
            if (email != null) {
                fragment.socialUserProfile.setEmailAddress(email);
            }
            fragment.socialUserProfile.setFirstName(result.getString("first_name"));
            fragment.socialUserProfile.setFullName(result.getString("name"));
            fragment.socialUserProfile.setProviderId("facebook");
            fragment.socialUserProfile.setValidatedId(result.getString("id"));
            // A missing picture.data object throws and lands in the outer catch; only a
            // non-silhouette picture gets a large-size image address built from the user id,
            // otherwise the image is cleared.
            if (!result.getJSONObject("picture").getJSONObject("data").getBoolean("is_silhouette")) {
                String facebookProfilePictureURL = "https://graph.facebook.com/" + result.getString("id") + "/picture?type=large";
                fragment.socialUserProfile.setProfileImageUrl(facebookProfilePictureURL);
            } else {
                fragment.socialUserProfile.setProfileImageUrl(null);
            }
            fragment.handleSocialNetworkAccountConfigurationResult(fragment.socialUserProfile);
        } catch (Throwable e) {
            // incomplete or malformed profile responses are logged and not reported
            Log.e(ProfileEditBaseFragment.LOG_TAG, "Reading the Facebook profile failed: " + facebookResponse.getError(), e);
        }
    }

    public FacebookProfileCallback(ProfileEditBaseFragment fragment) {
        this.fragment = fragment;
    }
}
