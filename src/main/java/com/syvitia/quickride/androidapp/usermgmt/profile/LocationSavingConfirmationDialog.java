/*
 * Shows a modal confirmation dialog for saving a location and forwards the user's yes or no to a
 * ModelDialogActionListener. The dialog displays the given message and swaps in a briefcase image
 * for OFFICE. It can then be closed only through its two buttons, and each button calls the
 * listener before cancelling the dialog.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DisplayUtils;

public class LocationSavingConfirmationDialog {
	public static void displayLocationSavingConfirmationDialog(final AppCompatActivity activity, final String alertMsg, final String actionType,
			final ModelDialogActionListener modelDialogActionListener) {

		final Dialog dialog = new Dialog(activity);
		try {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.location_saving_alert_dialog);

			// A transparent window background means only the inflated layout is drawn, without the
			// default dialog background.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

			TextView title = (TextView) dialog.findViewById(R.id.location_saving_alert_title_tv);
			title.setText(alertMsg);

			ImageView imageView = (ImageView) dialog.findViewById(R.id.locationTypeImageView);


			// Only OFFICE (any case) changes the image; other action types keep the image set in
			// the layout.
			if("OFFICE".equalsIgnoreCase(actionType)){
				imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.briefcase_big_new));
			}

			Button positiveBtn = (Button) dialog.findViewById(R.id.positive_button);
			positiveBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Log.i(LocationSavingConfirmationDialog.class.getName(), "User clicked YES");
					modelDialogActionListener.doPrimaryAction();
					dialog.cancel();
				}
			});

			Button negativeBtn = (Button) dialog.findViewById(R.id.negative_button);
			negativeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Log.i(LocationSavingConfirmationDialog.class.getName(), "User clicked NO");
					modelDialogActionListener.doSecondaryAction();
					dialog.cancel();
				}
			});

			// The width is 90% of the screen: for example, 1080 px gives 972. The height wraps the
			// content.
			int dialogWidth = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9);
			dialog.getWindow().setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Back presses and outside taps don't close the dialog, so the buttons are the only
			// way the user can close it.
			dialog.setCancelable(false);
			// When the activity is finishing, the dialog is built but not shown, so neither
			// listener method is called.
			if(!activity.isFinishing()){
				dialog.show();
			}
		}catch (Throwable t) {
			// Any failure while building or showing the dialog is logged and swallowed, and the
			// listener is not told.
			Log.e(LocationSavingConfirmationDialog.class.getName(), "displayLocationSavingConfirmationDialog failed", t);
		}
	}

	/**
	 * Receives the dialog's answer: doPrimaryAction for the positive button and doSecondaryAction
	 * for the negative one.
	 */
	public interface ModelDialogActionListener
	{
		void doPrimaryAction();
		void doSecondaryAction();
	}
}
