/*
 * Butter Knife binding that looks up the recommended and connected RecyclerViews by id in the
 * source view and assigns them to the target's fields when constructed. The one-argument
 * constructor uses the target view as the source. Utils.findRequiredViewAsType throws if a view is
 * missing or has the wrong type.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class RecurringRideRecommendedMatchesView_ViewBinding implements Unbinder {
  public RecurringRideRecommendedMatchesView target;

  public RecurringRideRecommendedMatchesView_ViewBinding(
      RecurringRideRecommendedMatchesView target) {
    this(target, target);
  }

  public RecurringRideRecommendedMatchesView_ViewBinding(RecurringRideRecommendedMatchesView target,
      View source) {
    this.target = target;

    target.recommendedMatchesRV = Utils.findRequiredViewAsType(source, R.id.tv_recommended_matches, "field 'recommendedMatchesRV'", RecyclerView.class);
    target.connectedMatchesRV = Utils.findRequiredViewAsType(source, R.id.tv_connected_matches, "field 'connectedMatchesRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecurringRideRecommendedMatchesView target = this.target;
    // unbind can run only once: the target is dropped before the fields are nulled, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendedMatchesRV = null;
    target.connectedMatchesRV = null;
  }
}
