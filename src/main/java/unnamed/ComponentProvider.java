/*
 * Supplies a list of component descriptors of any type parameter to whoever collects components.
 */
package unnamed;

import java.util.List;

public interface ComponentProvider {
    List<ComponentDescriptor<?>> getComponents();
}
