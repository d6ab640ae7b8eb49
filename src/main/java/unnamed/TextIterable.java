package unnamed;

import java.util.Iterator;

/**
 * Turns its source into an Iterable; each call to iterator() returns whatever iterator that source
 * provides.
 */
public final class TextIterable implements Iterable<Object>, bz0 {
    public final DataSource2 source;

    public TextIterable(kotlin.text.b source) {
        this.source = source;
    }


    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
