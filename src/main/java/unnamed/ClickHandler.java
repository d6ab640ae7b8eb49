/*
 * Routes one View click to one of many screen-specific actions. The constructor fixes a target
 * object and an integer kind, and onClick casts the target to the type that kind expects before
 * running that action. Each case casts without checking, so a kind paired with the wrong target
 * type throws ClassCastException only when the click happens. Any kind outside 0 to 28, including
 * a negative one, falls to the default branch, which treats the target as an
 * OutstaionInclusionExclusionView. The only state is the two final fields, so one instance can
 * serve repeated clicks.
 */
package unnamed;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.belrabex.hypersnapsdk.activities.HVFaceActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CommuteSelectionAdapter;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.common.FindAndOfferRideSegmentSelector;
import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment;
import com.syvitia.quickride.androidapp.linkedwallet.CancelPaymentRequestForOrderRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.CancelUpiPaymentReceiver;
import com.syvitia.quickride.androidapp.linkedwallet.UpiPaymentRequestTimerFragment;
import com.syvitia.quickride.androidapp.location.LocationCheckFragment;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.myrides.MyTaxiTripsFragment;
import com.syvitia.quickride.androidapp.numbermaskingfloatingwidget.FloatingViewService;
import com.syvitia.quickride.androidapp.regularride.RegularRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.TaxiBookingRouteSelectionFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRouteRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment.DismissCallback;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideCreateByInviteDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.InviteContactsAndGroupRecyclerAdapter;
import com.syvitia.quickride.androidapp.rideview.RideUpdateFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewPickupOrDropPointUpdateFragment;
import com.syvitia.quickride.androidapp.rideview.UpdatePickupPointRideViewFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CorporateProfileBottomSheetDialog;
import com.syvitia.quickride.androidapp.rideview.routedeviation.NewRouteFoundView;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.booking.OutstaionInclusionExclusionView;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.VerificationEmailResendRetrofit;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public final class ClickHandler implements android.view.View.OnClickListener {

	// selects which of the click actions below runs
	public final int kind;
	/**
	 * The object the chosen action works on; its runtime type must match the cast in the case
	 * selected by kind.
	 */
	public final Object target;

	/**
	 * The arguments come in the order target, then kind, which is the reverse of the field order.
	 */
	public ClickHandler(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
    public void onClick(View view) {

		// Stays null unless case 19 or case 22 finds a usable end point; in the other cases null
		// is what gets passed on as the location.
		Location location = null;
		Object target = this.target;

		switch (kind) {
			case 0: {
				// The face capture screen's close button: the back press is reported only when
				// screen events are enabled, and always before the host activity handles it.
				Fragment fragment = (Fragment) target;
				if (AppConfigHolder.getInstance().enabled) {
					AppConfigHolder.getInstance().withContext(fragment.requireContext()).notifyBackPressed();
				}
				((HVFaceActivity) fragment.requireActivity()).onBackPressed();
				break;
			}
			case 1: {
				// Marks only the clicked row's segment as selected and clears every other one. For
				// example, with three segments and adapter position 1, the flags become false,
				// true, false. If the position matches no index, every segment ends up unselected.
				CommuteSelectionAdapter.ViewHolder holder = (CommuteSelectionAdapter.ViewHolder) target;
				int i = 0;
				CommuteSelectionAdapter adapter;
				while (true) {
					adapter = holder.getAdapter();
					if (i >= adapter.segments.size()) {
						break;
					}
					adapter.segments.get(i).setSelected(i == holder.getAdapterPosition());
					i++;
				}
				// A full refresh lets every row redraw its new state. The listener is called
				// afterwards, so it sees the updated flags.
				adapter.notifyDataSetChanged();
				FindAndOfferRideSegmentSelector.SegmentSelectedListener listener = adapter.segmentSelectedListener;
				if (listener != null) {
					listener.onSegmentSelected();
				}
				break;
			}
			case 2: {
				// A click on this radio button clears its checked state instead of setting it.
				CompoundButton button = (RadioButton) target;
				button.setChecked(false);
				break;
			}
			case 3: {
				RiderParticipantsAdaptor adaptor = (RiderParticipantsAdaptor) target;
				// The clicked view's id goes to the menu listener, so the chosen menu item can be
				// tied to the view that opened the popup.
				int id = view.getId();
				AppCompatActivity activity = adaptor.activity;
				PopupMenu menu = new PopupMenu(activity, view);
				menu.getMenuInflater().inflate(R.menu.multi_user_refund_menu, menu.getMenu());
				menu.setOnMenuItemClickListener(new RefundMenuItemListener(adaptor, id));
				menu.show();
				break;
			}
			case 4: {
				ChatConversationFragment fragment = (ChatConversationFragment) target;
				// Sends the text only when ViewUtils.isEmpty judges the field non-empty.
				if (fragment.messageEditText.getText().toString() != null && !ViewUtils.isEmpty(fragment.messageEditText)) {
					fragment.sendMessage(fragment.messageEditText.getText().toString(), null);
				}
				break;
			}
			case 5: {
				// Builds the eco meter screen's arguments from the cached current user. The phone
				// number, turned into a string, serves as the "UserId" value, and isSelfProfile
				// marks the screen as showing the user's own profile. The final argument to
				// navigate is 0.
				QuickRideFragment fragment = (QuickRideFragment) target;
				UserDataCache cacheInstance = UserDataCache.getCacheInstance();
				Bundle bundle = new Bundle();
				bundle.putString("UserId", String.valueOf(cacheInstance.getCurrentUser().getPhone()));
				bundle.putString("imageURI", cacheInstance.getLoggedInUserProfile().getImageURI());
				bundle.putString("Gender", cacheInstance.getCurrentUser().getGender());
				bundle.putString("Name", cacheInstance.getCurrentUser().getName());
				bundle.putString("CompanyName", cacheInstance.getLoggedInUserCompanyName());
				bundle.putBoolean("isSelfProfile", true);
				fragment.navigate(R.id.action_quickrideHomePageFragment_to_ecoMeterFragment, bundle, 0);
				break;
			}
			case 6: {
				// Goes back first and closes the keyboard afterwards, using the same activity for
				// both calls.
				QuickRideFragment fragment = (GlobalChatFragment) target;
				fragment.activity.onBackPressed();
				KeyBoardUtil.closeKeyBoard(fragment.activity);
				break;
			}
			case 7: {
				UpiPaymentRequestTimerFragment fragment = (UpiPaymentRequestTimerFragment) target;
				// The fragment's arguments must be present and must carry ORDER_ID, or
				// getArguments() returns null and the call throws. The cancel request object is
				// created and not kept, and a receiver that wraps this fragment is handed to it.
				String orderId = fragment.getArguments().getString("ORDER_ID");
				long userId = MiscHelpers.getCurrentUserId();
				AppCompatActivity activity = fragment.activity;
				CancelUpiPaymentReceiver receiver = new CancelUpiPaymentReceiver(fragment);
				new CancelPaymentRequestForOrderRetrofit(orderId, userId, activity, receiver);
				break;
			}
			case 8: {
				LocationCheckFragment fragment = (LocationCheckFragment) target;
				// Opens this app's system settings page only while fine location is not granted.
				// When the permission is already granted, the click does nothing.
				if (ContextCompat.checkSelfPermission(fragment.activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
					intent.setData(Uri.fromParts("package", fragment.activity.getPackageName(), null));
					fragment.startActivity(intent);
				}
				break;
			}
			case 9:
				((LocationSelectionFragment) target).onBackPressed();
				break;
			case 10: {
				QuickRideFragment fragment = (MyTaxiTripsFragment) target;
				fragment.navigate(R.id.action_global_taxiHomePageFragment, 0);
				break;
			}
			case 11: {
				// Stops the floating widget service from its own close control.
				Service service = (FloatingViewService) target;
				service.stopSelf();
				break;
			}
			case 12: {
				RegularRideFragment fragment = (RegularRideFragment) target;
				// If the route is already loaded, the route editor opens right away; otherwise the
				// route for the current ride is fetched instead.
				if (fragment.rideRoute != null) {
					fragment.navigateToEditRouteActivity();
				} else {
					fragment.getRideRouteForCurrentRide();
				}
				break;
			}
			case 13: {
				HighAlertAcceptationFragment fragment = (HighAlertAcceptationFragment) target;
				// Closes the current screen before showing the plan-change dialog, which still
				// gets the fragment's activity, ride and the fragment itself.
				fragment.activity.onBackPressed();
				Log.i(fragment.logTag,
						"performing on selection of planchange action in PassengerAcceptationResponseActivity ");
				QuickRideModalDialog.showPlanChangeOptionsDialog(fragment.activity, fragment.ride, fragment, null,
						new PlanChangeOptionListener(fragment));
				break;
			}
			case 14:
				TaxiBookingRouteSelectionFragment.startViaPointSelection((TaxiBookingRouteSelectionFragment) target);
				break;
			case 15:
				MatchedUserRideDetailViewBaseFragment.openGoogleMapsNavigation((MatchedUserRideDetailViewBaseFragment) target);
				break;
			case 16:
				MatchedUserRideDetailViewFragment.openVehicleDetails((MatchedUserRideDetailViewFragment) target);
				break;
			case 17: {
				// The handler holds an adapter with its matched users and the activity used for
				// the failure toast.
				MatchedUserRouteRecyclerAdapter adapter = (MatchedUserRouteRecyclerAdapter) target;
				try {
					// The view tag must be an Integer index into matchedUsers. A missing tag, wrong type
					// or out-of-range index is caught, and the toast shows only while the activity
					// is not finishing.
					adapter.handleFareChange(adapter.matchedUsers.get((Integer) view.getTag()));
				} catch (Throwable e) {
					AppCompatActivity activity = adapter.activity;
					if (activity != null && !activity.isFinishing()) {
						Toast.makeText(activity, activity.getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
					}
				}
				break;
			}
			case 18:
				((MatchedUserSharedRideDetailViewBaseFragment) target).setPathToScreen();
				break;
			case 19: {
				RideCreateByInviteDialog dialog = (RideCreateByInviteDialog) target;
				// The end point counts as set only when both coordinates are non-zero. A ride
				// ending exactly on the equator or the prime meridian is therefore passed on as a
				// null location.
				if (dialog.newRide.getEndLatitude() != 0.0 && dialog.newRide.getEndLongitude() != 0.0) {
					double endLatitude = dialog.newRide.getEndLatitude();
					double endLongitude = dialog.newRide.getEndLongitude();
					String address = dialog.binding.tvToLocation.getText().toString();
					location = new Location(endLatitude, endLongitude, address);
				}
				((DismissCallback) dialog.listener).outerFragment
						.startLocationSelectionActivity(location, 503);
				dialog.dismiss();
				break;
			}
			case 20:
				((InviteUsersAndGroupsFragment) target).handleActionBarTransparentViewClick();
				break;
			case 21:
				((InviteContactsAndGroupRecyclerAdapter) target).clickListener.onPermissionRequested();
				break;
			case 22: {
				RideUpdateFragment fragment = (RideUpdateFragment) target;
				// Compares ride type and status ignoring case. A Passenger ride that is Scheduled,
				// Delayed or Started changes its drop point directly. Any other ride, for example
				// a Rider ride that has Started, opens location selection instead.
				if ("Passenger".equalsIgnoreCase(fragment.updateRide.getRideType()) && ("Scheduled"
						.equalsIgnoreCase(fragment.updateRide.getStatus())
						|| "Delayed".equalsIgnoreCase(fragment.updateRide.getStatus())
						|| "Started".equalsIgnoreCase(fragment.updateRide.getStatus()))) {
					fragment.changePickupOrDrop(UserPreferredPickupDrop.TYPE_DROP);
				} else {
					// Uses the same non-zero end point rule as case 19. The bundle asks location
					// selection to offer a preferred route, with request code 503.
					if (fragment.updateRide.getEndLatitude() != 0.0 && fragment.updateRide.getEndLongitude() != 0.0) {
						double endLatitude = fragment.updateRide.getEndLatitude();
						double endLongitude = fragment.updateRide.getEndLongitude();
						String address = fragment.toLocationText.getText().toString();
						location = new Location(endLatitude, endLongitude, address);
					}
					Bundle bundle = new Bundle();
					bundle.putSerializable("LocationInputData", location);
					bundle.putBoolean("SELECT_PREF_ROUTE", true);
					fragment.navigate(R.id.action_global_locationSelectionFragment, bundle, 503);
				}
				break;
			}
			case 23: {
				RideViewPickupOrDropPointUpdateFragment fragment = (RideViewPickupOrDropPointUpdateFragment) target;
				Log.i("com.syvitia.quickride.androidapp.rideview.RideViewPickupOrDropPointUpdateFragment",
						"startLocationUpdates");
				// Continues if either fine or coarse location is granted, where 0 is
				// PackageManager.PERMISSION_GRANTED. If neither is granted, nothing happens.
				if (ContextCompat.checkSelfPermission(fragment.activity, "android.permission.ACCESS_FINE_LOCATION") == 0
						|| ContextCompat.checkSelfPermission(fragment.activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
					AppCompatActivity activity = fragment.activity;
					Api<Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
					// Gives the callback the last known location at once, if there is one, so the
					// screen does not wait for the first periodic update.
					new LocationClient(activity).getLastLocation().addOnSuccessListener(lastLocation -> {
						if (lastLocation != null) {
							fragment.fusedLocationCallback.locationListener.onLocationChanged(lastLocation);
						}
					});
					LocationRequest request = LocationRequest.create();
					request.setWaitForAccurateLocation(true);
					// The request is stored on the fragment before its intervals are set. Because
					// it is the same object, the later setters still apply to the stored request.
					fragment.locationRequest = request;
					// Updates arrive about every 20000 ms and no faster than every 10000 ms.
					// Priority 100 is LocationRequest.PRIORITY_HIGH_ACCURACY.
					request.setInterval(20000L);
					fragment.locationRequest.setFastestInterval(10000L);
					fragment.locationRequest.setPriority(100);
					AppCompatActivity updatesActivity = fragment.activity;
					// Looper.myLooper() is the looper of the thread handling the click, which is
					// the main thread, so location callbacks run there.
					new LocationClient(updatesActivity).requestLocationUpdates(fragment.locationRequest, fragment.fusedLocationCallback, Looper.myLooper());
				}
				break;
			}
			case 24: {
				UpdatePickupPointRideViewFragment fragment = (UpdatePickupPointRideViewFragment) target;
				// Sets the first-time pickup confirmation preference to false before leaving the
				// screen.
				SharedPreferencesHelper.setFirstTimePickupConfirmationDialog(QuickRideApplication.getInstance(),
						false);
				Bundle arguments = fragment.getArguments();
				// -1 equals Activity.RESULT_OK. The same arguments bundle, now carrying this
				// result code, is returned to the caller named by FRAGMENT_REQUEST_CODE, so the
				// arguments must be non-null.
				arguments.putInt("resultCode", -1);
				fragment.navigateUp(fragment.getArguments().getInt("FRAGMENT_REQUEST_CODE"), arguments);
				break;
			}
			case 25:
				((CarPoolLiveRideDetailsView) target).onClick(view);
				break;
			case 26:
				((QuickRideFragment) ((CarpoolLiveRideBottomSheetView) target).binding.getFragment())
						.navigate(R.id.action_global_addNomineeDetailsFragment, new Bundle());
				break;
			case 27: {
				CorporateProfileBottomSheetDialog dialog = (CorporateProfileBottomSheetDialog) target;
				// Hides the resend control, then asks for the verification email to be resent for
				// the current session's user id, with a listener that wraps this dialog.
				dialog.binding.resendOtp.setVisibility(View.GONE);
				String userId = SessionManager.getInstance().getCurrentSession().getUserId();
				EmailResendListener listener = new EmailResendListener(dialog);
				AppCompatActivity activity = dialog.activity;
				new VerificationEmailResendRetrofit(activity, userId, false, listener);
				break;
			}
			case 28:
				((NewRouteFoundView) target).checkNewRoute();
				break;
			default:
				// Every kind not matched above lands here, so the target must be an
				// OutstaionInclusionExclusionView.
				OutstaionInclusionExclusionView.handleClick((OutstaionInclusionExclusionView) target);
				break;
		}
	}
}
