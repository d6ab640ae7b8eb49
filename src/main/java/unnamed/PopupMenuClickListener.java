/*
 * Click handler that shows an Edit/Delete popup anchored to the clicked view on the live ride
 * bottom sheet. The user's choice is handled by a RideViewActionsListener. That listener receives
 * this object, the same item list, the ride id and both layouts, so it reads selections against
 * this list. The entry point is onSingleClick, inherited from OnSingleClickListener, rather than
 * onClick.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.androidapp.rideview.RideViewActionsListener;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.PopUpUtils;

import java.util.ArrayList;

public final class PopupMenuClickListener extends OnSingleClickListener {

    public final CarpoolLiveRideBottomSheetView bottomSheetView;
    public final String rideId;
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;

    public PopupMenuClickListener(CarpoolLiveRideBottomSheetView bottomSheetView, String rideId, RelativeLayout headerLayout, RelativeLayout footerLayout) {
        this.bottomSheetView = bottomSheetView;
        this.rideId = rideId;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    public final void onSingleClick(View view) {
        // The list is built fresh on each click, and the same instance goes to both the popup and
        // the action listener.
        ArrayList<String> menuItems = new ArrayList<>();
        menuItems.add("Edit");
        menuItems.add("Delete");
        // The bottom sheet's binding supplies the fragment that the popup is shown in.
        RideViewParentFragment fragment = bottomSheetView.binding.getFragment();
        String id = rideId;
        RelativeLayout header = headerLayout;
        RelativeLayout footer = footerLayout;
        PopUpUtils.displayPopupForView(fragment, view, menuItems, new RideViewActionsListener(this, menuItems, id, header, footer));
    }
}
