/*
 * Wraps a non-null DeprecatedMarker as an AWS SDK RequestHandler2 whose equality and hash code are
 * those of the wrapped object.
 */
package unnamed;

import com.amazonaws.handlers.RequestHandler2;

public final class DelegatingRequestHandler extends RequestHandler2 {
    public final DeprecatedMarker delegate;

    public DelegatingRequestHandler(DeprecatedMarker deprecatedMarker) {
        // Rejecting null here lets equals and hashCode dereference delegate without checks.
        if (deprecatedMarker == null) {
            throw new IllegalArgumentException();
        }
        this.delegate = deprecatedMarker;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelegatingRequestHandler)) {
            return false;
        }
        return this.delegate.equals(((DelegatingRequestHandler) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
