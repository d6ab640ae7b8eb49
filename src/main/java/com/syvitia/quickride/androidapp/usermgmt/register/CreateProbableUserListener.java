/*
 * Feeds the create-probable-user outcome into the initializer's shared otpEvent. Success stores
 * the returned string and clears any earlier exception; failure clears the data and stores the
 * throwable. Both paths report the same event through pendingListener's success method, so that
 * listener tells the outcomes apart by the event's exception.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

public final class CreateProbableUserListener implements CreateProbableUserRetrofit.CreateProbableUserReciever{

    public final ProbableUserOtpInitializer initializer;

    public CreateProbableUserListener(ProbableUserOtpInitializer initializer){
        this.initializer = initializer;
    }

    @Override
    public final void success(String s){
        initializer.otpEvent.setData(s);
        initializer.otpEvent.setException(null);
        if(initializer.pendingListener != null){
            initializer.pendingListener.success(initializer.otpEvent);
        }
    }

    @Override
    public final void failed(Throwable t){
        // Data is cleared so a value from an earlier successful call is not mistaken for this
        // result.
        initializer.otpEvent.setData(null);
        initializer.otpEvent.setException(t);
        if(initializer.pendingListener != null){
            initializer.pendingListener.success(initializer.otpEvent);
        }
    }
}
