package unnamed;

/**
 * Combines ComponentRegistrar and LegacyGlideModule and declares no methods of its own.
 */
@Deprecated
public interface LegacyListener
extends ComponentRegistrar,
LegacyGlideModule {
}
