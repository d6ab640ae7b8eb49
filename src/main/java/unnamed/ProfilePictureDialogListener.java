/*
 * Handles a choice from the profile picture dialog by matching the chosen label: the camera option
 * opens the camera once camera permission is granted, and the gallery option launches an image
 * picker whose result returns to the fragment.
 */
package unnamed;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingAddProfilePictureFragment;

public final class ProfilePictureDialogListener implements DialogInterface.OnClickListener {

    public final OnBoardingAddProfilePictureFragment fragment;
    public final String[] items;

    public ProfilePictureDialogListener(OnBoardingAddProfilePictureFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        // item indexes into these labels, so items must list the dialog's entries in the same
        // order.
        String action = items[item];

        if ("Take Photo".equalsIgnoreCase(action)) {
            int permission = ContextCompat.checkSelfPermission(fragment.activity, Manifest.permission.CAMERA);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // Without permission, this call only requests it with code 15; the camera does not
                // open here.
                ActivityCompat.requestPermissions(fragment.activity, new String[]{Manifest.permission.CAMERA},
                        15);
            } else {
                fragment.openCamera();
            }
        }
        if ("Choose from Gallery".equalsIgnoreCase(action)) {
            try {
                // The picker result comes back to the fragment with request code 200; a launch
                // failure is logged and shown as a short toast unless the activity is finishing.
                fragment.startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Select Picture"), 200);
            } catch (Throwable e) {
                Log.e(OnBoardingAddProfilePictureFragment.LOG_TAG, "openGalleryForImageSelection failed", e);
                if (!fragment.activity.isFinishing()) {
                    Toast.makeText(fragment.activity, "Image couldn't be uploaded", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
