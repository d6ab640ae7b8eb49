/*
 * Handles a Facebook login for the user-creation activity. On success the login result goes to
 * SocialSignInUtils with a CallbackDispatcher2 built from the activity and type 14. An error goes
 * to the activity's static handleFacebookError, and cancelling does nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.register.QRUserCreationActivity;
import com.syvitia.quickride.androidapp.util.SocialSignInUtils;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final QRUserCreationActivity activity;

    @Override
    public void onSuccess(LoginResult currentAccessToken) {
        SocialSignInUtils.getSocialUserDataFromFacebookData(this.activity, currentAccessToken, new CallbackDispatcher2(this.activity, 14));
    }

    public FacebookLoginCallback(QRUserCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        QRUserCreationActivity.handleFacebookError(this.activity, error);
    }
}
