/*
 * Starts a background job with RxJava. BackgroundTask2, built with this task and 3, runs as a
 * callable on the IO scheduler. Its emission is delivered on the main thread to
 * CallbackDispatcher2, built with this task and 1.
 */
package com.syvitia.quickride.androidapp.startup;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import unnamed.BackgroundTask2;
import unnamed.CallbackDispatcher2;
import unnamed.MainThreadSchedulers;
import unnamed.OnErrorResumeNextObservable;
import unnamed.ResultDispatcher;
import unnamed.SchedulersHolder;

public class UserActiveSessionDetailsTask {


    public final  Context context;

    public UserActiveSessionDetailsTask(Context context)
    {
        this.context = context;
    }

    public void execute() {
        Observable observable = Observable.fromCallable(new BackgroundTask2(this, 3));
        Scheduler ioScheduler = SchedulersHolder.IO;
        // The source is subscribed on the IO scheduler both inside and outside the
        // OnErrorResumeNextObservable wrapper, which also receives ResultDispatcher built with 9.
        new OnErrorResumeNextObservable<>(observable.subscribeOn(ioScheduler), new ResultDispatcher(9)).subscribeOn(ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackDispatcher2(this, 1));
    }

}
