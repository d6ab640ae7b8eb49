/*
 * Builds one of two list-backed values from the collected list, with the variant number choosing
 * which kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListAdapterFactory extends TypeCollector {
    public final int variant;

    @Override
    public final AnimatedValue create() {
        // Variant 0 yields a sink; every other value, not just 1, yields a source.
        switch (this.variant) {
            case 0:
                return new ArrayListSink((List) this.values);
            default:
                return new ArrayListSource((List) this.values);
        }
    }

    public ListAdapterFactory(ArrayList arrayList, int i) {
        super(arrayList, 1);
        this.variant = i;
    }
}
