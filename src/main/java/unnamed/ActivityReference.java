/*
 * Holds an Activity that can never be null, because the constructor throws NullPointerException
 * before assigning it.
 */
package unnamed;

import android.app.Activity;

public final class ActivityReference {
   public final Activity activity;

   public ActivityReference(Activity activity) {
      if (activity == null) {
         throw new NullPointerException("Activity must not be null");
      } else {
         this.activity = activity;
      }
   }


}
