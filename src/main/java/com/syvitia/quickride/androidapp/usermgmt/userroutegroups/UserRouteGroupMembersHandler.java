/*
 * Takes the member list fetched for a route group and gives it to the group creation screen,
 * leaving out the current user when that screen was opened from a ride view.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import com.syvitia.quickride.domain.model.UserRouteGroupMember;

import java.util.ArrayList;
import java.util.List;

import unnamed.MiscHelpers;

public final class UserRouteGroupMembersHandler implements UserRouteGroupMembersGettingRetrofit.UserRouteGroupMembersReceiver {
   public final UserRouteGroupCreationBaseActivity activity;

   @Override
   public final void receivedUserRouteGroupMembers(List<UserRouteGroupMember> userRouteGroupMembers) {
      UserRouteGroupCreationBaseActivity activity = this.activity;
      // Null or empty input hides the member layout; 8 is the value of View.GONE.
      if (userRouteGroupMembers != null && !userRouteGroupMembers.isEmpty()) {
         // Example: members with ids 10, 42 and 7 and current user 42 leave 10 and 7. If the
         // current user was the only member, an empty list still reaches setAdapter.
         if (activity.isFromRideView) {
         //filter present user from the members list
            ArrayList<UserRouteGroupMember> otherMembers = new ArrayList<>();
            long currentUserId = MiscHelpers.currentUserId();

            for (UserRouteGroupMember member : userRouteGroupMembers) {
               if (currentUserId != member.getUserId()) {
                  otherMembers.add(member);
               }
            }

            userRouteGroupMembers = otherMembers;
         }

         activity.groupMembers = userRouteGroupMembers;
         activity.setAdapter();
      } else {
         activity.groupMemberLayout(8);
      }

   }

   public UserRouteGroupMembersHandler(UserRouteGroupCreationBaseActivity activity) {
      super();
      this.activity = activity;
   }
}
