/*
 * Holds one zzee instance, fixed at construction, in the public service field.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzee;

public final class MeasurementServiceHolder {
    public final zzee service;

    public MeasurementServiceHolder(zzee zzee) {
        this.service = zzee;
    }
}
