/*
 * Base for sensor listeners: it looks up the system SensorManager once at construction and keeps
 * it for subclasses.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public abstract class SensorListenerBase implements SensorEventListener {
    public final SensorManager sensorManager;

    public SensorListenerBase(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }
}
