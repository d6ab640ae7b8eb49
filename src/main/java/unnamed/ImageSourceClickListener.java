/*
 * Responds to a choice in an image-source dialog for the vehicle screen by matching the tapped
 * label against the take-photo and choose-from-gallery strings. Taking a photo launches the camera
 * when camera permission is already granted; otherwise it requests the permission with code 15.
 * Choosing the gallery starts a pick chooser with crop extras under result code 200. A failure on
 * that path is logged and, unless the activity is finishing, shown as a short toast.
 */
package unnamed;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import androidx.core.content.ContextCompat;

public final class ImageSourceClickListener implements DialogInterface.OnClickListener {
    public final VehicleSavingFragment fragment;
    /**
     * Labels in dialog order; which indexes into this array, so it must hold the same items in the
     * same order as the dialog.
     */
    public final String[] choices;

    public ImageSourceClickListener(VehicleSavingFragment fragment,
                             String[] choices) {
        this.fragment = fragment;
        this.choices = choices;
    }


    @Override
    public void onClick(DialogInterface dialog,int which) {
        final String selectedChoice = choices[which];

        // Both checks run independently rather than as else-if, and a label matching neither
        // string does nothing.
        if (ErrorLogger.equalsResourceString(fragment.activity, R.string.take_photo,selectedChoice)) {

            if (ContextCompat.checkSelfPermission(fragment.activity, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                // Open camera...
                fragment.launchCamera();
            } else {
                // This branch only asks for the permission with code 15; the camera is not
                // launched here.
                PermissionSeekUtil.requestPermissionFromUser(15, new String[]{Manifest.permission.CAMERA}, fragment.activity);
            }
        }

        if (ErrorLogger.equalsResourceString(fragment.activity, R.string.choose_gallery, selectedChoice)) {
            // Pick an image from the gallery, asking for a crop
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Crop extras ask a picker app that honors them for a crop with a 500 by 450
                // output; apps may ignore these extras.
                intent.putExtra("crop", "true");
                intent.putExtra("aspectX", 0);
                intent.putExtra("aspectY", 0);
                intent.putExtra("outputX", 500);
                intent.putExtra("outputY", 450);
                // Result code 200 identifies this pick when the result reaches the fragment's
                // onActivityResult; the chooser title comes from select_picture.
                fragment.startActivityForResult(Intent.createChooser(intent,
                        fragment.activity.getResources().getString(R.string.select_picture)), 200);
            } catch (Throwable e) {
                // Throwable is caught, so any failure, such as no app able to handle the pick,
                // ends in a log entry instead of a crash.
                Log.e("com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment",
                        "openGalleryForImageSelection failed", e);
                // The toast is skipped while the activity is finishing, so nothing is shown over a
                // closing screen.
                if (!fragment.activity.isFinishing()) {
                    AppCompatActivity activity = fragment.activity;
                    android.widget.Toast.makeText(activity, activity.getResources().getString(R.string.image_error), android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        }
	}


}
