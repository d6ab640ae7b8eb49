/*
 * Each call to create builds a new NavigationManager from the car context, host dispatcher and
 * lifecycle captured at construction.
 */
package unnamed;

import androidx.car.app.HostDispatcher;
import androidx.car.app.navigation.NavigationManager;
import androidx.lifecycle.Lifecycle;

import java.util.Objects;

public final class NavigationManagerFactory implements Factory {
    public final androidx.car.app.j carContext;
    public final HostDispatcher hostDispatcher;
    public final Lifecycle lifecycle;

    public NavigationManagerFactory(androidx.car.app.j carContext, HostDispatcher hostDispatcher2, androidx.lifecycle.f lifecycle) {
        this.carContext = carContext;
        this.hostDispatcher = hostDispatcher2;
        this.lifecycle = lifecycle;
    }

    @Override
    public final EventMarker create() {
        androidx.car.app.j carContext = this.carContext;
        // A null car context ends in throw null, which raises NullPointerException. The dispatcher
        // and lifecycle are checked with requireNonNull before construction.
        if (carContext != null) {
            HostDispatcher hostDispatcher2 = this.hostDispatcher;
            Objects.requireNonNull(hostDispatcher2);
            Lifecycle lifecycle2 = this.lifecycle;
            Objects.requireNonNull(lifecycle2);
            return new NavigationManager(carContext, hostDispatcher2, lifecycle2);
        }
        throw null;
    }
}
