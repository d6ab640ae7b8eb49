package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyCompanyIdCardFragment;

/**
 * The front side box of the company id card screen: asks for the picture permission and opens the
 * picture picker for the front side (request code 400), keeping the target URI on the screen.
 */
public final class FrontSideUploadClickListener implements View.OnClickListener {
    public final VerifyCompanyIdCardFragment fragment;
    public final int action;

    public FrontSideUploadClickListener(VerifyCompanyIdCardFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        fragment.imageUri = ImageUtils.checkPermissionAndNavigateToAddPicture(fragment.activity,
                VerifyCompanyIdCardFragment.FRONT_SIDE_IMAGE_REQUEST_CODE);
    }
}
