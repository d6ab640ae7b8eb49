/*
 * Channel whose offer never reports the channel as full. When the base offer fails, the element is
 * appended to the queue as a buffered send instead, so only a closed channel stops delivery.
 * isUnlimited and isEmptyFast both always return true.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListHead;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinkedChannel<E> extends Channel<E> {
    @Override
    public final boolean isUnlimited() {
        return true;
    }

    @Override
    public final boolean isEmptyFast() {
        return true;
    }

    public LinkedChannel(Function1<? super E, Unit> function1) {
        super(function1);
    }

    @Override
    public final Object offer(E obj) {
        Object offer;
        // Repeats until the element is handed off, buffered or found to meet a closed channel.
        while (true) {
            offer = super.offer(obj);
            if (offer == ChannelSymbols.OFFER_SUCCESS) {
                return ChannelSymbols.OFFER_SUCCESS;
            }
            // Any result other than success or failure ends the loop and is checked below.
            if (offer != ChannelSymbols.OFFER_FAILED) {
                break;
            }
            LockFreeLinkedListHead lockFreeLinkedListHead = this.queue;
            AbstractSendChannel.SendBuffered<E> sendBuffered = new AbstractSendChannel.SendBuffered<>(obj);
            ReceiveOrClosed result;
            while (true) {
                LockFreeLinkedListNode lockFreeLinkedListNode = lockFreeLinkedListHead.o();
                // When the node is a receiver or closed marker, no buffering is attempted.
                // Otherwise h is tried, and the inner loop repeats while it returns false.
                if (lockFreeLinkedListNode instanceof ReceiveOrClosed) {
                    result = (ReceiveOrClosed) lockFreeLinkedListNode;
                    break;
                }
                if (lockFreeLinkedListNode.h(sendBuffered, lockFreeLinkedListHead)) {
                    result = null;
                    break;
                }
            }
            // A null result means the element was appended as buffered, so the offer counts as a
            // success.
            if (result == null) {
                return ChannelSymbols.OFFER_SUCCESS;
            }
            // On a closed channel, the Closed token is returned to the caller rather than thrown.
            if (result instanceof Closed) {
                return result;
            }
            // a receiver is waiting in the queue: retry the offer
        }
        // Only a Closed token is expected here; anything else throws IllegalStateException naming
        // the value.
        if (!(offer instanceof Closed)) {
            throw new IllegalStateException(("Invalid offerInternal result " + offer).toString());
        }
        return offer;
    }
}
