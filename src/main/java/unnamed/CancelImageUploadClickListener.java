package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.image.store.SaveImageRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyCompanyIdCardFragment;

/**
 * The cancel icon of an image that is uploading on the company id card screen: stops listening
 * for the upload and puts that side (1 front, 0 back) back to its upload prompt.
 */
public final class CancelImageUploadClickListener implements View.OnClickListener {
    public final VerifyCompanyIdCardFragment fragment;
    public final SaveImageRetrofit request;
    public final int side;

    public CancelImageUploadClickListener(VerifyCompanyIdCardFragment fragment, SaveImageRetrofit request, int side) {
        this.fragment = fragment;
        this.request = request;
        this.side = side;
    }

    @Override
    public final void onClick(View v) {
        request.removeCallbacks();
        if (side == 1) {
            fragment.resetFrontSide();
        } else {
            fragment.resetBackSide();
        }
    }
}
