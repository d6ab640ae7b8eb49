/*
 * Reacts to a DataStore message left undelivered, together with an optional cause. For an update
 * message it fails the message's acknowledgement so whoever waits on it gets an exception. Any
 * other message is ignored, and the result is always Unit.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class DataStoreUpdateHandler extends Lambda implements BinaryFunction {
  public static final DataStoreUpdateHandler INSTANCE = new DataStoreUpdateHandler();

  public DataStoreUpdateHandler() {
    super(2);
  }

  @Override
  public final Object invoke(Object message, Object cause) {
    SingleProcessStore.Message msg = (SingleProcessStore.Message) message;
    Throwable throwable = (Throwable) cause;
    if (msg instanceof SingleProcessStore.Message.Update) {
        SingleProcessStore.Message.Update update = (SingleProcessStore.Message.Update) msg;
        Throwable t = throwable;
        // A missing cause is replaced by a CancellationException, so the acknowledgement always
        // completes exceptionally and never with a null cause.
        if (t == null) {
          t = (Throwable)(new CancellationException("DataStore scope was cancelled before updateData could complete"));
        }
      update.ack.completeExceptionally(t);
    }

    return Unit.INSTANCE;
  }
}
