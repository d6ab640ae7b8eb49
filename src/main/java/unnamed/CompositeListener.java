package unnamed;

/**
 * Combines ValueCallbackTarget and Content and declares no members of its own.
 */
public interface CompositeListener extends ValueCallbackTarget, Content {}
