/*
 * When run, records the current time as the SMS tracking time, logs OTP details through the
 * owner's fragment and hides the OTP helper view.
 */
package unnamed;

import easypay.appinvoke.manager.EasypayWebViewClient;

public final class OtpTimeoutTask implements Runnable {

  public final OtpPresenter owner;

  public OtpTimeoutTask(OtpPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    EasypayWebViewClient.smsTrackingTime = System.currentTimeMillis();
    owner.fragment.logOtpDet();
    owner.fragment.toggleView(OtpConstants.otpHelper, false);
  }
}
