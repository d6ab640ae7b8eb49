/*
 * Rebuilds SafeParcelable objects from raw parcel bytes.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.Preconditions;

public final class ParcelableUtils {

  /**
   * The parcel is rewound after unmarshall because unmarshall leaves the read position at the end
   * of the data. Without the rewind, the creator would read nothing.
   */
  public static <T extends SafeParcelable> T unmarshal(byte[] bytes, Parcelable.Creator<T> creator) {
    Preconditions.checkNotNull(creator);
    Parcel parcel = Parcel.obtain();
    parcel.unmarshall(bytes, 0, bytes.length);
    parcel.setDataPosition(0);
    T valueObj = creator.createFromParcel(parcel);
    // The pooled parcel goes back only after the object is built, since the creator reads from it.
    parcel.recycle();
    return valueObj;
  }
  public static <T extends SafeParcelable> T unmarshalFromIntent(
      Intent intent, String key, Parcelable.Creator<T> creator) {
    byte[] bytes = intent.getByteArrayExtra(key);
    // A missing extra returns null instead of failing inside unmarshal.
    if (bytes == null) {
      return null;
    }

    return unmarshal(bytes, creator);
  }

}
