/*
 * Builds the small live-ride ETA view from either route metrics or a walking duration. Each call
 * inflates a fresh eta_custom_live_ride layout and reveals one of its sections. The view field
 * holds the most recent inflation, so getView returns null until one of the two setters has run
 * and returns the newest view after each later call.
 */
package com.syvitia.quickride.androidapp.rideview.eta;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.util.Date;

public class CustomETAView {

    /**
     * Replaced on every setter call; earlier views are not reused.
     */
    public View view;
    public static final String LOCATION_EXPIRED = "LocationExpired";
    /**
     * 120 seconds; stale metrics at least this old also show the more-action icon.
     */
    public static final int locationExpireSeconds = 2*60;

    public CustomETAView(){

    }

    public void setETAInfo(AppCompatActivity appCompatActivity, RouteMetrics etaInfo) {
        LayoutInflater layoutInflater = (LayoutInflater) appCompatActivity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.eta_custom_live_ride,null);
        // Error code 7008 takes precedence over age and distance: only the crossed view is shown
        // and the left notch is hidden. Any other error falls through to the age checks.
        if(etaInfo.getError() != null && etaInfo.getError().getErrorCode() == 7008) {
            view.findViewById(R.id.eta_crossed_error_view).setVisibility(View.VISIBLE);
            View leftNotchView = (View)view.findViewById(R.id.left_notch);
            leftNotchView.setVisibility(View.GONE);
        } else {
            // Age of the metrics in seconds, worked out by DateUtils from now and the creation
            // time, which buildRouteMetrics sets to the response's lastUpdated.
            int diffInSeconds = DateUtils.calculateTimeDifferenceBetweenDatesInSecs(new Date(),new Date(etaInfo.getCreationTimeMillis()));
            View leftNotchView = (View)view.findViewById(R.id.left_notch);
            leftNotchView.setVisibility(View.VISIBLE);
            // Metrics up to 60 seconds old count as current and show an ETA. Older ones show how
            // long ago the position was known and how far away it was.
            if(diffInSeconds <= 60) {
                //ETA is valid
                View validETAViewPlaceHolder =  view.findViewById(R.id.eta_valid_view);
                validETAViewPlaceHolder.setVisibility(View.VISIBLE);
                TextView timeTextView = (TextView)view.findViewById(R.id.eta_valid_time_textview);
                TextView labelTextView = (TextView) view.findViewById(R.id.eta_valid_time_measure_textview);
                int duration = etaInfo.getJourneyDurationInTraffic();
                labelTextView.setVisibility(View.VISIBLE);
                // Zero or negative minutes, or a distance of 50 m or less, both show Near by with
                // the number hidden.
                if(duration <=  0 || etaInfo.getRouteDistance() <= 50) {
                    timeTextView.setVisibility(View.GONE);
                    labelTextView.setText("Near by");
                } else {
                    if(duration <= 59) {
                        timeTextView.setText(String.valueOf(duration));
                        labelTextView.setText("min\naway");
                    } else if(duration % 60 == 0) {
                        timeTextView.setText(String.valueOf(duration/60));
                        labelTextView.setText("hour\naway");
                    } else {
                        timeTextView.setText(String.valueOf(duration/60));
                        labelTextView.setText("hour\naway");
                    }
                }
            } else {
                //Expired. Show last time location
                View expireETAViewPlaceHolder =  view.findViewById(R.id.eta_expired_error_view);
                expireETAViewPlaceHolder.setVisibility(View.VISIBLE);
                TextView timeTextView = (TextView)view.findViewById(R.id.eta_expired_time_textview);
                TextView distanceTextView = (TextView)view.findViewById(R.id.eta_expired_distance_textview);
                // Under a minute shows seconds, otherwise whole minutes: 150 seconds shows 2 min
                // ago.
                if(diffInSeconds <= 59)
                    timeTextView.setText((diffInSeconds+ " sec ago"));
                else
                    timeTextView.setText((diffInSeconds/60+" min ago"));
                // Distance is truncated to whole metres before the bands are checked, so 1000.7 m
                // becomes 1000 and shows 1 km away.
                int distance = (int)etaInfo.getRouteDistance();
                // Above 1000 m the text is kilometres to one decimal via LocationUtils.round, so
                // 2345 m gives 2.3 km away. From 901 to 1000 m it shows 1 km, from 2 to 900 m the
                // metre count, and at or below 1 m it shows 1 m away.
                if(distance > 1000) {
                    distance = (int)(etaInfo.getRouteDistance()/1000);
                    if(distance == 1)
                        distanceTextView.setText(LocationUtils.round((etaInfo.getRouteDistance()/(double)1000),1)+" km away");
                    else
                        distanceTextView.setText(LocationUtils.round((etaInfo.getRouteDistance()/(double)1000),1)+" km away");
                } else if(distance > 900)
                    distanceTextView.setText("1 km away");
                else if(distance > 1)
                    distanceTextView.setText(distance+" m away");
                else
                    distanceTextView.setText("1 m away");
                AppCompatImageView moreAction = (AppCompatImageView)view.findViewById(R.id.eta_more_action);
                // From 61 to 119 seconds the stale view shows without the more-action icon; from
                // 120 seconds on the icon is shown.
                if(diffInSeconds >= locationExpireSeconds)
                    moreAction.setVisibility(View.VISIBLE);
                else
                    moreAction.setVisibility(View.GONE);

            }
        }
    }

    public void setWalkETAInfo(AppCompatActivity appCompatActivity, int duration){

        LayoutInflater layoutInflater = (LayoutInflater) appCompatActivity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.eta_custom_live_ride,null);
        // A non-positive duration returns after inflating, leaving every section at the layout's
        // default visibility.
        if(duration <=  0) {
            return;
        }
        if(duration>0){
            view.findViewById(R.id.walk_eta_view).setVisibility(View.VISIBLE);
            TextView timeTextView = view.findViewById(R.id.eta_valid_time_tv);
            timeTextView.setText(duration +" Min");
        }

    }

    public View getView(){
        return view;
    }
}
