/*
 * Shows an in-layout notice that the trip route was updated, with the route text in its
 * description. A dismiss button hides the notice. A timer button runs for a set duration, and its
 * animation events go to a TimerAnimationListener that holds this dialog.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;
import android.widget.TextView;

import com.dhruv.timerbutton.TimerButton;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.TaxiFareChangeDialogBinding;

import unnamed.TimerAnimationListener;

public class TaxiFareUpdateDialog {
    public final String tripRoute;
    public final TaxiFareChangeDialogBinding binding;


    public TaxiFareUpdateDialog(TaxiFareChangeDialogBinding binding, String tripRoute) {
        this.binding = binding;
        this.tripRoute = tripRoute;
    }

    public void showLayout() {
        TextView tvFareUpdateDesc = binding.tvFareUpdateDesc;
        // The route string fills the placeholder of the trip_route_updated string.
        tvFareUpdateDesc.setText(tvFareUpdateDesc.getResources().getString(R.string.trip_route_updated, tripRoute));

        binding.dismissButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // GONE hides the whole bound layout and also frees the space it took.
                binding.getRoot().setVisibility(View.GONE);
            }
        });

        TimerButton timerButton = binding.timerButton;
        // The timer is given 8000 as its duration before its animation starts.
        timerButton.setDuration(8000);
        timerButton.startAnimation();
        timerButton.setButtonAnimationListener(new TimerAnimationListener(TaxiFareUpdateDialog.this));
    }
}
