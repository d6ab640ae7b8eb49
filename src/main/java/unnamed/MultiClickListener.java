/*
 * One click handler shared by many screens. The constructor stores a target, an argument and a
 * type code, and onClick casts both objects to the classes that code expects before running one
 * action. Most cases pass the argument to a listener or method on the target, open a dialog or
 * activity, or navigate a fragment. Callers must pair each code with matching object types,
 * because a mismatch only fails with ClassCastException when the view is clicked. Any code outside
 * 0 to 22 falls to the vehicle seat list action.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.AccountDetailsAdapter;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickrideHomePageFragment;
import com.syvitia.quickride.androidapp.WhatsAppOptInDialogListener;
import com.syvitia.quickride.androidapp.account.AccountDetailsRow;
import com.syvitia.quickride.androidapp.account.bill.RefundRejectReasonListener;
import com.syvitia.quickride.androidapp.account.bill.RefundRequestDisplayFragment;
import com.syvitia.quickride.androidapp.account.bill.TripReportPromotionView;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.common.help.BlogsView;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatRecyclerAdapter;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.pojo.PersonalChatAndGroupInfo;
import com.syvitia.quickride.androidapp.myrides.FrequentRidesRVAdapter;
import com.syvitia.quickride.androidapp.offers.OfferFilterAdapter;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRidesResumeAdaptor;
import com.syvitia.quickride.androidapp.regularride.MatchedRegularUsersBaseSection;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.AdvanceAmountForDriverBookingDialogue;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRouteRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.InviteContactsAndGroupRecyclerAdapter;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.booking.ChangeDriverRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiLiveRideInstantBookingRescheduleView;
import com.syvitia.quickride.androidapp.taxi.live.changeDriverRequestedBottomSheet;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationFragment;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.DisplayOverAppsPermissionDialogue;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.databinding.CarpoolLiveRideBottomViewBinding;
import com.syvitia.quickride.databinding.TaxiLiveRideInstantBookingRescheduleViewBinding;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.RefundRequest;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class MultiClickListener implements View.OnClickListener {
    // selects which click action runs
    public final int type;
    /**
     * The object whose listener, fragment, adapter or dialog the chosen case acts on. Its real
     * class depends on type, and case 18 uses it as a List.
     */
    public final Object target;
    /**
     * Per-click data for the case, such as a row, offer, ride, activity or binding. Case 5 ignores
     * it.
     */
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AccountDetailsAdapter adapter = (AccountDetailsAdapter) this.target;
                AccountDetailsRow row = (AccountDetailsRow) this.argument;
                // The row goes straight to the adapter's item listener, so that listener must be
                // set before any click.
                adapter.listener.onItemClick(row);
                return;
            }
            case 1: {
                QuickRideFragment fragment = (CarPoolHomePageFragment) this.target;
                Offer offer = (Offer) this.argument;
                // A non-empty link opens through navigateToWebUrl with the title Offers. An empty
                // string link does nothing. Only a null link goes on to compare the offer title
                // with the verify-now resource string.
                if (offer.getLinkUrl() != null && !offer.getLinkUrl().isEmpty()) {
                    NavigationUtils.navigateToWebUrl(fragment.activity, offer.getLinkUrl(), "Offers");
                } else if (offer.getLinkUrl() == null) {
                    String offerTitle = offer.getOfferTitle();
                    if (MenuItemTitles.matchesResourceString(fragment.activity, R.string.verify_now_alert, offerTitle)) {
                        Activity activity = fragment.activity;
                        // Navigation runs only while the fragment's activity exists and is not
                        // finishing, so a tap during teardown is dropped.
                        if (activity != null && !activity.isFinishing()) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("NAVIGATE_TO_PROFILE_WITHOUT_FOCUS", true);
                            // Navigates to the profile edit destination with the flag bundle and a
                            // final argument of 0.
                            fragment.navigate(R.id.action_global_profileEditFragment, bundle, 0);
                        }
                    }
                }
                return;
            }
            case 2: {
                QuickrideHomePageFragment fragment = (QuickrideHomePageFragment) this.target;
                WhatsAppMessagePreferences preferences = (WhatsAppMessagePreferences) this.argument;
                // The listener keeps both the fragment and the preferences, so the dialog's
                // callback can act on them together.
                QuickRideModalDialog.displayWhatsAppMessageEnableDialog(fragment.activity,
                        new WhatsAppOptInDialogListener(fragment, preferences));
                return;
            }
            case 3: {
                RefundRequestDisplayFragment fragment = (RefundRequestDisplayFragment) this.target;
                RefundRequest request = (RefundRequest) this.argument;
                // The dialog shows the requester's name and hands a listener built from this
                // fragment and this request.
                QuickRideModalDialog.showRefundRejectReasonDialog(fragment.activity, request.getFromUserName(),
                        new RefundRejectReasonListener(fragment, request));
                return;
            }
            case 4: {
                TripReportPromotionView promotionView = (TripReportPromotionView) this.target;
                RelativeLayout layout = (RelativeLayout) this.argument;
                ((QuickRideFragment) ((NavHostFragment) promotionView.activity.getSupportFragmentManager()
                        .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getFragments().get(0))
                        .navigate(R.id.action_global_autoConfirmRidesActivity, 1100);
                // After 200 ms a DispatchRunnable with code 6 runs on the layout. It is posted
                // through a Handler tied to the looper of the calling thread.
                new Handler().postDelayed(new DispatchRunnable(layout, 6), 200L);
                return;
            }
            case 5:
                ((UserTripReportFragment) this.target).moveToAcceptedRiders();
                return;
            case 6: {
                View blogsView = (BlogsView) this.target;
                String url = (String) this.argument;
                try {
                    // Opens the URL with a view intent from the view's context. Any exception,
                    // such as no activity able to handle the link, is logged and does not
                    // propagate.
                    blogsView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Exception e) {
                    Log.e("com.syvitia.quickride.androidapp.common.help.BlogsView", "failed to start activity", e);
                }
                return;
            }
            case 7: {
                GlobalChatRecyclerAdapter adapter = (GlobalChatRecyclerAdapter) this.target;
                PersonalChatAndGroupInfo info = (PersonalChatAndGroupInfo) this.argument;
                // Passes the chat or group info to the adapter's item listener without changing
                // it.
                adapter.itemClickListener.onItemClicked(info);
                return;
            }
            case 8: {
                FrequentRidesRVAdapter adapter = (FrequentRidesRVAdapter) this.target;
                TaxiRidePassenger passenger = (TaxiRidePassenger) this.argument;
                // Cases 8 and 9 share the adapter. A passenger argument triggers the create
                // callback, and a ride argument triggers the edit callback.
                adapter.listener.onCreateRideSelected(passenger);
                return;
            }
            case 9: {
                FrequentRidesRVAdapter adapter = (FrequentRidesRVAdapter) this.target;
                Ride ride = (Ride) this.argument;
                adapter.listener.onEditRideSelected(ride);
                return;
            }
            case 10: {
                OfferFilterAdapter adapter = (OfferFilterAdapter) this.target;
                // The filter is stored on the adapter before the refresh and the callback, so both
                // see the new selection.
                String filter = adapter.selectedFilter = (String) this.argument;
                adapter.notifyDataSetChanged();
                adapter.listener.onClick(filter);
                return;
            }
            case 11: {
                RegularRidesResumeAdaptor adaptor = (RegularRidesResumeAdaptor) this.target;
                RegularRide[] rides = (RegularRide[]) this.argument;
                RegularRidesResumeAdaptor.OnClickListner listener = adaptor.clickListener;
                // A null click listener turns the tap into a no-op. Otherwise only the first ride
                // is passed, so the array must hold at least one element or indexing throws.
                if (listener != null) {
                    listener.onClick(rides[0]);
                }
                return;
            }
            case 12:
                ((MatchedRegularUsersBaseSection) this.target).navigateToProfile((MatchedRegularUser) this.argument);
                return;
            case 13: {
                AdvanceAmountForDriverBookingDialogue dialogue = (AdvanceAmountForDriverBookingDialogue) this.target;
                AppCompatActivity activity = (AppCompatActivity) this.argument;
                // The dialogue is hidden first. Then the add-money check starts with the activity,
                // an empty string, and false or null for every other option.
                dialogue.hide();
                PaymentUtils.checkForAddMoneyAvailableAndNavigate(activity, false, "", null, false, null, false,
                        null, false, null);
                return;
            }
            case 14:
                ((MatchedUserRouteRecyclerAdapter) this.target).handleFareChange((MatchedUser) this.argument);
                return;
            case 15: {
                InviteContactsAndGroupRecyclerAdapter adapter = (InviteContactsAndGroupRecyclerAdapter) this.target;
                String value = (String) this.argument;
                // The string argument is passed unchanged to the adapter's load callback.
                adapter.clickListener.onLoadClicked(value);
                return;
            }
            case 16: {
                CarpoolLiveRideBottomSheetView bottomSheetView = (CarpoolLiveRideBottomSheetView) this.target;
                AppCompatActivity activity = (AppCompatActivity) this.argument;
                CarpoolLiveRideBottomViewBinding binding = bottomSheetView.binding;
                // Cancellation uses the current ride from the binding's view model and the
                // binding's fragment, with null as the third argument.
                RideViewPopUpMenu.handleRideCancellation(binding.getViewmodel().getCurrentRide(), activity, null,
                        binding.getFragment());
                return;
            }
            case 17: {
                TaxiLiveRideInstantBookingRescheduleViewBinding binding = (TaxiLiveRideInstantBookingRescheduleViewBinding) this.argument;
                // Only a click on the retry-trip view acts. The target is unused, and a click with
                // any other view id does nothing.
                if (view.getId() == binding.retryTrip.getId()) {
                    Intent intent = new Intent();
                    // Setting the package limits the broadcast to receivers in that package. The
                    // action string is what those receivers match on.
                    intent.setPackage("com.syvitia.quickride");
                    intent.setAction("TAXI_BOOKING_RETRY_ACTION");
                    QuickRideApplication.getInstance().sendBroadcast(intent);
                }
                return;
            }
            case 18:
                // Here the target is the list that the rental rules dialog receives along with the
                // package config.
                TaxiPoolModalDialog.displayRentalRulesDialog((List) this.target, (RentalPackageConfig) this.argument);
                return;
            case 19: {
                changeDriverRequestedBottomSheet sheet = (changeDriverRequestedBottomSheet) this.target;
                TaxiRidePassenger passenger = (TaxiRidePassenger) this.argument;
                // Sends the status Cancelled with the passenger id and taxi group id, each
                // converted to a string, and a null first argument. The response goes to a
                // listener that holds the bottom sheet.
                new ChangeDriverRetrofit(null, String.valueOf(passenger.getId()), "Cancelled",
                        String.valueOf(passenger.getTaxiGroupId()), new ChangeDriverResponseListener(sheet)).execute();
                return;
            }
            case 20: {
                QuickRideFragment fragment = (TaxiChatConversationFragment) this.target;
                TaxiRidePassengerDetails details = (TaxiRidePassengerDetails) this.argument;
                TaxiRideGroup taxiRideGroup = details.getTaxiRideGroup();
                // The call is tagged with the taxi type and the passenger id joined by a hyphen.
                // For example, taxi type Car and passenger id 42 give Car-42.
                String partnerId = String.valueOf(taxiRideGroup.getPartnerId());
                if (StringUtils.isNotEmpty(partnerId)) {
                    CallUtils.getInstance()
                            .makeCallForTaxiDriver(partnerId, fragment.activity, "Taxi",
                                    taxiRideGroup.getTaxiType() + "-" + details.getTaxiRidePassenger().getId());
                }
                return;
            }
            case 21: {
                DisplayOverAppsPermissionDialogue dialogue = (DisplayOverAppsPermissionDialogue) this.target;
                QuickRideModalDialog.ModelDialogActionListener listener = (QuickRideModalDialog.ModelDialogActionListener) this.argument;
                // The primary action runs before dismissal, so it executes while the dialogue is
                // still showing.
                listener.doPrimaryAction();
                dialogue.dismiss();
                return;
            }
            case 22: {
                QuickRideModalDialog.ModelDialogActionListener listener = (QuickRideModalDialog.ModelDialogActionListener) this.target;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = (com.google.android.material.bottomsheet.BottomSheetDialog) this.argument;
                // Same order as case 21, but here the listener is the target and the bottom sheet
                // dialog is the argument.
                listener.doPrimaryAction();
                bottomSheet.dismiss();
                return;
            }
            default: {
                // The seat list is anchored to the clicked view and fills the seats field; the
                // vehicle type and the model shown pick the menu.
                VehicleConfigurationDialogue dialogue = (VehicleConfigurationDialogue) this.target;
                QuickRideModalDialog.displayVehicleSeatList((AppCompatActivity) this.argument, view, dialogue.seatsEditText,
                        dialogue.vehicleType, dialogue.modelText.getText().toString());
                return;
            }
        }
    }

    /**
     * The parameter order is target, argument, type, while the fields are declared type first.
     * Callers must pass the code last.
     */
    public MultiClickListener(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
