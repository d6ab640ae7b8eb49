/*
 * Resumes a suspended coroutine from a call's callback. A successful response resumes it with the
 * body; a failed call or an unsuccessful response resumes it with a Failure outcome.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ResponseCallbackAdapter implements ApiCallback<Object> {

    public final CancellableContinuation emitter;

    public ResponseCallbackAdapter(CancellableContinuationImpl emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(ApiCall<Object> call, Throwable t) {
        Outcome.Failure failure = Exceptions.createFailure(t);
        emitter.resumeWith(failure);
    }

    @Override
    public final void onResponse(ApiCall<Object> call, ApiCallResponse<Object> response) {
        if (response.isSuccessful()) {
            emitter.resumeWith(response.body);
        } else {
            // The unsuccessful response is wrapped in a BaseRequest throwable.
            Outcome.Failure failure = Exceptions.createFailure(new BaseRequest(response));
            emitter.resumeWith(failure);
        }
    }
}
