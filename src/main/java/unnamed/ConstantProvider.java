/*
 * Shared singleton zero-argument function whose invoke returns UnitValue.VALUE on every call.
 */
package unnamed;

public final class ConstantProvider extends Lambda implements ZeroArgFunction {
    public static final ConstantProvider INSTANCE = new ConstantProvider();

    public ConstantProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.VALUE;
    }
}
