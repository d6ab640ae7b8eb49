/*
 * Builds an AppManager on demand from a car context, host dispatcher and lifecycle captured at
 * construction. Each create call checks the three values for null and passes them to a new
 * AppManager, so nothing is cached between calls.
 */
package unnamed;

import androidx.car.app.AppManager;
import androidx.car.app.CarContext;
import androidx.car.app.HostDispatcher;
import androidx.lifecycle.Lifecycle;

import java.util.Objects;

public final class AppManagerFactory implements AppManagerProvider {

    public final CarContext carContext;
    public final HostDispatcher hostDispatcher;

    public final Lifecycle lifecycle;

    public AppManagerFactory(CarContext onRequestDataCallback, HostDispatcher hostDispatcher, androidx.lifecycle.f lifecycle) {
        this.carContext = onRequestDataCallback;
        this.hostDispatcher = hostDispatcher;
        this.lifecycle = lifecycle;
    }

    @Override
    public final AppManager create() {
        Lifecycle savedStateHandle = this.lifecycle;
        HostDispatcher streamUriViolation = this.hostDispatcher;
        CarContext unsupportedOperationErrorResponse = this.carContext;
        // The getClass call works as a null check on the car context, so a null context throws
        // NullPointerException here, before the AppManager constructor runs.
        unsupportedOperationErrorResponse.getClass();
        Objects.requireNonNull(streamUriViolation);
        Objects.requireNonNull(savedStateHandle);
        return new AppManager(unsupportedOperationErrorResponse, streamUriViolation, savedStateHandle);
    }

}
