/*
 * Adapts Retrofit service methods declared to return ApiCall<X>. The get method recognizes that
 * return type and gives Retrofit an adapter whose response type is X, and adapt wraps each
 * Retrofit Call in a RetrofitApiCall. The wrapper passes cancel, request and isCanceled straight
 * through, and answer turns each Retrofit Response into an ApiCallResponse.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets a Retrofit service return ApiCall: each ApiCall runs the served Retrofit's call, and an
 * enqueued call's answer or failure reaches its ApiCallback on the main thread, as Retrofit's
 * Android platform delivers callbacks.
 */
public final class ApiCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null makes Retrofit try its next factory. A raw ApiCall with no type argument
        // is declined the same way.
        if (getRawType(returnType) != ApiCall.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For ApiCall<User> this gives User, the type the converter parses the body into. A
        // wildcard such as ? extends User gives its bound, User.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, ApiCall<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public ApiCall<Object> adapt(Call<Object> call) {
                return new RetrofitApiCall<>(call);
            }
        };
    }

    static final class RetrofitApiCall<T> implements ApiCall<T> {
        final Call<T> call;
        final Handler mainThread = new Handler(Looper.getMainLooper());

        RetrofitApiCall(Call<T> call) {
            this.call = call;
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public ApiCall<T> clone() {
            // Wraps a fresh copy of the Retrofit call, so the clone can be run even after this one
            // was executed or enqueued.
            return new RetrofitApiCall<>(call.clone());
        }

        @Override
        public ApiCallResponse<T> execute() throws IOException {
            return answer(call.execute());
        }

        @Override
        public void enqueue(ApiCallback<T> apiCallback) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> c, Response<T> response) {
                    mainThread.post(() -> apiCallback.onResponse(RetrofitApiCall.this, answer(response)));
                }

                @Override
                public void onFailure(Call<T> c, Throwable t) {
                    mainThread.post(() -> apiCallback.onFailure(RetrofitApiCall.this, t));
                }
            });
        }

        @Override
        public Request request() {
            return call.request();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        static <T> ApiCallResponse<T> answer(Response<T> response) {
            return new ApiCallResponse<>(response.raw(), response.body(), response.errorBody());
        }
    }
}
