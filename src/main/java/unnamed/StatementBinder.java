package unnamed;

import java.io.Closeable;

/**
 * Binds statement parameters by index. bindDouble takes the value before the index, unlike the
 * other methods.
 */
public interface StatementBinder extends Closeable {
    void bindBlob(int i, byte[] bArr);

    void bindDouble(double d, int i);

    void bindLong(int i, long j);

    void bindNull(int i);

    void bindText(int i, String str);
}
