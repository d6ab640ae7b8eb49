/*
 * Turns the bundles of a session-states reply into a list of c() values, one for each bundle whose
 * chosen pack state has status 1, 2, 3 or 7. Each bundle's pack_names are mapped to AssetPackState
 * objects built from the bundle with the session's stateReader and stateContext, and one state per
 * bundle is then checked. The parent U1 sees the raw list first, and the finished list is then
 * passed to the inherited taskSource through c.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.tasks.zzi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PackStatesCallback extends PackServiceCallback {
    public final SplitTransferSession manager;

    public PackStatesCallback(SplitTransferSession splitTransferSession, zzi task) {
        super(splitTransferSession, task);
        this.manager = splitTransferSession;
    }

    @Override
    public final void U1(ArrayList arrayList) {
        super.U1(arrayList);
        ArrayList arrayList2 = new ArrayList();
        for (Bundle bundle : (ArrayList<Bundle>) arrayList) {
            SplitTransferSession splitTransferSession = this.manager;
            AssetPackStateReader stateReader = splitTransferSession.stateReader;
            // never filled, so no placeholder states are added below
            ArrayList missingPacks = new ArrayList();
            GlTextureUtils util = GlTextureUtils.INSTANCE;
            List packNames = bundle.getStringArrayList("pack_names");
            HashMap packStates = new HashMap();
            // pack_names must be present, because a missing list comes back null and makes size()
            // throw.
            int size = packNames.size();
            for (int i = 0; i < size; i++) {
                String str = (String) packNames.get(i);
                packStates.put(str, AssetPackState.i(bundle, str, stateReader, splitTransferSession.stateContext, util));
            }
            for (String packName : (ArrayList<String>) missingPacks) {
                packStates.put(packName, AssetPackState.h(packName, 4, 0, 0L, 0L, 0.0d, 1, "", ""));
            }
            long totalBytesToDownload = bundle.getLong("total_bytes_to_download");
            AssetPackStatesValue statesValue = new AssetPackStatesValue(totalBytesToDownload, packStates);
            // Only the first value in the HashMap's iteration order is examined; a bundle with no
            // names gives null here.
            AssetPackState assetPackState = statesValue.packStates.isEmpty() ? null : (AssetPackState) statesValue.packStates.values().iterator().next();
            if (assetPackState == null) {
                Object[] objArr = new Object[0];
                SplitTransferSession.logger.error("onGetSessionStates: Bundle contained no pack.", objArr);
                // Such a bundle is logged and skipped, and the remaining bundles are still
                // processed.
                continue;
            }
            int status = assetPackState.d();
            boolean inProgress = status == 1 || status == 7 || status == 2 || status == 3;
            if (inProgress) {
                arrayList2.add(assetPackState.c());
            }
        }
        this.taskSource.c(arrayList2);
    }
}
