/*
 * Task that tells its ModuleManager, when run, that the named module completed for the given
 * session. A ModuleServiceException from that call is logged through ModuleManager.logger, with
 * the exception as its argument, instead of being thrown. The thread running the task therefore
 * does not see it. Other exceptions still propagate.
 */
package unnamed;

public final class ModuleCompletionRunnable implements Runnable {
    public final ModuleManager manager;
    public final int sessionId;
    public final String moduleName;

    @Override // java.lang.Runnable
    public final void run() {
        int sessionId = this.sessionId;
        String moduleName = this.moduleName;
        ModuleManager manager = this.manager;
        try {
            manager.notifyModuleCompleted(sessionId, moduleName);
        } catch (ModuleServiceException e) {
            Object[] args = {e};
            ModuleManager.logger.error("notifyModuleCompleted failed", args);
        }
    }

    public ModuleCompletionRunnable(ModuleManager manager, int sessionId, String moduleName) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
    }
}
