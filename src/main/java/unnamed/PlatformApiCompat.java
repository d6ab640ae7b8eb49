/*
 * Static wrappers that forward to two platform setters: the content description of a big-picture
 * notification style and the extras of a ContentInfo builder.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;
import android.view.ContentInfo;

public final class PlatformApiCompat {
    public static void setContentDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence charSequence) {
        bigPictureStyle.setContentDescription(charSequence);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
