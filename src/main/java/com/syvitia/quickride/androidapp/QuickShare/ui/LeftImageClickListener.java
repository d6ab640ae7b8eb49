/*
 * Click listener whose onClick is empty, so taps on its view do nothing.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.view.View;

public final class LeftImageClickListener
    implements View.OnClickListener {

  @Override
  public final void onClick(View v) {
  }
}
