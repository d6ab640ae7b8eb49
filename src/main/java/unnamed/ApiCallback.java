package unnamed;

/**
 * Receives the outcome of an ApiCall run with enqueue: exactly one of onResponse or onFailure is
 * called for each call.
 */
public interface ApiCallback<T> {
    void onResponse(ApiCall<T> call, ApiCallResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);
}
