/*
 * Lets the user pick an upper fare on a seek bar and hands it back to the caller. Arguments seed a
 * fragment-scoped TaxiBookingMaxFareViewModel, which turns each seek bar percentage into a fare
 * for the label. Confirming returns that fare under FLD_MAX_SELECTED_FARE, with the request code
 * taken from the arguments.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.TaxiBookingMaxFareFragmentBinding;

public class TaxiBookingMaxFareFragment  extends QuickRideFragment {

    public static final int REQUEST_CODE = 233;

    /**
     * Set in onCreateView; the other members read the views and the view model through it.
     */
    public TaxiBookingMaxFareFragmentBinding binding;
    public final FareSeekBarListener seekBarListener = new FareSeekBarListener();

    public void fareConfirmed(View view){
        Bundle args = new Bundle();
        args.putDouble(TaxiBookingMaxFareViewModel.FLD_MAX_SELECTED_FARE, binding.getViewmodel().getSelectedMaxFare());
        // getInt yields 0 if FRAGMENT_REQUEST_CODE is absent; the code and the fare bundle both go
        // to navigateUp.
        navigateUp(getArguments().getInt("FRAGMENT_REQUEST_CODE"), args );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding =   TaxiBookingMaxFareFragmentBinding.inflate(inflater);
        // Both ViewModelProvider(this) calls return the same fragment-scoped instance, so the
        // arguments are loaded before the binding receives it.
        new ViewModelProvider(this).get(TaxiBookingMaxFareViewModel.class).setInputArguments(getArguments());
        binding.setViewmodel( new ViewModelProvider(this).get(TaxiBookingMaxFareViewModel.class));
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionBar actionBar = activity.getSupportActionBar();
        ActionBarUtils.setCustomActionBar(actionBar, activity, activity.getResources().getString(R.string.set_max_fare));

        // All three labels share the amount placeholder and two-decimal formatting, matching what
        // onProgressChanged writes later.
        binding.fareMin.setText(binding.fareMin.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(binding.getViewmodel().getMinFare())));
        binding.fareMax.setText(binding.fareMax.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(binding.getViewmodel().getMaxFare())));
        binding.fare.setText(binding.fare.getResources().getString(R.string.amount_placeholder,StringUtil.getPointsWithTwoDecimal(binding.getViewmodel().getSelectedMaxFare())));

        int progress = binding.getViewmodel().getProgressForSelectedFare();
        // Progress is set before the listener is attached, so restoring the position does not
        // recompute the stored fare from a whole percentage.
        binding.fareSeeker.setProgress(progress);
        binding.fareSeeker.setOnSeekBarChangeListener(seekBarListener);
    }

    public class FareSeekBarListener implements SeekBar.OnSeekBarChangeListener{
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser is ignored, so programmatic progress changes also recompute the fare.
            binding.getViewmodel().calculateSelectedFare( progress);
            AppCompatTextView fare = binding.fare;
            fare.setText(fare.getResources().getString(R.string.amount_placeholder,StringUtil.getPointsWithTwoDecimal(binding.getViewmodel().getSelectedMaxFare())));

        }

        /**
         * Nothing to do on touch start or stop, since the fare follows every progress change.
         */
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) { }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {}

    }
}
