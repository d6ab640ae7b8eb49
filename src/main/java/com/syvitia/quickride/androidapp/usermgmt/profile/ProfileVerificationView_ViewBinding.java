package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import unnamed.ViewFinder;

public class ProfileVerificationView_ViewBinding implements Unbinder {
  public ProfileVerificationView view;

  public ProfileVerificationView_ViewBinding(ProfileVerificationView target) {
    // The view searches itself for its own children.
    this(target, target);
  }

  public ProfileVerificationView_ViewBinding(ProfileVerificationView view, View source) {
    this.view = view;

    view.completeProfileText = ViewFinder.findRequiredViewAsType(source, R.id.complete_profile, "field 'completeProfileText'", TextView.class);
    view.profilePendingProgressText = ViewFinder.findRequiredViewAsType(source, R.id.complete_profile_sub, "field 'profilePendingProgressText'", TextView.class);
    view.rvProfileVerification = ViewFinder.findRequiredViewAsType(source, R.id.profile_verification_rv, "field 'rvProfileVerification'", RecyclerView.class);
    view.profileProgress = ViewFinder.findRequiredViewAsType(source, R.id.profile_progress, "field 'profileProgress'", ProgressBar.class);
    view.profileImage = ViewFinder.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    view.profile_title = ViewFinder.findRequiredViewAsType(source, R.id.profile_title, "field 'profile_title'", TextView.class);
    view.profileDataRL = ViewFinder.findRequiredViewAsType(source, R.id.profile_rating_ontime_rl, "field 'profileDataRL'", RelativeLayout.class);
    view.profileRating = ViewFinder.findRequiredViewAsType(source, R.id.rating_txt, "field 'profileRating'", TextView.class);
    view.profileOnTime = ViewFinder.findRequiredViewAsType(source, R.id.ontime_txt, "field 'profileOnTime'", TextView.class);
    view.profileRatingsRL = ViewFinder.findRequiredViewAsType(source, R.id.ratings_lyt, "field 'profileRatingsRL'", RelativeLayout.class);
    view.profileOnTimeRL = ViewFinder.findRequiredViewAsType(source, R.id.ontime_lyt, "field 'profileOnTimeRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProfileVerificationView view = this.view;
    // A second unbind throws, because the reference is cleared before the fields.
    if (view == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.view = null;

    // Nulling the fields drops references to the inflated children, so later use fails fast
    // instead of touching stale views.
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
