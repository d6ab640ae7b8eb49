/*
 * Saves a user's profile image and/or profile on a background thread, optionally behind a progress
 * dialog, and reports the outcome on the UI thread. doInBackground uploads the image first,
 * because updateUserImage may put a new image URI on the profile and switch saveProfile on.
 * updateProfile then sends that changed profile to the server and stores the returned copy in the
 * user data cache. Any throwable from either step is returned rather than thrown. onPostExecute
 * uses it to choose between error handling plus profileUpdationFailed, a verification-mail toast
 * or a success toast, followed by profileUpdated.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageRestServiceClient;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfile;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.MiscHelpers;

public class ProfileSavingAsyncTask extends AsyncTask<Void, Void, Throwable>
{
	public final String className = ProfileSavingAsyncTask.class.getName();

	public ProgressDialog progressDialog;
	public final AppCompatActivity activity;
	public final Bitmap bitmap;
	/**
	 * Not final: updateUserImage turns it on after any image change so that the profile carrying
	 * the new or cleared URI is saved too, and onPostExecute reads it to pick the toast.
	 */
	public boolean saveProfile;
	public final boolean saveImage;
	/**
	 * URI of the uploaded image: the profile's existing URI when that image is replaced, or the
	 * one returned by saveImage for a first upload; stays null when no bitmap is given.
	 */
	public String savedImageUri;
	public final User user;
	public final boolean verifyMailPending;
	public final boolean showProgress;
	public final UserProfile profile;
	public final boolean showToast;
	/**
	 * Defaults to true; when cleared through setReqShowErrorDialog, failures skip ErrorProcessUtil
	 * but the receiver is still told.
	 */
	public boolean reqShowErrorDialog = true;
    public final ProfileUpdatedReceiver updateReceiver;

	public void setIsFromDrawerFlow(boolean fromDrawerFlows) {
	}

    public interface ProfileUpdatedReceiver {
	    void profileUpdated();
	    void profileUpdationFailed();
    }


	public ProfileSavingAsyncTask(AppCompatActivity activity,Bitmap bitmap, Boolean saveImages,
								  Boolean profile, UserProfile profileRef, User user,
								  boolean isFromDrawerFlow,boolean verifyMailPending,boolean showProgress,boolean showToast,ProfileUpdatedReceiver updateReceiver)
	{

		this.profile = profileRef;
		this.bitmap = bitmap;
		this.saveProfile = profile;
		this.saveImage = saveImages;
		this.activity = activity;
		this.user = user;
		this.verifyMailPending = verifyMailPending;
		this.showProgress = showProgress;
		this.showToast = showToast;
		this.updateReceiver = updateReceiver;
	}

	@Override
	public void onPreExecute()
	{
		super.onPreExecute();
		// The dialog is created only when progress was requested and the activity is still alive;
		// onPostExecute dismisses it only if it exists.
		if(showProgress)
		if(activity != null && !activity.isFinishing())
		{
			progressDialog = new ProgressDialog(activity);
			progressDialog.show();
		}
	}

	@Override
	public Throwable doInBackground(Void... voids)
	{
		Log.i(className,"saving of profile async task");

		try
		{
            UserDataCache cache = UserDataCache.getCacheInstance();

            // With no cache nothing can be saved, so the run is reported as a failure.
            if(cache == null)
                throw new IllegalStateException("User data cache is not available");
            if(cache != null)
            {
                // Image goes first: it can switch saveProfile on and change the profile's image
                // URI, which the profile save below must include.
                if(saveImage)
                    updateUserImage();

                if (saveProfile)
                    updateProfile(cache);
            }

		}
		catch (Throwable t)
		{
			Log.e(ProfileDisplayFragment.PROFILE_DISPLAY_TAG, t.toString());
			// The failure becomes the task result for onPostExecute instead of escaping the worker
			// thread.
			return t;
		}
		return null;
	}

	public final void updateProfile(UserDataCache cache) {
		UserProfile profile1 = this.profile;

		// Blank e-mail values are sent as null rather than as empty or whitespace strings, e.g. "
		// " becomes null.
		if (StringUtils.isBlank(profile1.getEmail())) {
			profile1.setEmail(null);
		}
		if (StringUtils.isBlank(profile1.getEmailforcommunication()))
			profile1.setEmailforcommunication(null);

		UserProfile profile = UserRestServiceClient.updateUserProfile(profile1);
		Log.i(ProfileEditBaseFragment.LOG_TAG, activity.getResources().
				getString(R.string.profile_update));

		// The cache keeps the profile the server returned, not the local one that was sent.
		cache.storeUserProfile(profile);
		if(this.user != null)
		cache.storeUser(String.valueOf(this.user.getPhone()), user);
	}

	public final void updateUserImage() {
		Log.i(className,"updating of user image");

		UserProfile profile = this.profile;

		if (this.bitmap != null) {

			byte[] image = ImageUtils.getBytes(bitmap, Bitmap.CompressFormat.JPEG);

			long imageZize = image.length/(1024*1024);
			String encodedImage = Base64.encodeToString(image, Base64.DEFAULT);

			// With an existing non-empty URI the stored image is replaced under that URI;
			// otherwise a new image is saved and its returned URI is written onto the profile.
			if (profile.getImageURI() != null && profile.getImageURI().length() != 0) {
				this.savedImageUri = profile.getImageURI();
				ImageRestServiceClient.updateImage(String.valueOf(profile.getId()), String.valueOf(profile.getImageURI()), encodedImage);
				Log.i(ProfileEditBaseFragment.LOG_TAG, activity.getResources().
						getString(R.string.image_update));
			} else {
				this.savedImageUri = ImageRestServiceClient.saveImage(encodedImage);
				Log.i(ProfileEditBaseFragment.LOG_TAG, activity.getResources().
						getString(R.string.image_save));

				profile.setImageURI(this.savedImageUri);
			}

			ImageCache.getInstance().saveCurrentUserImage(image);

			if (!saveProfile) {
				this.saveProfile = true;
			}
		} else {
			// A null bitmap means the image was removed: the URI is cleared, the profile save is
			// forced and the cache falls back to the default image.
			profile.setImageURI(null);
			this.saveProfile = true;
			ImageCache.getInstance().storeUserDefaultImage();
		}
	}

	@Override
	public void onPostExecute(Throwable throwable) {
		if (progressDialog != null)
			progressDialog.dismiss();


		ProfileSavingAsyncTask.ProfileUpdatedReceiver updateRec = updateReceiver;

		// On failure the receiver gets profileUpdationFailed and the method returns before any
		// toast or profileUpdated.
		if(throwable != null)
		{
			if(reqShowErrorDialog)
				ErrorProcessUtil.processException(activity, throwable, false,null);
			if(updateRec != null)
				updateRec.profileUpdationFailed();

			return;
		}
		else if (saveProfile && !profile.getVerificationstatus() && verifyMailPending) {
			if (!activity.isFinishing() && showToast)
				Toast.makeText(activity,
						activity.getResources().getString(
								R.string.verify_mail_sent_part1)
								+ profile.getEmail(),
						Toast.LENGTH_LONG).show();
		}
		else
		{
			if (!activity.isFinishing() && showToast)
			MiscHelpers.showToast(activity, R.string.user_profile_update,activity,Toast.LENGTH_SHORT);
		}

		if(updateRec != null)
			updateRec.profileUpdated();

	}

	public void setReqShowErrorDialog(boolean reqShowErrorDialog) {
		this.reqShowErrorDialog = reqShowErrorDialog;
	}
}
