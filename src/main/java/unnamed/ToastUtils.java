package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    /**
     * The text is resolved through context but the toast is shown on toastContext.
     */
    public static void showToast(Context context, int stringId, Context toastContext, int duration) {
        Toast.makeText(toastContext, context.getResources().getString(stringId), duration).show();
    }
}
