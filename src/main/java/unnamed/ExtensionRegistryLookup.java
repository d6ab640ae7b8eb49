package unnamed;

public final class ExtensionRegistryLookup {
    // Null when the protobuf ExtensionRegistry class is not on the classpath.
    public static final Class<?> extensionRegistryClass;
    static {
        Class<?> clazz = null;
        try {
            clazz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
        }
        // Assigned after the try so the final field is set on both paths, found or not.
        extensionRegistryClass = clazz;

    }
}
