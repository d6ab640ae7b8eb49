/*
 * Deprecated marker interface that joins ComponentRegistrar and LegacyGlideModule and adds no
 * members.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

@Deprecated
public interface LegacyListener
extends ComponentRegistrar,
LegacyGlideModule {
}
