/*
 * Context element that handles an event and describes itself for a given context.
 */
package unnamed;

public interface TypedListener<S> extends Context.Element2 {
    public void handleEvent(Object event);

    public String describe(Context context);
}
