/*
 * A home-page section that shows a horizontal strip of the user's frequent rides or frequent taxi
 * rides, and hides itself when there is nothing to show. initializeFrequentRides hides the view
 * when a cache or profile is missing or the user has no rides; otherwise it asks the closed-rides
 * cache for frequent rides. initializeFrequentTaxiRides asks the taxi trip cache instead. Both
 * caches answer through the receiver methods here, which copy the list and pass it to
 * showFrequentRides. The visibility listener is told onVisible or onNotVisible. ButterKnife binds
 * the title and list in onFinishInflate, so the initialize methods must run after inflation.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickrideHomePageFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The view to display various Frequent rides that has happened based on the time / frequency
 */
public class FrequentRidesView extends RelativeLayout implements MyClosedRidesCache.FrequentRidesReciever, TaxiTripCache.FrequentTaxiRidesReciever {

    @BindView(R.id.frequent_rides_recycler_view)
    RecyclerView frequentRidesRecyclerView;
    @BindView(R.id.frequent_rides_title)
    TextView title;

    /**
     * Set by the initialize methods and read again when a cache calls back later, possibly after a
     * delay.
     */
    public QuickrideHomePageFragment.OnViewVisibleListener visibleListener;
    public QuickRideFragment fragment;

    public FrequentRidesView(Context context) {
        super(context);
    }

    @TargetApi(21)
    public FrequentRidesView(Context context, AttributeSet attrs, int defStyleattr, int defStyleRes) {
        super(context, attrs, defStyleattr, defStyleRes);
    }

    public FrequentRidesView(Context context, AttributeSet attrs, int defStyleattr) {
        super(context, attrs, defStyleattr);
    }

    public FrequentRidesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children are inflated, fills title and
        // frequentRidesRecyclerView. Both initialize methods dereference them.
        ButterKnife.bind(this);
    }


    public void initializeFrequentRides(QuickRideFragment fragment, QuickrideHomePageFragment.OnViewVisibleListener visibleListener) {
        this.fragment = fragment;
        this.visibleListener = visibleListener;
        title.setText("YOUR FREQUENT RIDE");
        MyClosedRidesCache closedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstance(getContext());
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // The user's passenger and rider ride counts must add up to more than zero. For example, 0
        // + 0 hides the view, while 2 + 0 goes on to ask the cache.
        if (closedRidesCache == null || userDataCache == null || userDataCache.getLoggedInUserProfile() == null ||
                (userDataCache.getLoggedInUserProfile().getNoofridesaspassenger() + userDataCache.getLoggedInUserProfile().getNoofridesasrider()) <= 0) {
            setVisibility(GONE);
            if(visibleListener != null)
                visibleListener.onNotVisible();
        } else
            closedRidesCache.getMostFrequentRides(FrequentRidesView.this, new MyRidesCacheListener() {
                @Override
                public void receiveActiveRides(Map<Long, RiderRide> interestedRiderRides, Map<Long, PassengerRide> interestedPassengerRides, Map<Long, RegularRiderRide> interestedRegularRiderRides, Map<Long, RegularPassengerRide> interestedRegularPassengerRides) {

                }

                @Override
                public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {

                }

                @Override
                public void receiveRegularRiderInfo(MatchedRegularRider matchedRegularRider) {

                }

                @Override
                public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> matchedRegularPassengers) {

                }

                @Override
                public void receiveClosedRides(Map<Long, RiderRide> interestedRiderRides, Map<Long, PassengerRide> interestedPassengerRides,
                                               Map<Long, RegularRiderRide> interestedRegularRiderRides, Map<Long, RegularPassengerRide> interestedRegularPassengerRides) {
                    // When the closed rides arrive, the frequent rides are asked for again with no
                    // listener, so they are recomputed once from what the cache now holds.
                    closedRidesCache.getMostFrequentRides(FrequentRidesView.this,null);
                }

                @Override
                public void onRetrievalFailure(RestClientException exception) {
                    // A failure takes the same path, so the frequent-ride answer is still
                    // requested from the cache.
                    closedRidesCache.getMostFrequentRides(FrequentRidesView.this,null);
                }
            });

    }


    @Override
    public void frequentRides(List<Ride> frequentRidesList) {
        // The list is copied into an ArrayList<Object> so the adapter can mix ride types. Making a
        // new ArrayList is what lets the cast on the next line succeed.
        List<Object> items = new ArrayList<>(frequentRidesList);
        showFrequentRides(fragment,visibleListener,(ArrayList<Object>) items);
    }

    @Override
    public void frequentTaxiRides(List<TaxiRidePassenger> frequentRidesList) {
        List<Object> items = new ArrayList<>(frequentRidesList);
        showFrequentRides(fragment,visibleListener,(ArrayList<Object>)items);
    }

    /**
     * A null or empty list hides the view and reports it as not visible. Otherwise each call
     * builds a new adapter and a horizontal LinearLayoutManager, replacing whatever was shown
     * before.
     */
    public final void showFrequentRides(QuickRideFragment fragment,QuickrideHomePageFragment.OnViewVisibleListener visibleListener,ArrayList<Object> frequentRides){
        if (CollectionUtils.isEmpty(frequentRides)) {
            setVisibility(GONE);
            if(visibleListener != null)
                visibleListener.onNotVisible();
            return;
        }
        if(visibleListener != null)
            visibleListener.onVisible();
        setVisibility(VISIBLE);
        MyRidesFrequentRideListener frequentRideListener = new MyRidesFrequentRideListener(fragment);
        FrequentRidesRVAdapter recyclerViewAdapter = new FrequentRidesRVAdapter(frequentRides, fragment, frequentRideListener);
        frequentRidesRecyclerView.setAdapter(recyclerViewAdapter);
        frequentRidesRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void processing() {
        if (visibleListener != null) {
            setVisibility(GONE);
            visibleListener.onNotVisible();
        }
    }

    public void initializeFrequentTaxiRides(QuickRideFragment quickRideFragment, View rootView) {
        this.fragment = quickRideFragment;
        title.setText("YOUR FREQUENT TAXI RIDE");
        // This path leaves visibleListener as it was. The cache's answer arrives through
        // frequentTaxiRides.
        TaxiTripCache.getInstance().getFrequentTaxiRides(this);
    }
}
