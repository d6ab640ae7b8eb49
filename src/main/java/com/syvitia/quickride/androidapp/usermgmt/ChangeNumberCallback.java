/*
 * Handles the server's reply to a submitted new number. On success it moves from number entry to
 * code entry and stores the number and country code on the owning dialog; on failure it passes the
 * error to the shared handler.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

public final class ChangeNumberCallback implements ChangePhoneNumberRetrofit.ChangeMobileNumberInterface {
    public final SendOtpClickListener sendOtpListener;
public final String newNumber;
                public final String countryCode;

                @Override
                public final void success() {
                    // Using dismiss rather than cancel skips the cancel listener, so the SMS
                    // receiver stays registered for the code that is about to arrive.
                    sendOtpListener.owner.changeMobileDialog.dismiss();
                    sendOtpListener.owner.newPhoneNumber = newNumber;
                    sendOtpListener.owner.countryCode = countryCode;
                    sendOtpListener.owner.showActivateMobileNumberDialog(sendOtpListener.owner.activity, newNumber, countryCode, sendOtpListener.owner.phoneNumberChangeReceiver);
                }

    public ChangeNumberCallback(SendOtpClickListener sendOtpListener, String newNumber, String countryCode) {
        this.sendOtpListener = sendOtpListener;
        this.newNumber = newNumber;
        this.countryCode = countryCode;
        }

                @Override
                public final void failed(Throwable throwable) {
                    ErrorProcessUtil.processException(sendOtpListener.owner.activity,throwable, false, null);
                }
        }
