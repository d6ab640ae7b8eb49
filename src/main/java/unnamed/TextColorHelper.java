package unnamed;

import android.widget.TextView;

public final class TextColorHelper {

    /**
     * The colour resource is resolved through the view's own context.
     */
    public static void setTextColorRes(TextView view, int colorId) {
        view.setTextColor(view.getContext().getResources().getColor(colorId));
    }
}
