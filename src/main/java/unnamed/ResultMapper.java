package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns the value of a finished future into the response future that continues the chain.
 */
public interface ResultMapper {
    ListenableFuture apply(Object input) throws Exception;
}
