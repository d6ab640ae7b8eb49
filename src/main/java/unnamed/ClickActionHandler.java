/*
 * Routes clicks from many screens through one View.OnClickListener class, choosing the work by an
 * integer fixed at construction. A listener is built in one of two modes: a kind with a single
 * target, or an action with up to three objects. onClick checks the action first, because the kind
 * constructor stores -1 there. Each case then casts the stored objects to the types it needs, so
 * the number and the objects must match when the listener is created. The longer kind cases are in
 * private static helpers, and the action cases are in onActionClick.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.belrabex.hypersnapsdk.activities.HVDocsActivity;
import co.belrabex.hypersnapsdk.objects.HVDocConfig;

import com.andrewjapar.rangedatepicker.CalendarPicker;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.FindRideOfferRideSubSegmentedRecyclerView;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickRideSegment;
import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductPostedFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.RequestPostedFragment;
import com.syvitia.quickride.androidapp.QuickrideHomePageFragment;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.account.bill.TripReportPromotionView;
import com.syvitia.quickride.androidapp.account.bill.UserCancellationReportFragment;
import com.syvitia.quickride.androidapp.account.RideTakersBillingInfoAdapter;
import com.syvitia.quickride.androidapp.account.transfer.NeedHelpPendingDuesFragment;
import com.syvitia.quickride.androidapp.common.alert.AlertInfo;
import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.groupchat.chat.MyCommunityFragment;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment;
import com.syvitia.quickride.androidapp.location.LocationCheckFragment;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.myrides.MyTaxiRidesRVAdapter;
import com.syvitia.quickride.androidapp.offers.OfferCategoryAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.TaxiBookingRouteSelectionFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteContactsFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.InviteContactsAndGroupRecyclerAdapter;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.Toast;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.regularride.RegularRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailsView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileSavingAsyncTask;
import com.syvitia.quickride.androidapp.util.CallEnabledListener;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.DisplayOverAppsPermissionDialogue;
import com.syvitia.quickride.databinding.DialogUpdateUserNameBinding;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.domain.model.UserProfile;
import java.util.List;

import kotlin.Unit;
import org.apache.commons.lang.StringUtils;

public final class ClickActionHandler implements View.OnClickListener{
    // Selects which action is run on the target when the view is clicked.
    public final int kind;
    /**
     * The object that the kind case casts and works on. It is null for a listener built in the
     * action mode.
     */
    public final Object target;
    // Set by the four-argument constructor: the action and the objects it works on; action is -1
    // for a listener built with a target and kind.
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind mode. Setting action to -1 keeps onClick out of onActionClick, and first,
     * second and third stay null. Any kind outside 0 to 28, including a negative one, reaches the
     * default case, which casts target to RideViewParentFragment.
     */
    public ClickActionHandler(Object l, int k){
        kind=k;
        target=l;
        this.action = -1;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    /**
     * The action picks the case, and first, second and third must have the types that case casts
     * them to, or the click throws ClassCastException.
     */
    public ClickActionHandler(int action, Object first, Object second, Object third) {
        // The action must be zero or more. A negative action makes onClick take the kind path,
        // where kind -1 reaches the default case with a null target.
        this.kind = -1;
        this.target = null;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {
        // Only a non-negative action selects the action mode. The kind constructor always stores
        // -1, so those listeners go to the switch below.
        if (this.action >= 0) {
            onActionClick(v);
            return;
        }
        int kind=this.kind;
        Object source=target;
        // The kind value fixes which type target is cast to. A target of another type throws
        // ClassCastException when the click happens, not when the listener is built.
        switch(kind){
        case 0:{
        AppCompatActivity l=(AppCompatActivity)source;

            confirmDocReview(l);
        
        break;
        }
        case 1:{
        HVDocsActivity l=(HVDocsActivity)source;

                        closeDocs(l,v);
            
        break;
        }
        case 2:{
        RelativeLayout l=(RelativeLayout)source;

            collapseLayout(l,v);
        
        break;
        }
        case 3:{
        FindRideOfferRideSubSegmentedRecyclerView.ViewHolder l=(FindRideOfferRideSubSegmentedRecyclerView.ViewHolder)source;

                        // Every segment in the owning adapter is visited, so at most one ends up
                        // selected: the one at this holder's adapter position. With three segments
                        // and the holder at position 1, segments 0 and 2 are cleared, segment 1 is
                        // set, and the listener fires once. If the adapter position is -1, nothing
                        // matches, so all segments are cleared and the listener is not called.
                        int position=0;
            while (position<l.owner.segments.size()) {
                QuickRideSegment segment = l.owner.segments.get(position);
                if (position == l.getAdapterPosition()) {
                    segment.setSelected(true);
                    if (l.owner.segmentSelectedListener != null) {
                        l.owner.segmentSelectedListener.onSegmentSelected();
                    }
                } else {
                    segment.setSelected(false);
                }
                position++;
            }
            // One full refresh after the loop redraws both the old and the new selected rows.
            l.owner.notifyDataSetChanged();
        
        break;
        }
        case 4:{
        QuickRideHomeActivity l=(QuickRideHomeActivity)source;

                        // With no update manager the click does nothing, so completeUpdate is only
                        // reached once a manager has been assigned.
                        if (l.appUpdateManager != null) {
                l.appUpdateManager.completeUpdate();
            }
        
        break;
        }
        case 5:{
        OtherPostedProductDetailFragment l=(OtherPostedProductDetailFragment)source;

            showRentalDatePicker(l);
        
        break;
        }
        case 6:{
        RadioButton l=(RadioButton)source;

            // The button is always cleared, not toggled, so every click leaves it unchecked.
            l.setChecked(false);
        
        break;
        }
        case 7:{
        ProductPostedFragment l=(ProductPostedFragment)source;

            openPostedProductDetail(l);
        
        break;
        }
        case 8:{
        RequestPostedFragment l=(RequestPostedFragment)source;

                        l.navigate(R.id.action_requestPostedFragment_to_myProductPostsFragment, 0);
        
        break;
        }
        case 9:{
        QuickrideHomePageFragment l=(QuickrideHomePageFragment)source;

            openDrawer(l);
        
        break;
        }
        case 10:{
        AccountsFragmentNew l=(AccountsFragmentNew)source;

            openNotifications(l,v);
        
        break;
        }
        case 11:{
        TripReportPromotionView l=(TripReportPromotionView)source;

            ((QuickRideHomeActivity) l.activity).navigate(R.id.action_global_referAndEarnFragment, new Bundle(), 0);
        
        break;
        }
        case 12:{
        UserCancellationReportFragment l=(UserCancellationReportFragment)source;

            l.navigate(R.id.action_userCancellationReportFragment_to_needHelpCancellationFragment, new Bundle(), 0);
        
        break;
        }
        case 13:{
        RideTakersBillingInfoAdapter.RideTakersBillingInfoHolder l=(RideTakersBillingInfoAdapter.RideTakersBillingInfoHolder)source;

            toggleInvoiceDetails(l,v);
        
        break;
        }
        case 14:{
        NeedHelpPendingDuesFragment l=(NeedHelpPendingDuesFragment)source;

            l.activity.onBackPressed();
        
        break;
        }
        case 15:{
        ChatConversationFragment l=(ChatConversationFragment)source;

            openLocationSelection(l,v);
        
        break;
        }
        case 16:{
        MyCommunityFragment l=(MyCommunityFragment)source;

                        KeyBoardUtil.closeKeyBoard(l.activity);
            l.activity.onBackPressed();
        
        break;
        }
        case 17:{
        GlobalChatFragment l=(GlobalChatFragment)source;

                        showSearch(l,v);
        
        break;
        }
        case 18:{
        QuickRideModalDialog.displayLinkedWalletDescriptionDialog((AppCompatActivity)source);
        
        break;
        }
        case 19:{
        LocationCheckFragment l=(LocationCheckFragment)source;

                        // Permissions are requested only when finishIfReady returns false. Both
                        // fine and coarse location are asked for together with request code 1, and
                        // the permission-result callback must check for that same code.
                        if (!l.finishIfReady()) {
                androidx.core.app.ActivityCompat.requestPermissions(l.activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        
        break;
        }
        case 20:{
        LocationSelectionFragment l=(LocationSelectionFragment)source;

            l.onBackPressed();
        
        break;
        }
        case 21:{
        MyTaxiRidesRVAdapter l=(MyTaxiRidesRVAdapter)source;

            showTaxiRideMenu(l,v);
        
        break;
        }
        case 22:{
        OfferCategoryAdapter l=(OfferCategoryAdapter)source;

                        // The filter passed on is the category of the adapter's first offer. An
                        // empty offers list throws IndexOutOfBoundsException before any
                        // navigation.
                        Bundle args = new Bundle();
            args.putString("DEFAULT_FILTER", l.offers.get(0).getCategory());
            ((QuickRideHomeActivity) l.activity).navigate(R.id.action_global_myOffersFragment, args);
        
        break;
        }
        case 23:{
        HighAlertAcceptationFragment l=(HighAlertAcceptationFragment)source;

            l.hostActivity.onBackPressed();
        
        break;
        }
        case 24:{
        TaxiBookingRouteSelectionFragment l=(TaxiBookingRouteSelectionFragment)source;

                        l.backPressed();
        
        break;
        }
        case 25:{
        MatchedUserRideDetailViewBaseFragment l=(MatchedUserRideDetailViewBaseFragment)source;

            l.setPathToScreen();
        
        break;
        }
        case 26:{
        MatchedUserSharedRideDetailViewBaseFragment l=(MatchedUserSharedRideDetailViewBaseFragment)source;

                        MatchedUser currentUserRide = l.binding.getViewmodel().getMatchedUserInfo();
            Ride ride = l.binding.getViewmodel().getCurrentUserRide();
            // If the matched user, the current ride or the marker label is missing, the click
            // returns without opening maps.
            if (currentUserRide == null || ride == null || l.markerLabel == null) {
                return;
            }
            // A label equal to the pickup string marks the rider marker. The walking route then
            // runs from the current ride's start to the matched user's pickup. Any other label
            // gives a route from the matched user's drop to the current ride's end.
            boolean isRiderMarker = ViewUtils.matchesString(l.activity, R.string.pickup, l.markerLabel);
            StringBuilder destination = new StringBuilder();
            if (isRiderMarker) {
                destination.append(currentUserRide.getPickupLocationLatitude());
                destination.append(",");
                destination.append(currentUserRide.getPickupLocationLongitude());
            } else {
                destination.append(ride.getEndLatitude());
                destination.append(",");
                destination.append(ride.getEndLongitude());
            }
            // The URL is made of the base, the destination, the travel mode and the origin, and
            // each point is written as latitude, comma, longitude. For example, a pickup at 12.9,
            // 77.6 gives destination=12.9,77.6.
            String googleMapUrl = CommonUtils2.concatFour("https://www.google.com/maps/dir/?api=1&destination=", destination.toString(), "&travelmode=walking&origin=", isRiderMarker ? ride.getStartLatitude() + "," + ride.getStartLongitude() : currentUserRide.getDropLocationLatitude() + "," + currentUserRide.getDropLocationLongitude());
            Uri gmmIntentUri = Uri.parse(googleMapUrl);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Setting the package sends this view intent only to the Google Maps app and not to
            // any other handler of the URL.
            mapIntent.setPackage("com.google.android.apps.maps");
            l.startActivity(mapIntent);
        
        break;
        }
        case 27:{
        InviteContactsFragment l=(InviteContactsFragment)source;

                        onInviteContactsClick(l);
        
        break;
        }
        case 28:{
        InviteContactsAndGroupRecyclerAdapter l=(InviteContactsAndGroupRecyclerAdapter)source;

            l.clickListener.onPermissionRequested();
        
        break;
        }
        default:{
        RideViewParentFragment l=(RideViewParentFragment)source;

                        l.binding.getFragment().navigate(R.id.action_global_verifyProfileFragment, 0);
        
        }
        }
    }

    /**
     * Returns to the caller with result code 7 and copies the image URI from the intent that
     * launched the screen. The cropped QR image URI is copied only when that intent's config
     * exists and asks for QR reading, so a missing config leaves it out. setResult must run before
     * finish, or the result is not delivered.
     */
    private static void confirmDocReview(AppCompatActivity l) {
        // The review screen's image, config and QR crop come with the intent that started it.
        Intent intent = new Intent();
        intent.putExtra("imageUri", l.getIntent().getStringExtra("imageUri"));
        HVDocConfig config = (HVDocConfig) l.getIntent().getSerializableExtra("config");
        if (config != null && config.isShouldReadQR()) {
            intent.putExtra("qrCodeCroppedImageUri", l.getIntent().getStringExtra("qrCodeCroppedImageUri"));
        }
        l.setResult(7, intent);
        l.finish();
    }

    /**
     * The shared config holder hears about the back press only when it is enabled. The activity
     * goes back in either case.
     */
    private static void closeDocs(HVDocsActivity l, View view) {
                if (AppConfigHolder.getInstance().enabled) {
            AppConfigHolder.getInstance().withContext(l.getApplicationContext()).notifyBackPressed();
        }
        l.onBackPressed();
    }

    private static void collapseLayout(RelativeLayout l, View view) {
                AnimationUtils.collapse(l);
    }

    private static void openNotifications(AccountsFragmentNew l, View view) {
                l.navigate(R.id.action_global_notificationsFragment);
    }

    /**
     * The current visibility of the expanded invoice decides the toggle. If it is visible, it is
     * hidden and the arrow turns to 270 degrees. If it is gone or invisible, it is shown and the
     * arrow set to 90 degrees.
     */
    private static void toggleInvoiceDetails(RideTakersBillingInfoAdapter.RideTakersBillingInfoHolder l, View view) {
                if (l.binding.riderGiverExpandedInvoiceRl.getVisibility() == View.VISIBLE) {
            l.binding.riderGiverExpandedInvoiceRl.setVisibility(View.GONE);
            l.binding.userDetailsArrow.setRotation(180 + 90);
        } else {
            l.binding.riderGiverExpandedInvoiceRl.setVisibility(View.VISIBLE);
            l.binding.userDetailsArrow.setRotation(90);
        }
    }

    private static void openLocationSelection(ChatConversationFragment l, View view) {
                l.navigate(R.id.action_global_locationSelectionFromMapFragment, new Bundle(), 250);
        KeyBoardUtil.closeKeyboardAlways(l.activity);
    }

    /**
     * Puts the header into search mode by hiding the title, the search icon, the chat icon and the
     * settings, and showing the second layout. The search field gets focus before the keyboard
     * opens, so typed text goes into it.
     */
    private static void showSearch(GlobalChatFragment l, View view) {
                l.titleTv.setVisibility(View.GONE);
        l.searchIcon.setVisibility(View.GONE);
        l.secondLayout.setVisibility(View.VISIBLE);
        l.chatIcon.setVisibility(View.GONE);
        l.settingsLayout.setVisibility(View.GONE);
        l.searchEditText.requestFocus();
        KeyBoardUtil.showKeyBoard(l.activity);
    }

    private static void showTaxiRideMenu(MyTaxiRidesRVAdapter l, View v) {
        // The clicked view's id is used as the index into taxiRideInfos, so each row's view must
        // carry its position as its id. The entry's ride info must be a TaxiRidePassenger, or the
        // cast throws.
        TaxiRidePassenger taxiRidePassenger = (TaxiRidePassenger) l.taxiRideInfos.get(v.getId()).getRideInfo();
        // The pop-up menu gets a DispatchListener built from this adapter with kind 12, together
        // with the adapter's fragment.
        DispatchListener onRefreshListener1 = new DispatchListener(l,12);
        RideViewPopUpMenu.displayPopUpMenuTaxiRidePassenger(v, taxiRidePassenger, onRefreshListener1, l.fragment);
    }

    /**
     * Opens a transparent bottom sheet that holds a date-range calendar. Start selection is passed
     * to a ProductDetailsUpdater that holds both date views and both overlays. Range selection is
     * passed to a ReturnDateRangeListener that holds the return date view. The submit button gets
     * a RentalDatesClickListener that holds both date views and the sheet.
     */
    private static void showRentalDatePicker(OtherPostedProductDetailFragment l) {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(l.activity, R.style.BottomSheetDialogTheme);
        View sheetView = CommonUtils2.inflateIntoSheet(l.activity, R.layout.date_range_picker_bottomsheet, null, sheetDialog);
        BottomSheetBehavior<View> bottomSheetBehavior = (BottomSheetBehavior<View>) BottomSheetBehavior.from((View) sheetView.getParent());
        sheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 500 dp is converted to pixels for the current screen, so at a density of 2.0 this is
        // 1000 px. Three lines below, this value is replaced by the sheet's measured height.
        bottomSheetBehavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500.0F, l.activity.getResources().getDisplayMetrics()), false);
        sheetDialog.setCancelable(true);
        // Both measure specs are 0, which is MeasureSpec.UNSPECIFIED, so the measured height is
        // the content's natural height whatever the screen size.
        sheetView.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(sheetView.getMeasuredHeight(), false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        CalendarPicker calendarPicker = sheetView.findViewById(R.id.calendar_view);
        Button submitBtn = sheetView.findViewById(R.id.bt_submit);
        TextView departureDate = sheetView.findViewById(R.id.departure_date);
        TextView returnDate = sheetView.findViewById(R.id.return_date);
        View startSelectedOverlay = sheetView.findViewById(R.id.start_selected_overlay);
        View endSelectedOverlay = sheetView.findViewById(R.id.end_selected_overlay);

        // The sheet opens with the start overlay visible and the end overlay invisible. The end
        // overlay still takes up its space in the layout.
        startSelectedOverlay.setVisibility(View.VISIBLE);
        endSelectedOverlay.setVisibility(View.INVISIBLE);

        ProductDetailsUpdater startListener = new ProductDetailsUpdater(l,departureDate,returnDate,startSelectedOverlay,endSelectedOverlay);
        // The picker's callback is a Kotlin function that must return Unit, so the lambda forwards
        // to the updater and then returns Unit.INSTANCE.
        calendarPicker.setOnStartSelectedListener((date, label) -> { startListener.onResult(date, label); return Unit.INSTANCE; });

        calendarPicker.setOnRangeSelectedListener(new ReturnDateRangeListener(l,returnDate));

        submitBtn.setOnClickListener(new RentalDatesClickListener(l,departureDate,returnDate,sheetDialog));
        sheetDialog.show();
        // cachedText is set only after the sheet is shown, once for each click that opens the
        // picker.
        l.cachedText = "RENT";
    }

    private static void openPostedProductDetail(ProductPostedFragment l) {
        l.navigate(R.id.action_global_to_myPostedProductDetailFragment, l.arguments,0);
    }

    private static void openDrawer(QuickrideHomePageFragment l) {
                // The drawer opens only when the host is a QuickRideHomeActivity. Any other
                // activity, or a null one, makes the click do nothing.
                if (l.activity instanceof QuickRideHomeActivity) {
            ((QuickRideHomeActivity) l.activity).openDrawer();
        }
    }

    private static void onInviteContactsClick(InviteContactsFragment l) {
                InviteContactsFragment.shareJoinRideLink(l);
    }

    /**
     * The action value fixes which types first, second and third are cast to. Actions 0 to 6 have
     * their own cases, and any higher value runs the default arrow toggle.
     */
    private void onActionClick(View v) {
        switch (this.action) {
            case 0: {
                RiderParticipantsAdaptor adaptor = (RiderParticipantsAdaptor) first;
                RiderParticipantsAdaptor.TripReportHolder holder = (RiderParticipantsAdaptor.TripReportHolder) second;
                UserFeedback feedback = (UserFeedback) third;
                // getClass throws NullPointerException here if adaptor is null, before any view is
                // changed.
                adaptor.getClass();
                // The compliment view is hidden even when no feedback listener is set.
                holder.binding.llAddCompliments.setVisibility(View.GONE);
                RiderParticipantsAdaptor.SaveFeedbackListener listener = adaptor.feedbackListener;
                if (listener != null) {
                    listener.addComplimentOnclick(feedback);
                }
                return;
            }
            case 1:
                // The list is passed on raw, so its element type is not checked at this call.
                RegularRideFragment.showMatchedUsers((RegularRideFragment) first, (String) second, (List) third);
                return;
            case 2: {
                MatchedUserSharedRideDetailsView detailsView = (MatchedUserSharedRideDetailsView) first;
                AppCompatActivity activity = (AppCompatActivity) second;
                MatchedUser user = (MatchedUser) third;
                // If detailsView is null, this throws before the chat is opened.
                detailsView.getClass();
                // The chat uses the matched user's id and the ride type of the current user's
                // ride, along with the contextual messages for a personal chat.
                ClientCommunicationUtils.openChatDialog(activity, user.getUserid(), false, null,
                        detailsView.binding.getViewmodel().getCurrentUserRide().getRideType(),
                        ChatContextualUtil.getContextualChatMessagesForPersonalChat(activity), true);
                return;
            }
            case 3: {
                InviteMatchedUsersFragment fragment = (InviteMatchedUsersFragment) first;
                View filterView = (View) second;
                Dialog dialog = (Dialog) third;
                String tag = InviteMatchedUsersFragment.LOG_TAG;
                // Both validation steps run before setFilteredAdapter, so the adapter is rebuilt
                // from the checked filter and sort. The filter view is hidden with the dialog
                // last.
                fragment.validateSelectedFilterOption();
                fragment.validateSortAfterFilter();
                fragment.setFilteredAdapter();
                fragment.updateFilterVisibility();
                InviteMatchedUsersFragment.setFilterViewVisibility(filterView, false, dialog);
                return;
            }
            case 4: {
                CallEnabledListener callListener = (CallEnabledListener) first;
                AppCompatActivity activity = (AppCompatActivity) second;
                String phoneNumber = (String) third;
                // The charge was accepted: the virtual call goes through the listener's CallUtils.
                CallUtils.startVirtualCall(callListener.callUtils, activity, phoneNumber, callListener.rideId, callListener.riderId);
                return;
            }
            case 5: {
                DisplayOverAppsPermissionDialogue dialogue = (DisplayOverAppsPermissionDialogue) first;
                QuickRideModalDialog.ModelDialogActionListener listener = (QuickRideModalDialog.ModelDialogActionListener) second;
                AppCompatActivity activity = (AppCompatActivity) third;
                // If dialogue is null, this throws before the secondary action runs.
                dialogue.getClass();
                // The secondary action runs before the dialogue is dismissed, and only then is
                // draw-over-other-apps alert status stored as true.
                listener.doSecondaryAction();
                dialogue.dismiss();
                SharedPreferencesHelper.updateAlertInfoStatus(activity, AlertInfo.DRAW_OVER_OTHER_APPS_ENABLED_ALERT_ID, true);
                return;
            }
            case 6: {
                AppCompatActivity activity = (AppCompatActivity) first;
                DialogUpdateUserNameBinding binding = (DialogUpdateUserNameBinding) second;
                BottomSheetDialogue dialogue = (BottomSheetDialogue) third;
                // Both the cached profile and the current user take the entered text, or an empty
                // string when it is blank. Text made only of spaces counts as blank. These objects
                // are changed before the blank check below, so an entry of "  " clears both names
                // in memory even though nothing is saved.
                UserDataCache cacheInstance = UserDataCache.getCacheInstance(activity);
                UserProfile loggedInUserProfile = cacheInstance.getLoggedInUserProfile();
                loggedInUserProfile.setUserName(StringUtils.isBlank(binding.tvUserNameEditText.getText().toString())
                        ? "" : binding.tvUserNameEditText.getText().toString());
                User currentUser = cacheInstance.getCurrentUser();
                currentUser.setName(!StringUtils.isBlank(binding.tvUserNameEditText.getText().toString())
                        ? binding.tvUserNameEditText.getText().toString() : "");
                // Saving runs on the app thread pool only for a non-blank entry. Otherwise a toast
                // asks for the name and the dialogue is not dismissed here.
                if (StringUtils.isNotBlank(binding.tvUserNameEditText.getText().toString())) {
                    new ProfileSavingAsyncTask(activity, null, Boolean.FALSE, Boolean.TRUE, loggedInUserProfile,
                            currentUser, false, false, false, false, new UserNameSaveListener(dialogue))
                            .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                } else {
                    Toast.makeText(activity, "Please Enter Your Name", Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                // The casts check the runtime types: first must be an ImageView, second a
                // RelativeLayout and third a TextView, even though all three are then used only as
                // View.
                View arrowView = (ImageView) first;
                View detailsLayout = (RelativeLayout) second;
                View detailsText = (TextView) third;
                // Toggles the expanded state based on the arrow's rotation
                if (arrowView.getRotation() == 90.0F) {
                    // Any rotation other than exactly 90 counts as collapsed, so the click
                    // expands.
                    detailsLayout.setVisibility(View.GONE);
                    detailsText.setVisibility(View.GONE);
                    // Only an angle of exactly 90 counts as expanded. Collapsing sets 270, so the
                    // next click reads 270 and takes the other branch.
                    arrowView.setRotation(270.0F);
                } else {
                    // From 270, or from any angle other than 90, both views are shown and the
                    // arrow is set back to 90, the value the check above looks for.
                    detailsLayout.setVisibility(View.VISIBLE);
                    arrowView.setRotation(90.0F);
                    detailsText.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
