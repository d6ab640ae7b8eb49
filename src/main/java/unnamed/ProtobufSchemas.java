/*
 * Picks the schema factories when the class loads. The full factory is built by reflection and is
 * null if that fails. The lite one is always created.
 */
package unnamed;

public final class ProtobufSchemas {
    public static final SchemaInstanceFactory fullSchema;
    public static final androidx.datastore.preferences.protobuf.z liteSchema;

    static {
        SchemaInstanceFactory schema = null;
        try {
            schema = (SchemaInstanceFactory) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // stays null when the full protobuf runtime is not available
        }
        fullSchema = schema;
        liteSchema = new androidx.datastore.preferences.protobuf.z();
    }
}
