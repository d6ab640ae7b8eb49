/*
 * Click listener that places a support call to the agent held in the given SupportAgentDetails,
 * through whichever activity is current when the click arrives rather than when the listener was
 * built.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;

public final class SupportCallClickListener extends OnSingleClickListener {
  public final SupportAgentDetails supportAgentDetails;

  public SupportCallClickListener(SupportAgentDetails supportAgentDetails) {
    this.supportAgentDetails = supportAgentDetails;
  }

  @Override
  public void onSingleClick(final View v) {
    // The numeric mobile number is turned into text, e.g. 12345 becomes "12345".
    CallUtils.getInstance().makeCallToSupport(String.valueOf(supportAgentDetails.getAgentMobileNo()),
        QuickRideApplication.getInstance().getCurrentActivity(), "TaxiShare", "SupportAgent");
  }
}
