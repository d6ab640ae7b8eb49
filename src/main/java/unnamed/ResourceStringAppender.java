/*
 * Appends a string resource's text to the builder and returns that same builder, so calls can be
 * chained.
 */
package unnamed;

import android.content.Context;

public final class ResourceStringAppender {

    public static StringBuilder append(Context context, int stringId, StringBuilder builder) {
        return builder.append(context.getResources().getString(stringId));
    }
}
