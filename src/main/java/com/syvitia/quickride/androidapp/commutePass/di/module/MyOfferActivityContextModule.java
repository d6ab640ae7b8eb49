/*
 * Exposes the offer fragment, and a context taken from it, to the injection graph; both are marked
 * activity-scoped.
 */
package com.syvitia.quickride.androidapp.commutePass.di.module;

import android.content.Context;

import com.syvitia.quickride.androidapp.commutePass.di.qualifier.ActivityContext;
import com.syvitia.quickride.androidapp.commutePass.di.scope.ActivityScope;
import com.syvitia.quickride.androidapp.commutePass.view.CommutePassOfferFragment;

public class MyOfferActivityContextModule {
    public Context context;
    public final CommutePassOfferFragment fragment;

    public MyOfferActivityContextModule(CommutePassOfferFragment fragment) {
        this.fragment = fragment;
        // The context is captured once here. If the fragment is not yet attached, getContext
        // returns null and provideContext keeps returning that null.
        this.context = fragment.getContext();
    }

    @ActivityScope
    @ActivityContext
    public Context provideContext() {
        return context;
    }

    @ActivityScope
    public CommutePassOfferFragment providesMainActivity() {
        return fragment;
    }
}
