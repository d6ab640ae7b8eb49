/*
 * Observer contract as in RxJava: onSubscribe, then onNext items, then onError or onComplete.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Observer<T> {
  void onNext(T value);

  void onError(Throwable t);

  void onComplete();

  void onSubscribe(Disposable d);
}
