package unnamed;

import androidx.lifecycle.Observer;

/**
 * It has a single abstract method, so a lambda can implement it. It is a LiveData observer: each
 * value a LiveData hands over reaches onLiveDataValue.
 */
public interface ValueConsumer<T> extends Observer<T> {

    void onLiveDataValue(final T value);

    @Override
    default void onChanged(T value) {
        onLiveDataValue(value);
    }
}
