/*
 * Thin static wrappers, each forwarding one call to an Android platform API: the home-screen
 * wallpaper id, HTML-to-Spanned parsing, the first locale of a list, and drag-and-drop permission
 * requests.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.view.DragEvent;

import java.util.Locale;

public final class AndroidCompat {
    public static int wallpaperId(WallpaperManager wallpaperManager) {
        // Passes FLAG_SYSTEM, so only the system (home screen) wallpaper's id is returned, never
        // the lock-screen one.
        return wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Locale primaryLocale(LocaleList localeList) {
        return localeList.get(0);
    }

    public static void requestDragPermissions(Activity activity, DragEvent dragEvent) {
        activity.requestDragAndDropPermissions(dragEvent);
    }
}
