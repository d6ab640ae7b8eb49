/*
 * Compares lists of route groups by id, so that groups already offered as suggestions are not
 * shown twice.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupsUtil {
    // Returns the groups of myGroups whose ids are not in suggestedGroups, or null when myGroups is empty.
    public static List<UserRouteGroup> filterMyGroupsAndSuggestedGroups(List<UserRouteGroup> myGroups, List<UserRouteGroup> suggestedGroups) {
        List<UserRouteGroup> filterList = new ArrayList<>();

        if (myGroups == null || myGroups.isEmpty()) {
            return null;
        }
        for (final UserRouteGroup originalItem : myGroups) {
            boolean found = false;
            for (final UserRouteGroup userRouteGroup : suggestedGroups) {
                // Ids are compared with ==. For example, my groups with ids 1, 2 and 3 and
                // suggested groups with id 2 give the groups with ids 1 and 3. Each group is
                // checked against the whole suggested list.
                if (originalItem.getId() == userRouteGroup.getId()) {
                    found = true;
                    break;
                }
            }
            // Groups that are kept stay in the order they have in myGroups.
            if (!found) {
                filterList.add(originalItem);
            }
        }
        return filterList;
    }
}
