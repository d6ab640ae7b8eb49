/*
 * Turns the outcome of a call returning a ResponseBody into exactly one onIpResponse call on the
 * listener, with an HVError, an HVResponse or both. A failed call gives an HVError with code 12
 * and the throwable's localized message, and a null response. For any response, the headers are
 * stored as JSON on a new HVResponse first, so the listener gets them on success and on both error
 * paths.
 */
package unnamed;

import android.util.Log;

import co.belrabex.hypersnapsdk.b.g.e_2;
import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class ApiResponseCallback implements ApiCallback<ResponseBody> {
    public final e_2 responseParser;

    public final IpResponseListener listener;

    public ApiResponseCallback(e_2 responseParser, ActivityCallbackHandler ipResponseListener) {
        this.responseParser = responseParser;
        this.listener = ipResponseListener;
    }

    @Override
    public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
        t.getMessage();
        HVDependencyHandler.getInstance().errorReporter.reportError();
        this.listener.onIpResponse(new HVError(12, t.getLocalizedMessage()), null);
    }

    @Override
    public void onResponse(ApiCall<ResponseBody> call, ApiCallResponse<ResponseBody> response) {
        Headers headers = response.headers();
        JSONObject headerJson = e_2.b(headers, null);
        HVResponse hvResponse = new HVResponse();
        hvResponse.setApiHeaders(headerJson);
        if (response.isSuccessful()) {
            try {
                // A body that cannot be read, or is not a JSON object, is caught below. The
                // listener then gets e_2.a's result for that exception, along with the hvResponse
                // that holds only headers.
                String jsonResponse = response.body.string();
                hvResponse.setApiResult(new JSONObject(jsonResponse));
                this.listener.onIpResponse(null, hvResponse);
            } catch (Exception e) {
                Log.e("co.belrabex.hypersnapsdk.b.g.e", e.getMessage());
                this.listener.onIpResponse(e_2.a(e), hvResponse);
            }
        } else {
            try {
                // If the error body itself fails to read or parse, e_2.a's result is passed
                // instead of e_2.j's.
                String errorJsonStr = response.errorBody.string();
                JSONObject errorJson = new JSONObject(errorJsonStr);
                this.listener.onIpResponse(e_2.j(errorJson), hvResponse);
            } catch (Exception e) {
                MiscHelpers.logErrorAndFail(e, "co.belrabex.hypersnapsdk.b.g.e").errorReporter.reportError();
                this.listener.onIpResponse(e_2.a(e), hvResponse);
            }
        }
    }
}
