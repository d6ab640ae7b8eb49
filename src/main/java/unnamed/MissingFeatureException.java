/*
 * Unchecked exception that carries a missing Feature. getMessage builds "Missing " plus the
 * feature's string form on each call, so a null feature gives "Missing null".
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {

    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing " + this.feature;
    }
}
