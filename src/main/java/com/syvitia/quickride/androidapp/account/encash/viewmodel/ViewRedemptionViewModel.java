/*
 * Fetches the signed-in user's redemption requests by building a retrieval helper with the session
 * user id and the current activity. The list is passed to the caller's success callback.
 */
package com.syvitia.quickride.androidapp.account.encash.viewmodel;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.account.encash.RedemptionDetailsRetrievalRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.RedemptionRequest;

import java.util.List;

public class ViewRedemptionViewModel extends ViewModel {
    public ViewRedemptionViewModel(){

    }
    public void getRedemptionDetailsRetrieval( RetrofitResponseListener<List<RedemptionRequest>> responseListener) {
        // Needs a current session. Only the listener's success method is forwarded.
        new RedemptionDetailsRetrievalRetrofit(SessionManager.getInstance().getCurrentSession().getUserId(), QuickRideApplication.getInstance().getCurrentActivity(), responseListener::success);
    }
}
