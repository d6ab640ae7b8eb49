/*
 * Single-method contract that is handed a list iterator over Lottie animation content.
 */
package unnamed;

import java.util.ListIterator;
import com.airbnb.lottie.animation.content.Content;

public interface ContentListProcessor {
    void process(ListIterator<Content> listIterator);
}
