/*
 * Applies one property change on run(): after calling checkReady on the service's processor, it
 * removes the property when property.c.A0() returns null and stores it otherwise, passing the
 * captured metadata in both cases. The fields are fixed at construction, so every run of an
 * instance acts on the same property and metadata.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.measurement.AppMeasurementService;

public final class AppMeasurementDispatcher implements Runnable {
    public final AppMeasurementService service;
    public final zzab property;
    public final zzp metadata;

    public AppMeasurementDispatcher(AppMeasurementService appMeasurementService, zzab property, zzp metadata) {
        this.service = appMeasurementService;
        this.property = property;
        this.metadata = metadata;
    }

    public final void run() {
        AppMeasurementService appMeasurementService = this.service;
        appMeasurementService.processor.checkReady();
        zzab property = this.property;
        if (property.c.A0() == null) {
            appMeasurementService.processor.removeProperty(property, this.metadata);
        } else {
            appMeasurementService.processor.storeProperty(property, this.metadata);
        }
    }
}
