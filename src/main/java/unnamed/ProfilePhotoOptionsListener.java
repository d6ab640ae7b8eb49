/*
 * Handles a tap in a photo options dialog by matching the tapped label, ignoring case, against
 * three string resources. Take photo opens the camera or first asks for camera permission, and
 * choose from gallery starts an image pick activity. Remove calls the fragment's
 * removeProfilePhoto. The three checks are independent ifs rather than else-ifs, so a label equal
 * to more than one resource runs every matching action.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;

import java.util.ArrayList;

public final class ProfilePhotoOptionsListener implements DialogInterface.OnClickListener {
    public final UserGroupCompleteInfoFragment fragment;
    public final String[] options;

    public ProfilePhotoOptionsListener(UserGroupCompleteInfoFragment fragment, String[] options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which indexes options, so the array must follow the dialog's item order. An out-of-range
        // index throws.
        String choice = this.options[which];
        UserGroupCompleteInfoFragment userGroupCompleteInfoFragment = this.fragment;
        if (userGroupCompleteInfoFragment.getResources().getString(R.string.take_photo).equalsIgnoreCase(choice)) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(userGroupCompleteInfoFragment.activity, Manifest.permission.CAMERA);
            // Only when granted is the camera opened directly.
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                userGroupCompleteInfoFragment.launchCamera();
            } else {
                // The list collects only the permissions not yet granted; in this branch it always
                // holds just CAMERA, because it runs only when that check failed.
                ArrayList arrayList = new ArrayList();
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    arrayList.add(Manifest.permission.CAMERA);
                }
                // Request code 15 lets the permission result be matched to this request when it
                // comes back.
                PermissionSeekUtil.requestPermissionFromUser(15, (String[]) arrayList.toArray(new String[arrayList.size()]), userGroupCompleteInfoFragment.activity);
            }
        }
        if (userGroupCompleteInfoFragment.getResources().getString(R.string.choose_gallery).equalsIgnoreCase(choice)) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            try {
                // Request code 411 tags the picked image result so it can be told apart when it
                // returns to the fragment.
                userGroupCompleteInfoFragment.startActivityForResult(intent, 411);
            } catch (Throwable th) {
                Log.e("com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment", "openGalleryForImageSelection failed", th);
                // No toast is shown while the activity is finishing, since its context is being
                // torn down; the failure is still logged above.
                if (!userGroupCompleteInfoFragment.activity.isFinishing()) {
                    Toast.makeText(userGroupCompleteInfoFragment.activity, userGroupCompleteInfoFragment.getResources().getString(R.string.image_error), Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (userGroupCompleteInfoFragment.getResources().getString(R.string.remove_profile_pic).equalsIgnoreCase(choice)) {
            userGroupCompleteInfoFragment.removeProfilePhoto();
        }
    }
}
