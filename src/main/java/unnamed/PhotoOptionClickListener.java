/*
 * Dialog click handler for a group photo chooser. It reads the tapped option's text and runs the
 * fragment's camera, gallery or remove-photo action for it.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.DialogInterface;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupFragment;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;

import java.util.ArrayList;

public final class PhotoOptionClickListener implements DialogInterface.OnClickListener {
    public final CreateNewUserGroupFragment fragment;
    public final String[] options;

    public PhotoOptionClickListener(CreateNewUserGroupFragment fragment, String[] options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        ArrayList arrayList;
        // index must lie within options. Each label is compared ignoring case in a separate if, so
        // text that matches none of them does nothing.
        String option = this.options[index];
        if (this.fragment.getResources().getString(R.string.take_photo).equalsIgnoreCase(option)) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(this.fragment.activity, "android.permission.CAMERA");
            // 0 means the camera permission is granted. Without it, the camera is not started here
            // and a permission request with code 15 is sent instead.
            if (checkSelfPermission == 0) {
                this.fragment.startCamera();
            } else {
                arrayList = new ArrayList();
                if (checkSelfPermission != 0) {
                    arrayList.add("android.permission.CAMERA");
                }
                PermissionSeekUtil.requestPermissionFromUser(15, (String[]) arrayList.toArray(new String[arrayList.size()]), this.fragment.activity);
            }
        }
        if (this.fragment.getResources().getString(R.string.choose_gallery).equalsIgnoreCase(option)) {
            int requestCode = CreateNewUserGroupFragment.SELECT_LOCATION_REQUEST_CODE;
            this.fragment.openGallery();
        }
        if (this.fragment.getResources().getString(R.string.remove_profile_pic).equalsIgnoreCase(option)) {
            // Removing the photo needs no permission check.
            this.fragment.removeProfilePhoto();
        }
    }
}
