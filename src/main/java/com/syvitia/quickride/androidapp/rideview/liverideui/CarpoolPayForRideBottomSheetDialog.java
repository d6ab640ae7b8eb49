/*
 * Shows a bottom sheet that asks a passenger to pay for a ride a rider has accepted, then either
 * joins the passenger to that ride or cancels the invitation. show stores the invite, ride and
 * auto-pay flag in fields that the pay and cancel handlers and updatePaymentText read later. It
 * also inflates the binding and fills in the rider's name, image and amount due. The amount comes
 * from the fare breakup passed in or, when that is null, from a fare breakup request whose success
 * callback fills in the text. updateInviteStatus is a static helper that removes the invite's
 * notification, records a new status in the invite cache and closes the sheet. show must run
 * before updatePaymentText, since that method uses the binding and the invite set there.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;
import com.syvitia.quickride.androidapp.rideview.PassengerRideFareBreakupRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.CarpoolPayForRideBottomsheetDialogueBinding;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.PassengerRideFareBreakUp;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.UserBasicInfo;

import unnamed.CallbackDispatcher3;

public class CarpoolPayForRideBottomSheetDialog extends BottomSheetDialogue {
    public RideInvite invite;
    public PassengerRide passengerRide;
    public static final int DEFAULT_VALUE = 0;
    public CarpoolPayForRideBottomsheetDialogueBinding binding;
    /**
     * Passed unchanged to the join request when pay is pressed.
     */
    public boolean autoPay;
    public final QuickRideFragment fragment;

    public CarpoolPayForRideBottomSheetDialog(QuickRideFragment fragment){
        super(fragment.activity, R.style.BottomSheetDialogTheme);
        this.fragment = fragment;
    }

    public void show(PassengerRide passengerRide, RideInvite invitationToUpdate, PassengerRideFareBreakUp fareBreakUp, boolean autoPayEnabled)
    {
        // The layout is inflated from the application's current activity, while the cache lookup,
        // navigation and requests use the fragment's activity.
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        this.invite = invitationToUpdate;
        this.passengerRide = passengerRide;
        this.autoPay = autoPayEnabled;

        binding = CarpoolPayForRideBottomsheetDialogueBinding.inflate(currentActivity.getLayoutInflater());
        setBottomSheetBehavior(binding);

        // This generic text stays if the user cache lookup fails; on success it is replaced with
        // the rider's title-cased name.
        binding.riderAcceptedText.setText(binding.getRoot().getResources().getString(R.string.accepted_your_ride_request, "Rider"));
        UserDataCache.getCacheInstance(fragment.activity).getUserBasicInfo(invitationToUpdate.getRiderId(), new UserDataCacheReceiver() {
            @Override
            public void receiveDataFromCacheSucceed(Object result) {
                UserBasicInfo data = (UserBasicInfo) result;
                // Loads the rider's small image into ivRiderImage, passing the rider's user id as
                // a string.
                ImageCache.getInstance().getUserSmallImage(currentActivity, data.getImageURI(), data.getGender(), 2, CarpoolPayForRideBottomSheetDialog.this.binding.ivRiderImage, null, String.valueOf(data.getUserId()), false);
                binding.riderAcceptedText.setText(binding.getRoot().getResources().getString(R.string.accepted_your_ride_request, StringUtil.toTitleCase(data.getName())));
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable error) {

            }
        });
        binding.ivRiderImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // The profile screen receives the rider id as a string under "USER_ID", and the
                // sheet closes after navigating.
                bundle.putString("USER_ID", String.valueOf(invitationToUpdate.getRiderId()));
                fragment.navigate(R.id.action_global_profileDisplayFragment, bundle);
                dismiss();
            }
        });
        // An empty amount is shown first, so the sheet is usable before the fare is known;
        // updatePaymentText later replaces this text.
        binding.paymentText.setText(binding.getRoot().getResources().getString(R.string.please_pay_to_confirm_ride, ""));

        // With no breakup supplied, one is requested for this passenger ride; if the request
        // fails, the text keeps the empty amount.
        if(fareBreakUp == null)
        new PassengerRideFareBreakupRetrofit(passengerRide.getId(), true, new RetrofitResponseListener() {
            @Override
            public void success(Object response) {
                updatePaymentText((PassengerRideFareBreakUp) response, invitationToUpdate);
            }

            @Override
            public void failed(Throwable error) {
            }
        });
        else updatePaymentText(fareBreakUp, invitationToUpdate);

        binding.payBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Fields are read at click time, so the values from the latest show call are used.
                PassengerRide passengerRide = CarpoolPayForRideBottomSheetDialog.this.passengerRide;
                int matchPercentageOnPassengerRoute =  invite.getMatchPercentageOnPassengerRoute();
                int matchPercentageOnRiderRoute = invite.getMatchPercentageOnRiderRoute();
                // Pickup and drop points, times, seats, points, new fare and fare change come from
                // the invite, and the ride type comes from the passenger ride. The listener closes
                // the sheet only when the join completes.
                JoinPassengerToRiderRideRetrofit joinPassengerToRiderRideRetrofit = new JoinPassengerToRiderRideRetrofit(passengerRide, invite.getRideId(), invite.getRiderId(), invite.getPassengerRideId(),
                        passengerRide.getRideType(), invite.getPassengerId(), invite.getPickupAddress(), invite.getPickupLatitude(), invite.getPickupLongitude(),
                        invite.getPickupTime(), invite.getDropAddress(), invite.getDropLatitude(), invite.getDropLongitude(), invite.getDropTime(),
                        invite.getMatchedDistance(), invite.getPoints(), invite.getNoOfSeats(), invite.getId(), invite.getNewFare(), fragment.activity, false, invite.getFareChange()
                        , false, invite.getPkTime(), invite.getDpTime(), matchPercentageOnPassengerRoute, matchPercentageOnRiderRoute, "Rider", autoPay, null, new RideInvitationActionCompletionListener() {
                    @Override
                    public void rideInviteActionPending() {
                        // Still in progress: the dialog stays open until the join completes.
                    }

                    @Override
                    public void rideInviteActionCompleted() {
                        dismiss();
                    }

                    @Override
                    public void rideInviteActionFailed(Throwable throwable) {
                        // A failure leaves the dialog open so pay can be pressed again.
                    }
                }, true);
            }
        });

        binding.cancelButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The server update runs on the shared thread pool, but the local invite cache is
                // updated right away and the sheet closes without waiting for the result.
                new UpdateRideInvitationStatusAsyncTask(invite.getId(), "Cancelled", fragment.activity, new CallbackDispatcher3(CarpoolPayForRideBottomSheetDialog.this, 27))
                        .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                RideInviteStatus rideInviteToUpdate = new RideInviteStatus(invite.getId(), "Cancelled", invite.getRideId(), invite.getPassengerRideId(),
                        invite.getRiderId(), invite.getPassengerId(), invite.getRideType());
                RideInviteCache.getInstance(fragment.activity).updateRideInviteStatus(rideInviteToUpdate);
                dismiss();
            }
        });
    }

    public final void updatePaymentText(PassengerRideFareBreakUp fareBreakUp, RideInvite inviteToUpdate) {
        // Points come from the invite field and the new fare from the parameter; when called from
        // show, both refer to the same invite.
        double invitationFare = invite.getPoints();
        // A new fare of -1 or lower means the fare has not changed, so the invite's points are
        // used instead. Example: points 120, new fare -1, paid 20 gives an amount of 100. Points
        // 120, new fare 90, paid 90 gives 0, so an empty string is formatted and no amount is
        // shown.
        double newFare = inviteToUpdate.getNewFare() > -1 ? inviteToUpdate.getNewFare() : invitationFare;
        double amountToPay = newFare - fareBreakUp.getPaidAmount();
        binding.paymentText.setText(binding.getRoot().getResources().getString(R.string.please_pay_to_confirm_ride, amountToPay > 0 ? StringUtil.getFareToDisplay(amountToPay) : ""));
    }

    /**
     * Static, so it takes the dialog explicitly. It reads dialog.invite and dialog.fragment, so
     * show must already have set the invite. The notification is removed first, then the status is
     * cached, and the sheet is dismissed last.
     */
    public static void updateInviteStatus(CarpoolPayForRideBottomSheetDialog dialog, String status){
        QuickRideFragment fragment = dialog.fragment;
        NotificationStore.getInstance(fragment.activity).removeInviteNotificationByInvitation(dialog.invite.getId());

        RideInviteStatus rideInviteToUpdate = new RideInviteStatus(dialog.invite.getId(), status, dialog.invite.getRideId(), dialog.invite.getPassengerRideId(),
                dialog.invite.getRiderId(), dialog.invite.getPassengerId(), dialog.invite.getRideType());
        RideInviteCache.getInstance(fragment.activity).updateRideInviteStatus(rideInviteToUpdate);
        dialog.dismiss();
    }
}
