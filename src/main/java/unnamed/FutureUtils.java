/*
 * Static helpers for futures: reading a completed future's result, wrapping a nullable value, and
 * attaching a mapping transform to a source.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

public final class FutureUtils extends ListenableFutureBase {
    public static Object getDoneUnchecked(TrackedFuture future) throws ExecutionException {
        // The done flag is the checked condition, and the future is formatted into the message.
        Exceptions.checkState(future, "Future was expected to be done: %s", future.isDone());
        return Exceptions.getResult(future);
    }


    public static ApiResponse fromNullable(Object obj) {
        // Null maps to the shared ApiResponse.NULL rather than a new wrapper.
        return obj == null ? ApiResponse.NULL : new ApiResponse<>(obj);
    }

    public static void addCallbackOn(final ListenableSource input, final ResultMapper mapper, final ExecutorService executor) {
        int i = TransformFuture.initState;
        // getClass throws NullPointerException for a null executor before any listener is added.
        executor.getClass();
        final TransformFuture.MappingTransform callback = new TransformFuture.MappingTransform<>(input, mapper);
        // The inline executor is used directly; any other executor is wrapped with the callback in
        // a PropagatingExecutor.
        input.addListener(callback, executor != InlineExecutor.INSTANCE ? new PropagatingExecutor(executor, callback) : executor);
    }

}
