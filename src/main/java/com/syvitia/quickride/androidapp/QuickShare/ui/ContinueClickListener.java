package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.view.View;

/**
 * Click handler set on the continue button of the booking and payment details screen.
 */
public final class ContinueClickListener
    implements View.OnClickListener {

  @Override
  public final void onClick(View v) {
  }
}
