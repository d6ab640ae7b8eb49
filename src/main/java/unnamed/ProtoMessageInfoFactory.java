/*
 * Supplies message info for protobuf-lite generated classes. isSupported accepts
 * GeneratedMessageLite and its subclasses. messageInfoFor passes the class to
 * GeneratedMessageLite.k, calls j on the result with BUILD_MESSAGE_INFO, and casts the answer to
 * SettingsStore.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoMessageInfoFactory implements MessageInfoFactory {

    /**
     * Shared instance; the class holds no state, so one instance serves every caller.
     */
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory();

    @Override
    public boolean isSupported(Class<?> messageType) {
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
    }

    @Override
    public SettingsStore messageInfoFor(Class<?> messageType) {
        // Repeats the isSupported check, so a direct call with an unsupported class fails at once
        // with the class name.
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException(
                    "Unsupported message type: " + messageType.getName());
        }

        try {
            Class<? extends GeneratedMessageLite> generatedMessageClass =
                    messageType.asSubclass(GeneratedMessageLite.class);
            return (SettingsStore) GeneratedMessageLite.k(generatedMessageClass)
                    .j(GeneratedMessageLite.e_2.BUILD_MESSAGE_INFO);
        } catch (Exception e) {
            // Any exception from the lookup or from the cast is wrapped with the class name, so
            // callers see one unchecked exception type.
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }
}
