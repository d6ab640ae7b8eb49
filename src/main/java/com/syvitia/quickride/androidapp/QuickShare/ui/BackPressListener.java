/*
 * Forwards each click on its view to the held activity's onBackPressed, so a custom back button
 * acts as system back.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class BackPressListener implements View.OnClickListener {

	public final AppCompatActivity activity;

	public BackPressListener(AppCompatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
