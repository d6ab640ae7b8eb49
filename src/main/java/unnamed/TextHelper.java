package unnamed;

import android.widget.TextView;

public final class TextHelper {

    /**
     * Appends text to builder and shows builder's whole text in view.
     */
    public static void appendAndSetText(StringBuilder builder, String text, TextView view) {
        builder.append(text);
        view.setText(builder.toString());
    }
}
