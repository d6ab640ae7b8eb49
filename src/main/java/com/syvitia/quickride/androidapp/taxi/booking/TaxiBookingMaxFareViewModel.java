/*
 * Holds the fare range and the chosen fare for the max-fare picker, and converts between a seek
 * bar percentage and a whole fare.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

public class TaxiBookingMaxFareViewModel  extends ViewModel {

    public static final String FLD_MAX_FARE="MAX_FARE";
    public static final String FLD_MIN_FARE="MIN_FARE";
    public static final String FLD_MAX_SELECTED_FARE="MAX_SELECTED_FARE";

    public double maxFare;
    public double minFare;
    public int selectedFare;

    // progress is a percentage of the range between min and max fare
    public  void calculateSelectedFare(int progress){
        // For example, with min 100, max 300.5 and progress 50, the range truncates to 200 and
        // 200*50*0.01+100 gives 200; the result never falls below ceil(min).
        selectedFare  = Math.max((int) Math.ceil(minFare), (int) ( ( (int)(maxFare - minFare) * progress * 0.01)  + minFare));
    }

    public int getProgressForSelectedFare(){
        // Uses the same truncated range in reverse: a fare of 200 gives (100/200)*100 = 50.
        return (int) ((selectedFare - minFare) / ((int)(maxFare - minFare)) * 100.0 );
    }

    public void setInputArguments(Bundle args) {
        // Loads only while both bounds are zero, so the state survives view recreation; a missing
        // selected fare becomes the truncated maximum.
        if(maxFare == 0d && minFare == 0d){
            maxFare = args.getDouble(FLD_MAX_FARE);
            minFare = args.getDouble(FLD_MIN_FARE);
            selectedFare =  (int) args.getDouble(FLD_MAX_SELECTED_FARE);
            if(selectedFare == 0) {
                selectedFare = (int) maxFare;
            }
        }
    }

    public double getMaxFare() {

        return maxFare;
    }

    public double getMinFare() {
        return minFare;
    }

    public double getSelectedMaxFare() {
        return selectedFare;
    }
}
