/*
 * Shows a bottom sheet that lets the passenger phone a matched user to confirm seats. The
 * constructor captures the application's current activity. show builds the view from a binding and
 * wires the taps. The call button and the user image both lead to clickCallToDriver, which passes
 * the user's id, type and a match key to CallUtils.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.CallRiderToConfirmSeatsDialogBinding;
import com.syvitia.quickride.domain.model.MatchedUser;

public class CallDriverToConfirmSeatsBottomSheetDialog extends BottomSheetDialogue {
    public final AppCompatActivity activity;

    public CallDriverToConfirmSeatsBottomSheetDialog(Context context) {
        super(context, R.style.BottomSheetDialogTheme);

        // The activity is read once here, so show and clickCallToDriver use whichever activity was
        // current at construction, not the context passed to the constructor.
        this.activity = QuickRideApplication.getInstance().getCurrentActivity();
    }

    public void show(MatchedUser user) {
        CallRiderToConfirmSeatsDialogBinding binding = CallRiderToConfirmSeatsDialogBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(binding);

        // The button label is built from the user's name, e.g. a name of "Asha" gives "Call Asha".
        binding.callForRider.setText("Call " + user.getName());
        binding.callForRider.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View clickedView) {
                clickCallToDriver(user);
            }
        });

        binding.ivRiderImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View clickedView) {
                clickCallToDriver(user);
            }
        });

        binding.cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View clickedView) {
                // Cancel only dismisses the sheet and places no call.
                dismiss();
            }
        });
    }

    public void clickCallToDriver(MatchedUser user) {
        CallUtils callUtils = CallUtils.getInstance();
        String userId = String.valueOf(user.getUserid());
        String type = user.getType();
        // The match key is the type string joined directly to the ride id, e.g. type "X" and ride
        // id 42 give "X42".
        String matchId = user.getType()+user.getRideid();

        callUtils.makeCallToCoRider(userId, activity, type, matchId);
    }
}
