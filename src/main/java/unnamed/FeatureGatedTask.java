package unnamed;

import com.google.android.gms.common.Feature;

/**
 * An API call task that checks a request and reports the features it requires.
 */
public abstract class FeatureGatedTask extends ApiCallHandler {

  /**
   * methodKey is passed to ApiCallHandler unchanged.
   */
  public FeatureGatedTask(int methodKey) {
    super(methodKey);
  }

  /**
   * Checks if the feature is available for the given request.
   */
  public abstract boolean isAvailable(com.google.android.gms.common.api.internal.q request);

  /**
   * Returns the features required for the given request.
   */
  public abstract Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.q request);
}
