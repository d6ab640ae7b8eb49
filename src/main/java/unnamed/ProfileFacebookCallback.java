/*
 * Handles Facebook login results for a profile edit fragment. Cancellation is ignored. A
 * successful login leads to a graph request for the user's own profile, using the returned access
 * token. An authorisation error is acted on only while an access token exists: the session is
 * logged out, the fragment's callbackManager is cleared, and FacebookLoginErrorTask is posted to
 * the fragment's activity. Any other error is ignored.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileEditBaseFragment;
import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public final class ProfileFacebookCallback implements FacebookCallback {
    public final ProfileEditBaseFragment fragment;

    public ProfileFacebookCallback(ProfileEditBaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Cancelling needs no cleanup, so nothing happens.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException exception) {
        // A stale session is logged out before the fragment is told on the UI thread.
        if (exception instanceof FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
            // Logging out first means the fragment is told of the error only after the session is
            // gone.
            LoginManager.getInstance().logOut();
            fragment.callbackManager = null;
            fragment.activity.runOnUiThread(new FacebookLoginErrorTask(fragment));
        }
    }

    /**
     * Fetches the current user's profile asynchronously; the result goes to
     * FacebookProfileCallback.
     */
    @Override
    public final void onSuccess(Object result) {
        // The result must be a LoginResult; its access token authorises the "/me" request.
        LoginResult loginResult = (LoginResult) result;
        Bundle bundle = new Bundle();
        // Only these fields are requested; picture comes back with is_silhouette, width, url and
        // height.
        bundle.putString("fields", "id,name,picture{is_silhouette,width,url,height},email,first_name,gender");
        new GraphRequest(loginResult.getAccessToken(), "/me", bundle, HttpMethod.GET,
                new FacebookProfileCallback(fragment)).executeAsync();
    }
}
