/*
 * Abstract log type that only passes a name to the BaseLog constructor.
 */
package unnamed;

import io.shipbook.shipbooksdk.Models.BaseLog;

public abstract class AbstractLog extends BaseLog {

    public AbstractLog(String name) {
        super(name);
    }
}
