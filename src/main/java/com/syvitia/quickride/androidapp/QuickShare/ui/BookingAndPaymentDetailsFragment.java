/*
 * Inflates the booking and payment details layout and gives its left image and continue button
 * click handlers.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;

public class BookingAndPaymentDetailsFragment extends QuickRideFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_booking_and_payment_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView leftImageView = view.findViewById(R.id.left_image);
        Button continueButton = view.findViewById(R.id.continue_button);

        // Both listeners use no-argument constructors: LeftImageClickListener's onClick is empty,
        // and ContinueClickListener without a fragment returns at once, so neither tap does
        // anything here.
        leftImageView.setOnClickListener(new LeftImageClickListener() );
        continueButton.setOnClickListener(new ContinueClickListener() );
    }

}
