/*
 * Handles submit on the number entry. It reads the typed number and the picker's country code with
 * its leading plus, and stops with an error on the field if the number fails validation or matches
 * the session check for the old number. Otherwise it asks the server to change the number, with a
 * ChangeNumberCallback carrying both values.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.hbb20.CountryCodePicker;

import unnamed.ErrorLogger;

public final class SendOtpClickListener implements View.OnClickListener {
        public final ChangeMobileNumberDialog owner;
    public final EditText numberField;
    public final CountryCodePicker countryPicker;

                @Override
                public final void onClick(View view) {
                    final String newNumber = numberField.getText().toString();
                    // The code keeps its plus sign, for example +91, which is the form
                    // validatePhoneNumber compares against for the ten-digit rule.
                    String countryCode = countryPicker.getSelectedCountryCodeWithPlus();
                    if(!ChangeMobileNumberDialog.validatePhoneNumber(numberField, countryCode, owner.activity)) {
                        return;
                    }
                    if(ChangeMobileNumberDialog.checkTheOldAndNewContactNumber(newNumber)) {
                        ErrorLogger.showError(owner.activity,R.string.phone_no_same_as_old,numberField);
                        return;
                    }
                    new ChangePhoneNumberRetrofit(owner.activity, SessionManager.getInstance().getUserId(), newNumber, countryCode, new ChangeNumberCallback(this, newNumber,countryCode));
                }

    public SendOtpClickListener(ChangeMobileNumberDialog owner, EditText numberField, CountryCodePicker countryPicker) {
        this.owner = owner;
        this.numberField = numberField;
        this.countryPicker = countryPicker;
        }
        }
