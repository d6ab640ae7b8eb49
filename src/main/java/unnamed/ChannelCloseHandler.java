/*
 * When called with a close cause, the handler runs onClose first and then cancels the owner's
 * channel. Only after that does it drain what is left with pollInternal, so onUndeliveredElement
 * receives each remaining element paired with the same cause.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs the close callback, cancels the channel and passes every element still buffered in it
 * to the undelivered-element handler.
 */
public final class ChannelCloseHandler extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> onClose;
    public final ChannelOwner<Object> channelOwner;
    public final UndeliveredElementHandler<Object, Throwable, Unit> onUndeliveredElement;

    @Override
    public final Object invoke(Object o) {
        Throwable cause = (Throwable) o;
        onClose.invoke(cause);
        ChannelOwner<Object> owner = this.channelOwner;
        owner.channel.cancel(cause);
        Unit delivered;
        // Each polled value is normalized before the check. EMPTY becomes ChannelResult.b, a
        // ClosedToken becomes a ChannelResult.a_2 carrying its close cause, and any
        // ChannelResult.Failed is dropped to null. The loop repeats only while the last pass
        // delivered an element.
        do {
            Object element = owner.channel.pollInternal();
            if (element == ChannelSymbols.EMPTY) {
                element = ChannelResult.b;
            } else if (element instanceof ClosedToken) {
                element = new ChannelResult.a_2(((ClosedToken) element).closeCause);
            }
            delivered = null;
            if (element instanceof ChannelResult.Failed) {
                element = null;
            }
            if (element != null) {
                onUndeliveredElement.onUndelivered(element, cause);
                delivered = Unit.INSTANCE;
            }
        } while (delivered != null);
        return Unit.INSTANCE;
    }

    public ChannelCloseHandler(OnCloseLambda onClose, ChannelOwner channelOwner, OnUndeliveredElementLambda onUndeliveredElement) {
        super(1);
        this.onClose = onClose;
        this.channelOwner = channelOwner;
        // The cast through the raw type only changes the static generic type; nothing is checked
        // at runtime beyond the interface itself.
        this.onUndeliveredElement = (UndeliveredElementHandler<Object, Throwable, Unit>) (UndeliveredElementHandler) onUndeliveredElement;
    }
}
