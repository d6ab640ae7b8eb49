/*
 * Adapts LoggerFacade calls onto an Apache Commons Logging Log looked up by name. Each facade
 * method forwards to one Log level. logInfo goes to debug and logDebug to info. logError and warn
 * both go to warn, and logException goes to error. isDebugEnabled reports the Log's own debug
 * check, so it reflects the backend that LogFactory chose for the name.
 */
package unnamed;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class CommonsLogAdapter implements LoggerFacade {
    public final Log log;

    public CommonsLogAdapter(String name) {
        this.log = LogFactory.getLog(name);
    }

    @Override // unnamed.LoggerFacade
    public void logInfo(String message) {
        this.log.debug(message);
    }

    @Override // unnamed.LoggerFacade
    public void logError(String message, Throwable th) {
        this.log.warn(message, th);
    }

    @Override // unnamed.LoggerFacade
    public void logDebug(String message) {
        this.log.info(message);
    }

    @Override // unnamed.LoggerFacade
    public boolean isDebugEnabled() {
        return this.log.isDebugEnabled();
    }

    @Override // unnamed.LoggerFacade
    public void logException(String message, Exception exception) {
        this.log.error(message, exception);
    }

    @Override // unnamed.LoggerFacade
    public void warn(String message) {
        this.log.warn(message);
    }
}
