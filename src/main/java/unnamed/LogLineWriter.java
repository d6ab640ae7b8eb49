/*
 * Adapts a Writer to Android debug logging under the "FragmentManager" tag. Characters collect in
 * a buffer, and each newline, flush or close writes the pending text as one log line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogLineWriter extends Writer {
    /**
     * Holds the current partial line. Newline characters are never stored in it.
     */
    public final StringBuilder buffer = new StringBuilder(128);
    public final String tag;

    public LogLineWriter() {
        tag = "FragmentManager";
    }

    public final void flushLine() {
        StringBuilder builder = this.buffer;
        // An empty buffer logs nothing, so consecutive newlines produce no blank log entries.
        if (builder.length() > 0) {
            Log.d(tag, builder.toString());
            builder.delete(0, builder.length());
        }
    }

    @Override
    public final void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            // For example, writing "ab\nc" logs "ab" and leaves "c" buffered until the next
            // newline, flush or close.
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }
}
