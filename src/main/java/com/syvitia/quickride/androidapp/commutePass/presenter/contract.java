package com.syvitia.quickride.androidapp.commutePass.presenter;

import com.syvitia.quickride.domain.model.RidePass;

import java.util.List;

/**
 * What the commute pass offer screen and its presenter offer each other.
 */
public interface contract {

    interface View {
        /**
         * Hands the presenter the passes the screen was opened with, if any.
         */
        void getCommutePass(String activeCommutePassRos);

        void setDataToAdapter(List<RidePass> ridePassList);

        void showProgressDialog();

        void hideProgressDialog();

        void showErrorMessage(String msg);
    }

    interface Presenter {
        void setUpView();

        void getCommutePassRoList();

        void setCommutePassRoList(List<RidePass> ridePasses);
    }
}
