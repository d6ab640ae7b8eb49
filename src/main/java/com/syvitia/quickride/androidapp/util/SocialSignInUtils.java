/*
 * Starts Facebook and Google sign-in flows, turns their results into a SocialUserProfile, and
 * sends a name to Truecaller. For Facebook, loginToFacebook starts login and returns the
 * CallbackManager that the Facebook SDK delivers results through, so the caller must keep it and
 * forward activity results to it. The LoginResult it hands back can go to
 * getSocialUserDataFromFacebookData, which runs a Graph request and reports through
 * FaceBookLoginCompleted. For Google, initializeGoogleSignIn builds the client and the sign-in
 * method launches its intent under GOOGLE_SIGN_IN_REQUEST_CODE. The intent returned to the
 * activity goes to getSocialUserDataFromGoogleSignInData. Both profile builders fall back to the
 * device account email when the provider returns none.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialUserProfile;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.truecaller.android.sdk.TrueException;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.clients.ProfileCallback;

import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.api.ApiException;
import unnamed.MiscHelpers;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;

public class SocialSignInUtils {
    private static final String TAG = "com.syvitia.quickride.androidapp.util.SocialSignInUtils";
    /**
     * Request code for the Google sign-in intent; the activity's onActivityResult must compare
     * against this value to pick out the sign-in result.
     */
    public static final  int GOOGLE_SIGN_IN_REQUEST_CODE         = 101;
    /*
   Gather the user profile with facebook login
    */
    public static void getSocialUserDataFromFacebookData(AppCompatActivity activity, LoginResult loginResult, FaceBookLoginCompleted facebookListener) {
        // The dialog is shown only while the activity is alive. It is dismissed when the Graph
        // request completes.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        if(!activity.isFinishing()) {
            progressDialog.show();
        }
        loginResult.getAccessToken();
        // The "me" request uses the login's access token to fetch the signed-in user's own fields;
        // the callback runs once the asynchronous request finishes.
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject jsonObject, GraphResponse response) {
                        // A response without a JSON body dismisses the dialog and shows the
                        // failure toast; the listener is not called.
                        if(null != response.getJSONObject()) {
                            try {
                                Log.i("Response",response.toString());
                                // Dismissing before parsing means a JSONException from a missing
                                // first_name, last_name or id still leaves the dialog closed and
                                // only shows the toast.
                                progressDialog.dismiss();

                                String email = null;
                                // Only email is guarded with has(), so its absence leaves email
                                // null instead of aborting the parse as the other getString calls
                                // would.
                                if (response.getJSONObject().has("email")) {
                                    email = response.getJSONObject().getString("email");
                                }
                                String firstName = response.getJSONObject().getString("first_name");
                                String lastName = response.getJSONObject().getString("last_name");
                                String facebookId = response.getJSONObject().getString("id");
                                SocialUserProfile socialUserProfile = new SocialUserProfile();
                                if(null != email && !email.isEmpty()) {
                                    socialUserProfile.setEmailAddress(email);
                                }
                                // A missing or empty provider email is replaced by the one read
                                // from the device's account configuration.
                                if(null == email || email.isEmpty()) {
                                    socialUserProfile.setEmailAddress(EmailUtil.getEmailFromDeviceAccountConfiguration(activity));
                                }
                                socialUserProfile.setFirstName(firstName);
                                // The full name joins first and last name with a single space.
                                socialUserProfile.setFullName(firstName + " " + lastName);

                                socialUserProfile.setProviderId("facebook");
                                // The picture URI comes from the SDK's current profile at 200x200;
                                // with no current profile the image URL is left unset.
                                if (Profile.getCurrentProfile() != null) {
                                    Uri profileUrl = Profile.getCurrentProfile().getProfilePictureUri(200, 200);
                                    if (profileUrl != null)
                                        socialUserProfile.setProfileImageUrl(profileUrl.toString());
                                    else
                                        socialUserProfile.setProfileImageUrl(null);
                                }

                                if(null != facebookId && !facebookId.isEmpty()) {
                                    socialUserProfile.setValidatedId(facebookId);
                                }
                                Log.d(TAG,"getSocialUserDataFromFacebookData " + socialUserProfile);
                                // The listener is optional; without one the parsed profile is only
                                // logged.
                                if(null != facebookListener) {
                                    facebookListener.onFaceBookLoginCompleted(socialUserProfile);
                                }

                            } catch (JSONException error) {
                                if(!activity.isFinishing()) {
                                    MiscHelpers.showToast(activity,R.string.social_login_failed, activity,Toast.LENGTH_SHORT);
                                }
                            }
                        } else {
                            progressDialog.dismiss();
                            if(!activity.isFinishing()) {
                                MiscHelpers.showToast(activity,R.string.social_login_failed, activity,Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // Gender is requested too, though only id, email and the two names are read in the
        // callback.
        parameters.putString("fields", "id,email,first_name,last_name,gender");
        request.setParameters(parameters);
        // Returns at once; the profile is built later in the callback above.
        request.executeAsync();
    }

    /*
- it will initialize the google sign in operation
*/

    public static GoogleSignInClient initializeGoogleSignIn(Context context){
        // Any failure while building the options or the client is logged and becomes a null
        // return, so callers must null-check before signing in.
        try {
            // Starts from DEFAULT_SIGN_IN and also requests email, profile and ID, which
            // getSocialUserDataFromGoogleSignInData reads from the account.
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            builder.requestEmail();
            builder.requestProfile();
            builder.requestId();
            GoogleSignInOptions gso = builder.build();
            return GoogleSignIn.getClient(context, gso);
        }catch (Throwable th){
            Log.e(TAG,"initializeGoogleSignIn failed",th);
        }
        return null;
    }
    /*
- it will create socialUserProfile by using GoogleSignInAccount which we are getting as a result of google sign in
*/
    public static SocialUserProfile getSocialUserDataFromGoogleSignInData(Context context, Intent data) throws ApiException {
        GoogleSignInAccount account;
        String email;
        String name;
        try {
            // getResult(ApiException.class) throws the task's ApiException directly when sign-in
            // failed, instead of wrapping it.
            account  = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            Log.d(TAG,"getSignedInAccountFromIntent " + account);
            SocialUserProfile socialUserProfile = new SocialUserProfile();

            email = account.getEmail();
            name = account.getDisplayName();

            if(null != email && !email.isEmpty()) {
                socialUserProfile.setEmailAddress(email);
            }
            if(null == email || email.isEmpty()) {
                socialUserProfile.setEmailAddress(EmailUtil.getEmailFromDeviceAccountConfiguration(context));
            }
            // The display name fills both first and full name; it is not split.
            socialUserProfile.setFirstName(name);

            socialUserProfile.setFullName(name);
            socialUserProfile.setProviderId("google");
            Uri photoUrl = account.getPhotoUrl();
            // Unlike the Facebook path, a missing photo leaves the image URL untouched.
            if(photoUrl != null)
                socialUserProfile.setProfileImageUrl(photoUrl.toString());

            String accountId = account.getId();
            if(accountId != null && !accountId.isEmpty()) {
                socialUserProfile.setValidatedId(accountId);
            }
            return socialUserProfile;
        }catch (Throwable throwable){
            Log.e(TAG,"googleSignInSuccess failed ",throwable);
            throw throwable;
        }
    }

    public static void updateUserNameToTrueCaller(String requestId, String name) {

        // Without a request ID nothing is sent to Truecaller.
        if (requestId != null) {
            try {
                // String.valueOf turns a null name into the text "null" rather than failing; the
                // second builder argument is an empty string.
                TrueProfile profile = new TrueProfile.Builder(String.valueOf(name), "").build();
                TruecallerSDK.getInstance().createProfile(requestId, profile, new ProfileCallback() {
                    @Override
                    public void onSuccessProfileCreated() {
                        Log.d(TAG, "user profile updated with true caller" + name);
                    }

                    @Override
                    public void onFailureProfileCreated(TrueException error) {

                    }
                });

            } catch (Throwable th) {
                // Synchronous failures while building or sending the profile are logged at debug
                // level and not passed on.
                Log.d(TAG, "updateTrueCallerProfile: ", th);
            }
        }
    }

    public static CallbackManager loginToFacebook(AppCompatActivity activity, FacebookCallback facebookCallback){
        try {
            CallbackManager mCallbackManager = CallbackManager.Factory.create();
            // Login starts before the callback is registered; the result only reaches it later
            // through the returned CallbackManager, so the order does not lose it.
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
            LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    //User Logged in
                    Log.d(TAG,"loginToFacebook result" + loginResult);
                    if(facebookCallback!= null) facebookCallback.onSuccess(loginResult);
                }
                // A cancelled login is not forwarded to the caller's callback.
                @Override
                public void onCancel() {
                }
                @Override
                public void onError(FacebookException error) {
                    if(facebookCallback!= null) facebookCallback.onError(error);
                }
            });
            // The caller must keep this manager and pass activity results to it; otherwise the
            // registered callback never fires.
            return mCallbackManager;
        }catch (Throwable th){
            // On any failure a toast is shown while the activity is alive and null is returned, so
            // callers must null-check the manager.
            if(!activity.isFinishing()){
                MiscHelpers.showToast(activity,R.string.social_login_failed, activity,Toast.LENGTH_SHORT);
            }
        }
        return null;
    }

    public static void signInToGoogleBySigningOutExistingGoogleAccountsIfExists(AppCompatActivity activity, GoogleSignInClient client) {
        try {
            // Signing out first clears the client's cached account, so the sign-in intent asks the
            // user to choose an account instead of reusing the last one.
            Task<Void> signOutTask = client.signOut();
            signOutTask.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    // Runs on completion whether sign-out succeeded or failed, since the task's
                    // outcome is not checked.
                    Intent signInIntent = client.getSignInIntent();
                    activity.startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE);
                }
            });
        } catch (Throwable th) {
            // If signOut itself throws, sign-in still starts, just without the sign-out step.
            Intent signInIntent = client.getSignInIntent();
            activity.startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE);
        }

    }

    /**
     * Called once the Graph response has been parsed, with the first name, full name, provider
     * "facebook", the Facebook ID and the email or its device fallback filled in.
     */
    public interface FaceBookLoginCompleted {
        void onFaceBookLoginCompleted(SocialUserProfile socialUserProfile);
    }
}
