/*
 * Runs one of many small UI, navigation or network actions against a single stored target, with an
 * integer id choosing which action runs. Being a Runnable, it can be posted to a handler or view
 * and executed later. Each id's branch casts the target to the type it expects, so the id and
 * target must be paired when the object is built. Ids without a case treat the target as a text
 * input layout. Several branches act only while the host activity or fragment is still alive, and
 * the network branch schedules another connectivity check through a main-looper handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.car.app.CarContext;
import androidx.car.app.ScreenManager;
import androidx.core.widget.ContentLoadingProgressBar;


import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.car.auto.LocationSearchScreen;
import com.syvitia.quickride.androidapp.car.auto.ride.CreateRideScreen;
import com.syvitia.quickride.androidapp.groupchat.display.ChatFragment;
import com.syvitia.quickride.androidapp.linkedwallet.UpiIntentFlowFragment;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnFragment;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRidesResumeAdaptor;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedContactsRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.OnContactsInviteCallBack;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideActionBar;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideActionButtonView;
import com.syvitia.quickride.androidapp.rideview.liverideui.PassengerRideActionListener;
import com.syvitia.quickride.androidapp.rideview.otp.ProgressAndACKBottomSheetDialogue;
import com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationConfirmFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.NewDriverAssignedBottomSheet;
import com.syvitia.quickride.androidapp.taxi.live.PendingAmountValidateScheduler;
import com.syvitia.quickride.androidapp.taxi.live.PreferredDriverView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideContentView;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.RequestForEndorsementFragment;
import com.syvitia.quickride.androidapp.usermgmt.register.ProfileCreateDialog;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.databinding.ActionBarRideviewBinding;
import com.syvitia.quickride.databinding.CarpoolLiveRideActionButtonViewBinding;
import com.syvitia.quickride.databinding.PreferredDriverViewBinding;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.trip.request.TaxiTripBidRequest;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.InternetAvailabilityChecker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public final class DispatchRunnable
	implements Runnable
{

	/**
	 * Selects the branch in run(). Ids 3 and 6 through 27 each have their own case, and every
	 * other value goes to the default branch.
	 */
	public final int taskId;
	/**
	 * The object the chosen branch casts and acts on. Its runtime type must match what that id's
	 * branch expects, or the cast throws ClassCastException before any work is done.
	 */
	public final Object target;

	@Override
	public final void run() {
			switch(this.taskId){
				case 3:{
					ContentLoadingProgressBar view = (ContentLoadingProgressBar) this.target;
					System.currentTimeMillis();
					view.setVisibility(View.VISIBLE);
					break;
				}
				case 6:{
					RelativeLayout relativeLayout = (RelativeLayout) this.target;
					relativeLayout.setVisibility(View.GONE);
					break;
				}
				case 7:{
					CreateRideScreen createRideScreen = (CreateRideScreen) this.target;
					// Pushes a location search screen onto the car screen stack. The result
					// returns through a listener built around the create-ride screen that started
					// the search.
					ScreenManager screenManager = createRideScreen.getScreenManager();
					CarContext carContext = createRideScreen.getCarContext();
					LocationSearchScreen locationSearchScreen = new LocationSearchScreen(carContext);
					SearchResultListener searchResultListener = new SearchResultListener(createRideScreen);
					// pushForResult attaches the result listener before the push, and pushing after
					// the screen manager's lifecycle reaches DESTROYED does nothing.
					screenManager.pushForResult(locationSearchScreen, searchResultListener);
					break;
				}
				case 8:{
					ChatFragment chatFragment = (ChatFragment) this.target;
					chatFragment.personalScrollView.fullScroll(View.FOCUS_DOWN);
					break;
				}
				case 9:{
					UpiIntentFlowFragment fragment = (UpiIntentFlowFragment) this.target;
					fragment.activity.onBackPressed();
					break;
				}
				case 10:{
					ReferAndEarnFragment referAndEarnFragment = (ReferAndEarnFragment) this.target;
					// Referral statistics are requested, with the fragment passed in, only while
					// the activity is alive and not finishing. The leader list is fetched in every
					// case, using the current user's phone.
					if ((referAndEarnFragment.activity != null && !referAndEarnFragment.activity.isFinishing())) {
						UserDataCache.getCacheInstance(referAndEarnFragment.activity).getReferralStatisticsDetails(referAndEarnFragment);
					}
					referAndEarnFragment.fetchReferralLeaders(referAndEarnFragment.currentUser.getPhone());
					break;
				}
				case 11:{
					((RegularRidesResumeAdaptor) this.target).notifyDataSetChanged();
					break;
				}
				case 12:{
					{
						InviteMatchedUsersFragment inviteFragment = (InviteMatchedUsersFragment) this.target;
						if ((inviteFragment.activity != null && !inviteFragment.activity.isFinishing())) {
							// The filters layout is hidden only while the activity is alive and
							// not finishing.
							inviteFragment.activeFiltersLayout.setVisibility(View.GONE);
						}
					}
					break;
				}
				case 13:{
					InviteSelectedContactsRetrofit inviteTask = (InviteSelectedContactsRetrofit) this.target;
					OnContactsInviteCallBack callback = inviteTask.callback;
					// With no callback set, the invite result is dropped silently.
					if (callback != null)
						callback.invitePassengersSuccess(inviteTask.contacts);
					break;
				}
				case 14:{
					RideViewParentFragment rideViewParentFragment = (RideViewParentFragment) this.target;
					// The finding-riders layout is swapped for the ride-found layout.
					rideViewParentFragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.newUserFindingRidersLayout.setVisibility(View.GONE);
					rideViewParentFragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.newUserRideFoundLayout.setVisibility(View.VISIBLE);
					break;
				}
				case 15:{
					((BottomSheetBehavior) this.target).setSkipCollapsed(true);
					break;
				}
				case 16:{
					ActionBarRideviewBinding drawerHeader = ((CarPoolLiveRideActionBar) this.target).actionBarBinding;
					// Counts notifications still awaiting user action, reaching the store through
					// the settings view's context.
					int unreadNotifications = NotificationStore.getInstance(drawerHeader.settingsRideView.getContext()).getActionPendingNotificationCount();
		
					// A positive count shows the badge and its background with the number, so 3
					// shows "3". Zero hides both, so no stale number stays visible.
					if (unreadNotifications > 0 ){
						drawerHeader.drawerUnreadNotifications.setVisibility(View.VISIBLE);
						drawerHeader.drawerUnreadNotificationsBackground.setVisibility(View.VISIBLE);
						drawerHeader.drawerUnreadNotifications.setText(String.valueOf(unreadNotifications));
		
					} else{
						drawerHeader.drawerUnreadNotifications.setVisibility(View.GONE);
						drawerHeader.drawerUnreadNotificationsBackground.setVisibility(View.GONE);
					}
					break;
				}
				case 17:{
					{
						CarPoolLiveRideActionButtonView actionButtonView = (CarPoolLiveRideActionButtonView) this.target;
						CarpoolLiveRideActionButtonViewBinding actionButtonBinding = actionButtonView.actionButtonBinding;
		
						// For a started ride, a rider stops the ride and a passenger is checked
						// out, both using the started ride's user name.
						if (actionButtonBinding.getViewmodel().isRideStarted()) {
							Ride startedRide = actionButtonBinding.getViewmodel().getCurrentRide();
							if (actionButtonBinding.getViewmodel().isRiderRide()) {
								RideViewUtils.stopRiderRide(actionButtonBinding.getViewmodel().getRiderRideId(), actionButtonBinding.getViewmodel().getCurrentUserId(), startedRide.getUserName(), ((QuickRideFragment) actionButtonBinding.getFragment()).activity, true, startedRide.getDistance(), new PassengerRideActionListener(actionButtonView, startedRide));
							} else {
								RideViewUtils.checkOutPassengerFromRide(actionButtonBinding.getViewmodel().getRiderRideId(), startedRide.getId(), actionButtonBinding.getViewmodel().getCurrentUserId(), startedRide.getUserName(), ((QuickRideFragment) actionButtonBinding.getFragment()).activity, true, "Rider");
							}
		
						} else if (!"Scheduled".equalsIgnoreCase(actionButtonBinding.getViewmodel().getCurrentRide().getStatus()) && !"Delayed".equalsIgnoreCase(actionButtonBinding.getViewmodel().getCurrentRide().getStatus())) {
							if (StringUtils.equalsIgnoreCase(actionButtonBinding.getViewmodel().getCurrentRide().getStatus(), "Completed"))
								RideManagementUtils.checkAndNavigateToTripReport(((QuickRideFragment) actionButtonBinding.getFragment()).activity.getApplicationContext());
		
						} else {
							// Rider rides use the start time. Passenger rides use the pickup time
							// and fall back to the start time when it is null.
							Date pickupTime = actionButtonBinding.getViewmodel().isRiderRide() ? actionButtonBinding.getViewmodel().getCurrentRide().getStartTime() : (((PassengerRide) actionButtonBinding.getViewmodel().getCurrentRide()).getPickupTime() != null ? (((PassengerRide) actionButtonBinding.getViewmodel().getCurrentRide()).getPickupTime()) : actionButtonBinding.getViewmodel().getCurrentRide().getStartTime());
							Date now = new Date();
		
							// Starting is allowed only from 60 minutes before pickup. With pickup
							// at 10:00 and the time now 08:30, the 09:00 threshold is later, so
							// the error dialog shows. At 09:15 the flow continues.
							if (DateUtils.substractMinutes(pickupTime, 60).getTime() > now.getTime()) {
								QuickRideModalDialog.displayErrorDialog(((QuickRideFragment) actionButtonBinding.getFragment()).activity, actionButtonBinding.getRoot().getResources().getString(R.string.ride_not_qualified_to_start), false, null);
							} else {
								boolean isNetworkClear = true;
		
								// With no data connection, a short centred toast appears (only
								// while the activity is alive), and neither start nor check-in is
								// attempted.
								if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(((QuickRideFragment) actionButtonBinding.getFragment()).activity)) {
									if (((QuickRideFragment) actionButtonBinding.getFragment()).activity != null && !((QuickRideFragment) actionButtonBinding.getFragment()).activity.isFinishing()) {
										Toast toast = Toast.makeText(((QuickRideFragment) actionButtonBinding.getFragment()).activity, actionButtonBinding.getRoot().getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT);
										toast.setGravity(Gravity.CENTER, 0, 0);
										toast.show();
									}
									isNetworkClear = false;
								}
		
								if (isNetworkClear) {
									CarpoolLiveRideViewModel viewModel = actionButtonBinding.getViewmodel();
									// Riders start the ride. Passengers are checked in only when a
									// current ride exists.
									if (actionButtonBinding.getViewmodel().isRiderRide()) {
										RideViewUtils.startRiderRide(actionButtonBinding.getViewmodel().getCurrentUserId(), actionButtonBinding.getViewmodel().getCurrentRide().getUserName(), actionButtonBinding.getViewmodel().getRiderRideId(), ((QuickRideFragment) actionButtonBinding.getFragment()).activity, viewModel);
									} else if (actionButtonBinding.getViewmodel().getCurrentRide() != null) {
										RideViewUtils.checkInPassengerToRide(actionButtonBinding.getViewmodel().getCurrentUserId(), actionButtonBinding.getViewmodel().getCurrentRide().getUserName(), actionButtonBinding.getViewmodel().getRiderRideId(), actionButtonBinding.getViewmodel().getCurrentRide().getId(), ((QuickRideFragment) actionButtonBinding.getFragment()).activity, "Rider", true, viewModel);
									}
								}
							}
						}
						break;
					}
				}
				case 18:{
					ProgressAndACKBottomSheetDialogue sheet = (ProgressAndACKBottomSheetDialogue) this.target;
					// The dismiss is skipped once the host activity is no longer valid.
					if (ActivityUtils.isActivityValid(sheet.hostActivity)) {
						sheet.dismiss();
					}
					break;
				}
				case 19:{
					QuickRideFragment routeDeviationConfirmFragment = (RouteDeviationConfirmFragment) this.target;
					// Navigates up, passing 150 and an empty bundle.
					routeDeviationConfirmFragment.navigateUp(150, new Bundle());
					break;
				}
				case 20:{
					TaxiBookingFragment fragment = (TaxiBookingFragment) this.target;
					fragment.onMapReady();
					break;
				}
				case 21:{
					PendingAmountValidateScheduler scheduler = (PendingAmountValidateScheduler) this.target;
					scheduler.checkPaymentStatus();
					break;
				}
				case 22:{
					PreferredDriverView view = (PreferredDriverView) this.target;
					PreferredDriverViewBinding viewBinding = view.binding;
					// Nothing happens without a binding or while the hosting fragment is not
					// resumed.
					if (viewBinding == null || !ActivityUtils.isFragmentResumed(viewBinding.getFragment())) {
						return;
					}
		
					List<TaxiTripBidRequest> taxiTripBidRequestList = viewBinding.getViewmodel().getActiveTaxiTripBidRequest();
					// A null or empty bid list leaves the view unchanged.
					if (CollectionUtils.isNotEmpty(taxiTripBidRequestList)) {
						view.showBidRequests(taxiTripBidRequestList);
					}
					break;
				}
				case 23:{
					TaxiLiveRideContentView contentView = (TaxiLiveRideContentView) this.target;
					contentView.scheduleAllocationStatusCheck();
					break;
				}
				case 24:{
					NewDriverAssignedBottomSheet bottomSheet = (NewDriverAssignedBottomSheet) this.target;
					// Dismisses without the activity validity check used in the other sheet and
					// dialog branches.
					bottomSheet.dismiss();
					break;
				}
				case 25:{
					RequestForEndorsementFragment fragment = (RequestForEndorsementFragment) this.target;
					// Calls the fragment class's static helper, passing this fragment in.
					RequestForEndorsementFragment.showProgressDialog(fragment);
					break;
				}
				case 26:{
					ProfileCreateDialog dialog = (ProfileCreateDialog) this.target;
					// As with the bottom sheet above, the dismiss happens only while the dialog's
					// activity is valid.
					if (ActivityUtils.isActivityValid(dialog.activity)) {
						dialog.dismiss();
					}
					break;
				}
				case 27:{
					NetworkStateReceiver networkStateReceiver = (NetworkStateReceiver) this.target;
					// Listeners are told the result every time, whether the network is available
					// or not.
					boolean isAvailable = InternetAvailabilityChecker.isInternetAvailable();
					networkStateReceiver.notifyListeners(isAvailable);
		
					if (!isAvailable) {
						// The main-looper handler is created on the first offline result and
						// reused after that.
						if (networkStateReceiver.handler == null) {
							Looper myLooper = Looper.getMainLooper();
							networkStateReceiver.handler = new Handler(myLooper);
						}
						// While offline, the receiver's connectivity task is posted again one
						// second later, so each offline result schedules another check.
						networkStateReceiver.handler.postDelayed(networkStateReceiver.connectivityTask, 1000);
					}
					break;
				}
				// Any id without a case lands here, including 0, 1, 2, 4, 5 and anything above 27.
				default:{
					// The clear-text end icon of a text field is shown again.
					((TextInputLayout) this.target).setEndIconVisible(true);
					break;
				}
			}

	}

	/**
	 * Takes the target first and the id second, the reverse of the field declaration order.
	 */
	public DispatchRunnable(Object object, int number) {
		this.taskId = number;
		this.target = object;
	}

}
