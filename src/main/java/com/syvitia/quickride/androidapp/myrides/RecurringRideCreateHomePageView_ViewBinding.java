/*
 * Butter Knife binding that looks up the two RelativeLayouts by id in the source view and stores
 * them in the target's fields when constructed. The one-argument constructor uses the target view
 * itself as the source. Utils.findRequiredViewAsType throws if a view is missing or has the wrong
 * type.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class RecurringRideCreateHomePageView_ViewBinding implements Unbinder {
  public RecurringRideCreateHomePageView target;

  public RecurringRideCreateHomePageView_ViewBinding(RecurringRideCreateHomePageView target) {
    this(target, target);
  }

  public RecurringRideCreateHomePageView_ViewBinding(RecurringRideCreateHomePageView target,
      View source) {
    this.target = target;

    target.createRecurringRL = Utils.findRequiredViewAsType(source, R.id.create_recuring_ride, "field 'createRecurringRL'", RelativeLayout.class);
    target.createRecurringRL2 = Utils.findRequiredViewAsType(source, R.id.create_recuring_ride2, "field 'createRecurringRL2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecurringRideCreateHomePageView target = this.target;
    // unbind can run only once: the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createRecurringRL = null;
    target.createRecurringRL2 = null;
  }
}
