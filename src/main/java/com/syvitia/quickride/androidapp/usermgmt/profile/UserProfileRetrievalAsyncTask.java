/*
 * Fetches a user's profile with UserRestServiceClient on a background thread and delivers it to
 * UserDataCache on the main thread. doInBackground keeps the profile in a field and returns any
 * thrown error, and onPostExecute passes either the profile or the error, never both, along with
 * the numeric user id.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserProfile;

public class UserProfileRetrievalAsyncTask extends AsyncTask<Void, Void, Throwable> {

	private static final String TAG = UserProfileRetrievalAsyncTask.class.getName();
	public final String userId;
	public UserProfile userProfile = null;

	public UserProfileRetrievalAsyncTask(String userId) {
		this.userId = userId;
	}

	@Override
	public Throwable doInBackground(Void... params) {
		Throwable error = null;
		try {
			Log.i(TAG, "User Profile Retrieval");
			userProfile = UserRestServiceClient.getUserProfile(userId);
		} catch (Throwable e) {
			error = e;
			Log.e(TAG, "UserProfileRetrievalAsyncTask failed", e);
		}
		return error;
	}

	@Override
	public void onPostExecute(Throwable error) {
		UserDataCache cache = UserDataCache.getCacheInstance();
		if (error != null) {
			if (cache != null) {
				// userId must be a numeric string, since Long.parseLong throws otherwise; nothing
				// is delivered when no cache instance exists.
				cache.receiveUserProfileInformationFromServer(null, error, Long.parseLong(userId));
			}
		} else if (cache != null) {
			cache.receiveUserProfileInformationFromServer(userProfile, null, Long.parseLong(userId));
		}
	}
}
