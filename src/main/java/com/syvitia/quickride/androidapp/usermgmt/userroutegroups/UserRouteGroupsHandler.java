/*
 * Stores the route groups fetched for the user on the group creation screen.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.List;

public final class UserRouteGroupsHandler implements RidePathGroupsGettingRetrofit.RidePathGroupsReceiver {
   public final UserRouteGroupCreationBaseActivity activity;

   @Override
   public final void receivedUserRidePathGroups(List<UserRouteGroup> userRidePathGroups) {
      // A null result leaves any previously stored list in place.
      if (userRidePathGroups != null) this.activity.userRouteGroups = userRidePathGroups;

   }

   public UserRouteGroupsHandler(UserRouteGroupCreationBaseActivity activity) {
      super();
      this.activity = activity;
   }
}
