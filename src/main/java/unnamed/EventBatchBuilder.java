/*
 * Collects events and their timestamps into one batch while they fall in the same hour and stay
 * under the configured byte-size and event-count limits. tryAdd creates the lists on first use. It
 * returns false either when the event is rejected or when the batch has just become full.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfo;
import com.google.android.gms.internal.measurement.zzfy;

import java.util.ArrayList;

public final class EventBatchBuilder {
   public final AppMeasurementHost config;
   public ArrayList events;
   /**
    * Running sum of zzbr() over accepted events only; rejected events never add to it.
    */
   public long totalSize;
   public ArrayList timestamps;
   public zzfy uploadInfo;

    public EventBatchBuilder(AppMeasurementHost appMeasurementHost) {
        this.config = appMeasurementHost;
    }

   public final boolean tryAdd(zzfo event, long timestamp) {
      Preconditions.checkNotNull(event);
      if(this.events == null) {
         this.events = new ArrayList();
      }
      if(this.timestamps == null) {
         this.timestamps = new ArrayList();
      }

      // A batch only holds events from the same hour.
      if(!this.events.isEmpty() && ((zzfo)this.events.get(0)).zzd() / 1000L / 60L / 60L != event.zzd() / 1000L / 60L / 60L) {
         // The event is rejected with no state change. For example, zzd values 7,200,000 and
         // 10,799,999 both divide to hour 2 and can share a batch, while 10,800,000 gives 3.
         return false;
      } else {
         long newTotalSize = this.totalSize + (long)event.zzbr();
         AppMeasurementHost appMeasurementHost = this.config;
         appMeasurementHost.getConfig();
         // Because the check uses >=, an event that would bring the total exactly to the limit is
         // rejected. A negative configured limit is clamped to 0, which rejects every event.
         if(newTotalSize >= (long)Math.max(0, (Integer)ConstantsHolder.MAX_BATCH_SIZE_BYTES.get(null))) {
            return false;
         } else {
            this.totalSize = newTotalSize;
            this.events.add(event);
            this.timestamps.add(Long.valueOf(timestamp));
            // The timestamp parameter is reused here to hold the new event count.
            timestamp = (long)this.events.size();
            appMeasurementHost.getConfig();
            // Returns false once the count reaches the limit, even though this event was stored.
            // The limit is clamped to at least 1. With a limit of 3, the third event is added and
            // false is returned.
            return timestamp < (long)Math.max(1, (Integer)ConstantsHolder.MAX_BATCH_EVENTS.get(null));
         }
      }
   }
}
