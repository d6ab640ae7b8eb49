/*
 * Drives the outstation part of a taxi booking screen from the view model held by a data binding.
 * reload() reads the update flag, the journey type and both trip times from that view model. It
 * then restyles the one-way and round-trip tabs, shows or hides the return-date row and fills the
 * two date labels. The four select methods write a journey type or a picked date into the view
 * model and then call reload(), so the screen is refreshed through that one method.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.databinding.TaxiBookingOutstationViewBinding;
import com.syvitia.quickride.util.DateUtils;

import androidx.core.content.ContextCompat;

public class TaxiBookingOutStationView {

    public final TaxiBookingOutstationViewBinding binding;

    public TaxiBookingOutStationView(TaxiBookingOutstationViewBinding binding) {
        this.binding = binding;
    }

    public void reload() {
        // When a regular taxi ride is being updated, the whole outstation time section is hidden
        // and no other view is touched.
        if(binding.getViewmodel().isRegularTaxiRideUpdate()){
            binding.outstationTimeView.setVisibility(View.GONE);
        } else {
            binding.outstationTimeView.setVisibility(View.VISIBLE);
            // Any journey type other than RoundTrip, compared ignoring case, is shown as one way;
            // this includes null.
            final boolean isRoundTrip = "RoundTrip".equalsIgnoreCase(binding.getViewmodel().getJourneyType());

            binding.rlDateRoundTrip.setVisibility(isRoundTrip ? View.VISIBLE : View.GONE);

            // normalColor and normalFont style the one-way tab, and selectedColor and selectedFont
            // style the round-trip tab. For a round trip, one way is grey in regular font and
            // round trip uses _00B557 in medium font; for one way the two are swapped.
            final int normalColor = isRoundTrip ? R.color.grey : R.color._00B557;
            final int selectedColor = isRoundTrip ? R.color._00B557 : R.color.grey;

            final int normalFont = isRoundTrip ? R.font.roboto_regular : R.font.roboto_medium;
            final int selectedFont = isRoundTrip ? R.font.roboto_medium : R.font.roboto_regular;

            final Typeface oneWayFont = ResourcesCompat.getFont(binding.ivOneWay.getContext(), normalFont);
            final Typeface roundTripFont = ResourcesCompat.getFont(binding.ivOneWay.getContext(), selectedFont);

            //One way
            binding.viewLineOneWayBottom.setBackgroundResource(normalColor);
            binding.ivOneWay.setColorFilter(ContextCompat.getColor(binding.ivOneWay.getContext(), normalColor), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.tvOneWay.setTextColor(binding.tvOneWay.getResources().getColor(normalColor));
            binding.tvOneWay.setTypeface(oneWayFont);
            //Round Trip
            binding.tvRoundTrip.setTextColor(binding.tvRoundTrip.getResources().getColor(selectedColor));
            binding.tvRoundTrip.setTypeface(roundTripFont);
            binding.viewLineRoundTripBottom.setBackgroundResource(selectedColor);
            binding.ivRoundTrip.setColorFilter(ContextCompat.getColor(binding.ivRoundTrip.getContext(), selectedColor), android.graphics.PorterDuff.Mode.SRC_IN);

            // A null time leaves the label's current text. Otherwise the time is formatted and
            // lowercased, so 05 Mar, 09:30 PM shows as 05 mar, 09:30 pm.
            if (binding.getViewmodel().getOutStationStartTime() != null) {
                binding.tvDateTimeOneWay.setText(
                        DateUtils.getDateOrTimeStringForADateFormat(binding.getViewmodel().getOutStationStartTime(), "dd MMM, hh:mm a").toLowerCase());
            }
            if (binding.getViewmodel().getOutStationReturnTime() != null) {
                binding.tvDateTimeRoundTrip.setText(
                        DateUtils.getDateOrTimeStringForADateFormat(binding.getViewmodel().getOutStationReturnTime(), "dd MMM, hh:mm a").toLowerCase());
            }
        }
    }

    /**
     * Each click handler takes the clicked View but does not use it.
     */
    public void selectOneWay(View v) {
        binding.getViewmodel().setJourneyType("OneWay");
        reload();
    }

    public void selectStartDate(View v) {
        // The earliest allowed pickup is computed from the pickup location, and the picker opens
        // at the current start time.
        new DateTimePicker(QuickRideApplication.getInstance().getCurrentActivity(),TaxiBookingUtils.getMinPickupTimeAcceptedForOutstationTaxi(
                binding.getViewmodel().getPickupLocation()), binding.getViewmodel().getOutStationStartTime(), date -> {
            // The time changes only when the callback reports a date.
            if (date != null) {
                binding.getViewmodel().setOutStationStartTime(date);
                reload();
            }
        }).displayDateTimePicker();
    }

    public void selectReturnDate(View v) {
        // The earliest return is computed from the start time as it stands when this picker opens,
        // and the picker starts at the current return time.
        new DateTimePicker(QuickRideApplication.getInstance().getCurrentActivity(),
                TaxiBookingUtils.getMinDropTimeAcceptedForOutstationTaxi(binding.getViewmodel().getOutStationStartTime()),
                binding.getViewmodel().getOutStationReturnTime(), date -> {
            if (date != null) {
                binding.getViewmodel().setOutStationReturnTime(date);
                reload();
            }
        }).displayDateTimePicker();
    }

    public void selectRoundTrip(View v) {
        binding.getViewmodel().setJourneyType("RoundTrip");
        reload();
    }
}
