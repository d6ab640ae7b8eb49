/*
 * Pairs an OkHttp Response with an optional converted body and an optional error body. It forwards
 * the status code, headers, success check and string form to the raw response. All three fields
 * are public and set once, in the constructor.
 */
package unnamed;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ApiCallResponse<T> {

  public final Response rawResponse;
  public final @Nullable
  T body;
  public final @Nullable ResponseBody errorBody;

  public ApiCallResponse(Response rawResponse, @Nullable T body, @Nullable ResponseBody errorBody) {
    this.rawResponse = rawResponse;
    this.body = body;
    this.errorBody = errorBody;
  }

  /** HTTP status code. */
  public final int code() {
    return rawResponse.code();
  }

  /** HTTP headers. */
  public final Headers headers() {
    return rawResponse.headers();
  }

  /** Whether the raw response was successful. */
  public final boolean isSuccessful() {
    return rawResponse.isSuccessful();
  }

  @Override public final String toString() {
    return rawResponse.toString();
  }
}
