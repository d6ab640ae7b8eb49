/*
 * Factory that builds a new ScreenManager from the stored carContext and lifecycle each time
 * create is called.
 */
package unnamed;

import androidx.car.app.ScreenManager;
import androidx.lifecycle.Lifecycle;

public final class CarScreenManagerFactory implements Factory {
    public final androidx.car.app.j carContext;
    public final Lifecycle lifecycle;

    @Override
    public final EventMarker create() {
        androidx.car.app.j carContext = this.carContext;
        // getClass() throws NullPointerException for a null context, so a missing context fails
        // here, before ScreenManager is constructed.
        carContext.getClass();
        return new ScreenManager(carContext, this.lifecycle);
    }

    public CarScreenManagerFactory(androidx.car.app.j carContext, androidx.lifecycle.f lifecycle2) {
        this.carContext = carContext;
        this.lifecycle = lifecycle2;
    }
}
