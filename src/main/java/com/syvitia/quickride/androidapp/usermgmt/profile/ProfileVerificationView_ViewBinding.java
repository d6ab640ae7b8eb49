/*
 * Wires ProfileVerificationView's fields to its child views by id and clears them again. The
 * two-argument constructor looks up each of the eleven views in the source view with
 * Utils.findRequiredViewAsType and assigns it to the target. Each lookup carries a field
 * description that is used in its error message. The one-argument form uses the target itself as
 * the source. unbind works once: it drops the target reference and nulls every bound field.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class ProfileVerificationView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  public ProfileVerificationView view;

  public ProfileVerificationView_ViewBinding(ProfileVerificationView target) {
    this(target, target);
  }

  public ProfileVerificationView_ViewBinding(ProfileVerificationView view, View source) {
    this.view = view;

    view.completeProfileText = Utils.findRequiredViewAsType(source, R.id.complete_profile, "field 'completeProfileText'", TextView.class);
    view.profilePendingProgressText = Utils.findRequiredViewAsType(source, R.id.complete_profile_sub, "field 'profilePendingProgressText'", TextView.class);
    view.rvProfileVerification = Utils.findRequiredViewAsType(source, R.id.profile_verification_rv, "field 'rvProfileVerification'", RecyclerView.class);
    view.profileProgress = Utils.findRequiredViewAsType(source, R.id.profile_progress, "field 'profileProgress'", ProgressBar.class);
    view.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    view.profile_title = Utils.findRequiredViewAsType(source, R.id.profile_title, "field 'profile_title'", TextView.class);
    view.profileDataRL = Utils.findRequiredViewAsType(source, R.id.profile_rating_ontime_rl, "field 'profileDataRL'", RelativeLayout.class);
    view.profileRating = Utils.findRequiredViewAsType(source, R.id.rating_txt, "field 'profileRating'", TextView.class);
    view.profileOnTime = Utils.findRequiredViewAsType(source, R.id.ontime_txt, "field 'profileOnTime'", TextView.class);
    view.profileRatingsRL = Utils.findRequiredViewAsType(source, R.id.ratings_lyt, "field 'profileRatingsRL'", RelativeLayout.class);
    view.profileOnTimeRL = Utils.findRequiredViewAsType(source, R.id.ontime_lyt, "field 'profileOnTimeRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProfileVerificationView view = this.view;
    // A second unbind throws IllegalStateException rather than doing nothing.
    if (view == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are nulled, so the check above fails on any later
    // call.
    this.view = null;

    view.completeProfileText = null;
    view.profilePendingProgressText = null;
    view.rvProfileVerification = null;
    view.profileProgress = null;
    view.profileImage = null;
    view.profile_title = null;
    view.profileDataRL = null;
    view.profileRating = null;
    view.profileOnTime = null;
    view.profileRatingsRL = null;
    view.profileOnTimeRL = null;
  }
}
