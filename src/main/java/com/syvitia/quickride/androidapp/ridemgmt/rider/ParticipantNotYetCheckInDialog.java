/*
 * Shows a bottom sheet that lists ride participants who have not yet checked in. It fills the list
 * from PassengersNotCheckedInListRecyclerViewAdapter and reports the rider's selection to a
 * listener when the done button is pressed.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class ParticipantNotYetCheckInDialog {
    private static final String TAG = "AlertInfoDialog";

    /**
     * Any exception while building or showing the sheet is logged and swallowed, so the caller
     * gets no signal that nothing appeared. The listener is called only from the done button, so
     * closing the cancelable sheet by back or an outside tap reports nothing.
     */
    public static void displayDialog(AppCompatActivity mActivity, List<RideParticipant> ridersYetToCheckIn, double pickedUpRadius, PassengerNotCheckInListener listener) {
        try{
            final BottomSheetDialog dialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogTheme);
            View contentView = mActivity.getLayoutInflater().inflate(R.layout.not_checkin_dialog, null);
            dialog.setContentView(contentView);
            final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) contentView.getParent());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            // Measuring with zero specs, which means unspecified, gives the content's full natural
            // height. Using it as the peek height and expanding the sheet makes it open showing
            // the whole content.
            contentView.measure(0, 0);
            int height = contentView.getMeasuredHeight();
            behavior.setPeekHeight(height,false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            RecyclerView passengersRV = (RecyclerView)contentView.findViewById(R.id.rv_passengers);
            CardView notCheckInDoneBtn = contentView.findViewById(R.id.not_checkIn_done_button);
            PassengersNotCheckedInListRecyclerViewAdapter participantsNotCheckedInAdapter = new PassengersNotCheckedInListRecyclerViewAdapter(ridersYetToCheckIn,mActivity,pickedUpRadius, listener);
            passengersRV.setHasFixedSize(true);
            // Orientation 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom and are
            // not reversed.
            passengersRV.setLayoutManager(new LinearLayoutManager(mActivity, 1, false));
            passengersRV.setAdapter(participantsNotCheckedInAdapter);
            notCheckInDoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sheet is dismissed first, and the selection is then read from the
                    // adapter's recorded row states. An empty result calls allPassengersSelected.
                    // Otherwise the unselected participants are passed on; for example, with one
                    // row left unchecked, that single participant is reported.
                    dialog.dismiss();
                    List<RideParticipant> unselectedParticipant = participantsNotCheckedInAdapter.getUnSelectedUsers();
                    if (unselectedParticipant.size() == 0)
                        listener.allPassengersSelected();
                    else
                        listener.unSelectedParticipants(unselectedParticipant);
                }
            });
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.show();
        } catch (Throwable throwable) {
            Log.e(TAG, "displayDialog failed", throwable);
        }
    }

    /**
     * unSelectedParticipants and allPassengersSelected come from the done button. makeCall and
     * makeChat come from the call and chat buttons on the adapter's rows.
     */
    public  interface PassengerNotCheckInListener {
        void unSelectedParticipants(List<RideParticipant> unselectedParticipant);

        void allPassengersSelected();

        void makeCall(String number);

        void makeChat(long userId, String supportId);
    }
}
