/*
 * Shows a social profile page in a SocialWebDialog, or a toast when there is no URL.
 */
package com.syvitia.quickride.androidapp.usermgmt.social;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

import unnamed.MiscHelpers;
import unnamed.SocialWebDialog;

public class UserSocialNetworkConfiguration {
	public static void openSocialWebView(String url, AppCompatActivity appCompatActivity, String socialNetwork) {
		
		// A null URL only shows the toast, and only on a live activity; no dialog is built.
		if(null == url){
            if(appCompatActivity != null &&  !appCompatActivity.isFinishing()){
			    MiscHelpers.showToast(appCompatActivity, R.string.social_prof, appCompatActivity, 0);
            }
			return;
		}
		
		Intent intent = new Intent();
		// The Intent is never started. It only carries the URL and network name into the dialog
		// under these keys.
		intent.putExtra("socialId", url);
		intent.putExtra("type", socialNetwork);
		Dialog dialog = new SocialWebDialog(appCompatActivity, intent);
		if(!appCompatActivity.isFinishing()) {
            dialog.show();
        }
	}
}
