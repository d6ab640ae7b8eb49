package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Receives one value; an exception it throws is passed on as the stream's error.
 */
public interface ReceiverCallback<T> extends Consumer<T> {
}
