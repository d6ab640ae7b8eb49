package unnamed;

import android.widget.Toast;

import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;

import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;

/**
 * Result of the face-to-ID match. An error shows its message and leaves the screen; a match
 * carries the two captured responses and the reverify flag on to the fragment's verification.
 */
public final class FaceMatchCallback implements BelrabexVerificationFragment.BelraBexResult {
    public final BelrabexVerificationFragment fragment;
    public final HVResponse firstResponse;
    public final HVResponse secondResponse;
    public final boolean isReverify;

    public FaceMatchCallback(BelrabexVerificationFragment fragment, HVResponse firstResponse, HVResponse secondResponse, boolean isReverify) {
        this.fragment = fragment;
        this.firstResponse = firstResponse;
        this.secondResponse = secondResponse;
        this.isReverify = isReverify;
    }

    @Override
    public void result(HVError error, HVResponse response) {
        if (error != null) {
            Toast.makeText(fragment.activity, error.getErrorMessage(), Toast.LENGTH_LONG).show();
            fragment.scheduleBackNavigation();
            return;
        }
        fragment.handleVerificationResult(firstResponse, secondResponse, isReverify);
    }
}
