/*
 * Shows or hides the ride-etiquette row of a live-ride bottom sheet according to a certification
 * lookup. The row appears only when the lookup succeeds with no certification. It is hidden when a
 * certification exists or the request fails.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideetiquette.RideEtiquetteUtil;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquetteCertification;

public final class RideEtiquetteCallback implements RetrofitResponseListener<RideEtiquetteCertification> {

    public final CarpoolLiveRideBottomSheetView view;

    public RideEtiquetteCallback(CarpoolLiveRideBottomSheetView view) {
        this.view = view;
    }

    @Override
    public void failed(Throwable error) {

        view.binding.rideEttiquetteRl.setVisibility(View.GONE);

    }

    @Override
    public void success(RideEtiquetteCertification result) {
        // A null result means there is no certification, so the row is shown and tapping it opens
        // the etiquette questionnaire.
        if(result == null) {
            view.binding.rideEttiquetteRl.setVisibility(View.VISIBLE);
            view.binding.rideEttiquetteRl.setOnClickListener(v-> {
                try {
                    v.getContext().startActivity(RideEtiquetteUtil.getRideEtiquetteQuestionaryIntent(null,true, v.getContext()));
                }catch (Exception e){
                    Log.e("RideEtiquetteUtil", "Exception ", e);
                }
            });
        }
        else{
            view.binding.rideEttiquetteRl.setVisibility(View.GONE);
        }

    }
}
