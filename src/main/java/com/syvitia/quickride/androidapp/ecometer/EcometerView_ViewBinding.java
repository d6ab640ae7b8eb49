/*
 * Butter Knife binding for EcometerView: the constructor looks up each annotated view by id under
 * the source view and stores it in the matching field, and unbind clears them all.
 */
package com.syvitia.quickride.androidapp.ecometer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.internal.Utils;

public class EcometerView_ViewBinding implements Unbinder {
  public EcometerView target;

  public EcometerView_ViewBinding(EcometerView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is absent or the view has another type, and the message names the
   * field. The one-argument constructor searches the target itself.
   */
  public EcometerView_ViewBinding(EcometerView target, View source) {
    this.target = target;

    target.contributionDetails = Utils.findRequiredViewAsType(source, R.id.contribution_details, "field 'contributionDetails'", TextView.class);
    target.treeImage = Utils.findRequiredViewAsType(source, R.id.iv_tree, "field 'treeImage'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.cardEcometer = Utils.findRequiredViewAsType(source, R.id.card_ecometer, "field 'cardEcometer'", CardView.class);
    target.shimmer_layt = Utils.findRequiredViewAsType(source, R.id.shimmer_layt, "field 'shimmer_layt'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    EcometerView target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contributionDetails = null;
    target.treeImage = null;
    target.categoryName = null;
    target.cardEcometer = null;
    target.shimmer_layt = null;
  }
}
