/*
 * Decorates a BufferSource by sending reads, timeouts and close to a wrapped source. Subclasses
 * can override read or the other methods to observe or change data, while every method they leave
 * alone keeps forwarding.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSource implements BufferSource {
    private final BufferSource delegate;

    public ForwardingSource(BufferSource delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Returns the same delegate as delegate().
     */
    public final BufferSource _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final BufferSource delegate() {
        return this.delegate;
    }

    /**
     * Fills sink from the delegate and returns whatever count the delegate reports. A null sink is
     * rejected before the delegate is touched.
     */
    @Override
    public long read(Buffer sink, long j) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.delegate.read(sink, j);
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // Builds text such as "MySource(" plus the delegate's toString plus ")", using the runtime
        // subclass's simple name.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
