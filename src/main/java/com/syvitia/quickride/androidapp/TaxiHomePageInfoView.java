/*
 * Runs an auto-scrolling slider of booking-progress tutorial items on the taxi home page. The
 * slider is bound in onFinishInflate, so initializeView, startSlider and stopSlider all depend on
 * inflation having finished. initializeView chooses a vehicle type, builds the item list for it,
 * attaches the adapter and starts cycling. startSlider and stopSlider resume and pause that
 * cycling around the host's lifecycle.
 */
package com.syvitia.quickride.androidapp;

import com.syvitia.quickride.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.booking.InstantBookingUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingProgressViewItem;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideAllocationTutorialAdapter;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;

public class TaxiHomePageInfoView extends RelativeLayout {

    @BindView(R.id.imageSlider)
    SliderView sliderView;
    public TaxiHomePageInfoView(Context context) {
        super(context);
    }

    public TaxiHomePageInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaxiHomePageInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TaxiHomePageInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void initializeView(){
        // Falls back to "Car" when no recently closed trip is cached; if such a trip exists, its
        // taxi type replaces the default, even when that type is null.
        String vehicleType = "Car";
        TaxiRidePassenger recentlyClosedTrip = TaxiTripCache.getInstance().getRecentlyClosedTrip();
        if (recentlyClosedTrip != null) {
            vehicleType = recentlyClosedTrip.getTaxiType();
        }

        List<TaxiBookingProgressViewItem> taxiBookingProgressViewItemList = InstantBookingUtils.getTaxiBookingProgressViewItemList(vehicleType,false);
        // The adapter is created empty and attached to the slider before renewItems fills it, so
        // the slider is notified about the new items.
        TaxiLiveRideAllocationTutorialAdapter tutorialAdapter = new TaxiLiveRideAllocationTutorialAdapter(0,null);
        sliderView.setSliderAdapter(tutorialAdapter);
        tutorialAdapter.renewItems(taxiBookingProgressViewItemList);
        sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        // Slides advance left to right every 5 seconds until stopSlider is called.
        sliderView.setScrollTimeInSec(5);
        sliderView.startAutoCycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Resumes cycling after stopSlider; it needs the view to be inflated and bound, since it uses
     * sliderView.
     */
    public void startSlider(){
        sliderView.startAutoCycle();
    }

    public void stopSlider(){
        SliderView sliderView = this.sliderView;
        // removes the slider's pending auto-cycle callback
        sliderView.stopAutoCycle();
    }


}
