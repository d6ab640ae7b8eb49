/*
 * TypeCollector over a list whose acquire wraps the stored items in a ListBackedValue when kind3
 * is 0, and in an AlternateListBackedValue for any other kind3.
 */
package unnamed;

import java.util.List;

public final class ListSource extends TypeCollector {

    public final int kind3;

    public ListSource(List data, int kind3) {
        super(data, 1);
        this.kind3 = kind3;
    }

    @Override
    public final AnimatedValue acquire() {
        switch (kind3) {
            case 0:
                return new ListBackedValue((List) items);
            default:
                return new AlternateListBackedValue((List) items);
        }
    }

}
