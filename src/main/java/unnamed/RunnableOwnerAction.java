/*
 * Wraps a crash report and its owner in a Runnable so that CrashReportOwner.handleReport runs on
 * whichever thread executes it.
 */
package unnamed;

public final class RunnableOwnerAction implements Runnable {
  public final CrashReportOwner owner;
  public final CrashReport report;

  public RunnableOwnerAction(CrashReportOwner owner, QueuedCrashReport report) {
    this.owner = owner;
    this.report = report;
  }

  @Override
  public final void run() {
    CrashReportOwner.handleReport(this.owner, this.report);
  }
}
