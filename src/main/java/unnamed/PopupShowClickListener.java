/*
 * On click, shows the given popup window as a drop-down anchored to the fragment's verification
 * status image, with zero x and y offsets.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment;

public final class PopupShowClickListener implements View.OnClickListener {
    public final MatchedTaxiRideGroupDetailViewFragment fragment;
    public final PopupWindow window;

    public PopupShowClickListener(MatchedTaxiRideGroupDetailViewFragment matchedTaxiRideGroupDetailViewFragment, PopupWindow popupWindow) {
        this.fragment = matchedTaxiRideGroupDetailViewFragment;
        this.window = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // The fragment's binding must still be set when the click arrives, because its image view
        // is read at click time.
        this.window.showAsDropDown(this.fragment.binding.verificationStatusImageView, 0, 0, 1);
    }
}
