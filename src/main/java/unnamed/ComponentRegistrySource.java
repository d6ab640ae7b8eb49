/*
 * Supplies a set of Glide component objects on request.
 */
package unnamed;

import java.util.Set;

public interface ComponentRegistrySource {
  Set<com.bumptech.glide.d> getRegistryComponents();
}
