/*
 * Declares positional binding of blob, double, long, null and text values to a closeable
 * statement; bindDouble takes its value before the index, unlike the others.
 */
package unnamed;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(int index, String value);
}
