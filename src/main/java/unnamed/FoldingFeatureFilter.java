/*
 * Shared predicate over sidecar display features that returns true only for the fold and hinge
 * types and false for every other type.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

/**
 * Accepts only fold and hinge display features.
 **/
public final class FoldingFeatureFilter extends Lambda<Boolean> implements Function1<SidecarDisplayFeature, Boolean> {
    public static final FoldingFeatureFilter INSTANCE = new FoldingFeatureFilter();

    public FoldingFeatureFilter() {
        // The arity of 1 given to the Lambda base matches the single feature argument.
        super(1);
    }

    @Override
    public final Boolean invoke(SidecarDisplayFeature feature) {
        return feature.getType() == SidecarDisplayFeature.TYPE_FOLD || feature.getType() == SidecarDisplayFeature.TYPE_HINGE;
    }
}
