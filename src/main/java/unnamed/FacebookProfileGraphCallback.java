package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileEditBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialUserProfile;
import com.syvitia.quickride.androidapp.util.EmailUtil;

import org.json.JSONObject;

/**
 * The Facebook "/me" reply while editing the profile: id, name, first name, gender, e-mail and a
 * picture (left out when it is only the placeholder silhouette) become the social profile that
 * fills the editor. Without an e-mail from Facebook the device account's one is used. A reply
 * without a body, or one that cannot be read, shows the social login failure.
 */
public final class FacebookProfileGraphCallback implements GraphRequest.Callback {
    public final ProfileEditBaseFragment fragment;

    public FacebookProfileGraphCallback(ProfileEditBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        JSONObject json = response != null ? response.getJSONObject() : null;
        try {
            if (json == null) {
                throw new IllegalStateException("Facebook profile reply without a body");
            }
            SocialUserProfile profile = new SocialUserProfile();
            profile.setProviderId("facebook");
            profile.setValidatedId(json.optString("id", null));
            profile.setFullName(json.optString("name", null));
            profile.setFirstName(json.optString("first_name", null));
            profile.setGender(json.optString("gender", null));
            String email = json.optString("email", null);
            profile.setEmailAddress(email != null && !email.isEmpty() ? email : EmailUtil.getEmailFromDeviceAccountConfiguration(fragment.activity));
            JSONObject picture = json.optJSONObject("picture");
            JSONObject pictureData = picture != null ? picture.optJSONObject("data") : null;
            if (pictureData != null && !pictureData.optBoolean("is_silhouette", false)) {
                profile.setProfileImageUrl(pictureData.optString("url", null));
            }
            fragment.socialUserProfile = profile;
            fragment.handleSocialNetworkAccountConfigurationResult(profile);
            fragment.initialzeSocialUserImage(profile);
        } catch (Throwable t) {
            Log.e(FacebookProfileGraphCallback.class.getName(), "Reading the Facebook profile failed", t);
            if (!fragment.activity.isFinishing()) {
                Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.social_login_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
