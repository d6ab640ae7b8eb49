/*
 * Finishes the offline KYC upload screen once the service answers. On success and on error alike,
 * it dismisses the fragment's progress dialog, forwards the outcome to the fragment's listener,
 * and then finishes the host activity.
 */
package unnamed;

import co.belrabex.offlinekyc.aadhaar.HVAadhaarOfflineError;
import co.belrabex.offlinekyc.aadhaar.NewUploadFragment;

import org.json.JSONObject;

public final class NewUploadCallback implements OfflineKycService.OfflineKycCallback {

    public final NewUploadFragment fragment;

    @Override
    public final void onSuccess(JSONObject result) {
        this.fragment.progressDialog.dismiss();
        this.fragment.listener.onSuccess(result);
        // getActivity() is null once the fragment is detached, and this call would then throw.
        this.fragment.getActivity().finish();
    }

    @Override
    public final void onError(HVAadhaarOfflineError error) {
        this.fragment.progressDialog.dismiss();
        this.fragment.listener.onError(error);
        this.fragment.getActivity().finish();
    }

    public NewUploadCallback(NewUploadFragment fragment) {
        this.fragment = fragment;
    }
}
