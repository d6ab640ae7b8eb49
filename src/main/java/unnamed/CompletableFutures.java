/*
 * Completes the future exceptionally with the given FailureCause; an already completed future is
 * left unchanged.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CompletableFutures {

    public static void completeWithError(CompletableFuture completableFuture, FailureCause error) {
        completableFuture.completeExceptionally(error);
    }

}
