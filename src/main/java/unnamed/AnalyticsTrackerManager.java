/*
 * Keeps a class-wide queue of callbacks that runs at most once, and builds app trackers configured
 * from the app_tracker XML resource. Draining the queue locks on the class, while creating a
 * tracker locks on the instance.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.google.android.gms.internal.gtm.zzbv;
import com.google.android.gms.internal.gtm.zzfq;
import com.google.android.gms.internal.gtm.zzfr;

import java.util.ArrayList;
import java.util.HashSet;

public final class AnalyticsTrackerManager extends AnalyticsTracker {
  /**
   * Set to null after the first drain, so later calls to runPendingCallbacks skip the loop.
   */
  public static ArrayList pendingCallbacks = new ArrayList<>();
  public boolean debugMode;
  public boolean loggingEnabled;
  public boolean tracking;
  public final HashSet trackers = new HashSet<>();

  public AnalyticsTrackerManager(zzbv context) {
    super(context);
  }

  // runs the queued callbacks once and drops the queue
  public static void runPendingCallbacks() {
    synchronized (AnalyticsTrackerManager.class) {
      ArrayList callbacks = AnalyticsTrackerManager.pendingCallbacks;
      if (callbacks != null) {
        for (Runnable runnable : (ArrayList<Runnable>) callbacks) {
          runnable.run();
        }
        AnalyticsTrackerManager.pendingCallbacks = null;
      }
    }
  }

  public final AppTracker createTracker() {
    synchronized (this) {
      AppTracker tracker = new AppTracker(analyticsContext);
      // When the resource yields no config, applyConfig is skipped, but zzX still runs before the
      // tracker is returned.
      zzfr config = new zzfq(analyticsContext).zza(R.xml.app_tracker);
      if (config != null) {
        tracker.applyConfig(config);
      }
      tracker.zzX();
      return tracker;
    }
  }
}
