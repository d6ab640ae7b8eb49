/*
 * Writes one object as JSON to a given Writer, building a JsonEncoder from the builder's fields a
 * through d on every call.
 */
package unnamed;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;

public final class JsonEncoderWrapper {

    public final JsonDataEncoderBuilder builder;

    public JsonEncoderWrapper(JsonDataEncoderBuilder builder) {
        this.builder = builder;
    }

    public final void encode(Writer writer, Object obj) throws IOException {
        // A new encoder for each call means no encoder state carries over between calls, and the
        // writer can differ each time.
        JsonEncoder encoder =
                new JsonEncoder(
                        writer,
                        builder.a,
                        builder.b,
                        builder.c,
                        builder.d);
        encoder.writeValue(obj);
        encoder.checkNotClosed();
        // Flushing makes the output reach the Writer before returning; encode does not close the
        // Writer.
        encoder.jsonWriter.flush();
    }
}
