package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.belrabex.hypersnapsdk.activities.HVDocReviewActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.recharge.LinkedWalletsAdapter;
import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletView;
import com.syvitia.quickride.androidapp.myrides.DisplayRegularRidesPopUpMenu;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRidesResumeAdaptor;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideCreateByInviteDialog;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideEditDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One click listener for several screens. kind picks the action, and first, second and third must
 * have the types that branch casts to, or a ClassCastException follows.
 */
public final class PrevPageListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PrevPageListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Previous page of a multi-page document review. On the first page the index stays
                // put, and only the button states are refreshed.
                HVDocReviewActivity activity = (HVDocReviewActivity) first;
                AtomicInteger pageIndex = (AtomicInteger) second;
                List list = (List) third;
                int page = pageIndex.get();
                if (page > 0) {
                    page = pageIndex.decrementAndGet();
                    Bitmap bitmap = (Bitmap) list.get(page);
                    if (bitmap != null) {
                        activity.i.setImageBitmap(bitmap);
                    }
                    activity.A.setText(String.format(activity.getString(HyperSnapStringIds.hv_pdf_page_count), page + 1, list.size()));
                }
                activity.j.setEnabled(page != 0 && list.size() > 1);
                activity.n.setEnabled(page < list.size() - 1);
                return;
            }
            case 1: {
                // The drawer header opens the logged-in user's own profile; the drawer is closed
                // first.
                QuickRideHomeActivity activity = (QuickRideHomeActivity) first;
                activity.drawerLayout.closeDrawer(activity.navigationView, true);
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", String.valueOf(UserDataCache.getLoggedInUserUserId()));
                activity.navigate(R.id.action_global_profileDisplayFragment, bundle);
                return;
            }
            case 2: {
                // The row's menu icon opens the wallet menu anchored on the icon.
                LinkedWalletsAdapter adapter = (LinkedWalletsAdapter) first;
                adapter.showWalletMenu(view, (LinkedWalletView) third, adapter.activity);
                return;
            }
            case 3: {
                // Resumes every ride left switched on in the list, then closes the dialog. A rider
                // ride, or a passenger ride linked to a rider ride, resumes as Scheduled; an unlinked
                // passenger ride goes back to Requested.
                RegularRidesResumeAdaptor adaptor = (RegularRidesResumeAdaptor) first;
                AppCompatActivity activity = (AppCompatActivity) second;
                Dialog alertDialog = (Dialog) third;
                for (RegularRide ride : adaptor.allEnabledRegularRides()) {
                    if ("RegularRider".equalsIgnoreCase(ride.getRideType())) {
                        DisplayRegularRidesPopUpMenu.updateRegularRiderRidStatus(ride, activity, "Scheduled", null);
                    } else if (ride instanceof RegularPassengerRide) {
                        String status = ((RegularPassengerRide) ride).getRegularRiderRideId() != 0L ? "Scheduled" : "Requested";
                        DisplayRegularRidesPopUpMenu.updateRegularPassengerRideStatus(ride, activity, status, null);
                    }
                }
                alertDialog.dismiss();
                return;
            }
            case 4: {
                // Seat count of the passenger ride to be created: the chosen count is stored on the
                // ride and shown with the singular or plural label.
                RideCreateByInviteDialog dialog = (RideCreateByInviteDialog) first;
                AppCompatActivity activity = (AppCompatActivity) second;
                PassengerRide passengerRide = (PassengerRide) third;
                PopupMenu popup = new PopupMenu(activity, view);
                popup.getMenuInflater().inflate(R.menu.no_of_seats_in_car_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(item -> {
                    int seats;
                    try {
                        seats = Integer.parseInt(item.getTitle().toString().trim());
                    } catch (NumberFormatException e) {
                        return true;
                    }
                    passengerRide.setNoOfSeats(seats);
                    TextView seatsView = dialog.binding.tvSeatsOrNumber;
                    seatsView.setText(String.format("%d %s", seats, activity.getResources().getString(seats > 1 ? R.string.seats : R.string.seat)));
                    return true;
                });
                popup.show();
                return;
            }
            case 5: {
                // Editing the route of a recurring taxi ride goes through the taxi booking screen,
                // prefilled from the ride.
                RegularTaxiRideEditDialog dialog = (RegularTaxiRideEditDialog) first;
                RegularTaxiRide ride = (RegularTaxiRide) second;
                AppCompatActivity activity = (AppCompatActivity) third;
                dialog.dismiss();
                if (activity instanceof QuickRideHomeActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(TaxiBookingViewModel.FLD_REGULAR_TAXI_RIDE, ride);
                    ((QuickRideHomeActivity) activity).navigate(R.id.action_global_taxiBookingFragment, bundle);
                }
                return;
            }
            default: {
                // Cancel of the vehicle configuration dialog shown after registration.
                VehicleConfigurationDialogue dialogue = (VehicleConfigurationDialogue) first;
                QuickRideModalDialog.VehicleConfigurationReceiver receiver = (QuickRideModalDialog.VehicleConfigurationReceiver) second;
                AppCompatActivity activity = (AppCompatActivity) third;
                if (receiver != null) {
                    receiver.vehicleConfigurationCancelled();
                }
                VehicleConfigurationDialogue.hideKeyboard(dialogue.dialog.getCurrentFocus(), activity);
                dialogue.dialog.dismiss();
            }
        }
    }
}
