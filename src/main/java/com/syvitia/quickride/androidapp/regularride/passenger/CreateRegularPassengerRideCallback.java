/*
 * Hands the outcome of the Rx request started by CreateRegularPassengerRideRetrofit back to that
 * object. Success goes to its onPostExecute. Failure dismisses both of its dialogs and reports the
 * error to its receiver or, when there is none, to the shared ride creation failure handler.
 */
package com.syvitia.quickride.androidapp.regularride.passenger;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.result.QRServiceResult;

public final class CreateRegularPassengerRideCallback extends CallbackWrapperRx<QRServiceResult>
{
    public final CreateRegularPassengerRideRetrofit retrofit;

    @Override
    public final void onErrorRes(Throwable e)
    {
        if (this.retrofit.progressDialog != null) {
            this.retrofit.progressDialog.dismiss();
        }

        if (this.retrofit.externalProgressDialog!=null)
            this.retrofit.externalProgressDialog.dismiss();

        // With no receiver, the error goes to RideManagementUtils with the activity and false.
        if (this.retrofit.dataReceiver != null) {
            this.retrofit.dataReceiver.newRideNotCreated(e);
        } else {
            RideManagementUtils.handleRideCreationFailureException(e, this.retrofit.activity, false);
        }

    }

    public CreateRegularPassengerRideCallback(CreateRegularPassengerRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }


    @Override
    public final void onSuccess(QRServiceResult result)
    {
        retrofit.onPostExecute(result);
    }
}
