package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyCompanyIdCardFragment;

/**
 * The back side box of the company id card screen: asks for the picture permission and opens the
 * picture picker for the back side (request code 401), keeping the target URI on the screen.
 */
public final class BackSideUploadClickListener implements View.OnClickListener {
    public final VerifyCompanyIdCardFragment fragment;
    public final int action;

    public BackSideUploadClickListener(VerifyCompanyIdCardFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        fragment.imageUri = ImageUtils.checkPermissionAndNavigateToAddPicture(fragment.activity,
                VerifyCompanyIdCardFragment.BACK_SIDE_IMAGE_REQUEST_CODE);
    }
}
