/*
 * ButterKnife binding for UserFeedBackView. The constructor looks up the four annotated children
 * in the source view and assigns them to the target's fields; findRequiredViewAsType fails when a
 * view is absent or of another type. unbind nulls those fields and drops the target.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class UserFeedBackView_ViewBinding implements Unbinder {
  public UserFeedBackView target;

  public UserFeedBackView_ViewBinding(UserFeedBackView target) {
    // The single-argument form uses the target view itself as the lookup source.
    this(target, target);
  }

  public UserFeedBackView_ViewBinding(UserFeedBackView target, View source) {
    this.target = target;

    target.driverImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'driverImage'", CircleImageView.class);
    target.how_was_the_trip_with_driver = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'how_was_the_trip_with_driver'", TextView.class);
    target.tv_trip_date_and_time = Utils.findRequiredViewAsType(source, R.id.tv_trip_date_and_time, "field 'tv_trip_date_and_time'", TextView.class);
    target.ratingbar_multi_user = Utils.findRequiredViewAsType(source, R.id.ratingbar_multi_user, "field 'ratingbar_multi_user'", ScaleRatingBar.class);
  }

  @Override
  public void unbind() {
    UserFeedBackView target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverImage = null;
    target.how_was_the_trip_with_driver = null;
    target.tv_trip_date_and_time = null;
    target.ratingbar_multi_user = null;
  }
}
