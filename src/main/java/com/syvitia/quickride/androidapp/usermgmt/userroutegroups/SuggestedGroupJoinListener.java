/*
 * Receives the result of a join request made from one row of the suggested-groups list. It keeps
 * the adapter and that row's index so the result reaches the right group. A successful join raises
 * the row's member count and passes the group to the adapter's join receiver; an already-joined
 * reply shows a toast.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.app.Activity;
import android.widget.Toast;

import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.List;

public final class SuggestedGroupJoinListener implements UserRouteGroupJoinRetrofit.UserRouteGroupJoinReceiver {
  public final SuggestedGroupsAdapter adapter;
  public final int position;

  @Override
  public final void joinedRidePathGroup() {
    SuggestedGroupsAdapter adapterX = this.adapter;

    // Without a join receiver nothing changes, not even the count. The position must still index
    // the same group in groupDetails when this runs. Example: a count of 4 becomes 5 in the local
    // model before joinedGroup receives it.
    if (adapterX.joinReceiver != null) {
      List<UserRouteGroup> groupDetails = adapterX.groupDetails;
      int position = this.position;
      groupDetails.get(position).setMemberCount(adapterX.groupDetails.get(position).getMemberCount() + 1);
      adapterX.joinReceiver.joinedGroup(adapterX.groupDetails.get(position));
    }

  }

  @Override
  public final void userJoinedThisGroupAlready() {
    RidePathGroupsAdapter adapterX = this.adapter;
    Activity activity = adapterX.activity;

    if (activity != null && !activity.isFinishing()) {

      // The toast goes through runOnUiThread so it is shown on the main thread whatever thread
      // calls this method.
      adapterX.activity.runOnUiThread(new Runnable() {
        @Override
        public final void run() {
          Toast.makeText(SuggestedGroupJoinListener.this.adapter.activity, "User joined this group already", Toast.LENGTH_SHORT).show();
        }
      });
    }
  }

  public SuggestedGroupJoinListener(SuggestedGroupsAdapter adapter, int position) {
    super();
    this.adapter = adapter;
    this.position = position;
  }
}
