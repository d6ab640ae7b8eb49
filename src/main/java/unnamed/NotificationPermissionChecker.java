/*
 * Reports whether the app may post notifications. On API 24 and later it asks NotificationManager
 * directly. On older releases it reads the post-notification app-op from AppOpsManager through
 * reflection, and it treats any reflection failure as enabled.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class NotificationPermissionChecker {

	public static final Object sEnabledNotificationListenersLock = new Object();

	public static final Object sLock;
	public final Context context;
	public final NotificationManager notificationManager;

	static {
		new HashSet<>();
		sLock = new Object();
	}

	public NotificationPermissionChecker(Context context) {
		this.context = context;
		// The manager is fetched once here and is only used on the API 24+ path.
		this.notificationManager =
				(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public final boolean isNotificationsEnabled() {
		// areNotificationsEnabled exists only from API 24, so older devices take the reflective
		// app-op path below.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return NotificationManagerApi24.areNotificationsEnabled(notificationManager);
		}
		// Before N, read the notification app-op through reflection
		final AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
		final ApplicationInfo appInfo = context.getApplicationInfo();
		final String pkg = context.getApplicationContext().getPackageName();
		// The app-op check is keyed by this app's uid and package name.
		final int uid = appInfo.uid;
		try {
			Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
			// Looks up checkOpNoThrow(int op, int uid, String pkg) reflectively; the op code comes
			// from the OP_POST_NOTIFICATION field.
			Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
			Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
			// The field is static, so Field.get ignores the object argument passed here.
			int value = (Integer) opPostNotificationValue.get(Integer.class);
			// Only MODE_ALLOWED counts as enabled; every other mode returned by the check yields
			// false.
			return ((Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
		} catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
				 | InvocationTargetException | IllegalAccessException | RuntimeException e) {
			// A missing method or field, a failed invocation, or any runtime error reports
			// notifications as enabled.
			return true;
		}

	}

	/**
	 * Groups the NotificationManager calls that need API 24, so callers reach them only after a
	 * version check.
	 */
	public static final class NotificationManagerApi24 {
		public static int getImportance(NotificationManager notificationManager) {
			return notificationManager.getImportance();
		}

		public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
			return notificationManager.areNotificationsEnabled();
		}
	}
}
