/*
 * Describes an HTTP call that can be canceled and cloned, and run either synchronously through
 * execute or asynchronously through enqueue.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;

public interface ApiCall<T> extends Cloneable {
    void cancel();

    ApiCall<T> clone();

    ApiCallResponse<T> execute() throws IOException;

    void enqueue(ApiCallback<T> apiCallback);

    Request request();

    boolean isCanceled();
}
