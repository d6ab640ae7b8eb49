/*
 * Fills in a bottom-sheet permission prompt and wires up its two buttons. show() inflates the
 * layout binding with the inflater of the application's current activity, and when isDrawOverApps
 * is false it hides the icon and swaps in a different title and texts. It then attaches listeners
 * that receive this sheet and the caller's action listener, passes the binding to
 * setBottomSheetBehavior and makes the sheet cancelable.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.DisplayOverAppsPermissionBottomSheetDialogueBinding;

import unnamed.ChatClickListener;
import unnamed.MultiClickListener;

public class DisplayOverAppsPermissionDialogue extends BottomSheetDialogue{

    public static final int DEFAULT_MODE = 0;

    /**
     * When isDrawOverApps is true, the icon and texts stay as the layout defines them; a current
     * activity must exist, because its layout inflater is used directly.
     */
    public void show(boolean isDrawOverApps, QuickRideModalDialog.ModelDialogActionListener modelDialogActionListener) {
        Activity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        DisplayOverAppsPermissionBottomSheetDialogueBinding displayOverAppsPermissionBottomSheetDialogueBinding = DisplayOverAppsPermissionBottomSheetDialogueBinding.inflate(currentActivity.getLayoutInflater());
        if (!isDrawOverApps) {
            displayOverAppsPermissionBottomSheetDialogueBinding.icon.setVisibility(View.GONE);
            displayOverAppsPermissionBottomSheetDialogueBinding.alertTitle.setText(R.string.draw_over_other_app_permission);
            displayOverAppsPermissionBottomSheetDialogueBinding.alertMsgBody.setText(R.string.app_needs_other_permissions_in_enabled_state);
            displayOverAppsPermissionBottomSheetDialogueBinding.message.setText(R.string.app_can_t_notify_about_invites_without_these_permissions);
        }

        displayOverAppsPermissionBottomSheetDialogueBinding.declareButton.setOnClickListener(new MultiClickListener(this,modelDialogActionListener, 21));
        displayOverAppsPermissionBottomSheetDialogueBinding.skipButton.setOnClickListener(new ChatClickListener(5, this,modelDialogActionListener, currentActivity));
        setBottomSheetBehavior(displayOverAppsPermissionBottomSheetDialogueBinding);
        setCancelable(true);
    }

    /**
     * Passes the context and theme straight to BottomSheetDialogue.
     */
    public DisplayOverAppsPermissionDialogue(@NonNull Context context, int theme) {
        super(context, theme);
    }
}
