/*
 * Detects taps on a promotion ad by hand from raw touch events. The press state is kept on the
 * adapter, so listeners sharing that adapter share one press. A press starts selection and moving
 * far enough cancels it. A release within 200 ms of the press, while still selected, reports the
 * campaign to the adapter's listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.quickride.androidapp.offers.promotionads.PromotionAdsDisplayAdapter;
import com.syvitia.quickride.domain.model.impression.Campaign;

public final class PromotionTouchListener implements View.OnTouchListener {
    public final PromotionAdsDisplayAdapter adapter;
    public final Campaign campaign;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PromotionAdsDisplayAdapter adapter = this.adapter;
        boolean result = false;
        switch (motionEvent.getAction()) {
            // Records the press time and position. startOffset holds x and endOffset holds y.
            case MotionEvent.ACTION_DOWN:
                adapter.lastSelectedTime = System.currentTimeMillis();
                adapter.startOffset = motionEvent.getX();
                adapter.endOffset = motionEvent.getY();
                adapter.isSelected = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (adapter.isSelected) {
                    double dx = adapter.startOffset - motionEvent.getX();
                    double dy = adapter.endOffset - motionEvent.getY();
                    // Straight-line distance in pixels from the press point. For example, a 30 px
                    // move at density 2 is 15 dp and does not cancel, while 32 px is 16 dp and
                    // does.
                    double distance = Math.sqrt(dy * dy + dx * dx);
                    // distance in dp; moving too far cancels the tap
                    if (((float)(distance / adapter.activity.getResources().getDisplayMetrics().density)) > 15) {
                        adapter.isSelected = false;
                    }
                }
                // Only move events return true; down and up return false, so they are reported as
                // not consumed.
                result = true;
                break;
            case MotionEvent.ACTION_UP:
                // A quick release that never moved past the threshold counts as a click. For
                // example, a release 150 ms after the press fires it, but 250 ms does not.
                boolean flag = System.currentTimeMillis() - adapter.lastSelectedTime < 200 && adapter.isSelected;
                if (flag) {
                    adapter.listener.onClick(this.campaign);
                }
                break;
        }
        return result;
    }

    public PromotionTouchListener(PromotionAdsDisplayAdapter adapter, Campaign campaign) {
        this.adapter = adapter;
        this.campaign = campaign;
    }
}
