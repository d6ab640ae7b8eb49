/*
 * Backs the not-checked-in dialog with one row per participant. A participant who needs no OTP
 * gets a checkbox that is checked by default. A participant who needs an OTP gets a disabled,
 * unchecked checkbox, four OTP digit fields, a got-it button, and call and chat buttons when
 * contact is allowed. Binding and checkbox changes record each row's checked state and holder by
 * position in two maps, which getUnSelectedUsers reads when the dialog's done button is pressed.
 * The digit watchers and the got-it click listener receive this adapter and the holder, and
 * showOtpError resets a row's OTP entry after a failed attempt.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.otp.PickupPassengerByRiderService;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.domain.model.RideParticipant;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ViewUtils;
import unnamed.MultiActionClickListener2;
import unnamed.ErrorLogger;

public class PassengersNotCheckedInListRecyclerViewAdapter  extends RecyclerView.Adapter<PassengersNotCheckedInListRecyclerViewAdapter.ParticipantHolder> {

    /**
     * Held by reference, not copied. Every position used by the adapter and its maps indexes into
     * this list.
     */
    public final List<RideParticipant> participants;
    /**
     * Maps each bound position, as a boxed Integer, to its holder.
     */
    public final ConcurrentHashMap holdersByPosition = new ConcurrentHashMap();
    /**
     * Maps each bound position to the last checkbox state seen for it. getUnSelectedUsers reads
     * the checkbox state from here.
     */
    private final ConcurrentHashMap<Integer, Boolean> checkedByPosition = new ConcurrentHashMap<>();
    public final AppCompatActivity activity;
    /**
     * Passed to each row's PickupPassengerByRiderService, which decides whether that participant
     * needs an OTP.
     */
    public final double pickupRadius;
    public final  ParticipantNotYetCheckInDialog.PassengerNotCheckInListener listener;

    public PassengersNotCheckedInListRecyclerViewAdapter(List<RideParticipant> ridersYetToCheckIn, AppCompatActivity activity, double pickupRadius, ParticipantNotYetCheckInDialog.PassengerNotCheckInListener listener) {
        participants = ridersYetToCheckIn;
        this.activity = activity;
        this.pickupRadius = pickupRadius;
        this.listener = listener;
    }

    @Override
    public ParticipantHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.row_otp_pickup_passenger, parent, false);
        return new ParticipantHolder(view);
    }


    @Override
    public void onBindViewHolder(ParticipantHolder holder, int position) {
        RideParticipant rideParticipant = participants.get(position);
        holder.passengerSelectedCheckBox.setTag(position);
        holder.passengerName.setText(StringUtils.capitalize(rideParticipant.getName()));
        // The new listener is set before this binding calls setChecked, so a recycled holder's old
        // listener, which captured a different position, is not fired by the binding.
        holder.passengerSelectedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Setting the same state again does not fire the listener a second time. Recording
                // the holder too keeps both maps in step for this position.
                holder.passengerSelectedCheckBox.setChecked(b);
                checkedByPosition.put(position, b);
                holdersByPosition.put(position, holder);
            }
        });
        // A new service is built on each bind, so whether an OTP is needed is re-evaluated every
        // time a row is shown.
        PickupPassengerByRiderService pickupPassengerByRiderService = new PickupPassengerByRiderService(rideParticipant, rideParticipant.getRiderRideId(), UserDataCache.getCacheInstance().getLoggedInUserProfile(), pickupRadius,activity);
        boolean requiredToEnterOTP = pickupPassengerByRiderService.isOTPRequiredToPickup();
        boolean showMessageCall = false;
        // The checkbox is disabled and unchecked, so an OTP row counts as unselected unless
        // something later checks it.
        if (requiredToEnterOTP) {
            holder.passengerSelectedCheckBox.setEnabled(false);
            holder.passengerSelectedCheckBox.setChecked(false);
            holder.passengerNameOTPInfo.setVisibility(View.VISIBLE);
            holder.messageCallLayout.setVisibility(View.VISIBLE);
            holder.passengerNameOTPInfo.setText("OTP is shared with "+rideParticipant.getName());
            holder.otpEnterLayout.setVisibility(View.VISIBLE);
            holder.otpText1.setTag(position);
            holder.otpText2.setTag(position);
            holder.otpText3.setTag(position);
            holder.otpText4.setTag(position);
            holder.pickupOtpError.setTag(position);
            holder.otpText1.requestFocus();
            // addTextChangedListener adds watchers rather than replacing them. The per-holder flag
            // stops a recycled holder from gaining a second set of watchers on each bind.
            if (!holder.otpWatchersAdded) {
                holder.otpText1.addTextChangedListener(new FirstOtpDigitWatcher(PassengersNotCheckedInListRecyclerViewAdapter.this,holder));
                holder.otpText2.addTextChangedListener(new SecondOtpDigitWatcher(PassengersNotCheckedInListRecyclerViewAdapter.this,holder));
                holder.otpText3.addTextChangedListener(new ThirdOtpDigitWatcher(PassengersNotCheckedInListRecyclerViewAdapter.this,holder));
                holder.otpText4.addTextChangedListener(new FourthOtpDigitWatcher(PassengersNotCheckedInListRecyclerViewAdapter.this,holder));
                holder.otpWatchersAdded = true;
            }
            holder.gotItButton.setTag(position);
            holder.gotItButton.setEnabled(false);
            holder.gotItButton.setVisibility(View.VISIBLE);
            holder.gotItButton.setOnClickListener(new MultiActionClickListener2(this, holder, 17));
            String supportNumber = rideParticipant.getCallSupport();
            UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
            boolean isUserVerified = true;
            // The user counts as unverified only when the cache and profile both exist, the
            // profile is not verified, and the participant has not enabled chat and call. A
            // missing cache or profile leaves the user counted as verified.
            if (userDataCache != null && userDataCache.getLoggedInUserProfile() != null && !userDataCache.getLoggedInUserProfile().getVerificationstatus() && !rideParticipant.getEnableChatAndCall()) {
                isUserVerified = false;
            }
            if (RideViewUtils.getUserQualifiedToDisplayContact() && isUserVerified) {
                showMessageCall = true;
            }
            // The call button needs both showMessageCall and an enabled call option. For example,
            // a verified user allowed contact whose call option is off sees chat but no call
            // button.
            boolean isCallEnable = CallOptionUtil.callOptionCanBeEnabled(supportNumber, rideParticipant.getUserId());
            boolean showCall = showMessageCall;
            if (!isCallEnable) {
                holder.callPassengerButton.setBackgroundResource(R.drawable.grey_rounded_corners);
                showCall = false;
            }
            if (!showCall) {
                holder.callPassengerButton.setVisibility(View.GONE);
            } else {
                holder.callPassengerButton.setVisibility(View.VISIBLE);
                holder.callPassengerButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        listener.makeCall(String.valueOf(rideParticipant.getUserId()));
                    }
                });
            }
            if (!showMessageCall) {
                holder.chatPassengerButton.setVisibility(View.GONE);
            } else {
                holder.chatPassengerButton.setVisibility(View.VISIBLE);
                holder.chatPassengerButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        listener.makeChat(rideParticipant.getUserId(), rideParticipant.getCallSupport());
                    }
                });
            }
        } else {
            // A participant who needs no OTP starts checked and editable, and every OTP-related
            // view is hidden.
            holder.passengerSelectedCheckBox.setChecked(true);
            holder.passengerSelectedCheckBox.setEnabled(true);
            holder.passengerNameOTPInfo.setVisibility(View.GONE);
            holder.messageCallLayout.setVisibility(View.GONE);
            holder.otpEnterLayout.setVisibility(View.GONE);
            holder.pickupOtpError.setVisibility(View.GONE);
            holder.gotItButton.setVisibility(View.GONE);
        }
        // Both branches end here, so every bound position has a recorded state even if the user
        // never touches its checkbox.
        checkedByPosition.put(position, holder.passengerSelectedCheckBox.isChecked());
        holdersByPosition.put(position, holder);
    }

    @Override
    public int getItemCount() {
        return participants.size();
    }

    /**
     * Scans positions 0 through holdersByPosition.size() - 1, which assumes the bound positions
     * are contiguous from 0, each with an entry in checkedByPosition. For example, with three
     * bound rows recorded as {0: true, 1: false, 2: true}, only participants.get(1) is returned.
     * Rows never bound are not scanned.
     */
    public List<RideParticipant> getUnSelectedUsers() {
        List<RideParticipant> unselectedParticipants = new ArrayList<>();
        for (int position = 0; position < holdersByPosition.size(); position++) {
            if (!checkedByPosition.get(position))
                unselectedParticipants.add(participants.get(position));

        }
        return unselectedParticipants;
    }

    /**
     * Shakes the OTP layout, vibrates, and shows the error text. It then clears all four digits,
     * disables fields two to four with a red stroke, and returns focus to the first field, so
     * entry restarts from the first digit.
     */
    public static void showOtpError(PassengersNotCheckedInListRecyclerViewAdapter adapter, ParticipantHolder holder, String error) {

        holder.otpEnterLayout.startAnimation(AnimationUtils.shakeError(500L, 4));
        AnimationUtils.vibrate(QuickRideApplication.getInstance(), 50L, 200);
        holder.pickupOtpError.setVisibility(View.VISIBLE);
        holder.pickupOtpError.setText(error);
        holder.otpText1.getText().clear();
        ErrorLogger.showErrorStroke(adapter.activity, R.drawable.red_stroke_rounded_corners, holder.otpText1);
        holder.otpText2.getText().clear();
        holder.otpText2.setEnabled(false);
        holder.otpText2.setBackground(adapter.activity.getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
        holder.otpText3.getText().clear();
        holder.otpText3.setEnabled(false);
        holder.otpText3.setBackground(adapter.activity.getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
        holder.otpText4.getText().clear();
        holder.otpText4.setEnabled(false);
        holder.otpText4.setBackground(adapter.activity.getResources().getDrawable(R.drawable.red_stroke_rounded_corners));
        holder.otpText1.requestFocus();
    }


    public class ParticipantHolder extends RecyclerView.ViewHolder {
        public TextView passengerName, passengerNameOTPInfo;
        public CheckBox passengerSelectedCheckBox;
        public final LinearLayout otpEnterLayout, messageCallLayout;
        public final EditText otpText1, otpText2, otpText3, otpText4;
        public final TextView pickupOtpError;
        public final Button gotItButton;
        public final ImageView callPassengerButton, chatPassengerButton;
        private boolean otpWatchersAdded;

        public ParticipantHolder(View itemView) {
            super(itemView);
            passengerName = (TextView) itemView.findViewById(R.id.passengerName);
            passengerNameOTPInfo = (TextView) itemView.findViewById(R.id.otp_info_passenger);
            passengerSelectedCheckBox = (CheckBox) itemView.findViewById(R.id.passengerSelectedCheckBox);

            otpEnterLayout = itemView.findViewById(R.id.passenger_otp_enter_layout);
            messageCallLayout = itemView.findViewById(R.id.message_call_layout);
            otpText1 = itemView.findViewById(R.id.otp_text_1);
            otpText2 = itemView.findViewById(R.id.otp_text_2);
            otpText3 = itemView.findViewById(R.id.otp_text_3);
            otpText4 = itemView.findViewById(R.id.otp_text_4);
            pickupOtpError = itemView.findViewById(R.id.pickup_otp_error);
            gotItButton = itemView.findViewById(R.id.got_it_button);

            // Only the first OTP field accepts input when a holder is created; the other three
            // start disabled.
            otpText2.setEnabled(false);
            otpText3.setEnabled(false);
            otpText4.setEnabled(false);
            otpText1.requestFocus();
            callPassengerButton = itemView.findViewById(R.id.call_pickup_passenger);
            chatPassengerButton = itemView.findViewById(R.id.chat_pickup_passenger);

        }
    }
}
