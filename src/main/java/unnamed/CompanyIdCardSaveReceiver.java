/*
 * Handles the result of saving the front side of a company ID card image for
 * VerifyCompanyIdCardFragment. On success it keeps the returned message and moves the front-side
 * views into their uploaded state, swapping the progress bar and cancel icon for the change link
 * and the success marker. On failure it reports the error through ErrorProcessUtil and then resets
 * the front side.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.graphics.PorterDuff;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.SaveImageRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyCompanyIdCardFragment;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

public final class CompanyIdCardSaveReceiver implements SaveImageRetrofit.SaveImageReceiver {

    public final VerifyCompanyIdCardFragment fragment;

    public CompanyIdCardSaveReceiver(VerifyCompanyIdCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void received(String message) {
        // Stores the upload result as the front image data. The layout is disabled, so the image
        // can only be replaced through the change link, FrontSideUploadClickListener.
        fragment.frontImageData = message;
        fragment.frontSideLayout.setEnabled(false);
        MenuItemTitles.setText(fragment.activity, R.string.front_side_id_uploaded, fragment.frontSideText);
        // Sets full opacity so the uploaded label shows at normal strength, whatever alpha it had
        // before.
        fragment.frontSideText.setAlpha(1f);
        MenuItemTitles.setTextColor(fragment.activity, R.color.black, fragment.frontSideText);
        fragment.frontProgress.setVisibility(View.GONE);
        fragment.frontCancelIcon.setVisibility(View.GONE);
        fragment.changeFrontText.setVisibility(View.VISIBLE);
        // SRC_IN paints black only where the icon has pixels, so the icon keeps its shape and all
        // of it turns black.
        fragment.frontImageView.setColorFilter(ContextCompat.getColor(fragment.activity, R.color.black), PorterDuff.Mode.SRC_IN);
        fragment.changeFrontText.setOnClickListener(new FrontSideUploadClickListener(fragment, 1));
        fragment.rootView.findViewById(R.id.front_image_upload_success).setVisibility(View.VISIBLE);
    }

    @Override
    public final void failed(Throwable throwable) {
        ErrorProcessUtil.processException(fragment.activity, throwable, false, null);
        // The reset follows the error report, so every failure gets both the report and the reset.
        fragment.resetFrontSide();
    }
}
