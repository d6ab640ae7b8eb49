/*
 * Looks up the RecyclerView in a source view and assigns it to the target's field; unbind clears
 * that field and the stored target, and a second unbind throws.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class HomePageBottomViewView_ViewBinding implements Unbinder {
  public HomePageBottomViewView target;

  public HomePageBottomViewView_ViewBinding(HomePageBottomViewView target) {
    // Uses the target view itself as the source of the lookup.
    this(target, target);
  }

  public HomePageBottomViewView_ViewBinding(HomePageBottomViewView target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not a RecyclerView, and the field
    // description string names the field in that error.
    target.listAvailableSocialmedia = Utils.findRequiredViewAsType(source, R.id.list_available_socialmedia, "field 'listAvailableSocialmedia'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePageBottomViewView target = this.target;
    // A cleared target marks the bindings as already released, so a second unbind throws instead
    // of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listAvailableSocialmedia = null;
  }
}
