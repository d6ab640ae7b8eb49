package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.car.app.notification.CarPendingIntent;

/**
 * Pending intents that open the car app: the intent names the car app service, and the car host
 * starts it when the notification is tapped.
 */
public final class PendingIntentFactory {

    public static PendingIntent create(Context context, int requestCode, Intent intent) {
        return CarPendingIntent.getCarApp(context, requestCode, intent, 0);
    }

    public static PendingIntent createPendingIntent(Context context, int requestCode, Intent intent) {
        return create(context, requestCode, intent);
    }
}
