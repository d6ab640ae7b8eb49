/*
 * Binds the two RecyclerViews of LowFeedBackReasonDisplayView by id. The constructor looks each
 * view up in source and assigns it into the target's fields; ButterKnife's required lookup fails
 * if a view is missing or of the wrong type. unbind nulls those fields and clears target, so a
 * second unbind throws.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class LowFeedBackReasonDisplayView_ViewBinding implements Unbinder {
  public LowFeedBackReasonDisplayView target;

  public LowFeedBackReasonDisplayView_ViewBinding(LowFeedBackReasonDisplayView target) {
    // The view itself serves as the root searched for its children.
    this(target, target);
  }

  public LowFeedBackReasonDisplayView_ViewBinding(LowFeedBackReasonDisplayView target,
      View source) {
    this.target = target;

    target.feedbackCategories = Utils.findRequiredViewAsType(source, R.id.rv_feedback_categories, "field 'feedbackCategories'", RecyclerView.class);
    target.feedbacks = Utils.findRequiredViewAsType(source, R.id.rv_feedbacks, "field 'feedbacks'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LowFeedBackReasonDisplayView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackCategories = null;
    target.feedbacks = null;
  }
}
