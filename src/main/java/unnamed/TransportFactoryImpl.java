/*
 * Creates transports bound to one TransportContext and TransportHandler, but only for encodings in
 * the supported set; the name and payload transformer come from each call.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.Set;

public final class TransportFactoryImpl implements TransportFactory {
    public final Set<Encoding> supportedEncodings;
    public final TransportContext transportContext;
    public final TransportHandler transformer;

    public TransportFactoryImpl(Set<Encoding> supportedEncodings2, TransportContext transportContext2, TransportHandler transformer2) {
        this.supportedEncodings = supportedEncodings2;
        this.transportContext = transportContext2;
        this.transformer = transformer2;
    }

    /**
     * The transformer parameter is the per-call payload transformer, distinct from the transformer
     * field, which holds the TransportHandler.
     */
    @Override
    public final com.google.android.datatransport.runtime.d create(String name, Encoding encoding, PayloadTransformer transformer2) {
        // An encoding not in the set throws IllegalArgumentException whose message lists the
        // supported encodings.
        if (this.supportedEncodings.contains(encoding)) {
            return new com.google.android.datatransport.runtime.d<>(this.transportContext, name, encoding, transformer2, this.transformer);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.supportedEncodings}));
    }
}
