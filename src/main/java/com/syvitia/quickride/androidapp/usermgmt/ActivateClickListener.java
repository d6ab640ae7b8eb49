/*
 * Handles the submit button of the code entry dialog. It checks that a code was typed and, if so,
 * sends it to the server with the user id and the new number and country code held by the owning
 * dialog. The reply goes to an ActivateUpdateCallback built on this listener.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountBaseFragment;

import unnamed.ErrorLogger;

public final class ActivateClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
public final ChangeMobileNumberDialog owner;
public final MyAccountBaseFragment.PhoneNumberChangeReceiver receiver;

                @Override
                public final void onClick(View view) {
                    String activationCode = owner.activationCodeEditText.getText().toString();
                    // A code made only of spaces counts as empty; the text sent below is read
                    // again from the field as typed, without trimming.
                    if(activationCode.trim().length() == 0){
                        ErrorLogger.showError(activity,R.string.activation_code_empty,owner.activationCodeEditText);
                        owner.activationCodeEditText.requestFocus();
                    }else{
                        new UpdateUserMobileNoRetrofit(activity, SessionManager.getInstance().getUserId(), owner.newPhoneNumber, owner.countryCode, owner.activationCodeEditText.getText().toString(), new ActivateUpdateCallback(this));
                    }
                }

    public ActivateClickListener(ChangeMobileNumberDialog owner, AppCompatActivity activity, MyAccountBaseFragment.PhoneNumberChangeReceiver receiver) {
        this.owner = owner;
        this.activity = activity;
        this.receiver = receiver;
        }
        }
