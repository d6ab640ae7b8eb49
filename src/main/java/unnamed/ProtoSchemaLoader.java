package unnamed;

import androidx.datastore.preferences.protobuf.h_2;
import androidx.datastore.preferences.protobuf.i_2;

public final class ProtoSchemaLoader {
    public static final i_2 schema = new i_2();
    public static final h_2<?> extensionSchema;

    static {
        // The full-runtime schema is optional; it stays null when the class is absent.
        h_2<?> loadedSchema;
        try {
            // Any Exception here gives null, including a failing constructor, not only a missing
            // class.
            loadedSchema = (h_2) Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception ignored) {
            loadedSchema = null;
        }
        extensionSchema = loadedSchema;
    }
}
