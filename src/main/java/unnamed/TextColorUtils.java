/*
 * Sets a TextView's colour from a colour resource id, looked up either through a given context or
 * through a fragment's resources.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class TextColorUtils {

    public static void setTextColorFromResource(Context context, int colorId, TextView view) {
        view.setTextColor(context.getResources().getColor(colorId));
    }

    public static void setTextColorFromRes(Fragment fragment, int colorId, TextView view) {
        view.setTextColor(fragment.getResources().getColor(colorId));
    }
}
