package unnamed;

import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;

/**
 * Count of matching riders on the live ride view: the loader stops and the count is shown when
 * there is at least one; with none, or on failure, the count stays hidden.
 */
public final class LiveRideMatchingRidersCountCallback implements RetrofitResponseListener<MatchedRidersResultHolder> {
    public final CarPoolLiveRideDetailsView view;
    public final TextView countTextView;

    public LiveRideMatchingRidersCountCallback(CarPoolLiveRideDetailsView view, TextView countTextView) {
        this.view = view;
        this.countTextView = countTextView;
    }

    private void stopLoader() {
        view.binding.userCountLoader.cancelAnimation();
        view.binding.userCountLoader.setVisibility(View.GONE);
    }

    @Override
    public void success(MatchedRidersResultHolder data) {
        stopLoader();
        int count = data == null || data.getMatchedRiders() == null ? 0 : data.getMatchedRiders().size();
        TextView countView = countTextView;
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
        countTextView.setVisibility(View.GONE);
    }
}
