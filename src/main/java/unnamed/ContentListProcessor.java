package unnamed;

import java.util.ListIterator;

public interface ContentListProcessor {
    /**
     * Gets a ListIterator so implementations can change the content list in place.
     */
    void process(ListIterator<Content> listIterator);
}
