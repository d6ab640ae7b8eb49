/*
 * Builds the list of progress items shown while an instant taxi booking waits for a driver. The
 * variant is chosen by comparing taxiType case-insensitively with "Auto" and "Car". Any other
 * value, null included, falls to the last branch, which uses bike-themed texts. When
 * isFindingDriver is true, each branch returns a single finding-other-driver item. Otherwise it
 * returns four items for Auto, seven for Car and three for the last branch. Every text is resolved
 * through getString against the application context.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

import java.util.ArrayList;
import java.util.List;

public class InstantBookingUtils {

    /**
     * Each call returns a new mutable ArrayList whose order is the order of the add calls. Every
     * item takes three resolved strings, then two drawable ids, then one color id.
     */
    public static List<TaxiBookingProgressViewItem> getTaxiBookingProgressViewItemList(String taxiType,boolean isFindingDriver) {
        List<TaxiBookingProgressViewItem> taxiBookingProgressViewItems;
        // "Auto".equalsIgnoreCase(taxiType) is false for null, so a null type never throws here
        // and reaches the last branch. "AUTO" and "auto" both match.
        if ("Auto".equalsIgnoreCase(taxiType)) {
            taxiBookingProgressViewItems = new ArrayList<>();
            // This branch yields one item. The full sequence below is built only when no driver is
            // being re-searched.
            if(isFindingDriver){
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.finding_other_driver)
                        , getString(R.string.why_quickride_auto), getString(R.string.one_tap_auto_book), R.drawable.ic_driver_taxi_booking, R.drawable.auto_hire_progress_view, R.color.transparent));
            } else {
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.booking_auto)
                        , getString(R.string.why_quickride_auto), getString(R.string.one_tap_auto_book), R.drawable.auto_rikshaw, R.drawable.auto_hire_progress_view, R.color.transparent));
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.matching_driver)
                        , getString(R.string.why_quickride_auto), getString(R.string.comfortable_auto_commute), R.drawable.ic_progress_view_location, R.drawable.auto_meter_progress_view, R.color.transparent));
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.filter_driver)
                        , getString(R.string.why_quickride_auto), getString(R.string.door_step_auto), R.drawable.ic_progress_view_star, R.drawable.auto_progress_view, R.color.transparent));
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.waiting_for_driver),
                        getString(R.string.why_quickride_auto), getString(R.string.auto_for_safe_commute), R.drawable.ic_timer_taxibooking, R.drawable.ic_auto_cashless_bebefit, R.color.transparent));
            }
            return taxiBookingProgressViewItems;
        } else if ("Car".equalsIgnoreCase(taxiType)) {
            taxiBookingProgressViewItems = new ArrayList<>();
            // As in the Auto branch, this yields one item for a driver re-search.
            if(isFindingDriver){
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.finding_other_driver),
                        getString(R.string.why_quickride_taxi), getString(R.string.quickride_fares_are_fixed), R.drawable.ic_driver_taxi_booking, R.drawable.surge_fare_new, R.color.green));
            } else {
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.booking_taxi),
                        getString(R.string.why_quickride_taxi), getString(R.string.quickride_fares_are_fixed), R.drawable.ic_car_taxi_car, R.drawable.surge_fare_new, R.color.green));
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.matching_driver),
                        getString(R.string.why_quickride_taxi), getString(R.string.taxi_airport_benefit), R.drawable.ic_driver_filter_taxi_booking, R.drawable.airport_taxi_befits_ic, R.color._0880AD));
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.filter_driver),
                        getString(R.string.why_quickride_taxi), getString(R.string.outstation_benefit), R.drawable.ic_driver_filter_taxi_booking, R.drawable.fare_discount_new_progrss, R.color._A2A206));
                // waiting_for_driver appears twice in this list, here and as the last item. The
                // two items differ in heading, body text, images and color.
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.waiting_for_driver),
                        getString(R.string.quickride_taxipool), getString(R.string.taxi_pool_benefit), R.drawable.ic_driver_taxi_booking, R.drawable.ic_taxi_pool_new, R.color._AD6A89));
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.wont_take_much_time),
                        getString(R.string.why_quickride_taxi), getString(R.string.one_stop_for_all_commute_needs), R.drawable.ic_timer_taxibooking, R.drawable.ic_timer_progress_new, R.color._0880AD));
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.almost_done),
                        getString(R.string.why_quickride_taxi), getString(R.string.driver_benefit), R.drawable.ic_car_taxi_car, R.drawable.ic_driver_laggauge, R.color._A2A206));
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.waiting_for_driver),
                        getString(R.string.refer_amp_earn), getString(R.string.taxi_refer_earn_benefit), R.drawable.ic_driver_taxi_booking, R.drawable.ic_refer_new, R.color._AD6A89));
            }
            return taxiBookingProgressViewItems;
        } else {
            taxiBookingProgressViewItems = new ArrayList<>();
            // As in the other branches, this yields one item for a driver re-search.
            if(isFindingDriver){
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.finding_other_driver)
                        , getString(R.string.why_quickride_bike), getString(R.string.quickride_bike_no_surge_benefit), R.drawable.ic_driver_taxi_booking, R.drawable.ic_no_surge_fare, R.color.transparent));
            } else {
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.booking_auto)
                        , getString(R.string.why_quickride_bike), getString(R.string.quickride_bike_no_surge_benefit), R.drawable.auto_rikshaw, R.drawable.ic_no_surge_fare, R.color.transparent));
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.matching_driver)
                        , getString(R.string.why_quickride_bike), getString(R.string.taxi_refer_earn_benefit), R.drawable.ic_progress_view_location, R.drawable.ic_taxi_bike, R.color.transparent));
                taxiBookingProgressViewItems.add(new TaxiBookingProgressViewItem(getString(R.string.waiting_for_driver),
                        getString(R.string.why_quickride_bike), getString(R.string.quickride_bike_cash_less_benefit), R.drawable.ic_timer_taxibooking, R.drawable.ic_taxi_bike, R.color.transparent));
            }
            return taxiBookingProgressViewItems;
        }
    }

    /**
     * Resolves a string resource through the application context, so it works without an Activity.
     * An unknown id makes Resources.getString throw Resources.NotFoundException.
     */
    public static String getString(int res) {
        return QuickRideApplication.getInstance().getApplicationContext().getResources().getString(res);
    }
}
