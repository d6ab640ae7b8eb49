package unnamed;

import io.reactivex.functions.Function;

/**
 * Maps one response to the value passed on downstream; an exception it throws goes to the
 * observer's onError.
 */
public interface ResponseMapper<T, R> extends Function<T, R> {
}
