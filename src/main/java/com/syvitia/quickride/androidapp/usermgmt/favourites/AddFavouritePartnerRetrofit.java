/*
 * Posts a request to add the given users as favourite partners of a user, starting as soon as it
 * is constructed. When asked, and only if the activity is live, it shows a progress dialog first.
 * It sends the user id and the favourite ids, serialised to JSON as one parameter, on the IO
 * scheduler. The response goes to a result handler and an observer that both receive this
 * instance, with observation on the main thread.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.FavouritePartner;
import com.syvitia.quickride.util.GsonUtils;

import java.util.HashMap;
import java.util.List;

import unnamed.FavouritePartnerObserver;
import unnamed.FavouritePartnerResultHandler;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;
import com.syvitia.quickride.androidapp.ApiRequestUtils;

public class AddFavouritePartnerRetrofit {
    public final String tag = AddFavouritePartnerRetrofit.class.getName();
    public final AddFavPartnerReceiver receiver;
    public final String userId;
    public final List<Long> favouriteUserIds;
    /**
     * Stays null when the activity is null or finishing or no progress was requested, so code
     * closing it must check for null.
     */
    public ProgressDialog progressDialog;
    /**
     * Starts null and is never assigned in this class.
     */
    public List<FavouritePartner> favouritePartners;
    public final AppCompatActivity activity;

    /**
     * Single callback, taking no data, that tells the caller favourites were added.
     */
    public interface AddFavPartnerReceiver {
        void favPartnerAdded();
    }

    public AddFavouritePartnerRetrofit(AppCompatActivity activity, String userId, List<Long> favouriteUserIds, AddFavPartnerReceiver receiver, boolean isShowProgress) {
        this.userId = userId;
        this.favouriteUserIds = favouriteUserIds;
        this.activity = activity;
        this.receiver = receiver;
        // The dialog is created only for an activity that exists and is not finishing, and only
        // when isShowProgress is true.
        if (activity != null && !activity.isFinishing() && isShowProgress) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        HashMap<String, String> params = MiscHelpers.createMap(1, "userId", userId);
        // The whole id list becomes a single JSON string value instead of one parameter per id.
        params.put("favouriteUserIds", GsonUtils.getJSONTextFromObject(favouriteUserIds));
        String url = ApiRequestUtils.buildUrl(null, params.values(), "/QRFavouritePartner/new");
        Observable observable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler);
        FavouritePartnerResultHandler favouritePartnerResultHandler = new FavouritePartnerResultHandler(AddFavouritePartnerRetrofit.this);
        // observeOn is called on the ObservableTask rather than on the wrapped observable, which
        // is then subscribed with an observer bound to this instance.
        new ObservableTask<>(observable, favouritePartnerResultHandler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new FavouritePartnerObserver(this));
    }

}
