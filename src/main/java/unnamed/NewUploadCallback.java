package unnamed;

import co.belrabex.offlinekyc.aadhaar.HVAadhaarOfflineError;
import co.belrabex.offlinekyc.aadhaar.NewUploadFragment;

import org.json.JSONObject;

public final class NewUploadCallback implements OfflineKycUploader.OfflineKycCallback {

    public final NewUploadFragment fragment;

    @Override
    public final void onSuccess(JSONObject result) {
        // Both the success and the error path end by finishing the hosting activity after passing
        // the result on.
        this.fragment.F.dismiss();
        this.fragment.A.onSuccess(result);
        this.fragment.getActivity().finish();
    }

    @Override
    public final void onError(HVAadhaarOfflineError error) {
        this.fragment.F.dismiss();
        this.fragment.A.a(error);
        this.fragment.getActivity().finish();
    }

    public NewUploadCallback(NewUploadFragment fragment) {
        this.fragment = fragment;
    }
}
