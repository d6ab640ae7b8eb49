package unnamed;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

/**
 * Receives one BreadcrumbHandler through onResult.
 */
public interface BreadcrumbHandlerCallback {
    void onResult(BreadcrumbHandler result);
}
