/*
 * Receiver for the upload of the back side of a company ID card image. On failure it hands the
 * exception to the shared error handling and resets the back-side controls. On success it records
 * the stored image name and switches the back-side controls to their uploaded state.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.SaveImageRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyCompanyIdCardFragment;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

public final class SaveBackImageReceiver implements SaveImageRetrofit.SaveImageReceiver {
    public final VerifyCompanyIdCardFragment fragment;

    @Override
    public final void failed(Throwable exception) {
        VerifyCompanyIdCardFragment fragment = this.fragment;
        // False and null are passed through as ErrorProcessUtil.processException expects. The
        // fragment's activity serves as the context.
        ErrorProcessUtil.processException(fragment.activity, exception, false, null);
        fragment.resetBackSide();
    }

    @Override
    public final void received(String imageName) {
        VerifyCompanyIdCardFragment fragment = this.fragment;
        // Keeps the returned image name on the fragment so later steps can use it.
        fragment.backImageData = imageName;
        // The back-side area is disabled so tapping it no longer starts a pick. Changing the image
        // goes through the change link set below.
        fragment.backSideLayout.setEnabled(false);
        ViewUtils.setText(fragment.activity, R.string.backside_id_uploaded, fragment.backSideText);
        fragment.backSideText.setAlpha(1.0f);
        ViewUtils.setTextColor(fragment.activity, R.color.black, fragment.backSideText);
        // Progress and cancel hide, the change link shows.
        fragment.backProgress.setVisibility(View.GONE);
        fragment.backCancelIcon.setVisibility(View.GONE);
        fragment.changeBackText.setVisibility(View.VISIBLE);
        fragment.backIconView.setColorFilter(ContextCompat.getColor(fragment.activity, R.color.black), PorterDuff.Mode.SRC_IN);
        // The change link gets a new VerifyCompanyIdClickListener built with the fragment and 1.
        fragment.changeBackText.setOnClickListener(new VerifyCompanyIdClickListener(fragment, 1));
        fragment.rootView.findViewById(R.id.back_image_upload_success).setVisibility(View.VISIBLE);
    }

    public SaveBackImageReceiver(VerifyCompanyIdCardFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
