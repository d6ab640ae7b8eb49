/*
 * Checks that UserDataCache keeps user groups in its database under Robolectric. Both caches are
 * created fresh from the application, then groups are saved, one of them twice under the same id.
 * The test loads them back and deletes one. group builds a group that holds a single verified
 * member.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.syvitia.quickride.androidapp.usergroup.UserGroupChatCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserGroupMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserGroupCachePersistenceHelperTest {

    /**
     * Builds a group holding one verified member whose group id and name match the group's.
     */
    private static UserGroup group(long id, String name, long memberUserId) {
        UserGroup group = new UserGroup();
        group.setId(id);
        group.setName(name);
        // A fixed creation time, so the value can be compared after the round trip through the
        // database.
        group.setCreationTime(new Date(1_700_000_000_000L));
        UserGroupMember member = new UserGroupMember();
        // The member id is ten times the group id, e.g. 10 for group 1, so the two groups' members
        // differ.
        member.setId(id * 10);
        member.setUserId(memberUserId);
        member.setGroupId(id);
        member.setGroupName(name);
        member.setVerificationStatus(true);
        // Wrapped in an ArrayList so the member list is mutable.
        group.setMembers(new ArrayList<>(Collections.singletonList(member)));
        return group;
    }

    @Test
    public void joinedGroupsWithTheirMembersAreKeptOnThePhoneAndALeftGroupIsGone() {
        Application app = RuntimeEnvironment.getApplication();
        UserDataCache cache = UserDataCache.createNewCacheInstance(app);
        UserGroupChatCache.createNewInstance(app);

        cache.saveOrUpdateUserGroup(group(1, "Koramangala carpool", 7));
        cache.saveOrUpdateUserGroup(group(2, "Whitefield office", 7));
        // Same id 1 with a new name, so this save must update the first group rather than add a
        // third.
        cache.saveOrUpdateUserGroup(group(1, "Koramangala riders", 7));

        List<UserGroup> stored = cache.loadUserGroupsFromDatabase();
        assertEquals(2, stored.size());
        // The order of the loaded list is not relied on.
        UserGroup renamed = stored.get(0).getId() == 1 ? stored.get(0) : stored.get(1);
        assertEquals("Koramangala riders", renamed.getName());
        // The creation time survives the round trip to the millisecond.
        assertEquals(1_700_000_000_000L, renamed.getCreationTime().getTime());
        assertEquals(7, renamed.getMembers().get(0).getUserId());

        // Deletes through a newly built group with id 2, not the object that was saved.
        cache.deleteTheGroupFromUserGroup(group(2, "Whitefield office", 7));
        stored = cache.loadUserGroupsFromDatabase();
        assertEquals(1, stored.size());
        assertEquals(1, stored.get(0).getId());
    }
}
