/*
 * Declares the activity-scoped injection graph for the commute pass offer screen: it fills a
 * CommutePassOfferFragment's fields and exposes the presenter and the activity-qualified context.
 */
package com.syvitia.quickride.androidapp.commutePass.di.component;

import android.content.Context;

import com.syvitia.quickride.androidapp.commutePass.di.qualifier.ActivityContext;
import com.syvitia.quickride.androidapp.commutePass.di.scope.ActivityScope;
import com.syvitia.quickride.androidapp.commutePass.presenter.contract;
import com.syvitia.quickride.androidapp.commutePass.view.CommutePassOfferFragment;

@ActivityScope
public interface ActivityComponent {
    void inject(CommutePassOfferFragment act);

    contract.Presenter getMainPresenter();

    @ActivityContext
    Context getContext();
}
