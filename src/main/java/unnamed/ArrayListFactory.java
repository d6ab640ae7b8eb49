/*
 * Creates a new, empty ArrayList on every create call, so no two callers share one.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListFactory implements FactoryPools.Factory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}
