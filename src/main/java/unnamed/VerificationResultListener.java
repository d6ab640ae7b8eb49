package unnamed;

import android.widget.Toast;

import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;

import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;

/**
 * Routes a BelraBex capture result. An error shows a toast and ends verification. Otherwise PAN
 * and DL finish from this result, and every other document type also verifies the back image.
 */
public final class VerificationResultListener implements BelrabexVerificationFragment.BelraBexResult {
    public final BelrabexVerificationFragment fragment;
    public final HVResponse frontResponse, backResponse;
    public final boolean isReverify;

    public VerificationResultListener(final BelrabexVerificationFragment fragment, final HVResponse frontResponse, final HVResponse backResponse, final boolean isReverify) {
        this.fragment = fragment;
        this.frontResponse = frontResponse;
        this.backResponse = backResponse;
        this.isReverify = isReverify;
    }

    @Override
    public final void result(HVError hvError, HVResponse hvResponse) {
        if (hvError != null) {
            Toast.makeText(fragment.activity, hvError.getErrorMessage(), Toast.LENGTH_LONG).show();
            fragment.scheduleBackNavigation();
        } else {
            // If reading the back URI throws, the front URI stays set and verification continues
            // anyway.
            try {
                fragment.frontImagePath = this.frontResponse.getImageURI();
                fragment.backImagePath = this.backResponse.getImageURI();
            } catch (Throwable ignored) {
                // Missing image URIs do not stop the verification.
            }
            // The comparison ignores case. Any other value, including a null verificationType, takes
            // the back-image path: the back image is read too, and both sides are parsed together.
            if (!"PAN".equalsIgnoreCase(fragment.verificationType) && !"DL".equalsIgnoreCase(fragment.verificationType)) {
                fragment.callOcrApi(this.backResponse, (backError, backResult) -> {
                    if (backError != null) {
                        Toast.makeText(fragment.activity, backError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        fragment.scheduleBackNavigation();
                        return;
                    }
                    fragment.showLoading();
                    fragment.parseVerificationResponse(hvResponse, backResult, this.isReverify);
                });
            } else {
                fragment.showLoading();
                fragment.parseVerificationResponse(hvResponse, null, this.isReverify);
            }
        }
    }
}
