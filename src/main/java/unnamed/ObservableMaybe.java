/*
 * Maybe whose constructor only stores the given Observable as its source.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.Observable;

public final class ObservableMaybe<T> extends Maybe<T> {

    public final RxSource<T> source;

    public ObservableMaybe(Observable source) {
        this.source = source;
    }

}
