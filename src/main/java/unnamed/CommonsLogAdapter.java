package unnamed;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Levels are remapped: logInfo writes debug, logDebug writes info, logError writes warn, and
 * logException writes error. isDebugEnabled reflects debug, the level that logInfo uses.
 */
public final class CommonsLogAdapter implements LoggerFacade {
    public final Log log;

    public CommonsLogAdapter(String str) {
        this.log = LogFactory.getLog(str);
    }

    @Override // unnamed.LoggerFacade
    public void logInfo(String str) {
        this.log.debug(str);
    }

    @Override // unnamed.LoggerFacade
    public void logError(String str, Throwable th) {
        this.log.warn(str, th);
    }

    @Override // unnamed.LoggerFacade
    public void logDebug(String str) {
        this.log.info(str);
    }

    @Override // unnamed.LoggerFacade
    public boolean isDebugEnabled() {
        return this.log.isDebugEnabled();
    }

    @Override // unnamed.LoggerFacade
    public void logException(String str, Exception exc) {
        this.log.error(str, exc);
    }

    @Override // unnamed.LoggerFacade
    public void warn(String str) {
        this.log.warn(str);
    }
}
