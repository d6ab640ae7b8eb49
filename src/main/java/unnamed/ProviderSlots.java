/*
 * Two parallel arrays of the same fixed size, holding values and their TypedListener providers,
 * tied to one CoroutineContext, with a mutable index field.
 */
package unnamed;

public final class ProviderSlots {

    public final Object[] values;
    public final TypedListener<Object>[] providers;

    public final CoroutineContext owner;

    public int index;

    public ProviderSlots(CoroutineContext ctx, int size) {
        owner = ctx;
        values = new Object[size];
        providers = new TypedListener[size];
    }
}
