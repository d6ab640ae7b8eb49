package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * TypeCollector whose create builds a KeyframeValueInterpolator over the collected values, passing
 * 0 when kind2 is 0 and 1 for any other kind2.
 */
public final class ListTransformer
    extends TypeCollector {
    public final int kind2;

    public ListTransformer(ArrayList list, int i)
    {
        super(list, 1);
        kind2 = i;
    }

    @Override
    public final AnimatedValue create() {
        switch (kind2) {
            case 0:
                return new KeyframeValueInterpolator((List) values, 0);

            default:
                return new KeyframeValueInterpolator((List) values, 1);
        }
    }
}
