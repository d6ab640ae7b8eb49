/*
 * Overrides set and setException as public final methods that simply delegate to
 * AbstractLiveResult.TrustedResult.
 */
package unnamed;

public final class FutureAdapter<V> extends AbstractLiveResult.TrustedResult<V> {
    @Override
    public final boolean set(V v) {
        return super.set(v);
    }

    @Override
    public final boolean setException(Throwable th) {
        return super.setException(th);
    }
}
