/*
 * Turns one View.OnClickListener class into many click actions, chosen by the kind value given at
 * construction. onClick reads the fixed target and payload and casts both to the types the
 * matching branch expects, so a caller must pair each kind with matching objects or the cast
 * throws ClassCastException. Most branches hand the payload to a listener held by the target,
 * toggle view visibility, navigate with a Bundle, start a group invite request or dismiss a
 * dialog. Any kind not listed in the switch falls into the default branch, which treats target as
 * a VerifyProfileFragment.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.AirportBottomSheetDialog;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.HomePageBaseFragment;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.AccountSupportAdapter;
import com.syvitia.quickride.androidapp.account.AccountSupportRow;
import com.syvitia.quickride.androidapp.account.bill.TripReportPromotionView;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.myrides.FrequentRidesRVAdapter;
import com.syvitia.quickride.androidapp.offers.OfferCategoryAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUsersAdapterRecyclerView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteRideGroupRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.UserGroupInviteToRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.GroupInviteToRideListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.InviteContactsAndGroupRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.InviteGroupCallback;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideTopView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.androidapp.taxi.BookingTaxiForSomeOneBottomSheetDialog;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.live.CashPaymentConfirmBottomSheetDialogue;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideBottomActionsAdapter;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.Category;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpAdapter;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideEditDialog;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideInstanceCreatedHighAlertFragment;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideUpdateHandler;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteRoutesAdapter;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileVerificationRecyclerAdapter;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.EndorsableUsersRecyclerAdapter;
import com.syvitia.quickride.androidapp.usermgmt.profile.pojo.ProfileVerification;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.PersonalIdVerificationAdaptor;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.EndorsableUser;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/* Shared click listener; {@code kind} selects which action runs on target and payload. */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Set once in the constructor: 0 to 26 select a listed case, and any other value, negative
     * ones included, runs the default branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * Target and payload are cast afresh on every click; case 10 is the only branch that tests one
     * of them for null first.
     */
    public final Object target;

    /**
     * The argument order is target, payload, kind, which differs from the field order; swapping
     * target and payload still compiles but fails at the casts in onClick.
     */
    public ClickDispatcher3(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Calls the dialog's listener with the sheet and -1, the value of
                // DialogInterface.BUTTON_POSITIVE, and dismisses the sheet only afterwards, so the
                // listener runs while the sheet is still showing.
                AirportBottomSheetDialog dialog = (AirportBottomSheetDialog) target;
                com.google.android.material.bottomsheet.BottomSheetDialog sheet = (com.google.android.material.bottomsheet.BottomSheetDialog) payload;
                dialog.clickListener.onClick(sheet, -1);
                sheet.dismiss();
                return;
            }
            case 1: {
                HomePageBaseFragment fragment = (HomePageBaseFragment) target;
                LinearLayout layout = (LinearLayout) payload;
                // The link opens only when it is non-null and non-empty, but the layout's children
                // are removed either way; currentOffer itself must not be null.
                if (fragment.currentOffer.getLinkUrl() != null && !fragment.currentOffer.getLinkUrl().isEmpty()) {
                    NavigationUtils.navigateToWebUrl(fragment.activity, fragment.currentOffer.getLinkUrl(), "Offers");
                }
                layout.removeAllViews();
                return;
            }
            case 2: {
                Ride ride = (Ride) target;
                QuickRideFragment fragment = (QuickRideFragment) payload;
                // The receiving destination must read the ride under the same "scheduleRide" key;
                // putSerializable needs the ride to be Serializable.
                Bundle bundle = new Bundle();
                bundle.putSerializable("scheduleRide", ride);
                fragment.navigate(R.id.action_global_inviteContactsFragment, bundle);
                return;
            }
            case 3: {
                ImageView collapsedView = (ImageView) target;
                ImageView hiddenView = (ImageView) payload;
                // The target collapses through the animation helper, while the payload is hidden
                // at once; GONE also removes it from the layout space.
                AnimationUtils.collapse(collapsedView);
                hiddenView.setVisibility(View.GONE);
                return;
            }
            case 4:
                ((AccountSupportAdapter) target).itemListener.onItemClick((AccountSupportRow) payload);
                return;
            case 5: {
                TripReportPromotionView promotionView = (TripReportPromotionView) target;
                WeakReference<?> reference = (WeakReference<?>) payload;
                // The support address comes from the cached client configuration. The activity
                // comes from the weak reference and becomes null once that activity has been
                // collected, and it is passed on as is. The subject text is read from the
                // promotion view's own activity.
                ClientConfiguration clientConfigurationFromCache = Configuration.getClientConfigurationFromCache();
                ClientCommunicationUtils.sendEmailWithToAddress((AppCompatActivity) reference.get(),
                        clientConfigurationFromCache.getEmailForSupport(), null, null,
                        promotionView.activity.getResources().getString(R.string.feedback_mail_subject), false);
                return;
            }
            case 6:
                ((UserTripReportFragment) target).showInsuranceDetails((RideBillingDetails) payload);
                return;
            case 7: {
                ImageView arrow = (ImageView) target;
                RelativeLayout layout = (RelativeLayout) payload;
                // toggles the section open or closed by the arrow's rotation
                if (arrow.getRotation() == 90.0F) {
                    arrow.setRotation(270.0F);
                    layout.setVisibility(View.GONE);
                } else {
                    arrow.setRotation(90.0F);
                    layout.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 8:
                ((FrequentRidesRVAdapter) target).listener.onCreateRideSelected((Ride) payload);
                return;
            case 9:
                ((OfferCategoryAdapter) target).listener.onClick((Offer) payload);
                return;
            case 10: {
                RideInstanceCancelCallBack callBack = (RideInstanceCancelCallBack) target;
                Dialog dialog = (Dialog) payload;
                // A null callback is skipped, but the dialog is still dismissed; when the callback
                // is present it runs before the dismissal.
                if (callBack != null) {
                    callBack.rideCancellationCancelled();
                }
                dialog.dismiss();
                return;
            }
            case 11:
                MatchedUsersAdapterRecyclerView.callMatchedRider((MatchedUsersAdapterRecyclerView) target, (MatchedUser) payload);
                return;
            case 12: {
                RelativeLayout shownLayout = (RelativeLayout) target;
                RelativeLayout hiddenLayout = (RelativeLayout) payload;
                // Shows the target and hides the payload, so repeated clicks leave the same state
                // rather than toggling.
                shownLayout.setVisibility(View.VISIBLE);
                hiddenLayout.setVisibility(View.GONE);
                return;
            }
            case 13: {
                InviteDialog dialog = (InviteDialog) target;
                MatchedRider rider = (MatchedRider) payload;
                // The fare-change helper receives the dialog's activity together with a listener
                // bound to this dialog and rider.
                InviteFareChangeListener listener = new InviteFareChangeListener(dialog, rider);
                RideFareChangeRequestUtils.handleRequestFareChange(rider, dialog.activity, listener);
                return;
            }
            case 14: {
                InviteContactsAndGroupRecyclerAdapter adapter = (InviteContactsAndGroupRecyclerAdapter) target;
                UserGroup group = (UserGroup) payload;
                // The single group is wrapped in a one-element list for the request class. Its
                // instance is not stored, so any work must start from its constructor; the
                // adapter's ride must be non-null to supply the id and type.
                ArrayList<UserGroup> list = new ArrayList<>();
                list.add(group);
                Ride ride = adapter.ride;
                new UserGroupInviteToRideRetrofit(list, ride.getId(), ride.getRideType(), adapter.activity,
                        new GroupInviteToRideListener(adapter, group));
                return;
            }
            case 15: {
                InviteContactsAndGroupRecyclerAdapter adapter = (InviteContactsAndGroupRecyclerAdapter) target;
                UserRouteGroup group = (UserRouteGroup) payload;
                // Same flow as case 14, but for one route group, with its own request class and
                // callback.
                ArrayList<UserRouteGroup> list = new ArrayList<>();
                list.add(group);
                Ride ride = adapter.ride;
                new InviteRideGroupRetrofit(list, ride.getId(), ride.getRideType(), adapter.activity,
                        new InviteGroupCallback(adapter, group));
                return;
            }
            case 16: {
                CarPoolLiveRideTopView topView = (CarPoolLiveRideTopView) target;
                PassengerRide ride = (PassengerRide) payload;
                Bundle bundle = new Bundle();
                // The ride is stored under the key "RideObj", which the ride view destination must
                // read back.
                bundle.putSerializable("RideObj", ride);
                topView.binding.getFragment().navigate(R.id.action_global_rideViewFragment, bundle);
                return;
            }
            case 17: {
                CarpoolLiveRideBottomSheetView bottomSheetView = (CarpoolLiveRideBottomSheetView) target;
                // The payload is the activity, and the current ride is read from the view model at
                // click time, not when the listener was made.
                RideViewPopUpMenu.handleReturnRide((AppCompatActivity) payload, bottomSheetView.binding.getViewmodel().getCurrentRide());
                return;
            }
            case 18: {
                BookingTaxiForSomeOneBottomSheetDialog dialog = (BookingTaxiForSomeOneBottomSheetDialog) target;
                BottomSheetDialogue bottomSheet = (BottomSheetDialogue) payload;
                // The sheet is dismissed before the listener's contact handling starts.
                bottomSheet.dismiss();
                dialog.listener.clickOnContact();
                return;
            }
            case 19: {
                CashPaymentConfirmBottomSheetDialogue dialog = (CashPaymentConfirmBottomSheetDialogue) target;
                QuickRideModalDialog.ModelDialogActionListener listener = (QuickRideModalDialog.ModelDialogActionListener) payload;
                // The primary action runs first; the dialog is dismissed only after it returns.
                listener.doPrimaryAction();
                dialog.dismiss();
                return;
            }
            case 20: {
                TaxiLiveRideBottomActionsAdapter adapter = (TaxiLiveRideBottomActionsAdapter) target;
                Pair pair = (Pair) payload;
                // Only pair.first is used, cast to String; pair.second is ignored.
                String first = (String) pair.first;
                adapter.itemClickListener.onTypeItemClick(first);
                return;
            }
            case 21: {
                TaxiHelpAdapter.TaxiHelpViewHolder holder = (TaxiHelpAdapter.TaxiHelpViewHolder) target;
                Category category = (Category) payload;
                Bundle bundle = new Bundle();
                bundle.putSerializable("taxihelp", category);
                ((QuickRideHomeActivity) ((TaxiHelpAdapter) holder.getBindingAdapter()).activity)
                        .navigate(R.id.action_global_taxi_help_fragment_to_taxiHelpExpandableInfoFragment, bundle);
                return;
            }
            case 22: {
                RegularTaxiRideInstanceCreatedHighAlertFragment fragment = (RegularTaxiRideInstanceCreatedHighAlertFragment) target;
                TaxiRidePassenger passenger = (TaxiRidePassenger) payload;
                // The cache is looked up by the passenger's regular taxi ride id. When no active
                // ride is found, a short toast is shown; otherwise an edit dialog is built with an
                // update handler bound to this fragment.
                RegularTaxiRide activeRegularTaxiRide = TaxiTripCache.getInstance()
                        .getActiveRegularTaxiRide(passenger.getRegularTaxiRideId());
                if (activeRegularTaxiRide == null) {
                    Toast.makeText(fragment.activity, "Regular Taxi Ride is not available", Toast.LENGTH_SHORT).show();
                } else {
                    new RegularTaxiRideEditDialog(activeRegularTaxiRide, new RegularTaxiRideUpdateHandler(fragment));
                }
                return;
            }
            case 23: {
                FavouriteRoutesAdapter adapter = (FavouriteRoutesAdapter) target;
                FavouriteRoutesAdapter.OnItemCLickListner listener = adapter.listener;
                // A null listener makes the click do nothing; cases 25 and 26 follow the same
                // rule.
                if (listener != null) {
                    listener.onItemClick((UserPreferredRoute) payload);
                }
                return;
            }
            case 24:
                ((ProfileVerificationRecyclerAdapter) target).itemListener.onItemClick((ProfileVerification) payload);
                return;
            case 25: {
                EndorsableUsersRecyclerAdapter adapter = (EndorsableUsersRecyclerAdapter) target;
                EndorsableUsersRecyclerAdapter.OnClickListener listener = adapter.clickListener;
                if (listener != null) {
                    listener.onRequestClicked((EndorsableUser) payload);
                }
                return;
            }
            case 26: {
                PersonalIdVerificationAdaptor adaptor = (PersonalIdVerificationAdaptor) target;
                PersonalIdVerificationAdaptor.OnCLick listener = adaptor.clickListener;
                if (listener != null) {
                    listener.onClick((String) payload);
                }
                return;
            }
            default: {
                VerifyProfileFragment fragment = (VerifyProfileFragment) target;
                // The receiver is unregistered before navigating; the payload Bundle, possibly
                // null, is passed through as the destination's arguments.
                fragment.unRegisterReceiver();
                fragment.navigate(R.id.action_verifyProfileFragment_to_verifyPersonalIdFragment, (Bundle) payload, 0);
                return;
            }
        }
    }
}
