/*
 * Holds shared singleton function objects: an identity function and a two-argument function whose
 * result comes from ObjectChecks.areEqual. Callers reuse the static instances instead of creating
 * new ones.
 */
package unnamed;

public final class FunctionConstants {
    public static final IdentityFunction identityFunction = IdentityFunction.instance;
    public static final PairCombinerFunction pairCombinerFunction = PairCombinerFunction.instance;

    public static final class IdentityFunction extends FunctionBase<Object> implements UnaryFunction<Object, Object> {
        public static final IdentityFunction instance = new IdentityFunction();

        @Override
        public final Object invoke(Object obj) {
            return obj;
        }

        public IdentityFunction() {
            // The 1 passed to FunctionBase matches this class's one-argument invoke; the pair
            // function passes 2 for its two arguments.
            super(1);
        }
    }

    public static final class PairCombinerFunction extends FunctionBase implements BinaryFunction {
        public static final PairCombinerFunction instance = new PairCombinerFunction();

        public PairCombinerFunction() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // The result is the equality check of the two arguments, not a value built from them.
            return ObjectChecks.areEqual(obj, obj2);
        }
    }
}
