/*
 * Handles the two buttons of a dialog shown before requesting a virtual call number. The primary
 * button sends the user to the system overlay-permission screen, or asks the shared CallUtils for
 * a virtual number when the permission is already granted. The secondary button resets a stored
 * display count and requests the number anyway.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

public class OverlayPermissionActionListener implements QuickRideModalDialog.ModelDialogActionListener {

    private final CallUtils callUtils;
    private final AppCompatActivity activity;
    private final String sourceText;
    private final String destinationText;
    private final String rideInfo;
    private final String contactInfo;
    private final String shareText;

    @Override
    public void doPrimaryAction()
    {
        if (!Settings.canDrawOverlays(this.activity))
        {
            // The settings screen is opened for this app's own package, and its outcome returns to
            // the activity under request code 2084. No number is requested on this path.
            this.activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + this.activity.getPackageName())), 2084);
            // Only destinationText and contactInfo are copied onto callUtils here; the other
            // constructor values stay in this listener.
            this.callUtils.destinationText = this.destinationText;
            this.callUtils.contactInfo = this.contactInfo;
        }
        else
        {
            this.callUtils.requestVirtualNumber(this.activity, this.sourceText, this.destinationText, this.rideInfo, this.contactInfo, this.shareText);
        }
    }

    @Override
    public void doSecondaryAction()
    {
        // The stored overlay-permission display count is reset to zero before the request,
        // whatever the permission state.
        SharedPreferencesHelper.storeOverLayPermissionDisplayCount(this.activity, 0);
        this.callUtils.requestVirtualNumber(this.activity, this.sourceText, this.destinationText, this.rideInfo, this.contactInfo, this.shareText);
    }

    @Override
    public void handleCheckBox(boolean ischecked)
    {

    }

    public OverlayPermissionActionListener(AppCompatActivity activity, CallUtils callUtils,
                                           String sourceText, String destinationText, String rideInfo,
                                           String contactInfo, String shareText)
    {
        this.callUtils = callUtils;
        this.activity = activity;
        this.sourceText = sourceText;
        this.destinationText = destinationText;
        this.rideInfo = rideInfo;
        this.contactInfo = contactInfo;
        this.shareText = shareText;
    }

}
