package unnamed;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileEditBaseFragment;

/**
 * The picture source chosen in the profile editor's list: take a photo (asking for the camera
 * permission first, request 15), pick one from the gallery, or remove the profile picture. The
 * tapped position is matched against the same labels the list was built from.
 */
public final class ImageSourceSelectedListener implements DialogInterface.OnClickListener {
    public final ProfileEditBaseFragment fragment;
    public final String[] options;
    public final String targetType;

    public ImageSourceSelectedListener(ProfileEditBaseFragment fragment, String[] options, String targetType) {
        this.fragment = fragment;
        this.options = options;
        this.targetType = targetType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which < 0 || which >= options.length) {
            return;
        }
        String option = options[which];
        fragment.imageTargetType = targetType;
        if (option.equals(fragment.activity.getResources().getString(R.string.take_photo))) {
            if (ContextCompat.checkSelfPermission(fragment.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, 15);
            } else {
                fragment.launchCamera();
            }
        } else if (option.equals(fragment.activity.getResources().getString(R.string.choose_gallery))) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            fragment.startActivityForResult(intent, ProfileEditBaseFragment.IMAGE_FROM_GALLERY);
        } else if (option.equals(fragment.activity.getResources().getString(R.string.remove_profile_pic))) {
            fragment.removeProfilePhoto();
        }
        dialog.dismiss();
    }
}
