package unnamed;

import android.content.Context;

public final class ResourceStringUtils {

    /**
     * True when text is exactly the string resource's text; a null text is never equal.
     */
    public static boolean matchesString(Context context, int stringId, String text) {
        return context.getResources().getString(stringId).equals(text);
    }
}
