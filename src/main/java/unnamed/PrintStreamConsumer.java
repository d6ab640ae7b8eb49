/*
 * Prints each value it is given as a line to the stream; every mode reaches default.
 */
package unnamed;

import java.io.PrintStream;

/** Prints each accepted throwable to a PrintStream. */
public final class PrintStreamConsumer implements ValueConsumer {
    public final int mode;
    public final PrintStream stream;

    public PrintStreamConsumer(PrintStream stream, int mode) {
        this.mode = mode;
        this.stream = stream;
    }

    @Override
    public final void onLiveDataValue(Object throwable) {
        switch (mode) {
            default:
                // The value must be a Throwable or null, or the cast throws; println prints its
                // string form, not a stack trace.
                stream.println((Throwable) throwable);
                return;
        }
    }
}
