package unnamed;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

/**
 * Receives one CallbackData through onResult.
 */
public interface ResultCallback2 {
    void onResult(BreadcrumbHandler result);
}
