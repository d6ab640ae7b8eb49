package unnamed;

/**
 * An HTTP response that was not successful, thrown to the caller: carries the status code, the
 * status message and the whole response (with its error body).
 */
public class BaseRequest extends RuntimeException {
    public final int code;
    public final String message;
    public final transient ApiCallResponse<?> response;

    public BaseRequest(ApiCallResponse<?> response) {
        super("HTTP " + response.code() + " " + response.rawResponse.message());
        this.code = response.code();
        this.message = response.rawResponse.message();
        this.response = response;
    }
}
