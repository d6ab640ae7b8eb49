/*
 * Connects UpComingTaxiRidesView's two @BindView fields to views found by id under a source view,
 * and clears them again in unbind.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class UpComingTaxiRidesView_ViewBinding implements Unbinder {
  public UpComingTaxiRidesView target;

  public UpComingTaxiRidesView_ViewBinding(UpComingTaxiRidesView target) {
    // The view itself serves as the root for the lookups.
    this(target, target);
  }

  public UpComingTaxiRidesView_ViewBinding(UpComingTaxiRidesView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the layout must
    // contain both ids.
    target.view_all_upcoming = Utils.findRequiredViewAsType(source, R.id.view_all_upcoming, "field 'view_all_upcoming'", TextView.class);
    target.rv_upcoming_rides = Utils.findRequiredViewAsType(source, R.id.rv_upcoming_rides, "field 'rv_upcoming_rides'", RecyclerView.class);
  }
  public void unbind() {
    UpComingTaxiRidesView target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_all_upcoming = null;
    target.rv_upcoming_rides = null;
  }
}
