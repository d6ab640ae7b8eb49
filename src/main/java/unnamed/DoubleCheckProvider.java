package unnamed;

import dagger.internal.MemoizedSentinel;

import java.util.Objects;

import javax.inject.Provider;

/** Wraps a provider so that its value is created only once (scoped). */
public final class DoubleCheckProvider<T> implements javax.inject.Provider<T> {
  public static final Object UNSET = new Object();

  /**
   * Both fields are volatile so the unlocked first read in get() sees a fully published value.
   */
  public volatile Provider<T> delegate;
  public volatile Object value = UNSET;

  public DoubleCheckProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Provider<T> scoped(P delegate) {
    // A null delegate fails here, when wrapping, not on the first get().
    Objects.requireNonNull(delegate);
    // Wrapping is idempotent, so an already scoped provider never gets a second cache layer.
    if (delegate instanceof DoubleCheckProvider) {
      return delegate;
    }
    return new DoubleCheckProvider<T>(delegate);
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the delegate
  @Override
  public T get() {
    // Double-checked locking: the delegate is asked only once.
    Object result = value;
    if (result == UNSET) {
      synchronized (this) {
        result = value;
        if (result == UNSET) {
          result = delegate.get();
          // The lock is reentrant, so delegate.get() may re-enter get() on this thread; if that
          // stored a different value, this throws.
          checkScopedResult(value, result);
          value = result;
          // Null out the reference to the provider, it is not needed again.
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  /**
   * Throws only when a real value was already stored and differs; UNSET and MemoizedSentinel both
   * count as not yet set.
   */
  public static void checkScopedResult(Object oldValue, Object newValue) {
    boolean scopingBrokenIndicator = 
        oldValue != UNSET && !(oldValue instanceof MemoizedSentinel);
    boolean diffResults = oldValue != newValue;
    if (scopingBrokenIndicator && diffResults) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + oldValue
              + " & "
              + newValue
              + ". This is likely due to a circular "
              + "dependency.");
    }
  }
}
