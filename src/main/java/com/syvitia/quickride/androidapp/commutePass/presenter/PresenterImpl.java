package com.syvitia.quickride.androidapp.commutePass.presenter;

import com.syvitia.quickride.androidapp.commutePass.network.CommutePassListRetrofit;
import com.syvitia.quickride.domain.model.RidePass;

import java.util.List;

/**
 * Loads the user's commute passes from the server and shows them; when the server can't be
 * reached, the passes the screen was opened with are shown instead.
 */
public class PresenterImpl implements contract.Presenter, CommutePassListRetrofit.CommutePassResponseReceiver {
    public final contract.View view;
    public final String userId;

    public PresenterImpl(contract.View view, String userId) {
        this.view = view;
        this.userId = userId;
    }

    @Override
    public void setUpView() {
        view.showProgressDialog();
    }

    @Override
    public void getCommutePassRoList() {
        new CommutePassListRetrofit(userId, this);
    }

    @Override
    public void setCommutePassRoList(List<RidePass> ridePasses) {
        view.setDataToAdapter(ridePasses);
    }

    @Override
    public void success(List<RidePass> passList) {
        view.hideProgressDialog();
        setCommutePassRoList(passList);
    }

    @Override
    public void failed(Throwable e) {
        view.hideProgressDialog();
        view.showErrorMessage(e == null ? null : e.getMessage());
        view.getCommutePass(null);
    }
}
