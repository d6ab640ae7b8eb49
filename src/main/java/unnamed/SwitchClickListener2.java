/*
 * Handles clicks from many screens with one listener. The constructor stores a target object and
 * an integer action code. onClick switches on the code, casts the target to the type that code
 * expects, and runs that screen's step, mostly navigation, view toggling or keyboard handling.
 * Code and target must be paired at construction, because a mismatched target throws
 * ClassCastException on click. Codes without a case, such as 13 and 20, fall to the default
 * branch, which treats the target as the taxi route-selection fragment.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;


import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductPostedFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.RequestPostedFragment;
import com.syvitia.quickride.androidapp.QuickrideHomePageFragment;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerCancellationFragment;
import com.syvitia.quickride.androidapp.account.bill.UserCancellationReportFragment;
import com.syvitia.quickride.androidapp.account.transfer.PendingDuesDisplayFragment;
import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.conversation.ConversationAdapter;
import com.syvitia.quickride.androidapp.groupchat.chat.AllGroupChatFragment;
import com.syvitia.quickride.androidapp.groupchat.chat.MyCommunityFragment;
import com.syvitia.quickride.androidapp.location.LocationSelectionFromMapFragment;
import com.syvitia.quickride.androidapp.location.TaxiLocationSelectionFragment;
import com.syvitia.quickride.androidapp.myrides.DisplayingRidesPopUpMenu;
import com.syvitia.quickride.androidapp.myrides.MyRide;
import com.syvitia.quickride.androidapp.myrides.MyRideUpComingRVAdapter;
import com.syvitia.quickride.androidapp.offers.MyOffersFragment;
import com.syvitia.quickride.androidapp.regularride.RegularRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.TaxiBookingRouteSelectionFragment;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;

// Shared click handler; action selects which screen's behaviour runs on target.
public final class SwitchClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch onClick runs. It is final, so it stays fixed for this listener's lifetime.
     */
    public final int action;
    /**
     * Its type depends on action. It is cast on every click, so it must match the branch that
     * action selects.
     */
    public final Object target;

    public SwitchClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Defaults to one seat. Only case 28 changes it, and only when a seat count is available
        // from the matched passenger or from the own PassengerRide.
        int noOfSeats = 1;
        Object target = this.target;
        switch (action) {
            case 4:
                QuickRideFragment carPoolHomePageFragment = (CarPoolHomePageFragment) target;
                carPoolHomePageFragment.navigate(RideManagementUtils.navigateToNextFragment(carPoolHomePageFragment.activity));
                return;
            case 5:
                OtherPostedProductDetailFragment otherPostedProductDetailFragment = (OtherPostedProductDetailFragment) target;
                // The fragment's own arguments bundle gets the purchase type plus the listing id,
                // category and final price, the price as its string form. That same bundle is then
                // passed as the navigation arguments.
                otherPostedProductDetailFragment.cachedText = "SELL";
                otherPostedProductDetailFragment.arguments.putString("purchaseType", "SELL");
                otherPostedProductDetailFragment.arguments.putString("listingId", otherPostedProductDetailFragment.productListing.getProductListingId());
                otherPostedProductDetailFragment.arguments.putString("categoryCode", otherPostedProductDetailFragment.productListing.getCategoryCode());
                otherPostedProductDetailFragment.arguments.putString("requestingSellingPrice", String.valueOf(otherPostedProductDetailFragment.productListing.getFinalPrice()));
                otherPostedProductDetailFragment.navigate(R.id.action_otherPostedProductDetailFragment_to_reviewAndPayFragment, otherPostedProductDetailFragment.arguments, 0);
                return;
            case 6:
                ((RadioButton) target).setChecked(false);
                return;
            case 7:
                ProductPostedFragment productPostedFragment = (ProductPostedFragment) target;
                productPostedFragment.getClass();
                Bundle bundle = new Bundle();
                // Both this case and case 8 open the category screen with a navigate_to value:
                // post_product here, request_product there. Case 8 stores it through
                // putSerializable, which accepts a String.
                bundle.putString("navigate_to", "post_product");
                productPostedFragment.navigate(R.id.action_productPostedFragment_to_categoryFragment, bundle, 0);
                return;
            case 8:
                RequestPostedFragment requestPostedFragment = (RequestPostedFragment) target;
                requestPostedFragment.getClass();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("navigate_to", "request_product");
                requestPostedFragment.navigate(R.id.action_requestPostedFragment_to_categoryFragment, bundle2, 0);
                return;
            case 9:
                AnimationUtils.collapse((RelativeLayout) target);
                return;
            case 10:
                QuickrideHomePageFragment quickrideHomePageFragment = (QuickrideHomePageFragment) target;
                // Reopens location selection seeded with the current start location, tagged with
                // code 502.
                quickrideHomePageFragment.startLocationSelectionActivity(quickrideHomePageFragment.startLocation, 502);
                return;
            case 11:
                ((AccountsFragmentNew) target).navigate(R.id.action_global_GlobalChatFragment);
                return;
            // Acts like the system back action on the host activity.
            case 12:
                ((TaxiRidePassengerCancellationFragment) target).activity.onBackPressed();
                return;
            case 14:
                ClientCommunicationUtils.sendEmailToSupport(((UserCancellationReportFragment) target).activity);
                return;
            case 15:
                ((PendingDuesDisplayFragment) target).navigate(R.id.action_global_needHelpPendingDuesFragment, 0);
                return;
            case 16:
                KeyBoardUtil.closeKeyboardAlways(((ChatConversationFragment) target).activity);
                return;
            case 17:
                ConversationAdapter conversationAdapter = (ConversationAdapter) target;
                // The clicked view's tag must carry the key into messages. If no message is found
                // for it, the click does nothing.
                ConversationMessage conversationMessage = conversationAdapter.messages.get((Integer) view.getTag());
                if (conversationMessage != null) {
                    conversationAdapter.navigateToLocation(conversationMessage);
                    return;
                }
                return;
            case 18:
                ((AllGroupChatFragment) target).navigate(R.id.globalChatFragment_to_createNewUserGroupFragment);
                return;
            case 19:
                MyCommunityFragment myCommunityFragment = (MyCommunityFragment) target;
                // Switches the header into search mode. The title and search icon hide and the
                // second row shows. The search field then gets a visible cursor and focus before
                // the keyboard is raised, so typed text goes straight into it.
                myCommunityFragment.binding.titleTv.setVisibility(View.GONE);
                myCommunityFragment.binding.rlSearchIcon.setVisibility(View.GONE);
                myCommunityFragment.binding.llSecond.setVisibility(View.VISIBLE);
                myCommunityFragment.binding.contactForChatSearchEtTb.setCursorVisible(true);
                myCommunityFragment.binding.contactForChatSearchEtTb.requestFocus();
                KeyBoardUtil.showKeyBoard(myCommunityFragment.activity);
                return;
            case 21:
                ((LocationSelectionFromMapFragment) target).startLocationUpdates();
                return;
            case 22:
                TaxiLocationSelectionFragment taxiLocationSelectionFragment = (TaxiLocationSelectionFragment) target;
                // The flag is switched off before onBackPressed is called, so the back press runs
                // with it already false.
                taxiLocationSelectionFragment.setOnBackPressCallBack(false);
                taxiLocationSelectionFragment.onBackPressed();
                return;
            case 23:
                MyRideUpComingRVAdapter myRideUpComingRVAdapter = (MyRideUpComingRVAdapter) target;
                // The clicked view's id is used as the position in myRides, so each row's view
                // must carry its position as its id.
                MyRide myRide = myRideUpComingRVAdapter.myRides.get(view.getId());
                Ride ride;
                try {
                    // The popup menu and the updater get a clone of the ride, not the list's own
                    // object. If cloning fails, the error is logged and no menu appears.
                    ride = ((Ride) myRide.getRide()).clone();
                } catch (CloneNotSupportedException e) {
                    Log.e(myRideUpComingRVAdapter.logTag, e.toString());
                    return;
                }
                // The updater is built around the same adapter and the cloned ride, and it is
                // handed to the menu together with the adapter's cancel callback.
                FreezeStatusUpdater freezeStatusUpdater = new FreezeStatusUpdater(myRideUpComingRVAdapter, ride);
                DisplayingRidesPopUpMenu.displayPopUpMenuMyRideUpComingRVAdapter(view, ride, myRideUpComingRVAdapter.fragment, myRideUpComingRVAdapter, freezeStatusUpdater, myRideUpComingRVAdapter.cancelCallBack);
                return;
            case 24:
                MyOffersFragment myOffersFragment = (MyOffersFragment) target;
                myOffersFragment.getClass();
                // Only the two assured-pass rows and the buy button navigate. Any other view
                // sharing this listener is ignored.
                if (view.getId() == R.id.lv_assured_pass_offer || view.getId() == R.id.lv_assured_pass_offer_activated || view.getId() == R.id.bt_buy_now) {
                    myOffersFragment.navigate(R.id.action_myOffersFragment_to_assuredPassDetailsFragment);
                    return;
                }
                return;
            // Accepts any QuickRideFragment as the target and navigates with an empty bundle and
            // 0.
            case 25:
                ((QuickRideFragment) target).navigate(R.id.action_global_referAndEarnFragment, new Bundle(), 0);
                return;
            case 26:
                RegularRideFragment.showStartDatePicker((RegularRideFragment) target);
                return;
            case 27:
                HighAlertAcceptationFragment highAlertAcceptationFragment = (HighAlertAcceptationFragment) target;
                // Opens the matched user's profile, so matchedUser must be non-null here.
                highAlertAcceptationFragment.navigateToProfile(highAlertAcceptationFragment.matchedUser.getUserid());
                return;
            case 28:
                HighAlertInvitationFragment highAlertInvitationFragment = (HighAlertInvitationFragment) target;
                // An invitation needs a matched user whose route polyline is non-empty. Otherwise
                // a short toast reports missing data, but only while the activity exists and is
                // not finishing.
                if (highAlertInvitationFragment.matchedUser == null || highAlertInvitationFragment.matchedUser.getRoutePolyline() == null || highAlertInvitationFragment.matchedUser.getRoutePolyline().isEmpty()) {
                    Activity activity = highAlertInvitationFragment.activity;
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    MiscHelpers.showToast(highAlertInvitationFragment.activity, R.string.req_data_missed, highAlertInvitationFragment.activity, Toast.LENGTH_SHORT);
                    return;
                }
                long riderRideId;
                long passengerRideId;
                long riderId;
                long passengerId;
                // When the matched role is neither Rider nor RegularRider (ignoring case), the own
                // ride is the rider side and the matched user is the passenger. The seat count is
                // read from the matched user only if its role is Passenger; otherwise it stays 1.
                // Example: role "passenger" with 2 required seats gives riderRideId =
                // ride.getId(), passengerRideId = matchedUser.getRideid() and noOfSeats 2.
                if (!highAlertInvitationFragment.matchedUser.getUserRole().equalsIgnoreCase("Rider") && !highAlertInvitationFragment.matchedUser.getUserRole().equalsIgnoreCase("RegularRider")) {
                    riderRideId = highAlertInvitationFragment.ride.getId();
                    passengerRideId = highAlertInvitationFragment.matchedUser.getRideid();
                    riderId = highAlertInvitationFragment.ride.getUserId();
                    passengerId = highAlertInvitationFragment.matchedUser.getUserid();
                    if (highAlertInvitationFragment.matchedUser.getUserRole().equalsIgnoreCase("Passenger")) {
                        noOfSeats = ((MatchedPassenger) highAlertInvitationFragment.matchedUser).getRequiredSeats();
                    }
                } else {
                    // Here the matched user is the rider, so the ids swap sides. Seats come from
                    // the own ride only when it is a PassengerRide.
                    riderRideId = highAlertInvitationFragment.matchedUser.getRideid();
                    passengerRideId = highAlertInvitationFragment.ride.getId();
                    riderId = highAlertInvitationFragment.matchedUser.getUserid();
                    passengerId = highAlertInvitationFragment.ride.getUserId();
                    Ride ownRide = highAlertInvitationFragment.ride;
                    if (ownRide instanceof PassengerRide) {
                        noOfSeats = ((PassengerRide) ownRide).getNoOfSeats();
                    }
                }
                // A Rider or RegularRider match supplies its own polyline. For any other match,
                // the own ride's route path polyline is used whatever its ride type.
                String routePolyline = highAlertInvitationFragment.matchedUser.getUserRole().equalsIgnoreCase("Rider") ? highAlertInvitationFragment.matchedUser.getRoutePolyline() : highAlertInvitationFragment.matchedUser.getUserRole().equalsIgnoreCase("RegularRider") ? highAlertInvitationFragment.matchedUser.getRoutePolyline() : highAlertInvitationFragment.ride.getRideType().equalsIgnoreCase("Rider") ? highAlertInvitationFragment.ride.getRoutePathPolyline() : highAlertInvitationFragment.ride.getRoutePathPolyline();
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("MATCHED USER", highAlertInvitationFragment.matchedUser);
                bundle3.putString("routePathPolyline", routePolyline);
                // The matched role decides first, then the own ride's type. Any own type other
                // than Rider yields RegularRider. Example: matched role Passenger with own type
                // "rider" gives Rider.
                bundle3.putString("rideType", highAlertInvitationFragment.matchedUser.getUserRole().equalsIgnoreCase("Rider") ? "Rider" : highAlertInvitationFragment.matchedUser.getUserRole().equalsIgnoreCase("RegularRider") ? "RegularRider" : highAlertInvitationFragment.ride.getRideType().equalsIgnoreCase("Rider") ? "Rider" : "RegularRider");
                bundle3.putLong("passengerRideId", passengerRideId);
                bundle3.putLong("riderRideId", riderRideId);
                bundle3.putLong("passengerId", passengerId);
                // The rider's id is stored under the key userId.
                bundle3.putLong("userId", riderId);
                bundle3.putInt("noOfSeats", noOfSeats);
                // Passes 331 as the third navigate argument, where the other cases pass 0.
                highAlertInvitationFragment.navigate(R.id.action_global_pickUpAndDropSelectionFragment, bundle3, 331);
                return;
            default:
                // Every action code without its own case lands here. A target of any other type
                // throws ClassCastException.
                TaxiBookingRouteSelectionFragment.showRouteMenu((TaxiBookingRouteSelectionFragment) target, view);
                return;
        }
    }
}
