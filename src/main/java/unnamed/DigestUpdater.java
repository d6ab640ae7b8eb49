/*
 * Reports a data length and feeds a byte range of that data into digests.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater {
    long getDataLength();

    void updateDigests(MessageDigest[] digests, long offset, int size) throws IOException;
}
