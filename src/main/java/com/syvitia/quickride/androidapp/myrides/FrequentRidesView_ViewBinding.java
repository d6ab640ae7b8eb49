/*
 * Butter Knife-style binding that finds the frequent-rides recycler view and the title text view
 * inside a source view and assigns them to a FrequentRidesView's fields. unbind() clears both
 * fields. It may run only once; a second call throws.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class FrequentRidesView_ViewBinding implements Unbinder {
  public FrequentRidesView target;

  public FrequentRidesView_ViewBinding(FrequentRidesView target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  public FrequentRidesView_ViewBinding(FrequentRidesView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if either id is missing or the view has the wrong
    // type, so the target's fields are never left null after construction.
    target.frequentRidesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_frequent_rides, "field 'frequentRidesRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.frequent_ride_title, "field 'title'", TextView.class);
  }

  public void unbind() {
    FrequentRidesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind() hits the guard above.
    this.target = null;

    target.frequentRidesRecyclerView = null;
    target.title = null;
  }
}
