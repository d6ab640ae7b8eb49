/*
 * Books an Ola taxi for immediate pickup against a chosen MatchedTaxi, with the same flow as the
 * later-booking task. It shows an optional progress dialog, then makes a background booking call
 * that stores its TaxiRide or error, then reports on the main thread through BookTaxiInterface. It
 * also declares BookTaxiInterface, the callback that both booking tasks use.
 */
package com.syvitia.quickride.androidapp.ridemgmt.passenger.taxi.ola.ola;

import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.taxi.MatchedTaxi;
import com.syvitia.quickride.domain.model.taxi.TaxiRide;

public class OlaTaxiBookNowAsyncTask extends AsyncTask<Void, Void, Void> {
    public final PassengerRide passengerRide;
    public final MatchedTaxi matchedTaxi;
    public final AppCompatActivity activity;
    public TaxiRide taxiRide;
    public final BookTaxiInterface callback;
    public Throwable error;
    public ProgressDialog progressDialog;

    public OlaTaxiBookNowAsyncTask(PassengerRide passengerRide, MatchedTaxi matchedTaxi, AppCompatActivity activity, BookTaxiInterface callback){
        this.passengerRide = passengerRide;
        this.matchedTaxi = matchedTaxi;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Unlike the later-booking task, this accepts a null or finishing activity and skips the
        // dialog, so progressDialog may stay null; onPostExecute checks for that before
        // dismissing.
        if(activity!=null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            // The matched taxi supplies the booking category. The call is synchronous, which is
            // why it runs here and not on the main thread.
            taxiRide = OlaRideRestClient.bookTaxiNow(passengerRide,matchedTaxi);
        }catch(Throwable t){
            error = t;
        }
        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        // The dialog is dismissed before the callback runs, so the caller's handling never happens
        // behind a visible spinner.
        if (progressDialog != null)
            progressDialog.dismiss();
        if(error != null)
            callback.taxiBookingFailed(error);
        else
            callback.taxiBooked(taxiRide);
    }

    /**
     * Each task run calls exactly one of these methods, from onPostExecute on the main thread:
     * taxiBooked with the server's TaxiRide, or taxiBookingFailed with the caught error.
     */
    public interface BookTaxiInterface{
        public void taxiBooked(TaxiRide taxiRide);
        public void taxiBookingFailed(Throwable t);
    }
}
