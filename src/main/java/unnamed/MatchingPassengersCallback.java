package unnamed;

import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;

/**
 * Count of matching passengers on the live ride view: the loader stops and the count is shown when
 * there is at least one; with none, or on failure, the count stays hidden.
 */
public final class MatchingPassengersCallback implements RetrofitResponseListener<MatchedPassengersResultHolder> {
    public final CarPoolLiveRideDetailsView view;

    public MatchingPassengersCallback(CarPoolLiveRideDetailsView view) {
        this.view = view;
    }

    private void stopLoader() {
        view.binding.userCountLoader.cancelAnimation();
        view.binding.userCountLoader.setVisibility(View.GONE);
    }

    @Override
    public void success(MatchedPassengersResultHolder data) {
        stopLoader();
        int count = data == null || data.getMatchedPassengers() == null ? 0 : data.getMatchedPassengers().size();
        TextView countView = view.binding.matchingPassengersCountTextView;
        if (count > 0) {
            countView.setText(String.valueOf(count));
            countView.setVisibility(View.VISIBLE);
        } else {
            countView.setVisibility(View.GONE);
        }
    }

    @Override
    public void failed(Throwable error) {
        stopLoader();
        view.binding.matchingPassengersCountTextView.setVisibility(View.GONE);
    }
}
