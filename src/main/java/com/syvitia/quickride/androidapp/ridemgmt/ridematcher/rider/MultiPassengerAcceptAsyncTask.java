/*
 * Accepts several ride invites for one ride in a single background server call and reports the
 * outcome on the main thread. onPreExecute shows a progress dialog. doInBackground copies each
 * invite with its time fields cleared, serializes the copies to JSON and sends them with the ride
 * id through RideMatcherServiceClient.acceptMultiplePassengerRideInvites. onPostExecute closes the
 * dialog and calls the listener. Errors from copying and from the call collect in errors, so both
 * listener callbacks can fire in one run when some copies failed but the server still returned
 * responses.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.app.Dialog;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideMatcherServiceClient;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PassengerJoinResponse;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiPassengerAcceptAsyncTask extends AsyncTask<Void,Void,Void> {
    public final long rideId;
    public final MultiRideInvitationActionCompletionListener completionListener;
    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;
    /**
     * Filled by updateRideInvites; an invite whose clone throws is left out, so the request can
     * carry fewer invites than rideInvites holds.
     */
    public final ArrayList clonedInvites = new ArrayList();
    /**
     * Starts empty and is replaced only when the server call returns, so after a thrown call it
     * stays empty and onPostExecute skips the completion callback.
     */
    public List<PassengerJoinResponse> joinResponses = new ArrayList<>();
    public final List<Throwable> errors = new ArrayList<>();
    public final String logTag = MultiPassengerAcceptAsyncTask.class.getName();
    public final List<RideInvite> rideInvites;

    public MultiPassengerAcceptAsyncTask(AppCompatActivity activity, long rideId, List<RideInvite> rideInvites, boolean createProgressDialog, MultiRideInvitationActionCompletionListener completionListener){
        this.activity = activity;
        this.rideInvites = rideInvites;
        this.rideId = rideId;
        this.completionListener = completionListener;
    }

    // Sends copies of the invites with all date fields cleared
    public final void updateRideInvites() {

            // Each invite has its own try block, so one failing copy is logged and recorded
            // without stopping the rest of the loop.
            for (RideInvite invite : rideInvites) {
                try {
                    RideInvite cloneInvite = invite.clone();

                    // The time fields are nulled on the copy before serialization, so the JSON
                    // sent to the server carries no values for them.
                    cloneInvite.setPickupTime(null);
                    cloneInvite.setDropTime(null);
                    cloneInvite.setStartTime(null);
                    cloneInvite.setFromDate(null);
                    cloneInvite.setToDate(null);
                    cloneInvite.setLastUpdatedTime(null);
                    cloneInvite.setInvitationTime(null);
                    clonedInvites.add(cloneInvite);
                }
                catch (Throwable e){
                    String logStr = "MultiPassengerAcceptAsyncTask updateRideInvites failed" + e.toString();
                    Log.e(logTag,logStr);
                    errors.add(e);
                }

            }

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // With no live activity the dialog is skipped and progressDialog stays null, which
        // onPostExecute checks before cancelling.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
    }

    @Override
    public Void doInBackground(Void... params) {
        Log.i(logTag,"MultiPassengerAcceptAsyncTask");
        try {
            // The copies must exist before serialization; with an empty input list, or if every
            // copy failed, an empty JSON list is still sent.
            updateRideInvites();
            joinResponses = RideMatcherServiceClient.acceptMultiplePassengerRideInvites(rideId, GsonUtils.getJSONTextFromObject(clonedInvites), activity);

        } catch (Throwable e) {
            Log.e(logTag,"MultiPassengerAcceptAsyncTask failed",e);
            errors.add(e);

        }
        return null;
    }

    @Override
    public void onPostExecute(Void v) {
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.cancel();
        }
        if(completionListener != null){
            // The failure and completion checks are independent, so a partial failure can report
            // errors and responses together.
            if(!errors.isEmpty()){
                completionListener.rideInviteActionFailed(errors);
            }

            if(!joinResponses.isEmpty()){
                completionListener.rideInviteActionCompleted(joinResponses);
            }

        }

    }

    public interface MultiRideInvitationActionCompletionListener {
        void rideInviteActionFailed(List<Throwable> errors);
        void rideInviteActionCompleted(List<PassengerJoinResponse> joinResponse);
    }
}
