package unnamed;

import androidx.window.layout.DisplayFeature;

/**
 * A {@link DisplayFeature} that has a fold state and an orientation.
 */
public interface FoldingFeature extends DisplayFeature {

    boolean isFolded();

    /**
     * The states a folding feature can be in.
     */
    final class FoldState {

        /**
         * The folding feature is flat.
         */
        public static final FoldState FLAT = new FoldState("FLAT");
        /**
         * The folding feature is half opened.
         */
        public static final FoldState HALF_OPENED = new FoldState("HALF_OPENED");

        /**
         * FoldState has no equals override, so values compare by identity. FLAT and HALF_OPENED
         * are the shared instances.
         */
        public final String name;

        /**
         * The constructor is public, so a new FoldState with the same name is not == FLAT or
         * HALF_OPENED.
         */
        public FoldState(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * The orientations a folding feature can have.
     */
    final class Orientation {
        /**
         * The folding feature is vertical.
         */
        public static final Orientation VERTICAL = new Orientation("VERTICAL");

        /**
         * The folding feature is horizontal.
         */
        public static final Orientation HORIZONTAL =
                new Orientation("HORIZONTAL");

        public final String name;

        /**
         * The constructor is public, so a new Orientation with the same name is not == VERTICAL or
         * HORIZONTAL.
         */
        public Orientation(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * @return the {@link Orientation} of this folding feature.
     */
    Orientation getOrientation();
}
