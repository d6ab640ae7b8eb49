/*
 * Bridges an ApiCall callback to a CancellableResultSink. A failure resumes the sink with a
 * failure result. A successful response resumes it with the body. A non-successful response
 * resumes it with a failure that wraps a BaseRequest built from the response.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.KotlinNullPointerException;

public final class RetrofitResponseCallback implements ApiCallback<Object> {
    public final CancellableResultSink resultSink;

    public RetrofitResponseCallback(CancellableResultSinkImpl continuation) {
        this.resultSink = continuation;
    }

    @Override
    public final void onFailure(ApiCall<Object> call, Throwable th) {
        KotlinChecks.checkArgNotNull(call, "call");
        KotlinChecks.checkArgNotNull(th, "t");
        this.resultSink.resumeWith(ResultUtils.createFailure(th));
    }

    @Override
    public final void onResponse(ApiCall<Object> call, ApiCallResponse<Object> response) {
        KotlinChecks.checkArgNotNull(call, "call");
        KotlinChecks.checkArgNotNull(response, "response");
        if (response.isSuccessful()) {
            Object obj = response.body;
            // A null body on a successful response becomes a failure whose message names the
            // declaring class and method from the request's RetrofitMethodInvocation tag, e.g.
            // Response from example.Api.getUser was null but response body type was declared as
            // non-null.
            if (obj == null) {
                Object tag = call.request().tag(RetrofitMethodInvocation.class);
                // Without that tag, the method throws a KotlinNullPointerException directly
                // instead of resuming the sink.
                if (tag == null) {
                    KotlinNullPointerException exception = new KotlinNullPointerException();
                    KotlinChecks.trimStackTrace(KotlinChecks.class.getName(), exception);
                    throw exception;
                }
                CoroutineContinuation coroutineContinuation = this.resultSink;
                RetrofitMethodInvocation invocation = (RetrofitMethodInvocation) tag;
                Method method = invocation.method;
                StringBuilder stringBuilder = new StringBuilder();
                KotlinChecks.checkResultNotNull(method, "method");
                Class<?> cls = method.getDeclaringClass();
                KotlinChecks.checkResultNotNull(cls, "method.declaringClass");
                stringBuilder.append("Response from ");
                stringBuilder.append(cls.getName());
                stringBuilder.append('.');
                stringBuilder.append(method.getName());
                stringBuilder.append(" was null but response body type was declared as non-null");
                coroutineContinuation.resumeWith(ResultUtils.createFailure(new KotlinNullPointerException(stringBuilder.toString())));
            } else {
                this.resultSink.resumeWith(obj);
            }
        } else {
            this.resultSink.resumeWith(ResultUtils.createFailure(new BaseRequest(response)));
        }
    }
}
