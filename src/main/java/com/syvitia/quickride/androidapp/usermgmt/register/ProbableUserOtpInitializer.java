/*
 * Starts a probable-user OTP request early and keeps its outcome in a process-wide singleton, so a
 * later caller can collect it by contact number. initiateOtpForContact records the number, resets
 * otpEvent and starts CreateProbableUserRetrofit with a CreateProbableUserListener bound to this
 * instance. getProbableUserStatus answers at once if otpEvent already holds data or an exception;
 * otherwise it parks the caller in pendingListener.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.types.VerificationProvider;

import org.apache.commons.lang3.StringUtils;

public class ProbableUserOtpInitializer {
    public static ProbableUserOtpInitializer instance;
    public RestCallEvent<String> otpEvent = new RestCallEvent<>();
    public String contactNumber;
    public RetrofitResponseListener<RestCallEvent<String>> pendingListener;

    public static ProbableUserOtpInitializer getInstance() {
        if(instance == null){
            instance = new ProbableUserOtpInitializer();
        }
        return instance;
    }

    public void getProbableUserStatus(String contactNumber, RetrofitResponseListener<RestCallEvent<String>> listener){
        // The comparison is case-insensitive and null-safe: a request for a number other than the
        // last one started fails immediately, and two null numbers count as equal.
        if(!StringUtils.equalsIgnoreCase(contactNumber,this.contactNumber)){
            listener.failed(new Throwable("Something went wrong retry"));
            return;
        }
        // No result yet: remember the listener until the OTP request completes
        if(otpEvent == null || (otpEvent.getData() == null && otpEvent.getException() == null)){
         // Only one caller can wait; a second call before the result arrives replaces the first
         // listener.
         pendingListener = listener;
         return;
        }
        listener.success(otpEvent);
    }

    public void initiateOtpForContact(String contactNumber, AppCompatActivity activity) {
        this.contactNumber = contactNumber;
        otpEvent = new RestCallEvent<>();
        new CreateProbableUserRetrofit(this.contactNumber, "+91", null, VerificationProvider.OTP.getValue(), null, activity, false, new CreateProbableUserListener(this));
    }

    /**
     * Replaces the singleton, dropping the stored number, event and waiting listener.
     */
    public static ProbableUserOtpInitializer getNewInstance(){
        return instance = new ProbableUserOtpInitializer();
    }
}
