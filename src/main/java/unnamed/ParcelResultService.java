package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

/**
 * A service that loads a parent's children as Parcels and accepts commands with extras.
 */
public interface ParcelResultService {

    void loadChildren(String parentId, ResultSender<List<Parcel>> result);

    void sendCommand(String command, int extrasSize, Bundle extras);

}
