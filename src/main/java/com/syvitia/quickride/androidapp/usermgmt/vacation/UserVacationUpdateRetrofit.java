/*
 * Sends a vacation update to the server as soon as it is constructed. It shows a progress dialog,
 * builds the request URL from the vacation's UTC parameter map, and issues a PUT with that map.
 * The request runs on an I/O scheduler and its result is delivered on the main thread to
 * UserVacationUpdateCallback, which is given this object and can reach its public dialog,
 * activity, finishAfterUpdate flag and listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.vacation;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserVacation;

import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.UserVacationUpdateCallback;
import unnamed.ViewUtils;

/**
 * Makes an API call to the server to update the user vacation.
 *
 */
public class UserVacationUpdateRetrofit {

    public ProgressDialog progressDialog;
    public final AppCompatActivity activity;
    public final boolean finishAfterUpdate;
    public final VacationUpdateListner listener;

    /**
     * Implemented by the vacation fragments; sucess receives the vacation returned after an
     * update.
     */
    public interface VacationUpdateListner{
        void sucess(UserVacation userVacationRetl);
    }

    public UserVacationUpdateRetrofit(AppCompatActivity activity, UserVacation userVacation, boolean finishAfterUpdate, VacationUpdateListner vacationUpdateListner){
        this.activity = activity;
        this.finishAfterUpdate = finishAfterUpdate;
        this.listener = vacationUpdateListner;
        this.progressDialog = new ProgressDialog(activity);
        // The dialog is shown before the request is issued, so it is visible for the whole call.
        progressDialog.show();
        // Requires a non-null vacation, since its parameter map is read straight away.
        Map<String, String> params = userVacation.getParamsMapUTC();
        // The parameter values are combined with the fixed update path to form the URL, and the
        // same map is sent as the PUT parameters.
        String url = ViewUtils.buildUrl(null, params.values(), "/QRUserVacation/update/utc");
        // Subscribing on the I/O scheduler keeps the network call off the main thread. Observing
        // on the main thread lets the callback update views and the dialog.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UserVacationUpdateCallback(this));

    }
}
