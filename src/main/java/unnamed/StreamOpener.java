/*
 * Opens an input stream for a given name; the meaning of names is left to implementers.
 */
package unnamed;

import java.io.InputStream;

public interface StreamOpener {
    InputStream openStream(String name);
}
