/*
 * Single-method factory that returns a com.google.android.datatransport.runtime.d built from a
 * name, an Encoding and a Transformer.
 */
package unnamed;

public interface TransportFactory {

    com.google.android.datatransport.runtime.d create(String name, Encoding encoding, Transformer transformer);
}
