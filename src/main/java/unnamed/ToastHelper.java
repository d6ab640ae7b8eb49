package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {

    /**
     * The text is resolved through context but the toast is shown on toastContext.
     */
    public static void showToast(Context context, int stringId, Context toastContext, int duration) {
        Toast.makeText(toastContext, context.getResources().getString(stringId), duration).show();
    }

    /**
     * As showToast, placed with gravity and the x and y offsets.
     */
    public static void showToast(Context context, int stringId, Context toastContext, int duration, int gravity, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(toastContext, context.getResources().getString(stringId), duration);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    public static void showMessage(Context context, int stringId, Context toastContext, int duration) {
        showToast(context, stringId, toastContext, duration);
    }
}
