/*
 * Passes a value list and the number 1 to the parent collector, and builds a
 * DocumentDataKeyframeAnimation over that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListDataProvider extends TypeCollector {
    public ListDataProvider(ArrayList values) {
        super(values, 1);
    }

    @Override
    public final AnimatedValue build() {
        return new DocumentDataKeyframeAnimation((List) this.values);
    }
}
