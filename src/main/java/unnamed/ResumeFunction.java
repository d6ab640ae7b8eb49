package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Resume function of a location lookup stream: the failure is passed on downstream unchanged, so
 * the subscriber's error path reports it.
 */
public final class ResumeFunction implements ResponseMapper<Throwable, ObservableSource<Object>> {
    public final int kind;

    public ResumeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
