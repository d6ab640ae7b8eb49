/*
 * Packs an owner and a report request into a Callable whose call hands both to the static
 * CrashReportOwner.execute and returns its result, letting any exception propagate.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable {
  public DelegatingCallable(CrashReportOwner owner, BaseReportRequest request) {
    this.owner = owner;
    this.request = request;
  }
  
  public final Object call() throws Exception
  {
    CrashReportOwner localOwner = this.owner;
    ReportRequest localRequest = this.request;
    return CrashReportOwner.execute(localOwner, localRequest);
  }
  
  public final CrashReportOwner owner;

  public final ReportRequest request;
}
