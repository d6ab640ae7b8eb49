/*
 * Runs the route deviation prompt with a ten-second countdown on the timer button, a confirm
 * button and an undo button. Whichever of these fires first reports to the listener, and later
 * ones do nothing.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.dhruv.timerbutton.TimerButton;
import com.syvitia.quickride.R;

public class RouteDeviationActionBottomSheetDialogue {

    public RouteDeviationActionListener listener;

    public RouteDeviationActionBottomSheetDialogue(RouteDeviationActionListener listener){
        this.listener = listener;
    }

    public void initializeViews(View view) {
        TimerButton confirmTimerButton = view.findViewById(R.id.confirm_timer_button);
        // 10 * 1000 = 10000 ms, used for both the button animation and the delayed callback so
        // that they end together.
        long autoConfirmationWaitingTime = 10*1000;
        confirmTimerButton.setDuration(autoConfirmationWaitingTime);
        confirmTimerButton.startAnimation();

        // The no-argument Handler binds to the calling thread's looper, so the delayed callback
        // runs on that thread.
        Handler handler = new Handler();
        // When the countdown expires without a tap, the listener is told undone.
        handler.postDelayed(()-> {
            if(listener!=null) {
                listener.undone();
                listener = null;
            }
        }, autoConfirmationWaitingTime);

        Button confirmButton = view.findViewById(R.id.route_deviation_confirm_cardview);
        confirmButton.setOnClickListener(confirmButtonClicked->{
            if(listener!=null){
                listener.confirmed();
                listener = null;
            }
        });

        CardView undoButton = view.findViewById(R.id.undo_route_deviation);
        undoButton.setOnClickListener(undoButtonClicked->{
            if(listener!=null){
                listener.undone();
                listener = null;
            }
        });
    }
}
