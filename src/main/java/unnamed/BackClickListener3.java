package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUsersAdapterRecyclerView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteContactsFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationReviewFragment;
import com.syvitia.quickride.androidapp.tips.WarningModelLessDialogue;
import com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationFragment;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;

/**
 * One click listener for several screens; the kind tells which screen's control was clicked and
 * the target is that screen.
 */
public final class BackClickListener3 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickListener3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // A matched user's photo: selects that match; the position is the one the adapter
                // stored on the photo.
                MatchedUsersAdapterRecyclerView adapter = (MatchedUsersAdapterRecyclerView) target;
                int position = (Integer) view.getTag(R.string.tag_adapter_position);
                adapter.selectUser(position, (ImageView) view, adapter.getMatchedUser(position));
                return;
            }
            case 3:
                // Clearing the search text; the text watcher then hides the clear button.
                ((InviteContactsFragment) target).searchEditText.setText("");
                return;
            case 4:
                ((InviteDialog) target).dismiss();
                return;
            case 5:
                InviteMatchedUsersFragment.showFilterBottomSheet((InviteMatchedUsersFragment) target);
                return;
            case 11:
                ((TaxiBookingOutStationReviewFragment) target).activity.onBackPressed();
                return;
            case 15: {
                // The rental card's last row ("Add destination", "Add stop"): the next stop-over, as the drop's row asks for it.
                com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideRentalDetailsCardView card = (com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideRentalDetailsCardView) target;
                if (card.binding.getFragment() != null) {
                    card.binding.getFragment().addOrChangeDestination(view);
                }
                return;
            }
            case 18:
                ((WarningModelLessDialogue) target).dismissView();
                return;
            case 25:
                ((UserVacationFragment) target).activity.onBackPressed();
                return;
            case 26: {
                // The car type of the vehicle dialog, as the bike type does for bikes: the type is
                // set before the two refresh calls that read it.
                VehicleConfigurationDialogue dialogue = (VehicleConfigurationDialogue) target;
                dialogue.vehicleType = "Car";
                dialogue.selectOtherVehicleType();
                dialogue.updateVehicleTypeView();
                return;
            }
            case 27:
                DisclaimerOverlay.removeDisclaimer((Activity) target);
                return;
            default:
                throw new IllegalStateException("No click action known for kind " + kind);
        }
    }
}
