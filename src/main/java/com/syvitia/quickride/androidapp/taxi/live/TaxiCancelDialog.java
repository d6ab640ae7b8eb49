/*
 * Drives the cancelled-taxi layout: a dismiss button hides it, and an eight-second timer button
 * animates, reporting its events to TaxiCancelListener.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import com.dhruv.timerbutton.TimerButton;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.TaxiCancelledLayoutBinding;

import unnamed.TaxiCancelListener;

public class TaxiCancelDialog{

    public final DismissListener listener;
    public final TaxiCancelledLayoutBinding binding;

    public interface DismissListener {
    }

    public TaxiCancelDialog(TaxiCancelledLayoutBinding binding, DismissListener listener) {
        this.binding = binding;
        this.listener = listener;
    }

    public void showLayout() {
        binding.dismissButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hiding happens only when a listener was supplied; with none, the tap has no
                // effect.
                if(listener != null) {
                    binding.getRoot().setVisibility(View.GONE);
                }
            }
        });

        TimerButton timerButton = binding.timerButton;
        // The duration is in milliseconds, so the timer runs for 8 seconds.
        timerButton.setDuration(8000L);
        timerButton.startAnimation();
        timerButton.setButtonAnimationListener(new TaxiCancelListener(this));
    }
}
