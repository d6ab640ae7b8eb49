/*
 * ButterKnife binding for AutoMatchRidesView. The constructor finds each child view by id and
 * assigns it to the matching field of the view, and unbind sets those fields back to null.
 * ButterKnife.bind finds this class by name, so the name must stay the target class name followed
 * by _ViewBinding.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class AutoMatchRidesView_ViewBinding implements Unbinder {
  public AutoMatchRidesView target;

  /**
   * This form searches the target's own view tree, which is the case used when a view binds
   * itself.
   */
  public AutoMatchRidesView_ViewBinding(AutoMatchRidesView target) {
    this(target, target);
  }

  public AutoMatchRidesView_ViewBinding(AutoMatchRidesView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or belongs to a view of another type, so a
    // layout mismatch fails at bind time and not later.
    target.autoMatchLyt = Utils.findRequiredViewAsType(source, R.id.rl_auto_match_click, "field 'autoMatchLyt'", RelativeLayout.class);
    target.verifiedTxt = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'verifiedTxt'", TextView.class);
    target.verifiedStatus = Utils.findRequiredViewAsType(source, R.id.iv_user_status, "field 'verifiedStatus'", ImageView.class);
    target.rideGiverOfferTv = Utils.findRequiredViewAsType(source, R.id.tv_ride_giver_offer, "field 'rideGiverOfferTv'", TextView.class);
    target.rideTakerOfferTv = Utils.findRequiredViewAsType(source, R.id.tv_ride_taker_offer, "field 'rideTakerOfferTv'", TextView.class);
    target.timeRangeTv = Utils.findRequiredViewAsType(source, R.id.tv_ride_taker_time, "field 'timeRangeTv'", TextView.class);
    target.autoMatchSwitch = Utils.findRequiredViewAsType(source, R.id.switch_auto_match_ride, "field 'autoMatchSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    AutoMatchRidesView target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoMatchLyt = null;
    target.verifiedTxt = null;
    target.verifiedStatus = null;
    target.rideGiverOfferTv = null;
    target.rideTakerOfferTv = null;
    target.timeRangeTv = null;
    target.autoMatchSwitch = null;
  }
}
