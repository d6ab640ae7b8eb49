/*
 * Constraint controller whose mode chooses which work constraint it looks at. Mode 0 reads
 * requiresCharging, and any other mode reads requiresStorageNotLow. In every mode, isSatisfied
 * treats the tracked value as a boolean and returns its negation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConstraintMatcher extends ConstraintControllerBase {
    public final int mode;

    @Override
    public boolean isSatisfied(Object value) {
        boolean value2;
        switch (this.mode) {
            case 0: {
                // The value must be a non-null Boolean, because unboxing null throws
                // NullPointerException. For example, a tracked value of true makes isSatisfied
                // return false.
                boolean booleanValue = (boolean) value;
                switch (this.mode) {
                    default: {
                        value2 = !booleanValue;
                        break;
                    }
                }
                break;
            }
            default: {
                boolean booleanValue = (boolean) value;
                switch (this.mode) {
                    default:
                        value2 = !booleanValue;
                        break;
                }
                break;
            }
        }
        return value2;
    }

    @Override
    public boolean hasConstraint(MessageRecord workSpec) {
        boolean value;
        switch (this.mode) {
            case 0:
                // A null workSpec fails here with an exception that names the parameter.
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                value = workSpec.constraints.requiresCharging;
                break;
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                value = workSpec.constraints.requiresStorageNotLow;
                break;
        }
        return value;
    }

    public ConstraintMatcher(ConstraintTracker tracker, int mode) {
        super(tracker);
        this.mode = mode;
        // The tracker null check runs only after the superclass constructor has already received
        // the tracker.
        if(mode != 0) {
            Intrinsics.checkNotNullParameter(tracker, "tracker");
        }
        else{
            Intrinsics.checkNotNullParameter(tracker, "tracker");
        }

    }
}
