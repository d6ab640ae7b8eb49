/*
 * Holds the view given at construction and builds a presenter bound to that view and the current
 * session's user id.
 */
package com.syvitia.quickride.androidapp.commutePass.di.module;

import com.syvitia.quickride.androidapp.commutePass.presenter.PresenterImpl;
import com.syvitia.quickride.androidapp.commutePass.presenter.contract;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

public class MvpModule {
    public final contract.View view;

    public MvpModule(contract.View view) {
        this.view = view;
    }

    public contract.View provideView() {
        return this.view;
    }

    public contract.Presenter providePresenter(contract.View view) {
        // The user id is read when the presenter is created, not when the module is built.
        return new PresenterImpl(view, SessionManager.getInstance().getUserId());
    }
}
