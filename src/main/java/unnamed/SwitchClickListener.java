/*
 * One click handler shared by many screens: actionType chooses one of the branches, cases 0
 * through 16 plus a default, and target and payload are cast to the types that branch expects.
 * Most branches either navigate with a Bundle, call a listener held by an adapter or fragment, or
 * dismiss a dialog. The constructor does not check anything, so a wrong pairing of actionType with
 * target and payload only shows up on click as a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.myrides.FrequentRidesRVAdapter;
import com.syvitia.quickride.androidapp.referral.shareWithContacts.NewContactShare.UserContactListAdpRcyclerViewNotRegistered;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUsersAdapterRecyclerView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.InviteContactsAndGroupRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo.InviteContactAndGroupInfo;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUserAndTaxiRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUsersViewHolders;
import com.syvitia.quickride.androidapp.rideview.RideViewInvitationsAdapter;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.taxi.BookingTaxiForSomeOneBottomSheetDialog;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideInstanceCreatedHighAlertFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.EndorsableUsersRecyclerAdapter;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.EndorsableUser;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

public final class SwitchClickListener implements View.OnClickListener {
    /** Selects which click handler runs. */
    public final int actionType;
    /**
     * Usually the fragment, adapter or dialog the chosen branch acts on; in case 16 it is a
     * listener that may be null.
     */
    public final Object target;
    /**
     * The per-click data for that branch, such as a ride, contact, holder, bundle or dialog; the
     * caller must pair it with the matching actionType.
     */
    public final Object payload;

    /**
     * Argument order differs from field order: actionType comes last here.
     */
    public SwitchClickListener(Object target, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                Ride scheduleRide = (Ride) target;
                QuickRideFragment quickRideFragment = (QuickRideFragment) payload;
                Bundle bundle = new Bundle();
                // The ride travels to the invite-contacts screen as a Serializable under the key
                // "scheduleRide".
                bundle.putSerializable("scheduleRide", scheduleRide);
                quickRideFragment.navigate(R.id.action_global_inviteContactsFragment, bundle);
                break;
            case 1:
                OtherPostedProductDetailFragment otherPostedProductDetailFragment = (OtherPostedProductDetailFragment) target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) payload;
                // The sheet is dismissed before navigating, and the purchase type is written into
                // the fragment's own arguments bundle, which is then passed as the navigation
                // arguments.
                bottomSheetDialog.dismiss();
                otherPostedProductDetailFragment.arguments.putString("purchaseType", otherPostedProductDetailFragment.cachedText);
                otherPostedProductDetailFragment.navigate(R.id.action_otherPostedProductDetailFragment_to_reviewAndPayFragment, otherPostedProductDetailFragment.arguments, 0);
                break;
            case 2:
                QuickrideHomePageBaseFragment quickrideHomePageBaseFragment = (QuickrideHomePageBaseFragment) target;
                Offer offer = (Offer) payload;
                // A non-empty link opens as a web page titled "Offers". An empty but non-null link
                // matches neither branch, so the click does nothing.
                if (offer.getLinkUrl() != null && !offer.getLinkUrl().isEmpty()) {
                    NavigationUtils.navigateToWebUrl(quickrideHomePageBaseFragment.activity, offer.getLinkUrl(), "Offers");
                    break;
                } else if (offer.getLinkUrl() == null 
                        && MenuItemTitles.matchesResourceString(quickrideHomePageBaseFragment.activity, R.string.verify_now_alert, offer.getOfferTitle())) {
                    Activity activity = quickrideHomePageBaseFragment.activity;
                    // Navigation is skipped when the activity is null or already finishing.
                    if (activity != null && !activity.isFinishing()) {
                        Bundle args = new Bundle();
                        args.putBoolean("NAVIGATE_TO_PROFILE_WITHOUT_FOCUS", true);
                        quickrideHomePageBaseFragment.navigate(R.id.action_global_profileEditFragment, args, 0);
                    }
                }
                break;
            case 3:
                UserTripReportFragment userTripReportFragment = (UserTripReportFragment) target;
                RideBillingDetails rideBillingDetails = (RideBillingDetails) payload;
                userTripReportFragment.showInsuranceDetails(rideBillingDetails);
                break;
            case 4:
                FrequentRidesRVAdapter frequentRidesRVAdapter = (FrequentRidesRVAdapter) target;
                TaxiRidePassenger taxiRidePassenger = (TaxiRidePassenger) payload;
                frequentRidesRVAdapter.listener.onCreateRideSelected(taxiRidePassenger);
                break;
            case 5:
                UserContactListAdpRcyclerViewNotRegistered userContactListAdpRcyclerViewNotRegistered = (UserContactListAdpRcyclerViewNotRegistered) target;
                Contact contact = (Contact) payload;
                // Tapping toggles selection by contact id: a second tap on the same contact
                // removes it from the map.
                if (userContactListAdpRcyclerViewNotRegistered.selectedContacts.containsKey(contact.getContactId())) {
                    userContactListAdpRcyclerViewNotRegistered.selectedContacts.remove(contact.getContactId());
                } else {
                    userContactListAdpRcyclerViewNotRegistered.selectedContacts.put(contact.getContactId(), contact);
                }
                // The whole list is redrawn so each row reflects the changed selection.
                userContactListAdpRcyclerViewNotRegistered.notifyDataSetChanged();
                break;
            case 6:
                MatchedUsersAdapterRecyclerView.callMatchedUser((MatchedUsersAdapterRecyclerView) target, (MatchedUser) payload);
                break;
            case 7:
                InviteDialog inviteDialog = (InviteDialog) target;
                MatchedUser matchedUser = (MatchedUser) payload;
                // The notes of the matched user are shown in a dialog on the invite dialog's
                // activity.
                RideViewUtils.displayRideNotesDialog(inviteDialog.activity, matchedUser.getRideNotes());
                break;
            case 8:
                InviteContactsAndGroupRecyclerAdapter inviteContactsAndGroupRecyclerAdapter = (InviteContactsAndGroupRecyclerAdapter) target;
                InviteContactAndGroupInfo inviteContactAndGroupInfo = (InviteContactAndGroupInfo) payload;
                // Cases 8 and 9 share the adapter's clickListener: case 8 reports an item, case 9
                // reports a load request with a string type.
                inviteContactsAndGroupRecyclerAdapter.clickListener.onItemClicked(inviteContactAndGroupInfo);
                break;
            case 9:
                InviteContactsAndGroupRecyclerAdapter inviteContactsAndGroupRecyclerAdapter2 = (InviteContactsAndGroupRecyclerAdapter) target;
                String loadType = (String) payload;
                inviteContactsAndGroupRecyclerAdapter2.clickListener.onLoadClicked(loadType);
                break;
            case 10:
                MatchedUserAndTaxiRecyclerAdapter matchedUserAndTaxiRecyclerAdapter = (MatchedUserAndTaxiRecyclerAdapter) target;
                MatchedUsersViewHolders.LoadMoreMatchesHolder loadMoreMatchesHolder = (MatchedUsersViewHolders.LoadMoreMatchesHolder) payload;
                // The description text switches to the loading text before the next batch is
                // requested.
                MenuItemTitles.setResourceText(matchedUserAndTaxiRecyclerAdapter.activity, R.string.loading_desc, loadMoreMatchesHolder.loadMoreDescription);
                // The load-more label is hidden and the
                // spinner shown before the next batch is requested.
                loadMoreMatchesHolder.loadMoreTextView.setVisibility(View.GONE);
                loadMoreMatchesHolder.loadMatchedUserProgressBar.setVisibility(View.VISIBLE);
                matchedUserAndTaxiRecyclerAdapter.itemClickListener.fetchNextBucketMatches();
                break;
            case 11:
                RideViewInvitationsAdapter rideViewInvitationsAdapter = (RideViewInvitationsAdapter) target;
                RideViewInvitationsAdapter.ViewHolder viewHolder = (RideViewInvitationsAdapter.ViewHolder) payload;
                // If the listener reference yields null, the click is ignored.
                RideViewInvitationsAdapter.RideViewInvitationsAdapterListener rideViewInvitationsAdapterListener = rideViewInvitationsAdapter.listenerRef.get();
                if (rideViewInvitationsAdapterListener != null) {
                    // The row's tag must be an Integer index into invites; a missing tag
                    // throws on unboxing, and a stale index can fall outside the list.
                    int inviteIndex = ((Integer) viewHolder.itemView.getTag()).intValue();
                    rideViewInvitationsAdapterListener.onInviteDialogClick(rideViewInvitationsAdapter.invites.get(inviteIndex));
                }
                break;
            case 12:
                BookingTaxiForSomeOneBottomSheetDialog bookingTaxiForSomeOneBottomSheetDialog = (BookingTaxiForSomeOneBottomSheetDialog) target;
                BottomSheetDialogue bottomSheetDialogue = (BottomSheetDialogue) payload;
                // The checkbox is set before the listener runs, so the listener already sees the
                // personal option checked; the sheet closes last.
                bookingTaxiForSomeOneBottomSheetDialog.binding.checkbPersonal.setChecked(true);
                bookingTaxiForSomeOneBottomSheetDialog.listener.clickOnPersonal();
                bottomSheetDialogue.dismiss();
                break;
            case 13:
                RegularTaxiRideInstanceCreatedHighAlertFragment regularTaxiRideInstanceCreatedHighAlertFragment = (RegularTaxiRideInstanceCreatedHighAlertFragment) target;
                TaxiRidePassenger passenger = (TaxiRidePassenger) payload;
                RideCancelAlertDialog rideCancelAlertDialog = new RideCancelAlertDialog();
                // The cancel alert gets a CallbackDispatcher2 built from this fragment and
                // selector 8.
                rideCancelAlertDialog.displayRideCancelAlertDialogForTaxiRidePassenger(regularTaxiRideInstanceCreatedHighAlertFragment.activity, passenger, new CallbackDispatcher2(regularTaxiRideInstanceCreatedHighAlertFragment, 8));
                break;
            case 14:
                EndorsableUsersRecyclerAdapter endorsableUsersRecyclerAdapter = (EndorsableUsersRecyclerAdapter) target;
                EndorsableUser endorsableUser = (EndorsableUser) payload;
                long userId = endorsableUser.getUserId();
                // When showDetails is false the click does nothing; otherwise the user id is
                // passed as a string under "USER_ID", with join action turned off.
                if (endorsableUsersRecyclerAdapter.showDetails) {
                    Bundle endorseUserArgs = new Bundle();
                    endorseUserArgs.putString("USER_ID", String.valueOf(userId));
                    endorseUserArgs.putBoolean("isJoinActionRequired", false);
                    endorsableUsersRecyclerAdapter.fragment.navigate(R.id.action_global_profileDisplayFragment, endorseUserArgs, 0);
                    break;
                } else {
                    break;
                }
            case 15:
                VerifyProfileFragment verifyProfileFragment = (VerifyProfileFragment) target;
                Bundle orgArgs = (Bundle) payload;
                // The fragment's receiver is unregistered before it navigates to the organisation
                // step, using the payload bundle as arguments.
                verifyProfileFragment.unRegisterReceiver();
                verifyProfileFragment.navigate(R.id.action_verifyProfileFragment_to_verifyOrganisationFragment, orgArgs, 0);
                break;
            case 16:
                QuickRideModalDialog.ModelDialogActionListener modelDialogActionListener = (QuickRideModalDialog.ModelDialogActionListener) target;
                Dialog dialog = (Dialog) payload;
                // A null listener skips the primary action, but the dialog is still dismissed.
                if (modelDialogActionListener != null) {
                    modelDialogActionListener.doPrimaryAction();
                }
                dialog.dismiss();
                break;
            default:
                // Reached for any actionType outside 0 to 16, including negative values.
                Snackbar snackbar = (Snackbar) target;
                View.OnClickListener onClickListener = (View.OnClickListener) payload;
                // The wrapped listener runs first, receiving the clicked view, before
                // the snackbar is dismissed.
                onClickListener.onClick(view);
                snackbar.dismiss();
                break;
        }
    }
}
