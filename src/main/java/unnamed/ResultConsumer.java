/*
 * Passes a typeface result on to the dispatcher. A null result is replaced with one built from
 * code -3, so the dispatcher never receives null.
 */
package unnamed;

public final class ResultConsumer implements ConfigurationConsumer {
    public final FontResultDispatcher target;

    public ResultConsumer(FontResultDispatcher dispatcher) {
        this.target = dispatcher;
    }

    @Override
    public final void accept(Object obj) {
        FontRequestWorker.TypefaceResult result = (FontRequestWorker.TypefaceResult) obj;
        if (result == null) {
            result = new FontRequestWorker.TypefaceResult(-3);
        }
        this.target.dispatchResult(result);
    }
}
