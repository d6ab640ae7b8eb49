/*
 * Marker for a closed send side that also serves as a ResourcePool. obtainFor always answers with
 * the resume token, create and v hand back this same instance, and u, w and returnToPool do
 * nothing. getCause supplies a ChannelClosedException when no cause was given.
 */
package unnamed;

import kotlinx.coroutines.channels.Send;

public final class ClosedSend<E> extends Send implements ResourcePool<E> {

    public final Throwable cause;

    public ClosedSend(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public ApiResult obtainFor(Object destination) {
        return ChannelSymbols.RESUME_TOKEN;
    }

    @Override
    public Object create() {
        return this;
    }

    public Throwable getCause() {
        // When cause is null, a new exception is built on each call, so two calls return different
        // instances.
        Throwable cause = this.cause;
        return cause
                != null
                ? cause
                : new ChannelClosedException();
    }

    @Override
    public void returnToPool(E instance) {
    }

    @Override
    public String toString() {
        // The raw field is printed, so a missing cause shows as null here, unlike getCause.
        return "Closed@"
                + DebugStrings.getHexAddress(this)
                + "["
                + this.cause
                + "]";
    }

    @Override
    public void u() {
    }

    @Override
    public Object v() {
        return this;
    }

    @Override
    public void w() {
    }
}
