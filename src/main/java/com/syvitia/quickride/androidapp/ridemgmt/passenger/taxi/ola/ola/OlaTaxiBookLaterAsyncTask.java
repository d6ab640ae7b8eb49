/*
 * Books an Ola taxi for a later pickup on a background thread while a progress dialog covers the
 * activity. onPreExecute creates the dialog on the main thread. doInBackground makes the
 * synchronous booking call and stores either the TaxiRide or the thrown error in fields.
 * onPostExecute dismisses the dialog and reports the outcome through the BookTaxiInterface
 * declared in OlaTaxiBookNowAsyncTask.
 */
package com.syvitia.quickride.androidapp.ridemgmt.passenger.taxi.ola.ola;

import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.taxi.TaxiRide;

public class OlaTaxiBookLaterAsyncTask extends AsyncTask<Void, Void, Void> {
    public final PassengerRide passengerRide;
    public final String category;
    public final AppCompatActivity activity;
    public TaxiRide taxiRide;
    public final OlaTaxiBookNowAsyncTask.BookTaxiInterface callback;
    /**
     * Set only when the booking call throws; onPostExecute checks it first, so a failed booking is
     * never reported as booked.
     */
    public Throwable error;
    public ProgressDialog progressDialog;

    public OlaTaxiBookLaterAsyncTask(PassengerRide passengerRide, String category, AppCompatActivity activity, OlaTaxiBookNowAsyncTask.BookTaxiInterface callback){
        this.passengerRide = passengerRide;
        this.category = category;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The dialog is created even when the activity is finishing but shown only when it is not,
        // so activity must be non-null here.
        progressDialog = new ProgressDialog(activity);
        if(!activity.isFinishing())
            progressDialog.show();
    }

    @Override
    public Void doInBackground(Void... voids) {
        // Catching Throwable keeps any failure on the background thread and hands it to the main
        // thread through error instead of ending the task with an exception.
        try {
            taxiRide = OlaRideRestClient.bookTaxiLater(passengerRide,category);
        }catch(Throwable t){
            error = t;
        }
        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        // Dismissal comes before the callback, so the dialog is gone whichever outcome the caller
        // handles.
        if (progressDialog != null)
            progressDialog.dismiss();
        if(error != null)
            callback.taxiBookingFailed(error);
        else
            callback.taxiBooked(taxiRide);
    }
}
