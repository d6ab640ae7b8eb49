/*
 * A RequestBase bound to a WidgetRun that adds nothing beyond passing the run to the superclass
 * constructor.
 */
package unnamed;

public final class ChainedRequest extends RequestBase
{
    public ChainedRequest(final WidgetRun widgetRun) {
        super(widgetRun);
    }
}
