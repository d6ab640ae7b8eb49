/*
 * Resumes a cancellable coroutine continuation from a callback-style API call. Kotlin's parameter
 * checks first reject a null call, throwable or response.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Bridges an ApiCall callback to a continuation: a failure resumes it wrapped, and a response
 * resumes it unchanged.
 */
public final class RetrofitCallbackAdapter implements ApiCallback<Object> {

    public final CancellableContinuation delegate;

    public RetrofitCallbackAdapter(CancellableContinuation continuation) {
        this.delegate = continuation;
    }

    @Override
    public void onFailure(ApiCall<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Wrapping the throwable in a Failure makes the continuation resume with an error rather
        // than a value.
        Outcome.Failure failure = Exceptions.createFailure(t);
        delegate.resumeWith(failure);
    }

    @Override
    public void onResponse(ApiCall<Object> call, ApiCallResponse<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The whole response object becomes the continuation's result, not just its body.
        delegate.resumeWith(response);
    }
}
