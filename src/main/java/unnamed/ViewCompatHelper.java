package unnamed;

import android.app.Notification;
import android.view.ContentInfo;
import android.view.View;

/**
 * Static one-line wrappers that forward to framework calls on notification big-picture styles,
 * ContentInfo builders and views, passing each argument through unchanged.
 */
public final class ViewCompatHelper {
	public static void setBigPictureShowWhenCollapsed(Notification.BigPictureStyle bigPictureStyle,
			boolean showWhenCollapsed) {
		bigPictureStyle.showBigPictureWhenCollapsed(showWhenCollapsed);
	}

	public static void setContentFlags(android.view.ContentInfo.Builder builder, int flags) {
		builder.setFlags(flags);
	}

	public static void setReceiveContentMimeTypes(View view, String[] types) {
		view.setOnReceiveContentListener(types, null); // OnReceiveContentListener
	}
}
