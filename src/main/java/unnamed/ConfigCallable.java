/*
 * Callable that wraps the ValueStore's config in a new zzt, reading the field each time call runs
 * rather than at construction.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzt;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final ValueStore holder;

    public ConfigCallable(ValueStore valueStore) {
        this.holder = valueStore;
    }

    @Override
    public final Object call() {
        return new zzt(this.holder.config);
    }
}
