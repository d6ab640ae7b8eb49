package unnamed;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

/**
 * Receives one CallbackData through onResult.
 */
public interface BreadcrumbHandlerCallback {
    void onResult(BreadcrumbHandler result);
}
