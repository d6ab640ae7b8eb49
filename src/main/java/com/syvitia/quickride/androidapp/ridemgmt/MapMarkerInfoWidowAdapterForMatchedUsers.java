/*
 * Builds a custom map info window for a marker of a matched rider or passenger. The marker title
 * holds the user id and the snippet holds the option name. The id is looked up among matched
 * riders when userType is Passenger, or among matched passengers when it is Rider, and the match's
 * addresses and pickup time fill a freshly inflated view. When getInfoWindow returns null, the map
 * calls getInfoContents, which also returns null, so the map's default window is used.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.StringUtils;

import java.util.Collection;


public class MapMarkerInfoWidowAdapterForMatchedUsers implements GoogleMap.InfoWindowAdapter {

    public final Collection<MatchedRider> matchedRiders;

    public final Collection<MatchedPassenger> matchedPassengers;

    public final AppCompatActivity activity;
    /**
     * Holds the most recently inflated view. setFromAndToText reads it, so it must be set before
     * that call.
     */
    public View infoWindowView = null;

    public final String userType;
    public final String logTag = MapMarkerInfoWidowAdapterForMatchedUsers.class.getName();

    public MapMarkerInfoWidowAdapterForMatchedUsers(AppCompatActivity activity,Collection<MatchedRider> matchedRiders,
                                                    Collection<MatchedPassenger> matchedPassengers,String userType) {
        this.activity = activity;
        this.matchedRiders = matchedRiders;
        this.matchedPassengers = matchedPassengers;
        this.userType = userType;

    }
    @Override
    public View getInfoWindow(Marker marker) {
        // A null marker returns the previously inflated view, which is null before the first
        // inflation.
        if (marker == null) {
            return infoWindowView;
        }

        LayoutInflater inflater = this.activity.getLayoutInflater();
        // A new view is inflated on every call and replaces the stored one.
        infoWindowView = inflater.inflate(R.layout.map_marker_option_info_ride_creation_first_step, null);
        TextView tvOptionName = infoWindowView.findViewById(R.id.optionName);
        String optionName = marker.getSnippet();
        // Without a snippet, or without a title below, no custom window is built.
        if(optionName == null){
            return  null;
        }
        tvOptionName.setText(optionName);

        String userId = marker.getTitle();
        if( userId == null){
            return  null;
        }

        TextView tvPickUpTime = infoWindowView.findViewById(R.id.pickUpTime);

        // Passenger users are shown matched riders and Rider users are shown matched passengers.
        // Any other userType returns the view with only the option name set.
        if("Passenger".equals(userType)){
            Log.i(logTag, "getMatchedRider for id :"+userId);
            MatchedRider matchedRider = null;
            if(matchedRiders!=null){
                for (MatchedRider matchedRiderIter : matchedRiders) {
                    // Ids are compared as strings, for example a title of 42 matches a rider whose
                    // getUserid gives 42. The first match wins.
                    if(userId.equals(String.valueOf(matchedRiderIter.getUserid()))){
                        matchedRider=matchedRiderIter;
                        break;
                    }
                }
            }
            // An id with no match in the collection, or a null collection, yields no custom
            // window.
            if(matchedRider == null){
                return  null;
            }
            setFromAndToText(matchedRider.getFromLocationAddress(), matchedRider.getToLocationAddress());
            // The pickup time is shown as the hour text and the meridian text joined by a space.
            tvPickUpTime.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedRider.getPickupTime())+" "
                    +DateUtils.getTimeStringFromDateOnlyMeridian(matchedRider.getPickupTime()));
        } else if("Rider".equals(userType)){
            Log.i(logTag, "getMatchedPassenger for id :"+userId);
            MatchedPassenger matchedPassenger = null;
            if(matchedPassengers!=null){
                for (MatchedPassenger matchedPassengerIter : matchedPassengers) {
                    if(userId.equals(String.valueOf(matchedPassengerIter.getUserid()))){
                        matchedPassenger=matchedPassengerIter;
                        break;
                    }
                }
            }
            if(matchedPassenger == null){
                return  null;
            }
            setFromAndToText(matchedPassenger.getFromLocationAddress(), matchedPassenger.getToLocationAddress());
            tvPickUpTime.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedPassenger.getPickupTime())+" "
                    +DateUtils.getTimeStringFromDateOnlyMeridian(matchedPassenger.getPickupTime()));
        }

        return infoWindowView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public final void setFromAndToText(String fromLocation, String toLocation){
        TextView tvFromInfo = infoWindowView.findViewById(R.id.fromInfo);
        TextView tvToInfo = infoWindowView.findViewById(R.id.toInfo);

        // Both addresses are cut to at most 20 characters before display.
        String fromLocationLimited = StringUtils.stripStringToDisplayableLengthWithOutElipsize(fromLocation,20);
        String toLocationLimited = StringUtils.stripStringToDisplayableLengthWithOutElipsize(toLocation,20);

        tvFromInfo.setText(fromLocationLimited);
        tvToInfo.setText(toLocationLimited);
    }
}
